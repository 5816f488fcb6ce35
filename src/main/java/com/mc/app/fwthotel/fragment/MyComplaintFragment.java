/*
 * Lists complaint records fetched page by page from the complaint search call and shows them
 * through a list adapter. onCreateView finds the views and wires pull-to-refresh, which goes back
 * to the first page, and load-more, which moves to the next page. It then calls initdata, which
 * builds the backing list and adapter and sends the first request. Every request goes through
 * updatelist: its callbacks replace or extend complainstoreBeans, step page back on failure, and
 * pass the list to setData, which switches between the list and the empty-data layout. The context
 * and loading dialog are set only in newInstance, so the fragment must be created through it.
 */
package com.mc.app.fwthotel.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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

/**
 * 我的投诉
 *
 * Fragment listing the user's complaints with pull-to-refresh and paged load-more; page is
 * 1-based and limit is the page size sent to the server.
 */

public class MyComplaintFragment extends Fragment {
    public SmartRefreshLayout smartRefreshLayout;
    public ListView listView;
    public Context context;
    /**
     * Backing list for the adapter. A first-page result replaces it with a new list, and later
     * pages are appended to it.
     */
    private List<ComplainstoreBean> complainstoreBeans;
    public ComplainstoreAdapter complainstoreAdapter;
    /**
     * Current 1-based page. Refresh resets it to 1, load-more raises it before requesting, and a
     * failed or rejected request lowers it again when it is above 1.
     */
    public int page = 1;
    /**
     * Page size sent with every search request.
     */
    public int limit = 10;

    private Dialog mWeiboDialog;//加载
    public LinearLayout layout_nodata;//空数据

    /**
     * Stores the context used for the adapter and toasts, and the dialog that each request closes
     * when it ends.
     */
    public static MyComplaintFragment newInstance(Context context, Dialog mWeiboDialog) {
        MyComplaintFragment fragment = new MyComplaintFragment();
        fragment.context = context;
        fragment.mWeiboDialog = mWeiboDialog;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mycomplaint, container, false);
        smartRefreshLayout = view.findViewById(R.id.refreshLayout_refresh);
        layout_nodata = view.findViewById(R.id.layout_nodata);
        listView = view.findViewById(R.id.listview);
        // Load-more starts enabled. An empty later page turns it off, and a refresh turns it back
        // on.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Re-enabled here because an earlier empty page may have switched load-more off.
                smartRefreshLayout.setEnableLoadMore(true);
                page = 1;
                updatelist();

            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so the call asks for the next page. On failure the
                // callbacks lower it again, so the next load-more retries the same page.
                page++;
                updatelist();
            }
        });
        // Runs after listView is found, because initdata attaches the adapter to it and sends the
        // first request with page 1.
        initdata();
        return view;
    }

    /**
     * 初始化数据
     */
    public void initdata() {
        complainstoreBeans = new ArrayList<>();
        // The adapter receives the same list instance that the callbacks later extend.
        complainstoreAdapter = new ComplainstoreAdapter(context, complainstoreBeans, 0);
        listView.setAdapter(complainstoreAdapter);
        updatelist();
    }

    /**
     * 刷新数据
     */
    public void setData() {
        if (complainstoreBeans == null || complainstoreBeans.size() == 0) {
            smartRefreshLayout.setBackgroundColor(Color.parseColor("#EFEFEF"));
            layout_nodata.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            smartRefreshLayout.setBackgroundColor(Color.parseColor("#FEFEFE"));
            layout_nodata.setVisibility(View.INVISIBLE);
            listView.setVisibility(View.VISIBLE);
        }
        // The list is always passed to the adapter again, because a first-page result swaps
        // complainstoreBeans for a new list that the adapter was not built with.
        complainstoreAdapter.setData(complainstoreBeans);
    }

    /**
     * 请求加载数据
     */
    public void updatelist() {
        // Asks for page `page` with `limit` rows, and the first and last arguments stay fixed. The
        // network call runs on an io thread, results are delivered on the main thread, and they
        // pass through mapAccountCodes before reaching the subscriber.
        Api.getInstance().mApiService.complaintSearch(
                Params.complaintSearchParams(0, limit, page, ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.<ResponseBean<List<ComplainstoreBean>>>mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<List<ComplainstoreBean>>>() {
                    @Override
                    public void onCompleted() {
                        // Both indicators are stopped because the same subscriber serves refresh
                        // and load-more requests.
                        WeiboDialogUtils.closeDialog(mWeiboDialog);//加载框
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        WeiboDialogUtils.closeDialog(mWeiboDialog);//加载框
                        showMsg(e.getCause().getMessage());
                        // Undoes the load-more step. For example, if page 3 fails, page goes back
                        // to 2, so the next load-more asks for 3 again, while a failing page 1
                        // stays 1.
                        if (page > 1) {
                            page--;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onNext(ResponseBean<List<ComplainstoreBean>> responseBean) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);//加载框
                        if (responseBean.getState() == 1) {

                            // Page 1 replaces the whole list, so a refresh drops the pages loaded
                            // before it. A null body becomes an empty list, so setData shows the
                            // empty-data layout.
                            if (page == 1) {
                                complainstoreBeans = responseBean.getObj() == null ? new ArrayList<ComplainstoreBean>() : responseBean.getObj();
                            } else {
                                if (responseBean.getObj() == null || responseBean.getObj().size() == 0) {
                                    // An empty later page marks the end of the data. Load-more is
                                    // disabled, and page keeps the advanced number until a refresh
                                    // resets it to 1.
                                    smartRefreshLayout.setEnableLoadMore(false);
                                } else {
                                    complainstoreBeans.addAll(responseBean.getObj() == null ? new ArrayList() : responseBean.getObj());
                                }
                            }
                            setData();
                        } else {
                            // A state other than 1 shows the server message and undoes the page
                            // step in the same way as onError.
                            showMsg(responseBean.getMsg());
                            if (page > 1) {
                                page--;
                            }
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * 吐司
     */
    public void showMsg(String msg) {
        // Null or empty messages are skipped so that no blank toast appears.
        if (msg != null && msg.length() != 0) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }
}
