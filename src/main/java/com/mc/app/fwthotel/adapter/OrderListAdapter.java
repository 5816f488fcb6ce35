/*
 * Lists open store orders that the user can grab, one rob_order_cell row per SimpleStoreOrderBean,
 * with distances taken from the BDLocation given in the constructor or in setData. Each row gets
 * two listeners, created once when it is inflated. Tapping the row opens GrapDetailActivity for
 * that order, and the grab button sends createUserOrder behind a loading dialog. isShowOrder
 * checks a successful grab and may show a profile or review dialog instead of reporting it. Only
 * when it passes does the adapter send a "taskreflash" command to the owner's Handler.
 */
package com.mc.app.fwthotel.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDLocation;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.activity.AccountActivity;
import com.mc.app.fwthotel.activity.GrapDetailActivity;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.SimpleStoreOrderBean;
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

public class OrderListAdapter extends BaseAdapter {
    /**
     * Owner's handler; after a successful grab it receives a Message whose Bundle holds the
     * command "taskreflash", so the receiving side must match that exact string.
     */
    private Handler handler;
    private Context context;
    private List<SimpleStoreOrderBean> simpleStoreOrderBeen;
    /**
     * Loading dialog of the most recent grab; one field is shared by all rows and is closed by
     * that request's callbacks.
     */
    private Dialog mWeiboDialog;
    private BDLocation location;

    public OrderListAdapter(Context context, List<SimpleStoreOrderBean> simpleStoreOrderBeen, BDLocation location, Handler handler) {
        this.context = context;
        this.simpleStoreOrderBeen = simpleStoreOrderBeen;
        this.location = location;
        this.handler = handler;
    }

    /**
     * Replaces the list reference and the location together; the list is not copied, and getView
     * writes distances back into its beans.
     */
    public void setData(List<SimpleStoreOrderBean> simpleStoreOrderBeen, BDLocation location) {
        this.simpleStoreOrderBeen = simpleStoreOrderBeen;
        this.location = location;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested before data arrives.
        return simpleStoreOrderBeen == null ? 0 : simpleStoreOrderBeen.size();
    }

    @Override
    public Object getItem(int i) {
        return simpleStoreOrderBeen.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Decides from a successful reply's code whether the grab may be reported. Null, or any code
     * other than U01 and U02, returns true. U01 shows a two-button dialog whose confirm opens
     * AccountActivity; U02 shows a one-button notice. Both return false at once, without waiting
     * for the dialog.
     */
    public boolean isShowOrder(String errorcode) {
        if (errorcode == null) {
            return true;
        } else if (errorcode.equals("U01")) {
            new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("请先完善信息再查看")
                    .setCancelText("取消")
                    .setConfirmText("前往完善个人信息")
                    .showCancelButton(true)
                    .showContentText(false)
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.cancel();
                        }
                    })
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.cancel();
                            Intent it = new Intent(context,AccountActivity.class);
                            context.startActivity(it);
                        }
                    })
                    .show();
            return false;
        } else if (errorcode.equals("U02")) {
            new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("请等待审核")
                    .setConfirmText("确定")
                    .showCancelButton(false)
                    .showContentText(false)
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.cancel();
                        }
                    })
                    .show();
            return  false;
        } else {
            return  true;
        }
    }


    @Override
    public View getView(int i, View view, final ViewGroup viewGroup) {
        // getItem returns Object, so the bean is cast back; it feeds only the text bindings below,
        // not the click listeners.
        final SimpleStoreOrderBean simpleStoreOrderBean = (SimpleStoreOrderBean) getItem(i);
        ViewHolder viewHolder;
        // Holder lookups and both listeners are set up only for a newly inflated row, and recycled
        // rows skip this block. The listeners therefore read the position handed to their callback
        // instead of capturing i.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.rob_order_cell, null);
            viewHolder = new ViewHolder();
            viewHolder.rl_bg_grap = view.findViewById(R.id.rl_bg_grap);
            viewHolder.rl_bg_grap.setTag(i);
            viewHolder.orderid = view.findViewById(R.id.orderid);
            viewHolder.button_grap = view.findViewById(R.id.rob_order);
            viewHolder.button_grap.setTag(i);
            viewHolder.address = view.findViewById(R.id.address);
            viewHolder.income_value = view.findViewById(R.id.income_value);
            viewHolder.order_time = view.findViewById(R.id.order_time);
            viewHolder.room_num = view.findViewById(R.id.room_num);
            viewHolder.room_no = view.findViewById(R.id.room_no);
            viewHolder.ordertypename = view.findViewById(R.id.ordertypename);
            viewHolder.store_name = view.findViewById(R.id.store_name);
            viewHolder.distance = view.findViewById(R.id.distance);
            viewHolder.extra_pay = view.findViewById(R.id.extra_pay);

            // Opens GrapDetailActivity with the order's ing_soid as the "orderid" extra, using the
            // bean at the position passed to the callback.
            viewHolder.rl_bg_grap.setOnClickListener(new OnConvertViewClickListener(view, R.id.rl_bg_grap) {
                @Override
                public void onClickCallBack(View registedView, int... positionIds) {
                    int position = positionIds[0];
                    System.out.println("位置:" + position);
                    SimpleStoreOrderBean simpleStoreOrderBeantag = (SimpleStoreOrderBean) getItem(position);
                    Intent it = new Intent(context, GrapDetailActivity.class);
                    it.putExtra("orderid", simpleStoreOrderBeantag.getIng_soid());
                    context.startActivity(it);

                }
            });
            // Grab flow: show the loading dialog, send createUserOrder for the order's ing_soid on
            // the io scheduler, and handle the reply on the main thread.
            viewHolder.button_grap.setOnClickListener(new OnConvertViewClickListener(view, R.id.rob_order) {
                @Override
                public void onClickCallBack(View registedView, int... positionIds) {
                    int position = positionIds[0];
                    System.out.println("位置:" + position);
                    final SimpleStoreOrderBean simpleStoreOrderBeantag = (SimpleStoreOrderBean) getItem(position);
                    mWeiboDialog = WeiboDialogUtils.createLoadingDialog(context, "正在抢单中...");
                    Api.getInstance().mApiService
                            .createUserOrder(Params.getCreateUserOrderParams(simpleStoreOrderBeantag.getIng_soid()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxSubscribeThread.mapAccountCodes())
                            .subscribe(new MySubscriber<ResponseBean<Object>>() {
                                // The dialog is closed in each of onNext, onCompleted and onError,
                                // so it is dismissed whichever callback ends the request.
                                @Override
                                public void onCompleted() {
                                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                                    Toast.makeText(context, e.getCause().getMessage(), Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onNext(ResponseBean<Object> responseBean) {
                                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                                    // State 1 alone is not enough; isShowOrder can still hold back
                                    // the success toast and the refresh when the reply carries U01
                                    // or U02.
                                    if (responseBean.getState() == 1) {
                                        if(isShowOrder(responseBean.getCode())){
                                            Toast.makeText(context, "抢单成功", Toast.LENGTH_LONG).show();
                                            Message message = new Message();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("command", "taskreflash");
                                            message.setData(bundle);
                                            handler.sendMessage(message);
                                        }

                                    } else {
                                        // Any other state shows the server's message and sends no
                                        // refresh to the handler.
                                        Toast.makeText(context, responseBean.getMsg(), Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                }
            });
            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.address.setText(simpleStoreOrderBean.getStr_Address());
        viewHolder.income_value.setText(simpleStoreOrderBean.getDec_real_price());
        viewHolder.room_num.setText(simpleStoreOrderBean.getIng_Num() + " 间");
        String str = "";
        if (simpleStoreOrderBean.getStr_room_noes() != null && simpleStoreOrderBean.getStr_room_noes().length() > 1) {
            str = simpleStoreOrderBean.getStr_room_noes().substring(0, simpleStoreOrderBean.getStr_room_noes().length() - 1);
        }
        viewHolder.room_no.setText("房间号：" + str);
        // A missing order type name shows as empty text rather than "null".
        viewHolder.ordertypename.setText(simpleStoreOrderBean.getOrdertypename()==null?"":simpleStoreOrderBean.getOrdertypename());
        Date createtime = DateUtil.dateParse(simpleStoreOrderBean.getDt_create_time());
        viewHolder.order_time.setText(DateUtil.simpleDateParse1(createtime));
        viewHolder.store_name.setText(simpleStoreOrderBean.getStr_StoreFullName());
        // A null reward still displays as 0.00 after the label; the parsed value then decides the
        // row's height below.
        String extravalue =simpleStoreOrderBean.getDec_send_price();
        viewHolder.extra_pay.setText("清洁奖励: " + (extravalue == null ? "0.00" : extravalue));
       // An absent or zero reward collapses the row to zero height; a reward gives a recycled
       // view its height back.
       if(StringUtil.doubleParse(extravalue)==0){
           viewHolder.extra_pay.getLayoutParams().height=0;
       }else{
           viewHolder.extra_pay.getLayoutParams().height=ViewGroup.LayoutParams.WRAP_CONTENT;
       }
        // Without a location the row shows a fixed failure text and the bean's distance is
        // recorded as 0.0. With one, the CalculateUtil result is divided by 1000 and printed with
        // "#.00", so 1.2 becomes "1.20km" and 0.3 becomes ".30km".
        if (location == null) {
            viewHolder.distance.setText("位置获取失败");
            simpleStoreOrderBean.setDistance(0.0);
        } else {
            double distance = CalculateUtil.algorithm(location.getLongitude(), location.getLatitude(), StringUtil.doubleParse(simpleStoreOrderBean.getStr_port_x()),
                    StringUtil.doubleParse(simpleStoreOrderBean.getStr_port_y())) / 1000;
            simpleStoreOrderBean.setDistance(distance);
            DecimalFormat df = new DecimalFormat("#.00");
            viewHolder.distance.setText(df.format(distance) + "km");
        }

        // The position tags under both listener ids are refreshed on every bind, so a recycled
        // row's listeners act on the order now shown, not the one the row was inflated for.
        view.setTag(R.id.rl_bg_grap, i);
        view.setTag(R.id.rob_order, i);
        return view;
    }

    /**
     * Cached child views of one row; button_grap is the grab button and rl_bg_grap the clickable
     * row body.
     */
    class ViewHolder {
        TextView store_name;
        TextView ordertypename;
        TextView orderid;
        Button button_grap;
        TextView order_time;
        TextView address;
        TextView room_num;
        TextView room_no;
        TextView income_value;
        TextView distance;
        TextView extra_pay;


        LinearLayout rl_bg_grap;


    }


}
