/*
 * Binds a list of bill records to expandable rows, each with a summary line (bill number,
 * description, date, amount) over a hidden detail section (amount, balance after payment, target
 * account, time, remark). Child views are looked up once per inflated row and kept in a ViewHolder
 * stored as the view's tag. Tapping a row's header toggles its detail section and rotates its
 * arrow. setData swaps in a new list and asks the list view to redraw.
 */
package com.mc.app.fwthotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.BillBean;
import com.mc.app.fwthotel.common.util.DateUtil;

import java.util.List;

/**
 * 账单列表适配器
 */
public class BillListAdapter extends BaseAdapter{
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    public Context context;
    /**
     * May be null, in which case getCount reports zero rows.
     */
    public List<BillBean> billBeen;
    public BillListAdapter(Context context,List<BillBean> billBeen){
        this.context=context;
        this.billBeen=billBeen;
    }
    /**
     * Stores the given list reference as is; notifyDataSetChanged makes the list view call getView
     * again for visible rows.
     */
    public void setData(List<BillBean> billBeen){
        this.billBeen=billBeen;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows nothing instead of calling size() on
        // null.
        return billBeen==null?0:billBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return billBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs follow positions and not bills after setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final BillBean billBean=billBeen.get(position);
        ViewHolder viewHolder;
        // Only a fresh row is inflated and searched with findViewById; a recycled row reuses the
        // holder saved in its tag.
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.billdetail_cell,null);
            viewHolder=new ViewHolder();

            viewHolder.image_arrow=convertView.findViewById(R.id.image_arrow);
            viewHolder.layout_billdetail=convertView.findViewById(R.id.layout_billdetail);

            viewHolder.layout_main=convertView.findViewById(R.id.layout_main);
            viewHolder.text_billaccount=convertView.findViewById(R.id.text_billaccount);
            viewHolder.text_billno=convertView.findViewById(R.id.text_billno);
            viewHolder.billname=convertView.findViewById(R.id.billname);
            viewHolder.billtime=convertView.findViewById(R.id.billtime);
            viewHolder.billvalue=convertView.findViewById(R.id.billvalue);
            viewHolder.text_billvalue=convertView.findViewById(R.id.text_billvalue);
            viewHolder.text_balance=convertView.findViewById(R.id.text_balance);
            viewHolder.text_targetaccount=convertView.findViewById(R.id.text_targetaccount);
            viewHolder.textbilltime=convertView.findViewById(R.id.textbilltime);
            viewHolder.text_billremark=convertView.findViewById(R.id.text_billremark);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }

        // Captured by the click listener below so that the listener toggles this row's own views.
        final ViewHolder finalViewHolder = viewHolder;
        // The account field is always cleared; no bean value is written into it.
        viewHolder.text_billaccount.setText("");
        // Null text fields are shown as an empty string instead of the word "null".
        viewHolder.text_billno.setText(billBean.getTradeno()==null?"":billBean.getTradeno());
        viewHolder.billname.setText(billBean.getStr_desc()==null?"":billBean.getStr_desc());
        // The creation date is parsed and reformatted through DateUtil; the same value is written
        // again into the detail time field.
        viewHolder.billtime.setText(DateUtil.simpleDateParse(DateUtil.dateParse(billBean.getDt_CreateDate())));
        // The price fills both the summary amount and the detail amount below.
        viewHolder.billvalue.setText(billBean.getDec_Price()==null?"":String.valueOf(billBean.getDec_Price()));
        viewHolder.text_billvalue.setText(billBean.getDec_Price()==null?"":String.valueOf(billBean.getDec_Price()));
        viewHolder.text_balance.setText(billBean.getDec_balance()==null?"":String.valueOf(billBean.getDec_balance()));
        viewHolder.text_targetaccount.setText(billBean.getMch_appid()==null?"":billBean.getMch_appid());
        viewHolder.textbilltime.setText(DateUtil.simpleDateParse(DateUtil.dateParse(billBean.getDt_CreateDate())));
        viewHolder.text_billremark.setText(billBean.getStr_ReMark()==null?"":billBean.getStr_ReMark());

        // The listener is set again on every bind. The expanded state lives only in the detail
        // layout's visibility, not in the bean, so a recycled row keeps whatever state its view
        // last had.
        viewHolder.layout_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the details are visible, they are hidden and the arrow goes back to 0
                // degrees; otherwise they are shown and the arrow turns 90 degrees.
                if(finalViewHolder.layout_billdetail.getVisibility()==View.VISIBLE){
                    finalViewHolder.image_arrow.setRotation(0);
                    finalViewHolder.layout_billdetail.setVisibility(View.GONE);
                }else{
                    finalViewHolder.image_arrow.setRotation(90);
                    finalViewHolder.layout_billdetail.setVisibility(View.VISIBLE);
                }
            }
        });

        return convertView;
    }

    /**
     * Caches the child views of one inflated row so that rebinding skips the view lookups.
     */
    class ViewHolder{
        ImageView image_arrow;
        LinearLayout layout_billdetail;

        LinearLayout layout_main;
        /** 结算账户*/
        TextView text_billaccount;
        /** 转账单号*/
        TextView text_billno;
        /** 纳抽类型 服务费纳税*/
        TextView billname;
        /** 账单日期*/
        TextView billtime;
        /** 转账金额*/
        TextView billvalue;
        /** 详情 转账金额*/
        TextView text_billvalue;
        /** 详情 付款后余额*/
        TextView text_balance;
        /** 详情 到账账户*/
        TextView text_targetaccount;
        /** 详情 到账时间*/
        TextView textbilltime;
        /** 详情 备注*/
        TextView text_billremark;


    }
}
