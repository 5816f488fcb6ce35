/*
 * Lists the rooms of one order. Each row shows the room number with "房间" appended and the room
 * name. Tapping a row starts CleanGuideTwoActivity with the order id under "orderid" and the room
 * number under "roomno".
 */
package com.mc.app.fwthotel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.activity.CleanGuideTwoActivity;
import com.mc.app.fwthotel.bean.SimpleOrderDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间数列表适配器
 */
public class CleanRoomListAdapter extends BaseAdapter {

    public Context context;
    public List<SimpleOrderDetailBean> simpleOrderDetailBeanList;
    /**
     * Passed unchanged into every activity that a row starts.
     */
    public int orderid;//订单编号
    /**
     * Every getView call appends the bound holder, so a recycled holder can be added more than
     * once.
     */
    public List<ViewHolder> viewList;
    public CleanRoomListAdapter(Context context, List<SimpleOrderDetailBean> simpleOrderDetailBeanList,int orderid){
        this.context=context;
        this.simpleOrderDetailBeanList=simpleOrderDetailBeanList;
        this.orderid=orderid;
        viewList=new ArrayList<>();
    }
    public void setData(List<SimpleOrderDetailBean> simpleOrderDetailBeanList){
        this.simpleOrderDetailBeanList=simpleOrderDetailBeanList;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return simpleOrderDetailBeanList==null?0:simpleOrderDetailBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return simpleOrderDetailBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final so that the click listener captures this row's bean and sends its room number.
        final SimpleOrderDetailBean simpleOrderDetailBean=simpleOrderDetailBeanList.get(position);
       ViewHolder viewHolder;
        // Inflates only when no recycled row is offered; otherwise it takes the holder from the
        // tag.
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.cleanroom_cell,null);
            viewHolder=new ViewHolder();
            viewHolder.room_cell=convertView.findViewById(R.id.room_cell);
            viewHolder.roomno=convertView.findViewById(R.id.roomno);
            viewHolder.bedtype=convertView.findViewById(R.id.bedtype);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        // For a room number of "302" the text reads "302房间".
        viewHolder.roomno.setText(simpleOrderDetailBean.getStr_room_no()+"房间");
        viewHolder.bedtype.setText(simpleOrderDetailBean.getStr_room_name());
        // The listener is set again on each bind, so a recycled row opens the room now at its
        // position and not the one it showed before.
        viewHolder.room_cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the constructor's context, so that context must be able to start an
                // activity.
                Intent intent = new Intent(context, CleanGuideTwoActivity.class);
                intent.putExtra("orderid", orderid);
                intent.putExtra("roomno", simpleOrderDetailBean.getStr_room_no());
                context.startActivity(intent);
            }
        });


        viewList.add(viewHolder);

        return convertView;
    }


    class ViewHolder{
        LinearLayout room_cell;
         TextView roomno;

          TextView bedtype;
    }
}
