/*
 * Shows a room's position detail, an HTML string fetched from the server for an order id and room
 * number, in a transparent WebView inside a pull-to-refresh layout. newInstance stores the ids, a
 * context for toasts and a dialog to close. onCreateView binds the views and starts the first
 * fetch, and each pull-down calls updateWebData again. Each fetch ends by closing the dialog and
 * stopping the refresh animation, and either loads the HTML, reveals the no-data layout or toasts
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

public class CleanPositionFragment extends Fragment {

    /**
     * Set by newInstance and sent with every room-detail request.
     */
    public int orderid;
    public String roomno;
    public SmartRefreshLayout smartRefreshLayout;
    public WebView webView;
    public Context context;
    public Dialog mWeiboDialog;
    public LinearLayout layout_nodata;

    /**
     * Builds the fragment and fills its fields directly; the context is what showMsg uses for
     * toasts, and the dialog is the one every response callback closes.
     */
    public static CleanPositionFragment newInstance(int orderid, String roomno, Context context, Dialog mWeiboDialog) {
        CleanPositionFragment fragment = new CleanPositionFragment();
        fragment.orderid = orderid;
        fragment.roomno = roomno;
        fragment.context = context;
        fragment.mWeiboDialog = mWeiboDialog;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_placement, container, false);
        webView = rootView.findViewById(R.id.webView);
        // A transparent background lets the layout behind show through the page area.
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Alpha 0 on the background drawable too, so none of the WebView's own background is drawn
        // over the layout behind it.
        webView.getBackground().setAlpha(0);
        smartRefreshLayout = rootView.findViewById(R.id.refreshLayout_placement);
        layout_nodata = rootView.findViewById(R.id.layout_nodata);
        // A pull-down reruns the same request; the callbacks call finishRefresh to stop the
        // animation.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                updateWebData();
            }
        });
        // Fetches once as soon as the view exists, so content appears without a pull.
        updateWebData();
        return rootView;
    }

    public void updateWebData() {
        // The request runs on an IO thread and callbacks arrive on the main thread, which the view
        // calls inside them need; the mapAccountCodes transformer is applied after that switch.
        Api.getInstance().mApiService.getRoomDetail(Params.getRoomDeatailParams(orderid, roomno)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxSubscribeThread.mapAccountCodes()).subscribe(new MySubscriber<ResponseBean<RoomDetailBean>>() {
            @Override
            public void onCompleted() {
                // Runs when the stream ends without error, so the dialog and refresh are also
                // cleared when completion comes with no item.
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                // Toasts the message of the error's cause, not of the error itself; showMsg drops
                // null or empty text.
                showMsg(e.getCause().getMessage());
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onNext(ResponseBean<RoomDetailBean> bean) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                // State 1 is the success code here; any other state only toasts the server
                // message, leaving the page and the no-data layout as they were.
                if (bean.getState() == 1) {
                    // A null object, null text or zero-length text all count as no data and show
                    // the no-data layout instead of loading.
                    if (bean.getObj() != null && bean.getObj().getStr_position_detail() != null && bean.getObj().getStr_position_detail().length() > 0) {
                        layout_nodata.setVisibility(View.INVISIBLE);
                        // Loads the HTML string itself as text/html in UTF-8, with no base or
                        // history URL.
                        webView.loadDataWithBaseURL(null, bean.getObj().getStr_position_detail(), "text/html", "utf-8", null);
                    } else {
                        layout_nodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    showMsg(bean.getMsg());
                }
                // Stops the refresh animation whatever the state was.
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Long toast on the stored context; null or empty text shows nothing, so a blank server
     * message is silent.
     */
    public void showMsg(String msg) {
        if (null != msg && msg.length() != 0) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }

}
