/*
 * Lists the rooms of an order with a status label per room and routes a tap on a row to one of
 * four screens. getView inflates a row once and attaches a single click listener. That listener
 * reads the clicked position back from the row and picks the target screen from skilltype,
 * ing_way, Ing_CleanGuide and Ing_IsQDCF as they stand at click time. getView then rebinds the
 * room number and status text on every call. setData replaces the list and skilltype together and
 * refreshes the view, while the public flags can be set directly.
 */
package com.mc.app.fwthotel.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.activity.CleanGuideActivity;
import com.mc.app.fwthotel.activity.ConsumableSupplementActivity;
import com.mc.app.fwthotel.activity.MainTaskActivity;
import com.mc.app.fwthotel.activity.UploadRoomActivity;
import com.mc.app.fwthotel.bean.SimpleOrderDetailBean;
import com.mc.app.fwthotel.view.OnConvertViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class RoomListAdapter extends BaseAdapter{
    public List<SimpleOrderDetailBean> simpleOrderDetailBeanList;
    public Context context;
    public int uoid;
    /**
     * 1 selects the maintenance wording and routing; any other value, including the default 0,
     * selects cleaning.
     */
    public int skilltype = 0;
    /**
     * 1 marks a room-check job: status 2 reads as check done and taps go to
     * ConsumableSupplementActivity.
     */
    public int ing_way;
    /**
     * Consulted only when Ing_CleanGuide is 0 and the job is neither skilltype 1 nor ing_way 1. A
     * value of 0 sends taps to UploadRoomActivity, and any other value sends them to
     * ConsumableSupplementActivity with this flag as an extra.
     */
    public int Ing_IsQDCF = 0;
    /**
     * Non-zero routes taps that are neither maintenance nor room-check to CleanGuideActivity,
     * which also gets the parsed store order id and the check-room value.
     */
    public int Ing_CleanGuide = 0;//开启清洁指引
    public List<ViewHolder> viewList;

    public RoomListAdapter(Context context, List<SimpleOrderDetailBean> simpleOrderDetailBeanList,int uoid,int ing_way) {
        this.context = context;
        this.simpleOrderDetailBeanList = simpleOrderDetailBeanList;
        this.uoid = uoid;
        this.ing_way = ing_way;
        viewList = new ArrayList<ViewHolder>();
    }

    /**
     * Sets both values before notifyDataSetChanged, so the rebuilt rows and later taps use the new
     * skilltype.
     */
    public void setData(List<SimpleOrderDetailBean> simpleOrderDetailBeanList,int skilltype) {
        this.simpleOrderDetailBeanList = simpleOrderDetailBeanList;
        this.skilltype = skilltype;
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        final SimpleOrderDetailBean simpleOrderDetailBean = simpleOrderDetailBeanList.get(position);

        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.room_list_cell, null);

            holder = new ViewHolder();

            holder.room_cell = (LinearLayout) convertView
                    .findViewById(R.id.room_cell);

            // Registered only when the row is first inflated. It reads the list and flags when
            // clicked, not when created, so it stays in step after setData or recycling without
            // being replaced.
            holder.room_cell.setOnClickListener(new OnConvertViewClickListener(convertView,R.id.room_cell) {
                @Override
                public void onClickCallBack(View registedView, int... positionIds) {
                    // The row's position comes from the tag set under R.id.room_cell at the end of
                    // getView, so the record fetched here matches what the row currently shows.
                    final int clickedPosition = positionIds[0];
                    SimpleOrderDetailBean simpleOrderDetailBeantag = simpleOrderDetailBeanList.get(clickedPosition);
                    if(skilltype==1){
                        Intent it = new Intent(context, MainTaskActivity.class);
                        it.putExtra("uoid",uoid);
                        it.putExtra("roomno",simpleOrderDetailBeantag.getStr_room_no());
                        it.putExtra("pid",simpleOrderDetailBeantag.getIng_pid());
                        it.putExtra("ing_way",ing_way);
                        it.putExtra("mainTask",simpleOrderDetailBeantag.getStr_Maintask());

                        context.startActivity(it);
                    }else {
                        if(ing_way==1){
                            Intent it = new Intent(context, ConsumableSupplementActivity.class);
                            it.putExtra("uoid",uoid);
                            it.putExtra("roomno",simpleOrderDetailBeantag.getStr_room_no());
                            it.putExtra("pid",simpleOrderDetailBeantag.getIng_pid());
                            it.putExtra("ing_way",ing_way);

                            context.startActivity(it);
                        }else {
                            // Example: skilltype 0, ing_way 0 and Ing_CleanGuide 1 open
                            // CleanGuideActivity whatever Ing_IsQDCF is. With Ing_CleanGuide 0 and
                            // Ing_IsQDCF 0, the tap opens UploadRoomActivity with only uoid and
                            // roomno.
                            if(Ing_CleanGuide==0){
                                if(Ing_IsQDCF==0){
                                    Intent it = new Intent(context, UploadRoomActivity.class);
                                    it.putExtra("uoid",uoid);
                                    it.putExtra("roomno",simpleOrderDetailBeantag.getStr_room_no());
                                    context.startActivity(it);
                                }else {
                                    Intent it = new Intent(context, ConsumableSupplementActivity.class);
                                    it.putExtra("uoid",uoid);
                                    it.putExtra("roomno",simpleOrderDetailBeantag.getStr_room_no());
                                    it.putExtra("pid",simpleOrderDetailBeantag.getIng_pid());
                                    it.putExtra("ing_way",ing_way);
                                    it.putExtra("Ing_IsQDCF",Ing_IsQDCF);
                                    context.startActivity(it);
                                }
                            }else {
                                Intent it = new Intent(context, CleanGuideActivity.class);
                                // The store order id string must parse as a decimal int, or
                                // Integer.parseInt throws NumberFormatException inside the click
                                // handler.
                                it.putExtra("soid",Integer.parseInt(simpleOrderDetailBeantag.getStr_store_order_id()));
                                it.putExtra("uoid",uoid);
                                it.putExtra("roomno",simpleOrderDetailBeantag.getStr_room_no());
                                it.putExtra("pid",simpleOrderDetailBeantag.getIng_pid());
                                it.putExtra("ing_way",ing_way);
                                it.putExtra("Ing_check_room",simpleOrderDetailBeantag.getIng_check_room());
                                it.putExtra("Ing_IsQDCF",Ing_IsQDCF);
                                context.startActivity(it);
                            }
                        }
                    }
                }
            });

            holder.roomno = (TextView) convertView
                    .findViewById(R.id.roomno);
            holder.roomstatus = (TextView) convertView
                    .findViewById(R.id.roomstatus);
            // Captures the layout's own colours before any red is applied, so the reset in the
            // bind step can restore them.
            holder.roomstatusColors = holder.roomstatus.getTextColors();

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.roomno.setText(simpleOrderDetailBean.getStr_room_no()+"房间");
        // undo the red highlight a recycled row may still carry
        holder.roomstatus.setTextColor(holder.roomstatusColors);

        // States 2, 5, 7 and 10 have fixed labels, and 7 also turns the text red. Every other
        // state falls through to the not-yet-repaired label.
        if(skilltype==1){//技术类型
            if(simpleOrderDetailBean.getState()==2){
                holder.roomstatus.setText("维修完成");
            }else if(simpleOrderDetailBean.getState()==5){
                holder.roomstatus.setText("已审核");
            }else if(simpleOrderDetailBean.getState()==7){
                holder.roomstatus.setText("未通过审核");
                holder.roomstatus.setTextColor(Color.parseColor("#FF0000"));
            }else if(simpleOrderDetailBean.getState()==10){
                holder.roomstatus.setText("已退款");
            }else {
                holder.roomstatus.setText("未维修");
            }
        }else {
            // Uses the same codes for cleaning, except that state 2 depends on ing_way: 1 gives
            // the room-check-done label and anything else the cleaning-done label. Unknown states
            // read as not cleaned.
            if(simpleOrderDetailBean.getState()==2){
                if(ing_way==1){
                    holder.roomstatus.setText("已完成查房");
                }else {
                    holder.roomstatus.setText("清洁完成");
                }
            }else if(simpleOrderDetailBean.getState()==5){
                holder.roomstatus.setText("已审核");
            }else if(simpleOrderDetailBean.getState()==7){
                holder.roomstatus.setText("未通过审核");
                holder.roomstatus.setTextColor(Color.parseColor("#FF0000"));
            }else if(simpleOrderDetailBean.getState()==10){
                holder.roomstatus.setText("已退款");
            }else {
                holder.roomstatus.setText("未清洁");
            }
        }

        // Appended on every bind, so a recycled holder is added again each time its row is reused.
        viewList.add(holder);
        // position read back by OnConvertViewClickListener on click
        convertView.setTag(R.id.room_cell, position);

        return convertView;
    }

    class ViewHolder {
        LinearLayout room_cell;
        TextView roomno,roomstatus;
        ColorStateList roomstatusColors;

    }
}
