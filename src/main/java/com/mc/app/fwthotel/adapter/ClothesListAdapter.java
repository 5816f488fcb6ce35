/*
 * Shows room supply items, each with a total (maxNum) and three counters (num4, num5, num6) that
 * have minus and plus buttons. A button reads the counter's current text, steps it by one, and
 * writes the result both to the text and to the bean. The beans therefore keep the edited counts
 * when rows are recycled and rebound. Minus stops at zero. Plus on num4 or num5 is rejected when
 * their sum would pass maxNum, and num6 has no upper limit. getAllThings later turns the edited
 * beans into one entry for each non-zero counter.
 */
package com.mc.app.fwthotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.RoomItemSuppleInfo;
import com.mc.app.fwthotel.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 备品备件列表适配器
 */
public class ClothesListAdapter extends BaseAdapter{

    public Context context;
    public List<RoomItemSuppleInfo> roomTypeItemBeen;
    /**
     * Result buffer of getAllThings; it is cleared on each call and returned every time, so
     * earlier returned references see the new contents.
     */
    List<RoomItemSuppleInfo> lstItem = new ArrayList<>();
    public int uoid;
    /**
     * Every getView call appends the bound holder, so a recycled holder can be added more than
     * once.
     */
    public List<ViewHolder> viewList;
    public String roomno;//房间名称

    public ClothesListAdapter(Context context, List<RoomItemSuppleInfo> roomTypeItemBeen,int uoid,String roomno){
        this.context=context;
        this.roomTypeItemBeen=roomTypeItemBeen;
        this.uoid=uoid;
        this.roomno=roomno;
        viewList=new ArrayList<>();
    }
    public void setData(List<RoomItemSuppleInfo> roomTypeItemBeen){
        this.roomTypeItemBeen=roomTypeItemBeen;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return roomTypeItemBeen==null?0:roomTypeItemBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return roomTypeItemBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final so that the button listeners write counts back into this row's bean.
        final RoomItemSuppleInfo roomTypeItemBean=roomTypeItemBeen.get(position);
       // Final so that the listeners read and update this holder's counter texts.
       final ViewHolder viewHolder;
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.clothes_cell,null);
            viewHolder=new ViewHolder();
            viewHolder.tv_goodname = convertView.findViewById(R.id.tv_goodname);
            viewHolder.tv_num= convertView.findViewById(R.id.tv_num);

            viewHolder.zbc_minus=convertView.findViewById(R.id.zbc_minus);
            viewHolder.zbc_num=convertView.findViewById(R.id.zbc_num);
            viewHolder.zbc_plus=convertView.findViewById(R.id.zbc_plus);
            viewHolder.kp_minus=convertView.findViewById(R.id.kp_minus);
            viewHolder.kp_num=convertView.findViewById(R.id.kp_num);
            viewHolder.kp_plus=convertView.findViewById(R.id.kp_plus);
            viewHolder.lszj_minus=convertView.findViewById(R.id.lszj_minus);
            viewHolder.lszj_num=convertView.findViewById(R.id.lszj_num);
            viewHolder.lszj_plus=convertView.findViewById(R.id.lszj_plus);

            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }

        viewHolder.tv_goodname.setText(StringUtil.getString( String.valueOf(roomTypeItemBean.getItemName())));
        viewHolder.tv_num.setText(""+roomTypeItemBean.getMaxNum());
        // Counts are floats and the cast truncates them for display, so 3.0 shows as "3"; the
        // listeners parse this text back.
        viewHolder.zbc_num.setText(""+(int)roomTypeItemBean.getNum4());
        viewHolder.kp_num.setText(""+(int)roomTypeItemBean.getNum5());
        viewHolder.lszj_num.setText(""+(int)roomTypeItemBean.getNum6());

        // Listeners are set again on every bind so they act on the bean and holder of the current
        // position.
        viewHolder.zbc_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements only above zero, so "2" becomes 1 and "0" stays unchanged.
                if(Float.parseFloat(viewHolder.zbc_num.getText().toString())>0){
                    float value=Float.parseFloat(viewHolder.zbc_num.getText().toString())-1;
                    viewHolder.zbc_num.setText(""+(int)value);
                    roomTypeItemBean.setNum4(value);
                }
            }
        });

        viewHolder.zbc_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With maxNum 5 and num5 at 2, a shown value of 3 gives 4 + 2 = 6 > 5 and is
                // rejected; a shown value of 2 gives 3 + 2 = 5 and is accepted.
                float value=Float.parseFloat(viewHolder.zbc_num.getText().toString())+1;
                if((value+roomTypeItemBean.getNum5())>(roomTypeItemBean.getMaxNum())){//开盘+压数不能大于总数
                    return ;
                }
                viewHolder.zbc_num.setText(""+(int)value);
                roomTypeItemBean.setNum4(value);
            }
        });

        viewHolder.kp_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Float.parseFloat(viewHolder.kp_num.getText().toString())>0){
                    float value=Float.parseFloat(viewHolder.kp_num.getText().toString())-1;
                    viewHolder.kp_num.setText(""+(int)value);
                    roomTypeItemBean.setNum5(value);
                }
            }
        });

        viewHolder.kp_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float value=Float.parseFloat(viewHolder.kp_num.getText().toString())+1;
                // The same cap from the other side: the new num5 plus num4 may not exceed maxNum.
                if((value+roomTypeItemBean.getNum4())>(roomTypeItemBean.getMaxNum())){//开盘+压数不能大于总数
                    return ;
                }
                viewHolder.kp_num.setText(""+(int)value);
                roomTypeItemBean.setNum5(value);
            }
        });

        viewHolder.lszj_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Float.parseFloat(viewHolder.lszj_num.getText().toString())>0){
                    float value=Float.parseFloat(viewHolder.lszj_num.getText().toString())-1;
                    viewHolder.lszj_num.setText(""+(int)value);
                    roomTypeItemBean.setNum6(value);
                }
            }
        });

        viewHolder.lszj_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other two plus buttons, this one has no upper limit.
                float value=Float.parseFloat(viewHolder.lszj_num.getText().toString())+1;
                viewHolder.lszj_num.setText(""+(int)value);
                roomTypeItemBean.setNum6(value);
            }
        });



        viewList.add(viewHolder);

        return convertView;
    }
    class ViewHolder{
        TextView tv_goodname;
        TextView tv_num;

        ImageView zbc_minus;
        TextView zbc_num;
        ImageView zbc_plus;
        ImageView kp_minus;
        TextView kp_num;
        ImageView kp_plus;
        ImageView lszj_minus;
        TextView lszj_num;
        ImageView lszj_plus;
    }
    /** 获取所有事物*/
    public List<RoomItemSuppleInfo> getAllThings(){
        lstItem.clear();
        // A null source list gives the cleared, empty buffer.
        if(roomTypeItemBeen==null) {
            return lstItem;
        }
        for(final RoomItemSuppleInfo info : roomTypeItemBeen){
            // An item with num4 = 2, num5 = 0 and num6 = 1 yields two entries: type 4 with num4 2,
            // and type 6 with num6 1.
            if(info.getNum4()>0){
                RoomItemSuppleInfo saveinfo = new RoomItemSuppleInfo();
                saveinfo.setItemName(info.getItemName());
                saveinfo.setNum4(info.getNum4());
                saveinfo.setType(4);
                saveinfo.setPKID(info.getPKID());
                saveinfo.setItemID(info.getItemID());
                lstItem.add(saveinfo);
            }
            if(info.getNum5()>0){
                RoomItemSuppleInfo saveinfo = new RoomItemSuppleInfo();
                saveinfo.setItemName(info.getItemName());
                saveinfo.setNum5(info.getNum5());
                saveinfo.setType(5);
                saveinfo.setPKID(info.getPKID());
                saveinfo.setItemID(info.getItemID());
                lstItem.add(saveinfo);
            }
            if(info.getNum6()>0){
                RoomItemSuppleInfo saveinfo = new RoomItemSuppleInfo();
                saveinfo.setItemName(info.getItemName());
                saveinfo.setNum6(info.getNum6());
                saveinfo.setType(6);
                saveinfo.setPKID(info.getPKID());
                saveinfo.setItemID(info.getItemID());
                lstItem.add(saveinfo);
            }
        }

        // The same list object is returned on every call, so the caller must use or copy it before
        // calling again.
        return lstItem;
    }

}
