/*
 * Lists the audit records of one order, chosen by the uoid intent extra, and offers a button that
 * opens RoomListActivity with the same uoid and ing_way. onCreate first builds an empty list and
 * attaches its adapter. Then initdata loads the records behind a loading dialog and hands them to
 * the adapter. The activity also adds itself to App.finshOrderstore.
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
import com.mc.app.fwthotel.adapter.ReasonListAdapter;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.StoreOrderAuditBean;
import com.mc.app.fwthotel.common.App;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FailedReasonActivity extends BaseActivity {
    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.text_resubmit)
    public TextView text_resubmit;
    @BindView(R.id.reasonList)
    public ListView reasonList;
    public ArrayList<String> images;
    public ReasonListAdapter reasonListAdapter;

    private Dialog mWeiboDialog;
    /**
     * Read from the uoid extra, or 0 if it is absent. The same value goes to the adapter, the
     * audit request and the resubmit screen.
     */
    public int uoid;
    /**
     * Read from the ing_way extra (0 if missing) and used only to forward to RoomListActivity.
     */
    public int ing_way;
    public List<StoreOrderAuditBean> storeOrderAuditBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_failedreason);
        ButterKnife.bind(this);
        tv_header_title.setText("查看原因");
        images=new ArrayList<>();
        App.finshOrderstore.add(this);
        uoid = getIntent().getIntExtra("uoid", 0);
        ing_way = getIntent().getIntExtra("ing_way", 0);
        storeOrderAuditBeanList = new ArrayList<>();
        // The adapter starts with this empty list. initdata later replaces it through setData with
        // the list from the server, rather than adding to this one.
        reasonListAdapter = new ReasonListAdapter(FailedReasonActivity.this, storeOrderAuditBeanList,uoid);
        reasonList.setAdapter(reasonListAdapter);
        initdata();

    }

    @OnClick(R.id.rl_left)
    public void back() {
        finish();
    }

    /**
     * This activity is not finished here, so it stays on the stack beneath RoomListActivity.
     */
    @OnClick(R.id.text_resubmit)
    public void resubmit() {
        Intent it = new Intent(FailedReasonActivity.this, RoomListActivity.class);
        it.putExtra("uoid", uoid);
        it.putExtra("ing_way", ing_way);
        startActivity(it);
    }

    public void initdata() {
        // The dialog is closed in onError, and after every onNext whatever the state. onCompleted
        // does nothing.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        Api.getInstance().mApiService.getOrderAuditList(Params.getOrderAuditParam(uoid)).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxSubscribeThread.<ResponseBean<List<StoreOrderAuditBean>>>mapAccountCodes()).
                subscribe(new MySubscriber<ResponseBean<List<StoreOrderAuditBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMsg(e.getCause().getMessage());
                        WeiboDialogUtils.closeDialog(mWeiboDialog);

                    }

                    @Override
                    public void onNext(ResponseBean<List<StoreOrderAuditBean>> responseBean) {
                        if (responseBean.getState() == 1) {
                            // A null body with state 1 keeps the current list and adapter
                            // contents.
                            if (responseBean.getObj() != null) {
                                storeOrderAuditBeanList = responseBean.getObj();
                                reasonListAdapter.setData(storeOrderAuditBeanList);
                            }
                        } else {
                            showMsg(responseBean.getMsg());
                        }
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }
                });
    }
}
