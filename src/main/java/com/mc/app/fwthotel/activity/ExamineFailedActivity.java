/*
 * Screen for an order whose examination failed, identified by the uoid and ing_way extras. On
 * create it becomes the only entry in App.finshOrderstore and loads the order detail to get the
 * order number and store name. The header's "投诉" button uses that order number to search existing
 * complaints, then opens either the complaint detail or a new-complaint screen. Two other buttons
 * open the failure reason and the room list for resubmitting; both pass uoid and ing_way on.
 */
package com.mc.app.fwthotel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.ComplainstoreBean;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.SimpleStoreOrderDetailSumBean;
import com.mc.app.fwthotel.common.App;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.StringUtil;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExamineFailedActivity extends BaseActivity {
    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.linear_extra)
    public LinearLayout linear_extra;
    @BindView(R.id.layout_showreason)
    public LinearLayout layout_showreason;
    @BindView(R.id.layout_resubmit)
    public LinearLayout layout_resubmit;

    public int uoid;
    public int ing_way;
    /**
     * Stays null until the order-detail request in initdata succeeds; complaint refuses to run
     * before then.
     */
    public String orderno;
    @BindView(R.id.tv_extra)
    public TextView tv_extra;
    private Dialog mWeiboDialog;
    /**
     * Passed to the complaint screens, so it stays empty if they open before the detail loads.
     */
    private String store_name="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examinefailed);
        ButterKnife.bind(this);
        // Clears the shared stack first, so afterwards it holds only this activity.
        App.finshOrderstore.removeAllElements();
        App.finshOrderstore.add(this);
        // Both extras fall back to 0 when absent, and are sent unchanged to every screen this one
        // opens.
        uoid = getIntent().getIntExtra("uoid", 0);
        ing_way = getIntent().getIntExtra("ing_way", 0);
        tv_header_title.setText("");
        linear_extra.setVisibility(View.VISIBLE);
        tv_extra.setText("投诉");
        initdata();
    }

    @OnClick(R.id.linear_extra)
    public void complaint() {
        // Tapping before the detail arrives, or after it failed, only shows a toast and sends no
        // request.
        if(StringUtil.isNullOrEmpty(orderno))
        {
            showMsg("获取订单信息失败");return;
        }
        // 加载状态圈
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");

        Api.getInstance().mApiService.complaintSearch(Params.complaintSearchParams(0,15,1,orderno)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxSubscribeThread.mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<List<ComplainstoreBean>>>() {
                    @Override
                    public void onCompleted() {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        Toast.makeText(ExamineFailedActivity.this, e.getCause().getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(ResponseBean<List<ComplainstoreBean>> responseBean) {
                        // Closed at once, before any result is checked, and again in onCompleted.
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        if (responseBean.getState() == 1) {
                            // A null result does nothing, with neither a screen change nor a
                            // message.
                            if (responseBean.getObj() != null) {
                                // If the search finds complaints, the complaint detail opens with
                                // the order number. An empty result opens the new-complaint
                                // screen, which gets only uoid and the store name.
                                if (responseBean.getObj().size() > 0) {
                                    // 已有投诉时进入投诉详情页
                                    Intent it = new Intent(ExamineFailedActivity.this, OrderComplainActivity.class);
                                    it.putExtra("uoid", uoid);
                                    it.putExtra("orderno",orderno);
                                    it.putExtra("storename",store_name);
                                    startActivity(it);
                                } else {
                                    Intent it = new Intent(ExamineFailedActivity.this, ComplaintActivity.class);
                                    it.putExtra("uoid", uoid);
                                    it.putExtra("storename",store_name);
                                    startActivity(it);
                                }
                            }
                        } else {
                            Toast.makeText(ExamineFailedActivity.this, responseBean.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }
                });

    }

    @OnClick(R.id.layout_resubmit)
    public void submit() {
        // Resubmission starts again from the room list for the same order and way.
        Intent it = new Intent(this, RoomListActivity.class);
        it.putExtra("uoid", uoid);
        it.putExtra("ing_way", ing_way);
        startActivity(it);
    }

    @OnClick(R.id.rl_left)
    public void back() {
        finish();
    }

    /**
     * Runs without a loading dialog, so nothing needs closing in onCompleted.
     */
    public void initdata() {
        Api.getInstance().mApiService.orderDetailAY(Params.getOrderDetailParamsAY(uoid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxSubscribeThread.mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<SimpleStoreOrderDetailSumBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMsg(e.getCause().getMessage());
                    }

                    @Override
                    public void onNext(ResponseBean<SimpleStoreOrderDetailSumBean> responseBean) {
                        if (responseBean.getState() == 1) {
                            // On state 1 the response must carry an order object with its OrderM
                            // part, because both fields are read from it without checks.
                            orderno=responseBean.getObj().getOrderM().getStr_order_no();
                            store_name=responseBean.getObj().getOrderM().getStr_StoreFullName();
                        } else {
                            showMsg(responseBean.getMsg());
                        }
                    }
                });
    }

    @OnClick(R.id.layout_showreason)
    public void showreason() {
        // Opens the failure reason for this order, with the same two extras.
        Intent it = new Intent(this, FailedReasonActivity.class);
        it.putExtra("uoid", uoid);
        it.putExtra("ing_way", ing_way);
        startActivity(it);
    }
}
