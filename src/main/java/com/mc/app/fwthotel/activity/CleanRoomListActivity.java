/*
 * Lists the rooms of one order that need cleaning. onCreate reads the order id from the intent,
 * binds an adapter over an empty list, and calls updateData() once; later pull-to-refresh gestures
 * call it again. updateData() fetches the order detail on the IO scheduler and handles the reply
 * on the main thread. On success it hands the room list to the adapter and shows its count in the
 * header. Every reply path closes the loading dialog and ends the refresh animation.
 */
package com.mc.app.fwthotel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.adapter.CleanRoomListAdapter;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.SimpleOrderDetailBean;
import com.mc.app.fwthotel.bean.SimpleStoreOrderDetailSumBean;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 清洁房间列表
 */
public class CleanRoomListActivity extends BaseActivity {

    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.room_list)
    public ListView room_list;
    @BindView(R.id.refreshLayout_cleanroomlist)
    public SmartRefreshLayout refreshLayout_cleanroomlist;
    //订单id
    public int orderid;
    //清洁房间列表
    public CleanRoomListAdapter cleanRoomListAdapter;
    //清洁房间数据
    public List<SimpleOrderDetailBean> simpleOrderDetailBeanList;
    private Dialog mWeiboDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cleanroomlist);
        ButterKnife.bind(this);
        //获取订单id
        orderid = getIntent().getIntExtra("orderid", 0);
        tv_header_title.setText("清洁房间列表");
        simpleOrderDetailBeanList = new ArrayList<SimpleOrderDetailBean>();
        // The adapter starts with an empty list plus the order id; rooms reach it only through
        // setData() in updateData().
        cleanRoomListAdapter = new CleanRoomListAdapter(this, simpleOrderDetailBeanList, orderid);
        room_list.setAdapter(cleanRoomListAdapter);
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        // The first load runs before the refresh listener is attached, so no pull gesture starts
        // it, yet finishRefresh() is still called when it ends.
        updateData();
        refreshLayout_cleanroomlist.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                updateData();
            }
        });
    }

    public void updateData() {
        Api.getInstance().mApiService.orderDetail(Params.getOrderDetailParams(orderid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<SimpleStoreOrderDetailSumBean>>() {
                    @Override
                    public void onCompleted() {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        refreshLayout_cleanroomlist.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        // Uses the wrapped cause's message when the error wraps another, and
                        // otherwise the error's own message.
                        Throwable cause = e.getCause() != null ? e.getCause() : e;
                        showMsg(cause.getMessage());
                        refreshLayout_cleanroomlist.finishRefresh();
                    }

                    @Override
                    public void onNext(ResponseBean<SimpleStoreOrderDetailSumBean> responseBean) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        // Only state 1 counts as success; any other state shows the server's
                        // message and leaves the current list and title unchanged.
                        if (responseBean.getState() == 1) {
                            // The field is replaced by the reply's list, not filled in place, so
                            // the adapter sees the new rooms only through setData(); with three
                            // rooms the title becomes 清洁房间列表(3).
                            simpleOrderDetailBeanList = responseBean.getObj().getDetail();
                            tv_header_title.setText("清洁房间列表(" + simpleOrderDetailBeanList.size() + ")");
                            cleanRoomListAdapter.setData(simpleOrderDetailBeanList);
                        } else {
                            showMsg(responseBean.getMsg());
                        }
                        // finishRefresh() is called in onNext, onError and onCompleted, so the
                        // spinner stops whichever of these callbacks arrives.
                        refreshLayout_cleanroomlist.finishRefresh();
                    }

                });
    }

    @OnClick(R.id.rl_left)
    public void back() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
