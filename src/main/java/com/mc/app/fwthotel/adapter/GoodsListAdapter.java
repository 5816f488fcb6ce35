/*
 * Lists room-type goods, each with a total count and a damage count and lose count that minus and
 * plus buttons change. Each tap reads the current numbers from the row's text views, changes one
 * count by one, and writes it to both the bean and the text so the two stay equal. A count never
 * drops below zero, and plus is allowed only while damage plus lose is below the total.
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
import com.mc.app.fwthotel.bean.RoomTypeItemBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends BaseAdapter {
    public Context context;
    public List<RoomTypeItemBean> roomTypeItemBeen;
    /**
     * Gets the holder added on every getView call, so a recycled row's holder can appear more than
     * once.
     */
    public List<ViewHolder> viewList;
    public int orderid;
    public String roomno;

    public GoodsListAdapter(Context context, List<RoomTypeItemBean> roomTypeItemBeen, int orderid, String roomno) {

        this.context = context;
        this.roomTypeItemBeen = roomTypeItemBeen;
        this.orderid = orderid;
        this.roomno = roomno;
        viewList = new ArrayList<ViewHolder>();

    }

    public void setData(List<RoomTypeItemBean> roomTypeItemBeen) {
        this.roomTypeItemBeen = roomTypeItemBeen;
        notifyDataSetChanged();
    }

    public int getCount() {
        return roomTypeItemBeen == null ? 0 : roomTypeItemBeen.size();
    }

    public Object getItem(int i) {
        return roomTypeItemBeen.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        final RoomTypeItemBean roomTypeItemBean = roomTypeItemBeen.get(i);
        ViewHolder viewHolder;
        // A row is inflated and its child views cached only when no recycled view is passed.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.goods_cell, null);
            viewHolder = new ViewHolder();
            viewHolder.goodsname = view.findViewById(R.id.goodsname);
            viewHolder.goodsNum = view.findViewById(R.id.goodsNum);
            viewHolder.damage_minus = view.findViewById(R.id.damage_minus);
            viewHolder.damage_num = view.findViewById(R.id.damage_num);
            viewHolder.damage_plus = view.findViewById(R.id.damage_plus);
            viewHolder.defect_minus = view.findViewById(R.id.defect_minus);
            viewHolder.defect_num = view.findViewById(R.id.defect_num);
            viewHolder.defect_plus = view.findViewById(R.id.defect_plus);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.goodsname.setText(roomTypeItemBean.getStr_ItemName());
        viewHolder.goodsNum.setText(String.valueOf(roomTypeItemBean.getIng_ItemNums()));
        // The handlers parse these texts back with Float.parseFloat, so the counts and the total
        // must be shown as numeric text.
        viewHolder.damage_num.setText(String.valueOf(roomTypeItemBean.getFlo_damage_num()));
        viewHolder.defect_num.setText(String.valueOf(roomTypeItemBean.getFlo_lose_num()));
        final ViewHolder finalViewHolder = viewHolder;
        // Decrements only above zero and writes the new value to the bean before the text.
        viewHolder.damage_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float num=Float.parseFloat(finalViewHolder.damage_num.getText().toString());
                if(num>0){
                    num=num-1;
                    roomTypeItemBean.setFlo_damage_num(num);
                    finalViewHolder.damage_num.setText(String.valueOf(num));
                }
            }
        });
        viewHolder.damage_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float num=Float.parseFloat(finalViewHolder.damage_num.getText().toString());
                float num1=Float.parseFloat(finalViewHolder.defect_num.getText().toString());
                float goodsnum=Float.parseFloat(finalViewHolder.goodsNum.getText().toString());
                // The strict less-than keeps the sum at or below the total. With a total of 3,
                // damage 1 and lose 2, the sum already equals 3, so the tap is ignored; with lose
                // 1, damage goes to 2.
                if((num+num1)<goodsnum){
                    num=num+1;
                    roomTypeItemBean.setFlo_damage_num(num);
                    finalViewHolder.damage_num.setText(String.valueOf(num));
                }
            }
        });
        // Same floor rule as damage_minus, applied to the lose count.
        viewHolder.defect_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float num1=Float.parseFloat(finalViewHolder.defect_num.getText().toString());
                if(num1>0){
                    num1=num1-1;
                    roomTypeItemBean.setFlo_lose_num(num1);
                    finalViewHolder.defect_num.setText(String.valueOf(num1));
                }

            }
        });
        viewHolder.defect_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors damage_plus with the same shared cap, but raises the lose count.
                float num1=Float.parseFloat(finalViewHolder.defect_num.getText().toString());
                float num=Float.parseFloat(finalViewHolder.damage_num.getText().toString());
                float goodsnum=Float.parseFloat(finalViewHolder.goodsNum.getText().toString());
                if((num+num1)<goodsnum){
                    num1=num1+1;
                    roomTypeItemBean.setFlo_lose_num(num1);
                    finalViewHolder.defect_num.setText(String.valueOf(num1));
                }
            }
        });
        viewList.add(viewHolder);

        return view;
    }

    class ViewHolder {
        TextView goodsname;
        TextView goodsNum;
        ImageView damage_minus;
        TextView damage_num;
        ImageView damage_plus;
        ImageView defect_minus;
        TextView defect_num;
        ImageView defect_plus;

    }


}
