/*
 * Shows the user's account balance and offers one recharge entry and two withdrawal entries.
 * onCreate binds the views, wires pull-to-refresh to getUserAccount and loads once. onResume loads
 * again, so the figure is refreshed whenever the screen comes back to the foreground. Recharge
 * asks the server for a payment order and hands the returned fields to the WeChat SDK as a PayReq.
 * The two withdrawal buttons open WithDrawActivity with different "type" extras. Network work runs
 * on the io scheduler, and results arrive on the main thread, where the views are updated.
 */
package com.mc.app.fwthotel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.UserAccountBean;
import com.mc.app.fwthotel.bean.WxPayRechargeResultBean;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BalanceActivity extends BaseActivity {
    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.text_balance)
    public TextView text_balance;


    @BindView(R.id.refreshLayout_balance)
    public SmartRefreshLayout refreshLayout_balance;
    @BindView(R.id.layout_wxwithdraw)
    public LinearLayout layout_wxwithdraw;
    @BindView(R.id.layout_zfbwithdraw)
    public LinearLayout layout_zfbwithdraw;
    @BindView(R.id.layout_recharge)
    public LinearLayout layout_recharge;
    /**
     * Created on each successful recharge response with the appid the server returns, then kept in
     * this field so the SDK handle outlives the callback.
     */
    private IWXAPI api;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        // Must run after setContentView so the @BindView fields and @OnClick methods resolve
        // against the inflated layout; every later view access depends on it.
        ButterKnife.bind(this);

        tv_header_title.setText("余额");
        // A pull gesture reissues the same account request; every callback path ends in
        // finishRefresh so the spinner stops.
        refreshLayout_balance.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getUserAccount();
            }
        });
        getUserAccount();
    }

    /**
     * Fetches the account and writes the balance; a response whose state is not 1 shows the server
     * message and leaves the previous balance text in place.
     */
    public void getUserAccount(){
        Api.getInstance().mApiService.userInfomation(Params.getUserAccountParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.<ResponseBean<UserAccountBean>>mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<UserAccountBean>>() {
                    @Override
                    public void onCompleted() {
                        refreshLayout_balance.finishRefresh();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMsg(e.getCause().getMessage());
                        refreshLayout_balance.finishRefresh();
                    }
                    @Override
                    public void onNext(ResponseBean<UserAccountBean> responseBean) {
                        if(responseBean.getState()==1){
                            // The balance is shown as the ￥ sign followed by the server's value as
                            // returned, with no local number formatting.
                            text_balance.setText("￥"+responseBean.getObj().getDec_money_balance());
                        }else{
                            showMsg(responseBean.getMsg());
                        }
                        refreshLayout_balance.finishRefresh();
                    }
                });
    }

    /**
     * Asks the server for a recharge order, passing 50 to Params.getRechargeDraw, and on success
     * launches WeChat payment; this method's work ends at sendReq.
     */
    @OnClick({R.id.layout_recharge})
    public void recharge(){
        Api.getInstance().mApiService.recharge(Params.getRechargeDraw(50)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.<ResponseBean<WxPayRechargeResultBean>>mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<WxPayRechargeResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMsg(e.getCause().getMessage());
                    }
                    @Override
                    public void onNext(ResponseBean<WxPayRechargeResultBean> responseBean) {
                        if(responseBean.getState()==1){
                            // The SDK handle is created and registered with the appid from the
                            // response, and the request below carries the same id.
                            api = WXAPIFactory.createWXAPI(BalanceActivity.this, responseBean.getObj().getAppid());
                            api.registerApp(responseBean.getObj().getAppid());
                            PayReq req = new PayReq();
                            req.appId =  responseBean.getObj().getAppid();
                            req.partnerId = responseBean.getObj().getMch_id();
                            // Fixed package value used by the WeChat SDK for app payments; the
                            // other fields are copied unchanged from the server's order and must
                            // stay exactly as the server signed them.
                            req.packageValue = "Sign=WXPay";
                            req.timeStamp = responseBean.getObj().getTimestamp();
                            req.prepayId =  responseBean.getObj().getPrepay_id();
                            req.nonceStr =  responseBean.getObj().getNonce_str();
                            req.sign = responseBean.getObj().getSign();
                            api.sendReq(req);
                        }else{
                            showMsg(responseBean.getMsg());
                        }
                    }
                });
    }

    @OnClick({R.id.rl_left})
    public void back(){finish();}

    /**
     * The two withdrawal buttons differ only in the "type" extra: 1 here, 0 in zfbwithdraw.
     */
    @OnClick({R.id.layout_wxwithdraw})
    public void wxwithdraw(){
        Intent it = new Intent(this,WithDrawActivity.class);
        it.putExtra("type",1);
        startActivity(it);
    }

    @OnClick({R.id.layout_zfbwithdraw})
    public void zfbwithdraw(){
        Intent it = new Intent(this,WithDrawActivity.class);
        it.putExtra("type",0);
        startActivity(it);
    }

    /**
     * Reloads on every return to the foreground, such as after WithDrawActivity closes; on first
     * launch this runs right after the request made in onCreate, so two loads are issued.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUserAccount();
    }
}
