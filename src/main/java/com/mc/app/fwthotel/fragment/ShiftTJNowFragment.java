/*
 * Shows today's shift-handover status. onCreateView hides the three status layouts, writes today's
 * date into datenow, and calls initData. initData opens a loading dialog, requests the current
 * statistics with only the Params.getJwtMap parameters, and picks the layout to show from the
 * hasShift and suc flags of the response.
 */
package com.mc.app.fwthotel.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.ShiftTJMBean;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 交班统计->当日
 *
 * Fragment showing today's shift state; exactly one of the three layouts is made visible once
 * the answer arrives.
 */

public class ShiftTJNowFragment extends Fragment {
    public LinearLayout linear_isShift, linear_isShiftNO, linear_isNoShift;
    public TextView datenow;
    public Context context;
    public Dialog mWeiboDialog;//加载
    /**
     * The pattern starts with a space, so the date text begins with one.
     */
    public DateFormat dateFormat = new SimpleDateFormat(" yyyy-MM-dd");


    /**
     * Stores the context used for dialogs and toasts. initData replaces the dialog with a new one.
     */
    public static ShiftTJNowFragment newInstance(Context context, Dialog mWeiboDialog) {
        ShiftTJNowFragment fragment = new ShiftTJNowFragment();
        fragment.context = context;
        fragment.mWeiboDialog = mWeiboDialog;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shifttjnow, container, false);
        linear_isShift = view.findViewById(R.id.linear_isShift);//成功交班布局
        // All three layouts start hidden. If the request fails, is rejected or returns no body,
        // none of them is ever shown.
        linear_isShift.setVisibility(View.GONE);
        linear_isShiftNO = view.findViewById(R.id.linear_isShiftNO);//未交班布局
        linear_isShiftNO.setVisibility(View.GONE);
        linear_isNoShift = view.findViewById(R.id.linear_isNoShift);//无交班布局
        linear_isNoShift.setVisibility(View.GONE);
        datenow = view.findViewById(R.id.datenow);
        // The date comes from the device clock, not from the server response.
        datenow.setText(dateFormat.format(new Date()));
        initData();
        return view;
    }

    /*请求加载实时数据*/
    public void initData() {
        // A fresh loading dialog is stored in the field that the callbacks close.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(context, "加载中...");
        // No date is sent, so the server decides which day counts as now.
        Api.getInstance().mApiService.getTJByNow(
                Params.getJwtMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.<ResponseBean<ShiftTJMBean>>mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<ShiftTJMBean>>() {
                    @Override
                    public void onCompleted() {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);//加载框
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        WeiboDialogUtils.closeDialog(mWeiboDialog);//加载框
                        showMsg(e.getCause().getMessage());
                    }

                    @Override
                    public void onNext(ResponseBean<ShiftTJMBean> responseBean) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);//加载框
                        if (responseBean.getState() == 1) {

                            if (responseBean.getObj() != null) {
                                // If hasShift is false, the no-shift layout is shown whatever suc
                                // holds. If hasShift is true, suc chooses between the success
                                // layout and the not-handed-over layout.
                                if (!responseBean.getObj().hasShift) { //当天是否有交班
                                    linear_isNoShift.setVisibility(View.VISIBLE);
                                    linear_isShift.setVisibility(View.GONE);
                                    linear_isShiftNO.setVisibility(View.GONE);
                                } else {
                                    if (responseBean.getObj().suc) {//统计是否成功交班
                                        linear_isNoShift.setVisibility(View.GONE);
                                        linear_isShift.setVisibility(View.VISIBLE);
                                        linear_isShiftNO.setVisibility(View.GONE);
                                    } else {
                                        linear_isNoShift.setVisibility(View.GONE);
                                        linear_isShift.setVisibility(View.GONE);
                                        linear_isShiftNO.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else {
                            // A rejected request shows the server message and leaves every layout
                            // hidden.
                            showMsg(responseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 吐司
     */
    public void showMsg(String msg) {
        // Null or empty messages are skipped so that no blank toast appears.
        if (msg != null && msg.length() != 0) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }
}
