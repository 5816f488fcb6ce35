/*
 * Feeds the user's own orders into a list view, one row per UserOrderBean, using one of two row
 * layouts chosen by the order's ing_way. setData swaps the list and the current BDLocation and
 * triggers a redraw. getView then fills a cached ViewHolder, computes the distance from that
 * location to the store's coordinates and sets the status label through changSta. Tapping a row
 * fetches the order detail from the server; depending on the returned and cached states it may
 * confirm the order time first, then opens one of three activities. showMsg is the toast helper
 * shared by those network callbacks.
 */
package com.mc.app.fwthotel.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyOrderListAdapter extends BaseAdapter {
    public  Context context;
    /**
     * The list is held by reference, not copied; setData replaces it, and getView writes a
     * computed distance back into each bean it shows.
     */
    public List<UserOrderBean> userOrderBeen;
    /**
     * Current position, null until setData supplies one; while it is null, distances are recorded
     * as 0.0 and the distance text is left untouched.
     */
    public BDLocation location;
    /**
     * Holds the most recent toast created by showMsg; each call replaces it.
     */
    Toast toast;

    public MyOrderListAdapter(Context context, List<UserOrderBean> userOrderBeen) {
        this.context = context;
        this.userOrderBeen = userOrderBeen;
    }

    /**
     * Replaces orders and location together so the next round of getView sees a matching pair;
     * notifyDataSetChanged makes the list view rebind its visible rows.
     */
    public void setData(List<UserOrderBean> userOrderBeen, BDLocation location) {
        this.userOrderBeen = userOrderBeen;
        this.location = location;
        this.notifyDataSetChanged();
    }
    /**
     * Used by the network callbacks below; a null or empty message is dropped, so a server reply
     * without text shows no blank toast.
     */
    public void showMsg(String msg) {
        if (msg != null && msg.length() != 0) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no item or row before setData
        // supplies data.
        return userOrderBeen == null ? 0 : userOrderBeen.size();
    }

    @Override
    public Object getItem(int i) {
        return userOrderBeen.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Type 1 is for ing_way 1 and type 0 is for every other value, so ing_way 0 and 2 share a
     * type; a recycled row is only handed back for orders that use the same layout it was inflated
     * with.
     */
    @Override
    public int getItemViewType(int i) {
        return userOrderBeen.get(i).getIng_way() == 1 ? 1 : 0;
    }

    /**
     * The layout is chosen by the order's ing_way when a row is first inflated; the view types
     * keep a recycled view to orders of its own layout.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final UserOrderBean userOrderBean = userOrderBeen.get(i);
        ViewHolder viewHolder = null;
        // Child views are looked up once per inflated row; the holder is stored as the view's tag
        // and reused on every later bind of that view.
        if (view == null) {
            if(userOrderBean.getIng_way()==1){
                view = LayoutInflater.from(context).inflate(R.layout.my_order1_cell, null);

            }else{
                view = LayoutInflater.from(context).inflate(R.layout.my_order_cell, null);

            }
            viewHolder = new ViewHolder();
            viewHolder.rl_bg_grap = view.findViewById(R.id.rl_bg_grap);
            viewHolder.store_name = view.findViewById(R.id.store_name);
            viewHolder.order_time = view.findViewById(R.id.order_time);
            viewHolder.room_num = view.findViewById(R.id.room_num);
            viewHolder.room_no = view.findViewById(R.id.room_no);
            viewHolder.income_value = view.findViewById(R.id.income_value);
            viewHolder.order_status = view.findViewById(R.id.order_status);
            viewHolder.address = view.findViewById(R.id.address);
            viewHolder.distance = view.findViewById(R.id.distance);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.store_name.setText(userOrderBean.getStr_store_name());
        Date createtime = DateUtil.dateParse(userOrderBean.getDt_cretate_time());
        viewHolder.order_time.setText(DateUtil.simpleDateParse1(createtime));
        viewHolder.address.setText(userOrderBean.getStr_store_address());
        viewHolder.income_value.setText(userOrderBean.getDec_user_money());
        viewHolder.room_num.setText(userOrderBean.getIng_room_total() + " 间");
        // Drops the final character of the room list, e.g. "101,102," becomes "101,102"; a null or
        // one-character value leaves the label with an empty list.
        String str = "";
        if (userOrderBean.getStr_room_noes() != null && userOrderBean.getStr_room_noes().length() > 1) {
            str = userOrderBean.getStr_room_noes().substring(0, userOrderBean.getStr_room_noes().length() - 1);
        }
        viewHolder.room_no.setText("房间号：" + str);
        // A new listener is attached on every bind and captures the bean for this position, so a
        // recycled row always acts on the order it currently shows.
        viewHolder.rl_bg_grap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail request runs on the io scheduler and its callbacks return on the main
                // thread, where starting activities and showing toasts is allowed.
                Api.getInstance().mApiService.orderDetailAY(Params.getOrderDetailParamsAY(userOrderBean.getIng_uoid()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxSubscribeThread.mapAccountCodes())
                        .subscribe(new MySubscriber<ResponseBean<SimpleStoreOrderDetailSumBean>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                Toast.makeText(context, e.getCause().getMessage(), Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onNext(ResponseBean<SimpleStoreOrderDetailSumBean> responseBean) {
                                // Any state other than 1 counts as a failure, and only the
                                // server's message is shown.
                                if (responseBean.getState() == 1) {
                                    // State 7 is read from the freshly fetched detail rather than
                                    // from the list bean, so a rejection made after the list
                                    // loaded still routes to ExamineFailedActivity.
                                    if(responseBean.getObj().getOrderM().getIng_state()==7){
                                        Intent it = new Intent(context,ExamineFailedActivity.class);
                                        it.putExtra("uoid",userOrderBean.getIng_uoid());
                                        it.putExtra("ing_way",userOrderBean.getIng_way());
                                        context.startActivity(it);
                                    }else{
                                        // For ing_way 1 the cached list state picks the path.
                                        // State 2 first calls confirmOrderTime with the uoid and
                                        // 0, and opens RoomListActivity only if that call returns
                                        // state 1. Any other state opens RoomListActivity at once.
                                        if (userOrderBean.getIng_way() == 1) {
                                            if(userOrderBean.getIng_state()==2){
                                                Api.getInstance().mApiService
                                                        .confirmOrderTime(Params.getConfirmOrderTimeParams(userOrderBean.getIng_uoid(), 0))
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .compose(RxSubscribeThread.mapAccountCodes())
                                                        .subscribe(new MySubscriber<ResponseBean<Object>>() {
                                                            @Override
                                                            public void onCompleted() {

                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                                super.onError(e);
                                                                showMsg(e.getCause().getMessage());
                                                            }

                                                            @Override
                                                            public void onNext(ResponseBean<Object> responseBean) {
                                                                if(responseBean.getState()==1){
                                                                    Intent it = new Intent(context, RoomListActivity.class);
                                                                    it.putExtra("uoid",userOrderBean.getIng_uoid());
                                                                    it.putExtra("ing_way",userOrderBean.getIng_way());
                                                                    context.startActivity(it);
                                                                }else{
                                                                    showMsg(responseBean.getMsg());
                                                                }

                                                            }
                                                        });
                                            }else{
                                                Intent it = new Intent(context, RoomListActivity.class);
                                                it.putExtra("uoid",userOrderBean.getIng_uoid());
                                                it.putExtra("ing_way",userOrderBean.getIng_way());
                                                context.startActivity(it);
                                            }

                                        } else {
                                            // Orders with any other ing_way open
                                            // OrderDetailActivity; all three target activities
                                            // receive the same uoid and ing_way extras.
                                            Intent it = new Intent(context, OrderDetailActivity.class);
                                            it.putExtra("uoid",userOrderBean.getIng_uoid());
                                            it.putExtra("ing_way",userOrderBean.getIng_way());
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
        // Without a location the bean's distance is set to 0.0, and the distance text keeps
        // whatever the layout or a recycled row left in it.
        if (location == null) {
            userOrderBean.setDistance(0.0);
        } else {
            // The result of CalculateUtil.algorithm, from the current longitude and latitude to
            // the store's str_port_x and str_port_y, is divided by 1000 before it is stored and
            // shown with a km suffix.
            double distance = CalculateUtil.algorithm(location.getLongitude(),
                    location.getLatitude(),
                    StringUtil.doubleParse(userOrderBean.getStr_port_x()),
                    StringUtil.doubleParse(userOrderBean.getStr_port_y())) / 1000;
            userOrderBean.setDistance(distance);
            // The "#.00" pattern always prints two decimals but no leading zero: 2.5 shows as
            // "2.50" and 0.75 as ".75".
            DecimalFormat df = new DecimalFormat("#.00");
            viewHolder.distance.setText(df.format(distance) + "km");
        }
        // The status text and colour are set on every bind, so a recycled row never keeps the
        // previous order's status.
        changSta(viewHolder.order_status, userOrderBean.getIng_state());

        return view;
    }

    /**
     * Maps an order state to label text and colour. 2 and 3 use #F18200, 5 and 6 use #80D640, and
     * 7 uses #FF0000. 0, 1, 4, 8, 9 and any value outside 0–9 use #BFBFBF, and 0 shares its label
     * with the default case.
     */
    public  void changSta(TextView textView, int ing_state) {

        switch (ing_state) {
            case 0:
                textView.setText("订单无效");
                textView.setTextColor(Color.parseColor("#BFBFBF"));
                break;
            case 1:
                textView.setText("已发布");
                textView.setTextColor(Color.parseColor("#BFBFBF"));
                break;
            case 2:
                textView.setText("已接单");
                textView.setTextColor(Color.parseColor("#F18200"));
                break;
            case 3:
                textView.setText("清洁中");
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

        }
    }

    /**
     * Cached child views of one row; rl_bg_grap is the clickable container that gets the order
     * listener.
     */
    class ViewHolder {
        TextView store_name;
        TextView order_time;
        TextView room_num;
        TextView room_no;
        TextView income_value;
        TextView order_status;
        TextView address;
        TextView distance;
        LinearLayout rl_bg_grap;


    }
}
