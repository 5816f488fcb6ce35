/*
 * Shows the store name and address for one order and lets the user confirm leaving a room.
 * onCreate reads orderid and roomno from the intent, puts the room number in the title and loads
 * the order detail. The leave button posts a room-time confirmation for that order and room. On
 * success, it finishes every activity in App.finshRoomstore, sets result 1 and closes itself.
 */
package com.mc.app.fwthotel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.SimpleStoreOrderDetailSumBean;
import com.mc.app.fwthotel.common.App;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FinishActivity extends BaseActivity {
    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.address)
    public TextView address;
    @BindView(R.id.button_leave)
    public Button button_leave;
    @BindView(R.id.storename)
    public TextView storename;
    /**
     * 0 when the orderid extra is absent. If the roomno extra is missing, roomno is null and
     * string concatenation shows it as "null" in the title.
     */
    public int orderid;
    public String roomno;

    private Dialog mWeiboDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
        ButterKnife.bind(this);
        orderid = getIntent().getIntExtra("orderid", 0);
        roomno = getIntent().getStringExtra("roomno");
        tv_header_title.setText("清洁完成离房" + "(" + roomno + "房间" + ")");

        updateData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.rl_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.button_leave)
    public void leave() {
        // The dialog is closed in every callback path, so it disappears whether the request fails,
        // returns an error state or succeeds.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "提交中...");
        // orderid and roomno pick the room; the fixed 1 is passed unchanged as the third parameter
        // of Params.getConfirmRoomTimeParams.
        Api.getInstance().mApiService.confirmRooomTime(Params.getConfirmRoomTimeParams(orderid, roomno, 1)).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxSubscribeThread.<ResponseBean<Object>>mapAccountCodes()).
                subscribe(new MySubscriber<ResponseBean<Object>>() {
                    @Override
                    public void onCompleted() {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        showMsg(e.getCause().getMessage());
                    }

                    @Override
                    public void onNext(ResponseBean<Object> responseBean) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        if (responseBean.getState() == 1) {
                            goRoomCenter();
                        } else {
                            showMsg(responseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Finishes each activity registered in App.finshRoomstore before finishing itself. Result 1
     * lets a caller that started this screen for a result see that the leave succeeded.
     */
    public void goRoomCenter(){
        for (Activity activity : App.finshRoomstore) {
            activity.finish();
        }
        setResult(1);
        finish();
    }

    /**
     * Loads the order detail for orderid behind a loading dialog.
     */
    public void updateData() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        Api.getInstance().mApiService.orderDetailAY(Params.getOrderDetailParamsAY(orderid)).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(RxSubscribeThread.<ResponseBean<SimpleStoreOrderDetailSumBean>>mapAccountCodes()).
                subscribe(new MySubscriber<ResponseBean<SimpleStoreOrderDetailSumBean>>() {
                    @Override
                    public void onCompleted() {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMsg(e.getCause().getMessage());
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onNext(ResponseBean<SimpleStoreOrderDetailSumBean> responseBean) {
                        // On state 1, the store full name and address from the body's OrderM fill
                        // the two text views; otherwise the server message is shown.
                        if (responseBean.getState() == 1) {
                            storename.setText(responseBean.getObj().getOrderM().getStr_StoreFullName());
                            address.setText(responseBean.getObj().getOrderM().getStr_Address());
                        } else {
                            showMsg(responseBean.getMsg());
                        }
                        // The dialog is closed here, and again in onCompleted or onError.
                        WeiboDialogUtils.closeDialog(mWeiboDialog);

                    }
                });
    }
}
