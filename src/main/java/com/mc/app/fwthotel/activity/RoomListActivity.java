/*
 * Shows the rooms of one order, whose id comes in the launching intent, and lets the user submit
 * that order. initdata fetches the order detail and hands its room list and flags to
 * RoomListAdapter; it runs on create, on every resume and on pull-to-refresh. Saving first fetches
 * the order again to check its state, then saveOrder posts the confirmation, asking the user first
 * unless ing_way is 1. A successful submit finishes the activities in App.finshOrderstore, asks
 * MainActivity's handler to refresh its tasks, and closes this screen. One loading dialog field is
 * shared by all requests and is closed in their reply callbacks.
 */
package com.mc.app.fwthotel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.MainActivity;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.adapter.RoomListAdapter;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.SimpleOrderDetailBean;
import com.mc.app.fwthotel.bean.SimpleStoreOrderDetailSumBean;
import com.mc.app.fwthotel.common.App;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 房间列表
 */
public class RoomListActivity extends BaseActivity {
    @BindView(R.id.room_list)
    public ListView room_list;

    @BindView(R.id.rl_left)
    public LinearLayout rl_left;

    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;

    @BindView(R.id.button_save)
    public Button button_save;

    /**
     * Each request replaces this with a new loading dialog, and the matching reply closes it, so
     * only the most recently created dialog is reachable here.
     */
    private Dialog mWeiboDialog;

    public RoomListAdapter roomListAdapter;

    /**
     * Replaced, not filled in place, by each successful load; the adapter gets the new list
     * through setData.
     */
    public List<SimpleOrderDetailBean> simpleOrderDetailBeanList;

    /**
     * Order id taken from the intent; it defaults to 0 when the extra is missing and is sent with
     * every request made here.
     */
    public int uoid;

    /**
     * Taken from the intent (default 0) and passed to the adapter; saveOrder skips the
     * confirmation dialog when it is 1.
     */
    public int ing_way;

    @BindView(R.id.refreshLayout_roomlist)
    public SmartRefreshLayout refreshLayout_roomlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roomlist);
        ButterKnife.bind(this);
        // Empties the shared room store each time this screen is created, and again in onResume,
        // so it never holds entries from an earlier visit.
        App.finshRoomstore.removeAllElements();
        tv_header_title.setText("房间列表");
        uoid = getIntent().getIntExtra("uoid", 0);
        ing_way = getIntent().getIntExtra("ing_way", 0);
        simpleOrderDetailBeanList = new ArrayList<>();
        // The adapter starts with an empty list, so the ListView can be attached before the first
        // reply arrives.
        roomListAdapter = new RoomListAdapter(this, simpleOrderDetailBeanList, uoid, ing_way);
        room_list.setAdapter(roomListAdapter);

        refreshLayout_roomlist.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh runs the same load; every reply path calls finishRefresh so
                // the spinner stops.
                initdata();
            }
        });

        // Created before initdata so the first load has a dialog to close. onResume also runs
        // after onCreate, so a first start sends two loads.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(RoomListActivity.this, "加载中");
        initdata();
    }

    @OnClick({R.id.button_save})
    public void save() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(RoomListActivity.this, "提交中");
        // Fetches the order again instead of trusting the loaded copy, so the state check uses the
        // server's current value.
        Api.getInstance().mApiService.orderDetailAY(Params.getOrderDetailParamsAY(uoid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.<ResponseBean<SimpleStoreOrderDetailSumBean>>mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<SimpleStoreOrderDetailSumBean>>() {
                    @Override
                    public void onCompleted() {
                        // Only the refresh spinner is stopped here; the loading dialog is closed
                        // in onNext or onError.
                        refreshLayout_roomlist.finishRefresh();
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
                            SimpleStoreOrderDetailSumBean bean = responseBean.getObj();
                            // Only states 3 and 7 allow a submit; any other state, e.g. 5, shows
                            // the not-submittable message and sends nothing.
                            if (bean.getOrderM().getIng_user_state() == 3 || bean.getOrderM().getIng_user_state() == 7) {
                                saveOrder();
                            }else{
                                showMsg("当前订单状态不可提交");
                            }

                        } else {
                            showMsg(responseBean.getMsg());
                        }
                    }
                });

    }

    /**
     * Both branches send the same confirmOrderTime request with the order id and 1; they differ
     * only in whether the user confirms first.
     */
    public void saveOrder() {
        if (ing_way == 1) {
            // Its own loading dialog, shown while the confirmation request runs.
            mWeiboDialog = WeiboDialogUtils.createLoadingDialog(RoomListActivity.this, "提交中");
            Api.getInstance().mApiService.confirmOrderTime(Params.getConfirmOrderTimeParams(uoid, 1))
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
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            showMsg(e.getCause().getMessage());
                        }

                        @Override
                        public void onNext(ResponseBean<Object> responseBean) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            if (responseBean.getState() == 1) {
                                showMsg("订单提交成功");
                                // Finishes every activity in the order store so that earlier
                                // screens of this order close along with this one.
                                Iterator<Activity> activities = App.finshOrderstore.iterator();
                                while (activities.hasNext()) {
                                    activities.next().finish();
                                }
                                // Tells MainActivity, through its static handler, to reload its
                                // task list; the "command" key carries the instruction.
                                Message msg = new Message();
                                Bundle bundle = new Bundle();
                                bundle.putString("command", "taskreflash");
                                msg.setData(bundle);
                                MainActivity.mainHander.sendMessage(msg);
                                // Finishing comes last so the message is already queued to
                                // MainActivity before this screen goes away.
                                finish();
                            } else {
                                showMsg(responseBean.getMsg());
                            }
                        }
                    });
            // Stops here so the confirmation dialog below is used only when ing_way is not 1.
            return;
        }
        // Asks the user to confirm; cancel only dismisses the dialog and sends nothing.
        new SweetAlertDialog(RoomListActivity.this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("是否确认提交")
                .setCancelText("取消")
                .setConfirmText("提交")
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
                        // The confirmation dialog is dismissed before the loading dialog appears,
                        // so the two are not shown together.
                        sDialog.cancel();
                        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(RoomListActivity.this, "提交中");
                        Api.getInstance().mApiService.confirmOrderTime(Params.getConfirmOrderTimeParams(uoid, 1))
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
                                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                                        showMsg(e.getCause().getMessage());
                                    }

                                    @Override
                                    public void onNext(ResponseBean<Object> responseBean) {
                                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                                        if (responseBean.getState() == 1) {
                                            showMsg("订单提交成功");
                                            Iterator<Activity> activities = App.finshOrderstore.iterator();
                                            while (activities.hasNext()) {
                                                activities.next().finish();
                                            }
                                            Message msg = new Message();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("command", "taskreflash");
                                            msg.setData(bundle);
                                            MainActivity.mainHander.sendMessage(msg);
                                            finish();
                                        } else {
                                            showMsg(responseBean.getMsg());
                                        }
                                    }
                                });
                    }
                })
                .show();
    }

    @OnClick({R.id.rl_left})
    public void back() {
        finish();
    }

    /**
     * Reloads on each return to this screen so room changes made on other screens show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        App.finshRoomstore.removeAllElements();
        initdata();
    }

    /**
     * Loads the order and its rooms; onCreate, onResume and pull-to-refresh all call this.
     */
    public void initdata() {
        // Both success and error close the loading dialog and stop the refresh spinner, so a
        // failed load leaves neither running.
        Api.getInstance().mApiService.orderDetailAY(Params.getOrderDetailParamsAY(uoid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.<ResponseBean<SimpleStoreOrderDetailSumBean>>mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<SimpleStoreOrderDetailSumBean>>() {
                    @Override
                    public void onCompleted() {
                        refreshLayout_roomlist.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMsg(e.getCause().getMessage());
                        refreshLayout_roomlist.finishRefresh();
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onNext(ResponseBean<SimpleStoreOrderDetailSumBean> responseBean) {
                        if (responseBean.getState() == 1) {
                            // The list from the reply becomes the new field value; the adapter's
                            // old list is not changed in place.
                            simpleOrderDetailBeanList = responseBean.getObj().getDetail();
                            int skilltype = 0;
                            // The skill type may be null; it then counts as 0, which gives the
                            // cleaning title.
                            if (responseBean.getObj().getOrderM().getIng_SkillType() == null) {
                                skilltype = 0;
                            } else {
                                skilltype = responseBean.getObj().getOrderM().getIng_SkillType();
                            }
                            int Ing_IsQDCF = responseBean.getObj().getOrderM().getIng_IsQDCF();
                            int Ing_CleanGuide = responseBean.getObj().getOrderM().getIng_CleanGuide();
                            // Type 1 titles the list as repair rooms, any other as cleaning rooms,
                            // with the count appended: 3 rooms of type 1 show "维修房间列表(3)".
                            if (skilltype == 1) {
                                tv_header_title.setText("维修房间列表(" + simpleOrderDetailBeanList.size() + ")");
                            } else {
                                tv_header_title.setText("清洁房间列表(" + simpleOrderDetailBeanList.size() + ")");
                            }
                            // Both flags are set before setData, so they are in place when the
                            // adapter gets the new rows.
                            roomListAdapter.Ing_IsQDCF = Ing_IsQDCF;
                            roomListAdapter.Ing_CleanGuide = Ing_CleanGuide;
                            roomListAdapter.setData(simpleOrderDetailBeanList, skilltype);
                        } else {
                            showMsg(responseBean.getMsg());
                        }
                        // Runs on success and on a refused reply, so the spinner and dialog stop
                        // in either case.
                        refreshLayout_roomlist.finishRefresh();
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }
                });
    }

    /**
     * Reads the room number stored under "roomno" in a message's data and passes it to
     * updateStatus.
     */
    class MyHander extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String roomno = msg.getData().getString("roomno");
            updateStatus(roomno);
        }
    }

    public void updateStatus(String roomno) {
    }
}
