/*
 * Shows a list of app versions fetched from the server, with pull-to-refresh and an empty-state
 * placeholder. onCreate binds the views, sets the header text, and then runs initview and initdata
 * in that order. initview builds the adapter over an empty list and hooks the refresh gesture, and
 * initdata then makes the first request. updateVersionList shows a loading dialog, requests the
 * list on an IO thread, and handles the result on the main thread, where every callback closes the
 * dialog and ends the refresh animation. A successful response replaces the list, and
 * setVersionData then chooses whether the list or the placeholder is visible and pushes the data
 * to the adapter.
 */
package com.mc.app.fwthotel.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.adapter.VersionAdapter;
import com.mc.app.fwthotel.bean.AppVersionBean;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.Tools;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryActivity extends BaseActivity {

    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.refreshLayout_history)
    public SmartRefreshLayout refreshLayout_history;
    @BindView(R.id.versionlist)
    public ListView versionlist;
    @BindView(R.id.layout_noversiondata)
    public LinearLayout layout_noversiondata;
    /**
     * Created once in initview; later results reach it through setData, not through a new adapter.
     */
    public VersionAdapter versionAdapter;
    /**
     * Swapped for a new list on a successful response rather than changed in place; it starts as
     * an empty ArrayList.
     */
    public List<AppVersionBean> appVersionBeen;
    /**
     * Overwritten on each request, so the callbacks of the latest request close the latest dialog.
     */
    private Dialog mWeiboDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // Binding must come first because the next lines use tv_header_title, versionlist and
        // refreshLayout_history.
        ButterKnife.bind(this);
        tv_header_title.setText("版本更新介绍");
        // initview must run before initdata because setVersionData, reached from the response,
        // calls versionAdapter.setData.
        initview();
        initdata();
    }

    @OnClick({R.id.rl_left})
    public void back() {
        finish();
    }
    public void initview(){
        appVersionBeen = new ArrayList<>();
        versionAdapter = new VersionAdapter(this,appVersionBeen);
        versionlist.setAdapter(versionAdapter);
        // A pull-down reruns the same request as the first load.
        refreshLayout_history.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                updateVersionList();
            }
        });
    }
    public void initdata(){
        updateVersionList();
    }
    //更新版本列表
    public void updateVersionList(){
        // A new loading dialog is created each time, including on pull-to-refresh.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        // The request parameters are built from this app's own version as returned by
        // Tools.getVersion.
        Api.getInstance().mApiService.getversionList(Params.getversionListParams(Tools.getVersion(this)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<List<AppVersionBean>>>() {
                    @Override
                    public void onCompleted() {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        refreshLayout_history.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors also stop the dialog and refresh animation before the message is
                        // shown.
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        refreshLayout_history.finishRefresh();
                        super.onError(e);
                        showMsg(e.getCause().getMessage());
                    }

                    @Override
                    public void onNext(ResponseBean<List<AppVersionBean>> response) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        refreshLayout_history.finishRefresh();
                        // Only state 1 replaces the list. Any other state leaves the previous list
                        // in place, and setVersionData redisplays it.
                        if(response.getState() == 1){
                            // A null obj becomes an empty list. For example, state 1 with obj null
                            // gives size 0, so the placeholder is shown instead of the list.
                            appVersionBeen = response.getObj() == null ? new ArrayList<AppVersionBean>():response.getObj();
                        }
                        setVersionData();
                    }
                });

    }

    //更新版本列表
    public void setVersionData(){
        // Null and empty are handled the same way: the list is hidden and layout_noversiondata is
        // shown.
        if(appVersionBeen == null || appVersionBeen.size() == 0){
            versionlist.setVisibility(View.GONE);
            layout_noversiondata.setVisibility(View.VISIBLE);
        }else {
            versionlist.setVisibility(View.VISIBLE);
            layout_noversiondata.setVisibility(View.GONE);
        }
        // The adapter gets the data in both branches, so it always matches the list that was last
        // decided on.
        versionAdapter.setData(appVersionBeen);
    }
}
