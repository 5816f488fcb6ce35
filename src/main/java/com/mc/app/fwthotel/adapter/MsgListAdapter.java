/*
 * Lists room-check history records as rows of store name, room number and check time, and on a tap
 * fetches that record's room goods history from the server. The request runs on the io scheduler
 * and delivers on the main thread. A state of 1 with a non-empty list opens
 * ConsumableSupplementHisActivity with the order id, room number and list as extras, and any other
 * outcome ends in a short toast through showMsg.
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
import android.widget.Toast;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.activity.ConsumableSupplementHisActivity;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.RoomGoodsHisBean;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.DateUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MsgListAdapter extends BaseAdapter {
    public Context context;
    public List<RoomGoodsHisBean> messageBeen;
    /**
     * Holds the most recently shown toast.
     */
    Toast toast;

    public MsgListAdapter(Context context, List<RoomGoodsHisBean> messageBeen) {
        this.context = context;
        this.messageBeen = messageBeen;
    }

    public void setData(List<RoomGoodsHisBean> messageBeen) {
        this.messageBeen = messageBeen;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return messageBeen == null ? 0 : messageBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return messageBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final so the click listener can read this row's record both when the request is sent and
        // when its result arrives.
        final RoomGoodsHisBean roomGoodsHisBean = messageBeen.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.message_cell, null);
            viewHolder = new ViewHolder();
            viewHolder.layout_main = convertView.findViewById(R.id.layout_main);
            viewHolder.msg_name = convertView.findViewById(R.id.msg_name);
            viewHolder.msg_content = convertView.findViewById(R.id.msg_content);
            viewHolder.msg_time = convertView.findViewById(R.id.msg_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.msg_name.setText(roomGoodsHisBean.str_StoreName);
        viewHolder.msg_content.setText("房间号:"+roomGoodsHisBean.str_room_no);

        // dt_create is parsed by DateUtil and then reformatted for display.
        Date createtime = DateUtil.dateParse(roomGoodsHisBean.dt_create);
        viewHolder.msg_time.setText("查房时间:"+DateUtil.simpleDateParse(createtime));

        // The listener is replaced on every bind, so a recycled row requests the record it
        // currently shows.
        viewHolder.layout_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is built from the record's order id and room number; subscribeOn
                // moves it to the io scheduler and observeOn hands results to the main thread,
                // where the activity is started and the toast shown.
                Api.getInstance().mApiService.GetRoomGoods(Params.getRoomGoodsParams(roomGoodsHisBean.Ing_store_order_id, roomGoodsHisBean.str_room_no))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxSubscribeThread.<ResponseBean<List<RoomGoodsHisBean>>>mapAccountCodes())
                        .subscribe(new MySubscriber<ResponseBean<List<RoomGoodsHisBean>>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Shows the message of the error's cause after the base handler
                                // has run.
                                showMsg(e.getCause().getMessage());
                            }

                            @Override
                            public void onNext(ResponseBean<List<RoomGoodsHisBean>> responseBean) {
                                // Only state 1 counts as success; for any other state the server's
                                // own message is shown.
                                if (responseBean.getState() == 1) {
                                    List<RoomGoodsHisBean> list = responseBean.getObj();
                                    if (list != null && list.size() > 0) {
                                        Intent it = new Intent(context, ConsumableSupplementHisActivity.class);
                                        it.putExtra("orderid", roomGoodsHisBean.Ing_store_order_id);
                                        it.putExtra("roomno", roomGoodsHisBean.str_room_no);
                                        // The extra needs the returned list to be Serializable;
                                        // the cast fails otherwise.
                                        it.putExtra("List", (Serializable) list);
                                        context.startActivity(it);
                                    } else {
                                        // A successful but empty or null result tells the user
                                        // there is no room-check data instead of opening an empty
                                        // screen.
                                        showMsg("没有查房数据");
                                    }
                                } else {
                                    showMsg(responseBean.getMsg());
                                }
                            }
                        });

            }
        });
        return convertView;
    }

    public void showMsg(String msg){
        // Null or empty messages are ignored, so an error without text shows nothing.
        if(msg!=null&&msg.length()!=0){
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    class ViewHolder {
        LinearLayout layout_main;
        TextView msg_name;
        TextView msg_content;
        TextView msg_time;
    }

}
