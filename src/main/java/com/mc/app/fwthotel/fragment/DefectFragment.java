/*
 * Loads the item list of one room, identified by uoid and roomno, with the request's third
 * argument fixed at 1, and shows it through DefectListAdapter with pull-to-refresh. newInstance
 * stores the identifiers, context and dialog and starts with an empty list. onCreateView builds
 * the adapter on that list and calls updateData. A successful response replaces roomItemSumBeen,
 * and setdata pushes it to the adapter and toggles the empty view. There is no paging: each load
 * replaces the whole list.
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
import com.mc.app.fwthotel.adapter.DefectListAdapter;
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

public class DefectFragment extends Fragment {
    public ListView defect_list;
    public SmartRefreshLayout refreshLayout_defect;
    public Context context;
    public DefectListAdapter defectListAdapter;
    public int uoid;
    public String roomno;
    public List<RoomItemSuppleInfo> roomItemSumBeen;
    private Dialog mWeiboDialog;
    public LinearLayout layout_nodata;
    public DefectFragment() {

    }
    /**
     * Factory that creates the empty list up front, so the adapter and setdata never see null
     * before the first response arrives.
     */
    public static DefectFragment newInstance(int uoid,String roomno,Context context, Dialog mWeiboDialog){
        DefectFragment fragment = new DefectFragment();
        fragment.uoid = uoid;
        fragment.roomno = roomno;
        fragment.context = context;
        fragment.mWeiboDialog = mWeiboDialog;
        fragment.roomItemSumBeen = new ArrayList<>();
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_defect,container,false);
        defect_list = view.findViewById(R.id.defect_list);
        refreshLayout_defect = view.findViewById(R.id.refreshLayout_defect);
        layout_nodata = view.findViewById(R.id.layout_nodata);

        // The adapter also receives uoid and roomno along with the rows.
        defectListAdapter = new DefectListAdapter(context,roomItemSumBeen,uoid,roomno);
        defect_list.setAdapter(defectListAdapter);
        refreshLayout_defect.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh re-runs the same full request; there is no page state.
                updateData();
            }
        });
        // The first load runs on every view creation, so returning to this fragment fetches again.
        updateData();
        return view;
    }
    public void updateData(){
        Api.getInstance().mApiService.GetRoomItem(Params.getGetRoomItemParams(uoid,roomno,1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.<ResponseBean<List<RoomItemSuppleInfo>>>mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<List<RoomItemSuppleInfo>>>() {
                    @Override
                    public void onCompleted() {
                        refreshLayout_defect.finishRefresh();
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the list is kept, but setdata still runs so the empty view
                        // matches whatever list is current.
                        showMsg(e.getCause().getMessage());
                        refreshLayout_defect.finishRefresh();
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        setdata();
                    }
                    @Override
                    public void onNext(ResponseBean<List<RoomItemSuppleInfo>> responseBean) {
                        if(responseBean.getState() == 1){
                            if(responseBean != null){
                                // A null payload becomes an empty list, which makes setdata show
                                // the no-data layout.
                                roomItemSumBeen = responseBean.getObj() == null?new ArrayList<RoomItemSuppleInfo>():responseBean.getObj();
                            }
                        }else {
                            // A state other than 1 keeps the previous list and only shows the
                            // server message.
                            showMsg(responseBean.getMsg());
                        }
                        // setdata runs on both branches, so the adapter always gets the current
                        // list.
                        setdata();
                        refreshLayout_defect.finishRefresh();
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }
                });
    }
    /**
     * The no-data layout is visible when the list is null or empty and invisible otherwise, while
     * the list view itself stays shown.
     */
    public void setdata(){
        if(roomItemSumBeen == null || roomItemSumBeen.size() == 0){
            layout_nodata.setVisibility(View.VISIBLE);
        }else {
            layout_nodata.setVisibility(View.INVISIBLE);
        }
        defectListAdapter.setData(roomItemSumBeen);
    }
    /**
     * Holds the most recent toast; showMsg skips null or empty text and uses the short duration.
     */
    Toast toast;
    public void showMsg(String msg){
        if(msg!= null && msg.length()!=0){
            toast = Toast.makeText(context,msg,Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
