/*
 * Shows a repair task for one order and records the worker's visit to its room. onCreate reads the
 * order id, room number and task text from the intent, then immediately calls confirmRooomTime
 * with 0 as the third parameter. Tapping button_arrive first fetches the order detail. Only when
 * the order's user state is 3 or 7 does it call leave, which sends 1 instead and closes the screen
 * when the server replies with state 1. Every request runs on an IO thread and is handled on the
 * main thread, and a reply whose state is not 1 is shown as the server's message.
 */
package com.mc.app.fwthotel.activity;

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

public class MainTaskActivity extends BaseActivity {

	@BindView(R.id.rl_left)
	public LinearLayout rl_left;
	@BindView(R.id.tv_header_title)
	public TextView tv_header_title;
	@BindView(R.id.str_Maintask)
	public TextView str_Maintask;
	@BindView(R.id.button_arrive)
	public Button button_arrive;
	private Dialog mWeiboDialog;
	/**
	 * Order id from the intent, 0 when the extra is missing; it is sent with every request.
	 */
	private int uoid = 0;
	private int ing_way;
	/**
	 * Replaced in onCreate by the intent extra, which is null when the extra is absent.
	 */
	private String roomno = "";
	public String taskname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_maintask);
	ButterKnife.bind(this);
	App.finshRoomstore.add(this);

	uoid = this.getIntent().getIntExtra("uoid", 0);
	ing_way = this.getIntent().getIntExtra("ing_way", 0);
	roomno = this.getIntent().getStringExtra("roomno");
	taskname = this.getIntent().getStringExtra("mainTask");

	tv_header_title.setText("维修任务");
	str_Maintask.setText(taskname);

	// This is sent as soon as the screen opens, with no user action, so each time the screen is
	// opened it is sent again.
	arriveRoom();
    }

    @OnClick(R.id.rl_left)
    public void back() {
	finish();
    }

    @OnClick(R.id.button_arrive)
    public void confirmLeave() {
	mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "提交中");
	Api.getInstance().mApiService.orderDetailAY(Params.getOrderDetailParamsAY(uoid))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.compose(RxSubscribeThread.<ResponseBean<SimpleStoreOrderDetailSumBean>>mapAccountCodes())
			.subscribe(new MySubscriber<ResponseBean<SimpleStoreOrderDetailSumBean>>() {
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
				public void onNext(ResponseBean<SimpleStoreOrderDetailSumBean> responseBean) {
					WeiboDialogUtils.closeDialog(mWeiboDialog);
					if (responseBean.getState() == 1) {
						SimpleStoreOrderDetailSumBean data = responseBean.getObj();
						// Only user states 3 and 7 allow leaving: state 3 goes on to leave(),
						// while state 4, for example, shows a message and the screen stays open.
						if (data.getOrderM().getIng_user_state() == 3 || data.getOrderM().getIng_user_state() == 7) {
							leave();
						} else {
							showMsg("当前订单状态不可提交");
						}
					} else {
						showMsg(responseBean.getMsg());
					}
				}
			});
    }

    /**
     * Sends 0 where leave sends 1. Failures only show a message; nothing closes or retries.
     */
    public void arriveRoom() {
	Api.getInstance().mApiService
			.confirmRooomTime(Params.getConfirmRoomTimeParams(uoid, roomno, 0))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.compose(RxSubscribeThread.<ResponseBean<Object>>mapAccountCodes())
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
					if (responseBean.getState() != 1) {
						showMsg(responseBean.getMsg());
					}
				}
			});
    }

    public void leave() {
	// leave opens its own dialog because confirmLeave's dialog has already been closed by the time
	// this runs.
	mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "提交中...");
	Api.getInstance().mApiService
			.confirmRooomTime(Params.getConfirmRoomTimeParams(uoid, roomno, 1))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.compose(RxSubscribeThread.<ResponseBean<Object>>mapAccountCodes())
			.subscribe(new MySubscriber<ResponseBean<Object>>() {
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
					// The screen closes only on state 1; otherwise it stays open so the user can
					// tap again.
					if (responseBean.getState() == 1) {
						finish();
					} else {
						showMsg(responseBean.getMsg());
					}
				}
			});
    }
}
