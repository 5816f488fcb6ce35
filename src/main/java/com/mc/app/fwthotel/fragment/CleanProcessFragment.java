/*
 * Shows a room's cleaning-process text, an HTML string from the same room-detail request as the
 * position page, in a transparent WebView inside a pull-to-refresh layout. newInstance stores the
 * order id, room number, context and dialog. onCreateView binds the views and fetches once, and
 * each pull-down calls updateWebData again. Each fetch ends by closing the dialog and stopping the
 * refresh animation, and either renders the ask-detail field, reveals the no-data layout or toasts
 * a message.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.RoomDetailBean;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CleanProcessFragment extends Fragment {
    public String TITLE = "title";
    public int orderid;
    public String roomno;
    public SmartRefreshLayout smartRefreshLayout;
    public WebView webView;
    public Context context;
    /**
     * Private here, so only newInstance sets it; every callback of a fetch closes it.
     */
    private Dialog mWeiboDialog;
    public LinearLayout layout_nodata;

    /**
     * Fills the fields directly on a new instance; context feeds showMsg and the dialog is closed
     * when a response or error arrives.
     */
    public static CleanProcessFragment newInstance(int orderid, String roomno, Context context, Dialog mWeiboDialog) {
        CleanProcessFragment fragment = new CleanProcessFragment();
        fragment.orderid = orderid;
        fragment.roomno = roomno;
        fragment.context = context;
        fragment.mWeiboDialog = mWeiboDialog;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cleanprocess, container, false);
        webView = rootView.findViewById(R.id.webView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Background colour and drawable alpha are both cleared so the WebView draws no background
        // of its own.
        webView.getBackground().setAlpha(0);
        smartRefreshLayout = rootView.findViewById(R.id.refreshLayout_process);
        layout_nodata = rootView.findViewById(R.id.layout_nodata);
        // Pull-down repeats the request; finishRefresh in each callback ends the animation.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                updateWebData();
            }
        });
        // First load happens here, right after the views are bound.
        updateWebData();
        return rootView;
    }

    public void updateWebData() {
        // Network work is on an IO thread and results come back on the main thread, where the
        // WebView and layouts may be touched; mapAccountCodes is composed after that switch.
        Api.getInstance().mApiService.getRoomDetail(Params.getRoomDeatailParams(orderid, roomno)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxSubscribeThread.mapAccountCodes()).subscribe(new MySubscriber<ResponseBean<RoomDetailBean>>() {
            @Override
            public void onCompleted() {
                // Clears the dialog and refresh when the stream finishes without error, even if no
                // item was emitted.
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                // The cause's message is shown, not the error's own; empty or null text is skipped
                // by showMsg.
                showMsg(e.getCause().getMessage());
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onNext(ResponseBean<RoomDetailBean> bean) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                // Only state 1 renders; other states toast the server message and keep whatever
                // page or no-data layout was showing.
                if (bean.getState() == 1) {
                    // Reads the ask-detail field, not the position-detail one; null object, null
                    // text or empty text reveals the no-data layout.
                    if (bean.getObj() != null && bean.getObj().getStr_ask_detail() != null && bean.getObj().getStr_ask_detail().length() > 0) {
                        // INVISIBLE hides the no-data layout but keeps its space.
                        layout_nodata.setVisibility(View.INVISIBLE);
                        // Renders the HTML string directly as text/html in UTF-8 with no base URL.
                        webView.loadDataWithBaseURL(null, bean.getObj().getStr_ask_detail(), "text/html", "utf-8", null);
                    } else {
                        layout_nodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    showMsg(bean.getMsg());
                }
                // Refresh stops for success and failure states alike.
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Long toast on the stored context, skipped for null or empty text.
     */
    public void showMsg(String msg) {
        if (null != msg && msg.length() != 0) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }

}
