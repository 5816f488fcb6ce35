/*
 * Binds a list of UserOrderBean orders to list rows. Each row uses one of two layouts, chosen by
 * ing_way, and shows the store, the money, the rooms, the order time, a coloured status label from
 * changSta and the distance from the BDLocation given to setData. A click on a row fetches the
 * order's current detail from the server and opens a screen based on the state the server returns,
 * not the cached list state. State 7 opens ExamineFailedActivity. For ing_way 1, state 2 first
 * confirms the order time and then opens RoomListActivity, while other states open
 * RoomListActivity directly. Any other ing_way opens OrderDetailActivity.
 */
package com.mc.app.fwthotel.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.activity.ExamineFailedActivity;
import com.mc.app.fwthotel.activity.OrderDetailActivity;
import com.mc.app.fwthotel.activity.RoomListActivity;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.SimpleStoreOrderDetailSumBean;
import com.mc.app.fwthotel.bean.UserOrderBean;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.CalculateUtil;
import com.mc.app.fwthotel.common.util.DateUtil;
import com.mc.app.fwthotel.common.util.StringUtil;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;
import com.mc.app.fwthotel.view.OnConvertViewClickListener;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *     主任务列表UI绑定
 */
public class TaskListAdapter extends BaseAdapter {
    private Context context;
    private List<UserOrderBean> userOrderBeen;
    private Handler handler;
    private Dialog mWeiboDialog;
    /**
     * Stays null until setData passes a location, and while it is null every row shows the
     * location-failed text.
     */
    private BDLocation location;

    /**
     * Location is not set here, so rows drawn before the first setData call show no real distance.
     */
    public TaskListAdapter(Context context, List<UserOrderBean> userOrderBeen, Handler handler) {
        this.context = context;
        this.userOrderBeen = userOrderBeen;
        this.handler = handler;
    }

    /**
     * Swaps the list and the location together and redraws every visible row. A null list is
     * allowed and gives zero rows.
     */
    public void setData(List<UserOrderBean> userOrderBeen, BDLocation location) {
        this.userOrderBeen = userOrderBeen;
        this.location = location;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view never calls getItem on it.
        return userOrderBeen == null ? 0 : userOrderBeen.size();
    }

    @Override
    public Object getItem(int i) {
        // Has no bounds or null check and relies on the list view asking only for positions below
        // getCount.
        return userOrderBeen.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids change when the list is replaced.
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types let the list view recycle rows only into a row with the same layout,
        // task1_cell or task_cell.
        return 2;
    }

    @Override
    public int getItemViewType(int i) {
        // Must agree with the layout choice in getView: type 1 for ing_way 1 and type 0 for
        // everything else, or a recycled row would carry the wrong layout.
        return ((UserOrderBean) getItem(i)).getIng_way() == 1 ? 1 : 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The layout is picked from ing_way when a new row view is inflated: ing_way 1 uses
        // task1_cell, any other value task_cell. The view types keep a recycled row to its own
        // layout.
        final UserOrderBean userOrderBean = (UserOrderBean) getItem(i);
        ViewHolder viewHolder;
        if (view == null) {
            if(userOrderBean.getIng_way()==1) {
                view = LayoutInflater.from(context).inflate(R.layout.task1_cell, null);
            }else{
                view = LayoutInflater.from(context).inflate(R.layout.task_cell, null);
            }
            viewHolder = new ViewHolder();
            viewHolder.rl_bg_task = view.findViewById(R.id.rl_bg_task);
            //设置tag 进行点击事件的区分,父类需实现
            viewHolder.rl_bg_task.setTag(i);
            //序号
            viewHolder.orderid = view.findViewById(R.id.orderid);
            //详细地址
            viewHolder.address = view.findViewById(R.id.address);
            //收入金额
            viewHolder.income_value = view.findViewById(R.id.income_value);
            //下单时间
            viewHolder.order_time = view.findViewById(R.id.order_time);
            //房间数量
            viewHolder.room_num = view.findViewById(R.id.room_num);
            viewHolder.room_no = view.findViewById(R.id.room_no);
            //店铺名字
            viewHolder.store_name = view.findViewById(R.id.store_name);
            //距离
            viewHolder.distance = view.findViewById(R.id.distance);
            //状态
            viewHolder.taskstatus = view.findViewById(R.id.taskstatus);

            viewHolder.ordertypename =view.findViewById(R.id.ordertypename);
            //两种模式使用同一套adapter
            viewHolder.rl_bg_task.setOnClickListener(new OnConvertViewClickListener(view, R.id.rl_bg_task) {
                @Override
                public void onClickCallBack(View registedView, int... positionIds) {
                    int position = positionIds[0];
                    final UserOrderBean userOrderBeenbtn = (UserOrderBean) getItem(position);
                    // Requests the order detail by ing_uoid. Work runs on the IO scheduler, and
                    // results arrive on the main thread, so the callbacks can start activities and
                    // show toasts.
                    rx.Observable<ResponseBean<SimpleStoreOrderDetailSumBean>> observable = Api.getInstance().mApiService.orderDetailAY(Params.getOrderDetailParamsAY(userOrderBeenbtn.getIng_uoid()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxSubscribeThread.<ResponseBean<SimpleStoreOrderDetailSumBean>>mapAccountCodes());
                    observable.subscribe(new MySubscriber<ResponseBean<SimpleStoreOrderDetailSumBean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Shows the message of the wrapped cause as a toast.
                            showMsg(e.getCause().getMessage());
                        }

                        @Override
                        public void onNext(ResponseBean<SimpleStoreOrderDetailSumBean> responseBean) {
                            // A state of 1 means the request succeeded. Any other value only shows
                            // the server message and opens nothing.
                            if (responseBean.getState() == 1) {
                                // The branch uses this fresh ing_state from the server rather than
                                // the list bean's ing_state, which may be stale.
                                int state = responseBean.getObj().getOrderM().getIng_state();
                                // A failed review goes to its own screen whatever the ing_way is.
                                if (state == 7) {//审核未通过
                                    Intent it = new Intent(context, ExamineFailedActivity.class);
                                    it.putExtra("uoid", userOrderBeenbtn.getIng_uoid());
                                    it.putExtra("ing_way", userOrderBeenbtn.getIng_way());
                                    context.startActivity(it);
                                } else {//其他

                                    // ing_way 1 rows route through RoomListActivity, and every
                                    // other ing_way goes to OrderDetailActivity.
                                    if (userOrderBeenbtn.getIng_way() == 1) {
                                        if(state == 2){//去签到
                                            // Before entering the rooms for an order in state 2,
                                            // the check-in is sent through confirmOrderTime.
                                            // RoomListActivity opens only if that call returns
                                            // state 1.
                                            rx.Observable<ResponseBean<Object>> observable = Api.getInstance().mApiService.confirmOrderTime(Params.getConfirmOrderTimeParams(userOrderBeenbtn.getIng_uoid(),0))
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .compose(RxSubscribeThread.<ResponseBean<Object>>mapAccountCodes());
                                            observable.subscribe(new MySubscriber<ResponseBean<Object>>() {
                                                @Override
                                                public void onCompleted() {

                                                }
                                                @Override
                                                public void onError(Throwable e) {
                                                    super.onError(e);
                                                    showMsg(e.getCause().getMessage());
                                                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                                                }
                                                @Override
                                                public void onNext(ResponseBean<Object> responseBean) {
                                                    if (responseBean.getState() == 1) {
                                                        Intent it = new Intent(context, RoomListActivity.class);
                                                        it.putExtra("uoid", userOrderBeenbtn.getIng_uoid());
                                                        it.putExtra("ing_way", userOrderBeenbtn.getIng_way());
                                                        context.startActivity(it);
                                                    } else {
                                                        // On a refused check-in the user stays on the list
                                                        // and sees the server message.
                                                        showMsg(responseBean.getMsg());
                                                    }
                                                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                                                }
                                            });
                                        }else {//进入订单
                                            // Orders past check-in skip the confirm call and open
                                            // the room list straight away.
                                            Intent it = new Intent(context, RoomListActivity.class);
                                            it.putExtra("uoid", userOrderBeenbtn.getIng_uoid());
                                            it.putExtra("ing_way", userOrderBeenbtn.getIng_way());
                                            context.startActivity(it);
                                        }
                                    } else {

                                        // Every screen gets the same two extras, uoid and ing_way.
                                        Intent it = new Intent(context, OrderDetailActivity.class);
                                        it.putExtra("uoid", userOrderBeenbtn.getIng_uoid());
                                        it.putExtra("ing_way", userOrderBeenbtn.getIng_way());
                                        context.startActivity(it);
                                    }

                                }
                            } else {
                                showMsg(responseBean.getMsg());
                            }
                        }
                    });
                }
            });
            // The holder is stored as the view's plain tag, so a recycled view gets its child
            // views back without findViewById.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        //设置绑定数据..
        //设置店铺地址
        viewHolder.address.setText(userOrderBean.getStr_store_address());
        //设置收入金额
        viewHolder.income_value.setText(userOrderBean.getDec_user_money());
        //房间数量
        viewHolder.room_num.setText(userOrderBean.getIng_room_total()+" 间");
        String str_room_noes ="";
        // Drops the last character of the room list, so "101,102," becomes "101,102". A null value
        // or one of length 1 or less shows an empty list.
        if(userOrderBean.getStr_room_noes()!=null&&userOrderBean.getStr_room_noes().length()>1){
            str_room_noes =userOrderBean.getStr_room_noes().substring(0, userOrderBean.getStr_room_noes().length() - 1);
        }
        viewHolder.room_no.setText("房间号："+str_room_noes);

        //设置服务类型
        viewHolder.ordertypename.setText(userOrderBean.getOrdertypename() == null ? "" : userOrderBean.getOrdertypename());
        //设置下单时间
        Date createtime = DateUtil.dateParse(userOrderBean.getDt_cretate_time());
        viewHolder.order_time.setText(DateUtil.simpleDateParse1(createtime));
        //设置店铺名字
        viewHolder.store_name.setText(userOrderBean.getStr_store_name());
        //设置状态
        changSta(viewHolder.taskstatus, userOrderBean.getIng_state(),userOrderBean.getIng_SkillType()==null?0:userOrderBean.getIng_SkillType());
        if (location == null) {
            viewHolder.distance.setText("位置获取失败");
            // Without a location the stored distance is reset to 0, so a stale value from an
            // earlier bind does not stay on the bean.
            userOrderBean.setDistance(0);
        } else {
            //设置距离(千米)
            double distance = CalculateUtil.algorithm(location.getLongitude(), location.getLatitude(), StringUtil.doubleParse(userOrderBean.getStr_port_x()), StringUtil.doubleParse(userOrderBean.getStr_port_y())) / 1000;
            // Writes the distance back to the bean, so anything that reads the beans sees
            // distances only for rows that have already been bound.
            userOrderBean.setDistance(distance);
            // The pattern "#.00" keeps two decimals and allows no leading zero: 1234.5 becomes
            // 1.2345 and shows "1.23km", while 0.5 shows ".50km".
            DecimalFormat df = new DecimalFormat("#.00");
            viewHolder.distance.setText(df.format(distance) + "km");
        }
        // Refreshed on every bind, including for recycled rows, so the current position is stored
        // under the same id given to OnConvertViewClickListener.
        view.setTag(R.id.rl_bg_task,i);
        return view;
    }
    /**
     * Caches a row's child views. Not every layout has to contain every id; orderid is looked up
     * but never written.
     */
    class ViewHolder {
        LinearLayout rl_bg_task;
        TextView orderid;//序号
        TextView address;//详细地址
        TextView income_value;//收入金额
        TextView order_time;//下单时间
        TextView room_num;//房间数量
        TextView room_no;//房间号
        TextView store_name;//店铺名字
        TextView distance;//距离
        TextView taskstatus;//状态
        TextView ordertypename; //服务类型
    }
    /**
     * Null or empty messages are ignored silently, and anything else is shown as a long toast.
     */
    public void showMsg(String msg){
        if(msg==null ||msg.length()==0){

        }else{
            Toast.makeText(context,msg,Toast.LENGTH_LONG).show();
        }
    }
    /**
     * 处理状态
     * 订单无效0，已发布1，已接单2，维修中/清洁中3，审核中4，审核通过5，已结算6，审核未通过7，自己取消8，店家取消9
     *
     * @param textView
     * @param state
     * @param Ing_SkillType
     */
    public void changSta(TextView textView, int state,int Ing_SkillType) {
        switch (state) {
            case 0:
                textView.setText("订单无效");
                textView.setTextColor(Color.parseColor("#BFBFBF"));
                break;
            case 1:
                textView.setText("已发布");
                textView.setTextColor(Color.parseColor("#BFBFBF"));
                break;
            case 2://ing_state为2时，待我签到
                textView.setText("已接单");
                textView.setTextColor(Color.parseColor("#F18200"));
                break;
            case 3:
                if (Ing_SkillType == 1) {
                    textView.setText("维修中");
                } else {
                    textView.setText("清洁中");
                }
                textView.setTextColor(Color.parseColor("#F18200"));
                break;
            case 4:
                textView.setText("审核中");
                textView.setTextColor(Color.parseColor("#BFBFBF"));
                break;
            case 5:
                textView.setText("审核通过");
                textView.setTextColor(Color.parseColor("#80D640"));
                break;
            case 6:
                textView.setText("已结算");
                textView.setTextColor(Color.parseColor("#80D640"));
                break;
            case 7:
                textView.setText("审核未通过");
                textView.setTextColor(Color.parseColor("#FF0000"));
                break;
            case 8:
                textView.setText("自己取消");
                textView.setTextColor(Color.parseColor("#BFBFBF"));
                break;
            case 9:
                textView.setText("店家取消");
                textView.setTextColor(Color.parseColor("#BFBFBF"));
                break;
            default:
                textView.setText("订单无效");
                textView.setTextColor(Color.parseColor("#BFBFBF"));
                break;
        }
    }
}
