/*
 * Loads the items of one room, identified by uoid and roomno, with the request's third argument
 * fixed at 2 (DefectFragment sends 1 to the same call), and lists them through
 * GoodsSuppleListAdapter with pull-to-refresh. newInstance stores the identifiers, context and
 * dialog and starts with an empty list. onCreateView builds the adapter on that list and calls
 * updateData. A successful response replaces roomTypeItemBeen, which setData hands to the adapter
 * while toggling the empty view.
 */
package com.mc.app.fwthotel.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.adapter.GoodsSuppleListAdapter;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.RoomItemSuppleInfo;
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

public class GoodsSuppleFragment extends Fragment {
    private View view;
    public ListView goodslist;
    public SmartRefreshLayout refreshLayout_goodslist;
    public Context context;
    public GoodsSuppleListAdapter goodsSuppleListAdapter;
    public List<RoomItemSuppleInfo> roomTypeItemBeen;
    public int uoid;
    public String roomno;
    private Dialog mWeiboDialog;
    public LinearLayout layout_nodata;
    public GoodsSuppleFragment() {

    }

    /**
     * Factory that creates the empty list up front, so the adapter and setData never see null
     * before the first response.
     */
    public static GoodsSuppleFragment newInstance(int uoid,String roomno,Context context, Dialog mWeiboDialog) {

        GoodsSuppleFragment goodsSuppleFragment = new GoodsSuppleFragment();
        goodsSuppleFragment.uoid = uoid;
        goodsSuppleFragment.roomno = roomno;
        goodsSuppleFragment.context = context;
        goodsSuppleFragment.mWeiboDialog = mWeiboDialog;
        goodsSuppleFragment.roomTypeItemBeen = new ArrayList<>();
        return goodsSuppleFragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_goodssupple,container,false);
        refreshLayout_goodslist = view.findViewById(R.id.refreshLayout_goodslist);
        goodslist = view.findViewById(R.id.goodslist);
        layout_nodata = view.findViewById(R.id.layout_nodata);
        // The adapter receives uoid and roomno as well as the rows.
        goodsSuppleListAdapter = new GoodsSuppleListAdapter(context,roomTypeItemBeen,uoid,roomno);
        goodslist.setAdapter(goodsSuppleListAdapter);
        refreshLayout_goodslist.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh repeats the whole request and replaces the list; there is no paging.
                updateData();
            }
        });
        updateData();
        return view;
    }
    public void updateData(){
        // Runs on the IO scheduler and delivers to the main thread, where the views are changed.
        Api.getInstance().mApiService.GetRoomItem(Params.getGetRoomItemParams(uoid,roomno,2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.<ResponseBean<List<RoomItemSuppleInfo>>>mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<List<RoomItemSuppleInfo>>>() {
                    @Override
                    public void onCompleted() {
                        // Both the dialog and the refresh indicator are closed here as well as in
                        // onNext.
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        refreshLayout_goodslist.finishRefresh();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        // Unlike DefectFragment, a failure leaves the list and the empty view
                        // exactly as they were.
                        showMsg(e.getCause().getMessage());
                        refreshLayout_goodslist.finishRefresh();
                    }
                    @Override
                    public void onNext(ResponseBean<List<RoomItemSuppleInfo>> responseBean) {
                        // The dialog is closed before the response is examined, so it disappears
                        // even when the state is not 1.
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        if(responseBean.getState() == 1){
                            if(responseBean != null){
                                // A null payload becomes an empty list, so setData shows the
                                // no-data layout.
                                roomTypeItemBeen = responseBean.getObj()==null?new ArrayList<RoomItemSuppleInfo>():responseBean.getObj();
                            }
                        }else {
                            // A state other than 1 keeps the earlier rows and shows the server
                            // message.
                            showMsg(responseBean.getMsg());
                        }
                        // setData runs on both branches, re-feeding the adapter with the current
                        // list.
                        setData();
                        refreshLayout_goodslist.finishRefresh();
                    }
                });
    }
    /**
     * The no-data layout is shown for a null or empty list and made invisible otherwise; the list
     * view is not hidden.
     */
    public void setData(){
        if(roomTypeItemBeen == null || roomTypeItemBeen.size() == 0){
            layout_nodata.setVisibility(View.VISIBLE);
        }else {
            layout_nodata.setVisibility(View.INVISIBLE);
        }
        goodsSuppleListAdapter.setData(roomTypeItemBeen);
    }
    Toast toast;
    /**
     * Skips null or empty text; otherwise shows a short toast and keeps it in the field.
     */
    public void showMsg(String msg){
        if(msg!= null && msg.length()!=0){
            toast = Toast.makeText(context,msg,Toast.LENGTH_SHORT);
            toast.show();
        }
    }

}
