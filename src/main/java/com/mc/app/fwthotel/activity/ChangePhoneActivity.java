/*
 * Changes the account's mobile number in two steps: an SMS code is requested for the newly entered
 * number, then the number and code are submitted together. onCreate takes a UserAccountBean from
 * the intent and shows its current mobile in text_content. getcode and changephone each validate
 * the input, open a loading dialog, run the API call on the IO scheduler and handle the result on
 * the main thread, closing the dialog in every callback. A successful code request starts a
 * 60-second countdown on the code button. A successful change notifies AccountActivity through its
 * handler and closes the screen.
 */
package com.mc.app.fwthotel.activity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.UserAccountBean;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.BaseUtil;
import com.mc.app.fwthotel.common.util.CountDownTimers;
import com.mc.app.fwthotel.common.util.SPerfUtil;
import com.mc.app.fwthotel.common.util.StringUtil;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;
import com.mc.app.fwthotel.view.ClearEditText;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePhoneActivity  extends BaseActivity {
    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.button_getcode)
    public TextView button_getcode;
    @BindView(R.id.button_changephone)
    public Button button_changephone;
    @BindView(R.id.input_iphone)
    public ClearEditText input_iphone;
    @BindView(R.id.input_code)
    public ClearEditText input_code;
    @BindView(R.id.text_content)
    public TextView text_content;
    @BindDrawable(R.drawable.button_bg2)
    public  Drawable button_bg2;
    @BindDrawable(R.drawable.button_bg1)
    public  Drawable button_bg1;
    /**
     * Holds the dialog of the most recent request; each callback closes whatever is stored here.
     */
    private Dialog mWeiboDialog;//加载框
    /**
     * Filled in onCreate from the "userAccountBean" extra, which must be present because its
     * mobile number is read at once.
     */
    public  UserAccountBean userAccountBean = null;
    /**
     * Created on first use by getCountDown and reused for later code requests.
     */
    private CountDownTimers sendReceiveCountDown;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_changephone);
        ButterKnife.bind(this);
        tv_header_title.setText("");
        userAccountBean = (UserAccountBean) getIntent().getSerializableExtra("userAccountBean");
        text_content.setText("验证码将通过短信发送至 "+ userAccountBean.getStr_mobile());
    }

    @OnClick({R.id.button_getcode})
    public void getcode(){
        final String iphone= input_iphone.getText().toString();
        // An invalid number only shows an alert; no dialog is opened and no request is sent.
        if (!StringUtil.isMobile(iphone)) {
            BaseUtil.showAlert(ChangePhoneActivity.this, "请输入正确的手机号码");
            return;
        }

        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(ChangePhoneActivity.this, "获取验证码中...");
        // The request runs on the IO scheduler and its callbacks on the main thread, so they can
        // touch the dialog and views; the JWT comes from SPerfUtil.
        Api.getInstance().mApiService.sendsmsByMobile(iphone, SPerfUtil.getJwtToken())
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

                        // State 1 is treated as success; any other state shows the server's
                        // message and leaves the button as it was.
                        if (responseBean.getState() == 1) {
                            showMsg("发送验证码成功");
                            getCountDown().start();
                        } else {
                            showMsg(responseBean.getMsg());
                        }

                    }
                });
    }

    /**
     * One timer of 60 seconds ticking each second; because the instance is reused, a later
     * successful request restarts the same countdown.
     */
    public CountDownTimers getCountDown() {
        if (sendReceiveCountDown == null) {
            sendReceiveCountDown = new CountDownTimers(60 * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The cast binds before the division, which is fine for the at most 60000 ms
                    // here: 45300 ms becomes 45, so the button shows a whole number of seconds.
                    int second = (int) millisUntilFinished / 1000;
                    button_getcode.setText("重新获取(" + second + ")");
                    // Setting clickable false on every tick keeps the code button disabled for the
                    // whole countdown.
                    button_getcode.setClickable(false);

                }

                @Override
                public void onFinish() {
                    button_getcode.setText("获取验证码");
                    // Restores the label and lets the user ask for a new code.
                    button_getcode.setClickable(true);
                }
            };
        }
        return sendReceiveCountDown;
    }
    @OnClick({R.id.rl_left})
    public void back(){
        finish();
    }
    @OnClick({R.id.button_changephone})
    public void changephone(){
        final String iphone= input_iphone.getText().toString();
        if (!StringUtil.isMobile(iphone)) {
            BaseUtil.showAlert(ChangePhoneActivity.this, "请输入正确的手机号码");
            return;
        }
        final String  code = input_code.getText().toString();
        // After the number check, a null or empty code also stops with an alert before any
        // request.
        if(StringUtil.isNullOrEmpty(code)){
            BaseUtil.showAlert(ChangePhoneActivity.this, "请输入验证码");
            return;
        }
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(ChangePhoneActivity.this, "提交中...");
        // Params.create_editmobile packs the new number and the code into the request parameters.
        Api.getInstance().mApiService.editMobile(Params.create_editmobile(iphone,code))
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

                        if (responseBean.getState() == 1) {
                            showMsg("修改成功");
                            // Tells AccountActivity to refresh by sending a message whose data
                            // carries command "update"; the static accountHandler must be non-null
                            // when this runs.
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("command", "update");
                            message.setData(bundle);
                            AccountActivity.accountHandler.sendMessage(message);
                            // The screen closes only on success; on failure it stays open so the
                            // user can correct the input.
                            finish();
                        } else {
                            showMsg(responseBean.getMsg());
                        }

                    }
                });


    }

}
