/*
 * Shows a paged list of complaints fetched from the server, where pull-to-refresh restarts at page
 * one and load-more appends the next page. onCreateView wires the refresh listeners, then initdata
 * creates the shared list and adapter and requests the first page. updatelist sends the request on
 * an IO thread and handles the result on the main thread, where onNext replaces or extends
 * complainstoreBeans and setData switches between the list and the empty view. The page counter is
 * shared state: the listeners move it before each request, and the failure paths step it back so
 * that a failed later page is asked for again.
 */
package com.mc.app.fwthotel.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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
import com.mc.app.fwthotel.adapter.ComplainstoreAdapter;
import com.mc.app.fwthotel.bean.ComplainstoreBean;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ComplaintOfMyFragment extends Fragment {
    public Context context;
    public ListView listView;
    public LinearLayout layout_nodata;
    /**
     * One-based page number, sent unchanged by updatelist, so each listener sets or advances it
     * before calling that method; limit is the page size.
     */
    public int page = 1;
    public int limit = 10;
    /**
     * Loading dialog handed in by newInstance; every callback of updatelist closes it, but nothing
     * in this class opens it.
     */
    private Dialog mWeiboDialog;
    /**
     * All rows loaded so far: replaced when page 1 arrives, appended to for later pages.
     */
    private List<ComplainstoreBean> complainstoreBeans;
    public SmartRefreshLayout smartRefreshLayout;
    public ComplainstoreAdapter complainstoreAdapter;
    public ComplaintOfMyFragment() {

    }

    /**
     * Factory that sets context and the dialog; the no-argument constructor leaves both null, and
     * the adapter and toasts need the context.
     */
    public static ComplaintOfMyFragment newInstance(Context context, Dialog mWeiboDialog){
        ComplaintOfMyFragment complaintOfMyFragment = new ComplaintOfMyFragment();
        complaintOfMyFragment.context = context;
        complaintOfMyFragment.mWeiboDialog = mWeiboDialog;
        return complaintOfMyFragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complaintofmy, container, false);
        smartRefreshLayout = view.findViewById(R.id.refreshLayout_refresh);
        layout_nodata =  view.findViewById(R.id.layout_nodata);
        listView = view.findViewById(R.id.listview);
        // Load-more is enabled here and again on every refresh, because onNext turns it off when a
        // later page comes back empty.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Re-enables load-more that an earlier empty page may have disabled, and resets
                // page so onNext replaces the list instead of appending to it.
                smartRefreshLayout.setEnableLoadMore(true);
                page = 1;
                updatelist();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. For example, if the counter goes from 2
                // to 3 and the call fails, it is stepped back to 2, so the next load-more asks for
                // page 3 again.
                page++;
                updatelist();
            }
        });
        // Runs after listView is found, because initdata attaches the adapter to it.
        initdata();

        return view;
    }
    public void initdata(){
        complainstoreBeans = new ArrayList<>();
        // The adapter starts with the empty list and is given the current list again by each
        // setData call.
        complainstoreAdapter = new ComplainstoreAdapter(context,complainstoreBeans,1);
        listView.setAdapter(complainstoreAdapter);
        updatelist();
    }
    /**
     * A null or empty list shows the no-data layout and hides the list; otherwise the reverse. The
     * adapter is always re-fed because page 1 replaces complainstoreBeans with a new list object.
     */
    public void setData(){
        if(complainstoreBeans == null || complainstoreBeans.size() == 0){
            smartRefreshLayout.setBackgroundColor(Color.parseColor("#EFEFEF"));
            layout_nodata.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }else {
            smartRefreshLayout.setBackgroundColor(Color.parseColor("#FEFEFE"));
            layout_nodata.setVisibility(View.INVISIBLE);
            listView.setVisibility(View.VISIBLE);
        }
        complainstoreAdapter.setData(complainstoreBeans);
    }
    public void updatelist(){
        // Requests `limit` rows of page `page`. The work is subscribed on the IO scheduler, and
        // results are observed on the main thread so the callbacks can touch views.
        Api.getInstance().mApiService.complaintSearch(Params.complaintSearchParams(1,limit,page,""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.<ResponseBean<List<ComplainstoreBean>>>mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<List<ComplainstoreBean>>>() {
                    @Override
                    public void onCompleted() {
                        // Both indicators are finished because either a refresh or a load-more may
                        // have started this request.
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        showMsg(e.getCause().getMessage());
                        // Undoes the page advance of a failed load-more while keeping the page at
                        // 1 or higher.
                        if (page > 1) {
                            page--;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onNext(ResponseBean<List<ComplainstoreBean>> responseBean) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        if(responseBean.getState()==1){
                            // The first page replaces the whole list; a null payload becomes an
                            // empty list, so setData shows the empty view.
                            if(page == 1 ){
                                complainstoreBeans = responseBean.getObj() == null?new ArrayList<>():responseBean.getObj();
                            }else {
                                // An empty later page means there are no more rows, so load-more
                                // stays off until the next refresh. Page is not stepped back here:
                                // if pages 1 and 2 are full and page 3 is empty, page stays at 3.
                                if(responseBean.getObj() == null || responseBean.getObj().size()== 0){
                                    smartRefreshLayout.setEnableLoadMore(false);
                                }else {
                                    // A non-empty later page is appended after the earlier rows,
                                    // keeping them in server order.
                                    complainstoreBeans.addAll(responseBean.getObj() == null?new ArrayList<>():responseBean.getObj());
                                }
                            }
                            setData();
                        }else {
                            // A state other than 1 is a server-side failure; the list is left
                            // unchanged, the message is shown and a failed later page is asked
                            // for again on the next load-more.
                            showMsg(responseBean.getMsg());
                            if (page > 1) {
                                page--;
                            }
                        }
                        // The indicators are also finished here, right after the data is handled,
                        // not only in onCompleted.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }
    /**
     * Null or empty messages are skipped; the others show as long toasts.
     */
    public void showMsg(String msg){
        if(msg!= null && msg.length()!=0){
            Toast.makeText(context,msg,Toast.LENGTH_LONG).show();
        }
    }

}
