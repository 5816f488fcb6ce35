/*
 * Shows the user's cleaning orders in a paged list that three tabs can re-sort: ComOrder, time and
 * distance. updateorder fetches one page through Api with Params.getUserOrderParams. Page 1
 * replaces the list and later pages are appended; pull-to-refresh restarts at page 1 and load-more
 * advances the page. After each success or error, updateOrderindex simulates a click on the
 * selected tab, which repeats that tab's sort and lets setOrderData pass the result to
 * MyOrderListAdapter with the last known location. Both the time tab and updateorder flip
 * timeOrderType, so those two flips must stay paired.
 */
package com.mc.app.fwthotel.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDLocation;
import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.MainActivity;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.adapter.MyOrderListAdapter;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.UserOrderBean;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.DateUtil;
import com.mc.app.fwthotel.common.util.PermissionUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyOrderActivity extends BaseActivity {

    /**
     * Each of the three tab layouts holds a label and an indicator image. The selected tab's label
     * gets the highlight colour and only its image is visible.
     */
    @BindView(R.id.myorder_ComOrderLayout)
    public LinearLayout myorder_ComOrderLayout;
    @BindView(R.id.myorder_ComOrder)
    public TextView myorder_ComOrder;
    @BindView(R.id.myorder_ComOrderImg)
    public ImageView myorder_ComOrderImg;
    @BindView(R.id.myorder_TimeOrderLayout)
    public LinearLayout myorder_TimeOrderLayout;
    @BindView(R.id.myorder_TimeOrder)
    public TextView myorder_TimeOrder;
    @BindView(R.id.myorder_TimeOrderImg)
    public ImageView myorder_TimeOrderImg;
    @BindView(R.id.myorder_DisOrderLayout)
    public LinearLayout myorder_DisOrderLayout;
    @BindView(R.id.myorder_DisOrder)
    public TextView myorder_DisOrder;
    @BindView(R.id.myorder_DisOrderImg)
    public ImageView myorder_DisOrderImg;
    //数据为空布局
    @BindView(R.id.layout_noorderdata)
    public LinearLayout layout_noorderdata;

    @OnClick(R.id.rl_left)
    public void back() {
        finish();
    }

    //整体布局
    @BindView(R.id.refreshLayout_myorder)
    public SmartRefreshLayout refreshLayout_myorder;
    //订单列表
    @BindView(R.id.myorder_list)
    public ListView myorder_list;
    /**
     * The current list handed to the adapter. Page 1 and the U01/U02 answers replace it rather
     * than clear it, so setOrderData passes it to the adapter again each time.
     */
    public List<UserOrderBean> userOrderBeen;
    public MyOrderListAdapter myOrderListAdapter;
    /**
     * The page to request next, starting at 1 with orderlimit rows per page. Load-more raises it
     * before fetching, and the failure paths lower it again.
     */
    public int orderpage=1;
    public int orderlimit=10;
    public LocationManager locationManager;
    /**
     * The tab chosen last: 0 is ComOrder, 1 is time, 2 is distance. updateOrderindex reads it to
     * repeat that tab's sort after each fetch.
     */
    private int orderindex=0;
    /**
     * Also the direction the next time-tab click will sort in. That click sorts with the current
     * value and then flips it.
     */
    public int timeOrderType = 0;// 0 降序 1 升序
    @BindView(R.id.layout_search)
    public LinearLayout layout_search;

    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myorder);
        ButterKnife.bind(this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE); //获取Location Service服务

        refreshLayout_myorder.setEnableLoadMore(true);
        refreshLayout_myorder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh turns load-more back on, because an empty later page switches it off,
                // and then restarts at page 1.
                refreshLayout_myorder.setEnableLoadMore(true);
                orderpage=1;
                updateorder();
            }
        });
        refreshLayout_myorder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request; the failure paths in updateorder lower it
                // again so the same page is retried.
                orderpage++;
                updateorder();
            }
        });

        myorder_ComOrderLayout.setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        // The ComOrder tab is a newest-first time sort. It forces timeOrderType to
                        // 0 before sorting and leaves it at 0, so the next time-tab click also
                        // starts newest first.
                        orderindex=0;
                        timeOrderType = 0;
                        myorder_ComOrder.setTextColor(Color.parseColor("#F18101"));
                        myorder_ComOrderImg.setVisibility(View.VISIBLE);
                        myorder_TimeOrder.setTextColor(Color.parseColor("#000000"));
                        myorder_TimeOrderImg.setVisibility(View.INVISIBLE);
                        myorder_DisOrder.setTextColor(Color.parseColor("#000000"));
                        myorder_DisOrderImg.setVisibility(View.INVISIBLE);
                        myorderTimeOrder();
                    }
                }
        );
        myorder_TimeOrderLayout.setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        orderindex=1;
                        myorder_ComOrder.setTextColor(Color.parseColor("#000000"));
                        myorder_ComOrderImg.setVisibility(View.INVISIBLE);
                        myorder_TimeOrder.setTextColor(Color.parseColor("#F18101"));
                        myorder_TimeOrderImg.setVisibility(View.VISIBLE);
                        // The arrow follows the value the sort is about to use: 180 degrees for 1
                        // (oldest first) and 0 for 0 (newest first).
                        if (timeOrderType == 1) {
                            myorder_TimeOrderImg.setRotation(180);
                        } else {
                            myorder_TimeOrderImg.setRotation(0);
                        }
                        myorder_DisOrder.setTextColor(Color.parseColor("#000000"));
                        myorder_DisOrderImg.setVisibility(View.INVISIBLE);
                        myorderTimeOrder();
                        // Flipped after the sort so the next click sorts the other way. Starting
                        // at 0, the first click sorts newest first and leaves 1; the second sorts
                        // oldest first and leaves 0.
                        if (timeOrderType == 0) {
                            timeOrderType = 1;
                        } else {
                            timeOrderType = 0;
                        }
                    }
                }
        );
        myorder_DisOrderLayout.setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        orderindex=2;
                        myorder_ComOrder.setTextColor(Color.parseColor("#000000"));
                        myorder_ComOrderImg.setVisibility(View.INVISIBLE);
                        myorder_TimeOrder.setTextColor(Color.parseColor("#000000"));
                        myorder_TimeOrderImg.setVisibility(View.INVISIBLE);
                        myorder_DisOrder.setTextColor(Color.parseColor("#F18101"));
                        myorder_DisOrderImg.setVisibility(View.VISIBLE);
                        myorderDistanceOrder();
                    }
                }
        );
        tv_header_title.setText("我的清洁单");
        initdata();

    }
    /**
     * Shows the empty-data layout for a null or empty list, then passes the list and a freshly
     * read location to the adapter; a null location is passed on as it is.
     */
    public void setOrderData(){
        if(userOrderBeen==null||userOrderBeen.size()==0){
            layout_noorderdata.setVisibility(View.VISIBLE);
        }else{
            layout_noorderdata.setVisibility(View.INVISIBLE);
        }
        myOrderListAdapter.setData(userOrderBeen,getLocation());
    }

    public void myorderTimeOrder(){
        // Sorts in place by creation time parsed with DateUtil. With timeOrderType 0 the later
        // date compares as smaller and comes first; with 1 the earlier date comes first. Equal
        // times return 0.
        Collections.sort(userOrderBeen, new Comparator<UserOrderBean>() {
            @Override
            public int compare(UserOrderBean user1, UserOrderBean user2) {
                boolean isBigger = false;
                // 这里判断对象的大小
                Date date1 = DateUtil.dateParse(user1.getDt_cretate_time());
                Date date2 = DateUtil.dateParse(user2.getDt_cretate_time());
                if(date1.getTime()==date2.getTime()){
                    return 0;
                }
                if(date1.getTime()>date2.getTime()){
                    if(timeOrderType==0){
                        isBigger = false;
                    }else{
                        isBigger = true;
                    }
                }else{
                    if(timeOrderType==0){
                        isBigger = true;
                    }else{
                        isBigger = false;
                    }
                }
                return isBigger ? 1:-1;
            }
        });
        setOrderData();
    }

    public void myorderDistanceOrder(){
        // Sorts nearest first.
        Collections.sort(userOrderBeen, new Comparator<UserOrderBean>() {
            @Override
            public int compare(UserOrderBean user1, UserOrderBean user2) {
                // Double.compare gives a total order, placing NaN after every number, so the sort
                // contract holds even for odd distances.
                return Double.compare(user1.getDistance(),user2.getDistance());
            }
        });
        setOrderData();
    }

    public void initdata() {
        // A fresh list and adapter are built before the first fetch, so setOrderData, reached from
        // the sort paths, has an adapter to call.
        userOrderBeen=new ArrayList<>();
        myOrderListAdapter=new MyOrderListAdapter(MyOrderActivity.this,userOrderBeen);
        myorder_list.setAdapter(myOrderListAdapter);
        updateorder();
    }

    public BDLocation getLocation() {
        // Asks for permissions only when both fine and coarse location are missing, and does not
        // wait for the answer. The method carries on and may return null this time.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestPermission(MyOrderActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.READ_PHONE_STATE});
        }
        List<String> providerList = locationManager.getProviders(true);
        // Only a warning: with neither the network nor the gps provider enabled, the method still
        // goes on to read the last known location.
        if (!providerList.contains("network") && !providerList.contains("gps")) {
            showMsg("请先打开系统定位");
        }

        BDLocation location=null;
        // The location comes from the client owned by MainActivity.self. If that instance or its
        // client is absent, the result is null.
        if(MainActivity.self!=null&&MainActivity.self.mLocClient!=null){
            location = MainActivity.self.mLocClient.getLastKnownLocation();
        }

        return location;
    }

    public void updateOrderindex(){
        // Re-runs the chosen tab's handler through performClick, so highlighting, sorting and
        // setOrderData all happen again. Any other index does nothing.
        switch (orderindex){
            case 0:
                myorder_ComOrderLayout.performClick();
                break;
            case 1:
                myorder_TimeOrderLayout.performClick();
                break;
            case 2:
                myorder_DisOrderLayout.performClick();
                break;
        }
    }

    public void updateorder(){
        // Pre-flips timeOrderType while the time tab is active, because both the success and error
        // handlers end in updateOrderindex, and the click it simulates sorts and flips again. For
        // example, 1 becomes 0 here; the click then sorts newest first and restores 1, matching
        // what the user last saw.
        if(orderindex==1){
            if(timeOrderType==0){
                timeOrderType=1;
            }else{
                timeOrderType=0;
            }
        }
        Api.getInstance().mApiService.userOrderSearch(
                Params.getUserOrderParams(orderlimit,orderpage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<List<UserOrderBean>>>() {
                    @Override
                    public void onCompleted() {
                        // Stops both spinners at the end of a successful stream. onError does the
                        // same itself, since RxJava calls only one of onCompleted and onError.
                        refreshLayout_myorder.finishRefresh();
                        refreshLayout_myorder.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMsg(e.getCause().getMessage());
                        // Undoes the load-more increment so the failed page is requested again. A
                        // failed page 3 leaves orderpage at 2, and the next load-more asks for
                        // page 3 again.
                        if (orderpage > 1) {
                            orderpage--;
                        }
                        refreshLayout_myorder.finishRefresh();
                        refreshLayout_myorder.finishLoadMore();
                        updateOrderindex();
                    }

                    @Override
                    public void onNext(ResponseBean<List<UserOrderBean>> listResponseBean) {
                        // Only state 1 touches the list. Within it, the codes U01 and U02 mean no
                        // orders are shown and the user gets a dialog instead.
                        if (listResponseBean.getState() == 1) {
                            if(listResponseBean.getCode().equals("U01")){
                                new SweetAlertDialog(MyOrderActivity.this, SweetAlertDialog.NORMAL_TYPE)
                                        .setTitleText("请先完善信息再查看")
                                        .setCancelText("取消")
                                        .setConfirmText("前往完善个人信息")
                                        .showCancelButton(true)
                                        .showContentText(false)
                                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            public void onClick(SweetAlertDialog sDialog) {
                                                sDialog.cancel();
                                            }
                                        })
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.cancel();
                                                Intent it = new Intent(MyOrderActivity.this, AccountActivity.class);
                                                startActivity(it);
                                            }
                                        }).show();
                                // Resets to page 1 with an empty list and re-sorts, so the
                                // empty-data layout shows behind the dialog.
                                orderpage = 1;
                                userOrderBeen = new ArrayList<>();
                                updateOrderindex();
                                return;
                            }else if(listResponseBean.getCode().equals("U02")){
                                new SweetAlertDialog(MyOrderActivity.this, SweetAlertDialog.NORMAL_TYPE)
                                        .setTitleText("请等待审核")
                                        .setConfirmText("确定")
                                        .showCancelButton(false)
                                        .showContentText(false)
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.cancel();
                                            }
                                        }).show();
                                orderpage = 1;
                                userOrderBeen = new ArrayList<>();
                                updateOrderindex();
                                return;
                            }
                            // Page 1 replaces the list and maps a null result to an empty one.
                            // Later pages are appended; an empty or null later page turns off
                            // load-more without lowering orderpage.
                            if (orderpage == 1) {
                                userOrderBeen=(listResponseBean.getObj()==null)?new ArrayList<UserOrderBean>():listResponseBean.getObj() ;
                            } else {
                                if (listResponseBean.getObj() == null || listResponseBean.getObj().size() == 0) {
                                    refreshLayout_myorder.setEnableLoadMore(false);
                                } else {
                                    userOrderBeen.addAll((listResponseBean.getObj()==null)?new ArrayList():listResponseBean.getObj());
                                }
                            }
                        }else{
                            showMsg(listResponseBean.getMsg());
                            // A state other than 1 also rolls back the page, as onError does.
                            if (orderpage > 1) {
                                orderpage--;
                            }
                        }
                        // Re-sorts with the current tab, which also pushes the updated list to the
                        // adapter.
                        updateOrderindex();
                    }
                });
    }


}
