/*
 * Loads the current shift's log and item list from getShiftLog, shows the items in ItemListAdapter
 * in mode 0 to collect restock quantities, and submits the whole log through saveShiftLog. save()
 * checks and sends the quantities held in logbean, which is the object handed to the adapter. The
 * save button stays disabled until a load succeeds, and a successful save closes the screen.
 */
package com.mc.app.fwthotel.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.adapter.ItemListAdapter;
import com.mc.app.fwthotel.bean.ItemBean;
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

/**
 * 补货：载入本班次的物品(getShiftLog)，逐项填写补货数量(ItemBean.num)，随班次记录提交(saveShiftLog)
 */
public class ShiftBHActivity extends BaseActivity {

    public TextView shiftname;
    public TextView shiftwh;
    public ListView item_list;
    public Button button_save;

    /**
     * One loading dialog field is shared by the load and save requests. Each request's callbacks
     * close the dialog that was created just before that request.
     */
    private Dialog mWeiboDialog;

    /**
     * Starts as an empty log with an empty item list, so the adapter and save() never meet null
     * items before loading. It is replaced by the server's object when the load succeeds.
     */
    public ShiftLogBean logbean;

    public ItemListAdapter itemListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shiftbh);
        ((TextView) findViewById(R.id.tv_header_title)).setText("补货");
        findViewById(R.id.rl_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        shiftname = findViewById(R.id.shiftname);
        shiftwh = findViewById(R.id.shiftwh);
        item_list = findViewById(R.id.item_list);
        button_save = findViewById(R.id.button_save);
        // Stays disabled until initdata gets a successful response, so save() cannot send the
        // empty placeholder log.
        button_save.setEnabled(false);
        button_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        logbean = new ShiftLogBean();
        logbean.setItems(new ArrayList<ItemBean>());
        //type 0：填写补货数量
        itemListAdapter = new ItemListAdapter(this, logbean, 0);
        item_list.setAdapter(itemListAdapter);
        initdata();
    }

    public void initdata() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(ShiftBHActivity.this, "加载中");
        // The request runs on the io scheduler and the callbacks run on the main thread because
        // they touch views. mapAccountCodes is applied to the response before the subscriber
        // receives it.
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
                        // The dialog is closed on failure as well, so the screen is never left
                        // blocked by the loading indicator.
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        showMsg(e.getCause().getMessage());
                    }

                    @Override
                    public void onNext(ResponseBean<ShiftLogBean> responseBean) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        // A response counts as loaded only when state is 1 and obj is non-null.
                        // Any other response shows its msg and leaves the placeholder log and the
                        // disabled button as they were.
                        if (responseBean.getState() == 1 && responseBean.getObj() != null) {
                            logbean = responseBean.getObj();
                            shiftname.setText("班次:" + logbean.getStr_ShiftName());
                            shiftwh.setText("仓库:" + logbean.getStr_WHName());
                            // A null item list from the server is replaced with an empty one, so
                            // the adapter and the loop in save() can iterate it.
                            if (logbean.getItems() == null) {
                                logbean.setItems(new ArrayList<ItemBean>());
                            }
                            // logbean now refers to a different instance than the one given to the
                            // constructor, so the adapter must be handed the new object.
                            itemListAdapter.setData(logbean);
                            button_save.setEnabled(true);
                        } else {
                            showMsg(responseBean.getMsg());
                        }
                    }
                });
    }

    public void save() {
        // At least one item must have a quantity above zero. For example, quantities 0, 0, 2 pass
        // this check, while all zeros show a prompt and send no request. Items with zero are still
        // sent as part of the log.
        boolean hasNum = false;
        for (ItemBean itemBean : logbean.getItems()) {
            if (itemBean.getNum() > 0) {
                hasNum = true;
            }
        }
        if (!hasNum) {
            showMsg("请填写补货数量");
            return;
        }
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(ShiftBHActivity.this, "提交中");
        // The entire logbean is turned into request parameters by Params.saveShiftLogParams.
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
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        showMsg(e.getCause().getMessage());
                    }

                    @Override
                    public void onNext(ResponseBean<Object> responseBean) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        // On success a message is shown and the screen closes. Any other state
                        // keeps the screen open with the entered quantities, so the user can try
                        // again.
                        if (responseBean.getState() == 1) {
                            showMsg("补货成功");
                            finish();
                        } else {
                            showMsg(responseBean.getMsg());
                        }
                    }
                });
    }
}
