/*
 * Loads the current shift's log of items, shows its shift name and warehouse, and lets the user
 * submit it as the shift handover. initdata fetches the log with the JWT parameters, stores it in
 * logbean and passes it to ItemListAdapter; it runs on create and on every resume. The save button
 * is enabled only after a load succeeds, and save posts the current logbean, closing the screen
 * when the server accepts it. A single loading dialog field is shared by load and save and is
 * closed in their callbacks.
 */
package com.mc.app.fwthotel.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.adapter.ItemListAdapter;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.ShiftLogBean;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShiftActivity extends BaseActivity {

    @BindView(R.id.rl_left)
    public LinearLayout rl_left;

    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;

    @BindView(R.id.shiftname)
    public TextView shiftname;

    @BindView(R.id.shiftwh)
    public TextView shiftwh;

    @BindView(R.id.item_list)
    public ListView item_list;

    @BindView(R.id.button_save)
    public Button button_save;

    private Dialog mWeiboDialog;

    /**
     * Starts as an empty log with an empty item list, then is replaced by each successful load;
     * save always sends the object held here.
     */
    public ShiftLogBean logbean;

    public ItemListAdapter itemListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shift);
        ButterKnife.bind(this);
        // Stays disabled until a load succeeds, so the empty placeholder log cannot be submitted.
        button_save.setEnabled(false);
        logbean = new ShiftLogBean();
        logbean.setItems(new ArrayList<>());
        tv_header_title.setText("交班盘点");
        // The adapter gets the placeholder log so the list has data before the first reply.
        itemListAdapter = new ItemListAdapter(this, logbean, 1);
        item_list.setAdapter(itemListAdapter);
        // Created before the first load; the load's onNext or onError closes it. onResume also
        // runs after onCreate, so a first start loads twice.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(ShiftActivity.this, "加载中");
        initdata();
    }

    @OnClick({R.id.rl_left})
    public void back() {
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each return, which replaces logbean with the server's copy.
        initdata();
    }

    public void initdata() {
        Api.getInstance().mApiService.getShiftLog(Params.getJwtMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.<ResponseBean<ShiftLogBean>>mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<ShiftLogBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load disables saving again, even if an earlier load had enabled
                        // it.
                        button_save.setEnabled(false);
                        showMsg(e.getCause().getMessage());
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onNext(ResponseBean<ShiftLogBean> responseBean) {
                        // A successful reply without a log is treated like a refusal: nothing to
                        // show or submit.
                        if (responseBean.getState() == 1 && responseBean.getObj() != null) {
                            button_save.setEnabled(true);
                            logbean = responseBean.getObj();
                            if (logbean != null) {
                                shiftname.setText("班次:" + logbean.getStr_ShiftName());
                                shiftwh.setText("仓库:" + logbean.getStr_WHName());
                            }
                            // A log with no item list gets an empty one, so the adapter always
                            // receives a non-null list.
                            if (logbean.getItems() == null) {
                                logbean.setItems(new ArrayList<>());
                            }
                            // The adapter is handed the new log object, since logbean now refers
                            // to a different instance.
                            itemListAdapter.setData(logbean);
                        } else {
                            button_save.setEnabled(false);
                            showMsg(responseBean.getMsg());
                        }
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }
                });
    }

    @OnClick({R.id.button_save})
    public void save() {
        // Replaces the loading dialog field, so the close calls below target this submit dialog.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(ShiftActivity.this, "提交中");
        Api.getInstance().mApiService.saveShiftLog(Params.saveShiftLogParams(logbean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.<ResponseBean<Object>>mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<Object>>() {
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
                    public void onNext(ResponseBean<Object> responseBean) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        if (responseBean.getState() == 1) {
                            showMsg("交班成功");
                            // On success the screen closes through back(), which finishes this
                            // activity.
                            back();
                        } else {
                            showMsg(responseBean.getMsg());
                        }
                    }
                });
    }

}
