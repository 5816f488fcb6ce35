/*
 * List adapter for room item history records. Each row shows the item name, the quantity, and a
 * line combining the record's creation time with its remark. Rows reuse inflated views through a
 * ViewHolder kept in the view tag, and setData swaps the list and redraws.
 */
package com.mc.app.fwthotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.RoomGoodsHisBean;
import com.mc.app.fwthotel.common.util.DateUtil;

import java.util.List;

/**
 * 查房物品历史记录：每行显示物品名称、数量，以及记录时间和备注
 */
public class GoodsHisAdapter extends BaseAdapter {
    private Context context;
    private List<RoomGoodsHisBean> list;

    public GoodsHisAdapter(Context context, List<RoomGoodsHisBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<RoomGoodsHisBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, for example before setData is called.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when there is no recycled row. The holder keeps the three view lookups so
        // recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.goodshis_cell, parent, false);
            holder = new ViewHolder();
            holder.str_goodname = convertView.findViewById(R.id.str_goodname);
            holder.dec_num = convertView.findViewById(R.id.dec_num);
            holder.text_remark = convertView.findViewById(R.id.text_remark);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RoomGoodsHisBean bean = list.get(position);
        holder.str_goodname.setText(bean.getStr_name() == null ? "" : bean.getStr_name());
        // 整数数量不显示小数
        float num = bean.getDec_num();
        // For example, 3.0 shows "3" and 2.5 shows "2.5".
        holder.dec_num.setText(num == (int) num ? String.valueOf((int) num) : String.valueOf(num));
        // The creation time string is parsed by DateUtil.dateParse and then reformatted by
        // simpleDateParse1.
        String remark = DateUtil.simpleDateParse1(DateUtil.dateParse(bean.getDt_create()));
        // The remark is appended after a space only when it is non-empty. trim then removes any
        // leading or trailing whitespace from the combined text.
        if (bean.getStr_remark() != null && bean.getStr_remark().length() > 0) {
            remark = remark + " " + bean.getStr_remark();
        }
        holder.text_remark.setText(remark.trim());
        return convertView;
    }

    class ViewHolder {
        TextView str_goodname, dec_num, text_remark;
    }
}
