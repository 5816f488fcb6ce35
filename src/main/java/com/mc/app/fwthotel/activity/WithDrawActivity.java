/*
 * Withdraws the user's balance to Alipay (type 0) or WeChat (type 1). onCreate reads the type from
 * the intent, sets the title and calls update(), which fetches the account and fills balance,
 * canbalance and userAccountBean. Typing in the amount field runs changemoney(), which tidies the
 * input and shows a warning when a rule fails. The withdraw button repeats the same checks,
 * requires a bound account of the chosen type, and asks for confirmation. On confirmation it
 * starts LockActivity with request code 56. Only when that activity returns result 54 does
 * onActivityResult convert the amount to cents and call the endpoint that matches the type.
 */
package com.mc.app.fwthotel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.UserAccountBean;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;

import java.math.BigDecimal;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WithDrawActivity extends BaseActivity {
    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.edit_money)
    public EditText edit_money;
    @BindView(R.id.text_balance)
    public TextView text_balance;
    @BindView(R.id.text_canbalance)
    public TextView text_canbalance;
    @BindView(R.id.text_allwithdraw)
    public TextView text_allwithdraw;
    @BindView(R.id.text_warn)
    public TextView text_warn;
    @BindView(R.id.button_withdraw)
    public Button button_withdraw;

    /**
     * Both start at zero and are replaced by update(). They become null when the server string
     * does not parse, which changemoney() reports as failing to load user info. Until update()
     * succeeds, canbalance stays zero, so any amount of 1 or more is rejected as too large.
     */
    public BigDecimal balance = BigDecimal.valueOf(0);
    public BigDecimal canbalance = BigDecimal.valueOf(0);

    /**
     * Null until update() gets state 1. withdraw() reads it only after canbalance has passed
     * amount ≥ 1, which needs that same successful response, so it is set by then.
     */
    public UserAccountBean userAccountBean;

    /**
     * Created just before a withdrawal request and closed from that request's callbacks.
     */
    public Dialog weiboDialog = null;

    /**
     * 0:支付宝提现
     * 1：微信提现
     */
    public int type = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        // Defaults to 0 when the extra is missing. Any value other than 0 or 1 leaves the title
        // unchanged, and withdraw() later rejects it with a type error.
        type = getIntent().getIntExtra("type",0);
        if(type == 0){
            tv_header_title.setText("提现到支付宝");
        }
        else if(type == 1){
            tv_header_title.setText("提现到微信");
        }
        update();
    }

    public void update(){
        // The request runs on the io scheduler and delivers its results on the main thread, so the
        // callbacks below can touch views directly.
        Api.getInstance().mApiService.userInfomation(Params.getUserAccountParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.<ResponseBean<UserAccountBean>>mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<UserAccountBean>>() {
                               @Override
                               public void onCompleted() {

                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   showMsg(e.getCause().getMessage());
                               }

                               @Override
                               public void onNext(ResponseBean<UserAccountBean> responseBean) {
                                   // State 1 is treated as success; any other state shows the
                                   // server's message and leaves the previous values in place.
                                   if(responseBean.getState()==1){
                                       userAccountBean = responseBean.getObj();
                                       // The labels show the raw server strings, while the parsed
                                       // copies below are the ones that drive validation.
                                       text_balance.setText(responseBean.getObj().getDec_money_balance());
                                       text_canbalance.setText(responseBean.getObj().getDec_Receive());
                                       balance = getValue(responseBean.getObj().getDec_money_balance());
                                       canbalance = getValue(responseBean.getObj().getDec_Receive());
                                   }
                                   else{
                                       showMsg(responseBean.getMsg());
                                   }
                               }
                           }
                );
    }

    /**
     * Parses through a double, so "12.50" becomes 12.5. Any parse failure, including null or
     * non-numeric text, is swallowed and yields null, and callers treat null as invalid.
     */
    public BigDecimal getValue(String value){
        BigDecimal rs = null;
        try{
            rs = BigDecimal.valueOf(Double.parseDouble(value));
        }catch (Exception e){

        }
        return rs;
    }

    @OnTextChanged(R.id.edit_money)
    public void changemoney(){
        String temp = edit_money.getText().toString();
        // Keeps at most two digits after the point and moves the cursor to the end. For example,
        // "3.456" has three digits after index 1, so it is cut to substring(0, 4) = "3.45".
        if (temp.contains(".") && temp.length()-1-temp.indexOf(".") > 2) {
            temp = temp.substring(0,
                    temp.indexOf(".") + 3);
            edit_money.setText(temp);
            edit_money.setSelection(temp.length());
        }
        // substring(0) is the whole trimmed string. A lone "." becomes "0.", and the cursor is
        // placed after the point at index 2.
        if (temp.trim().substring(0).equals(".")) {
            temp = "0" + temp;
            edit_money.setText(temp);
            edit_money.setSelection(2);
        }

        // A leading zero followed by anything but a point is reduced to just "0". For example,
        // "05" becomes "0", while "0.5" is left alone. The branch skips validation because the
        // setText call re-enters with the shortened text.
        if (temp.startsWith("0")
                && temp.trim().length() > 1
                && !temp.substring(1, 2).equals(".")) {
            edit_money.setText(temp.subSequence(0, 1));
            edit_money.setSelection(1);
        }else{


            // Reads the field again rather than temp, because the steps above may have rewritten
            // it.
            BigDecimal amount = getValue(edit_money.getText().toString());
            // Checks run in order and only the first failure is shown. The amount must parse, be
            // at least 1, be at most 1000 and not exceed canbalance. For example, with canbalance
            // 500 an input of 600 shows the over-limit warning. INVISIBLE keeps the warning's
            // space in the layout.
            if(balance == null){
                text_warn.setText("获取用户信息失败");
                text_warn.setVisibility(View.VISIBLE);
            }
            else if(canbalance == null){
                text_warn.setText("获取用户信息失败");
                text_warn.setVisibility(View.VISIBLE);
            }else if (amount == null){
                text_warn.setText("请输入正确的金额");
                text_warn.setVisibility(View.VISIBLE);
            }
            else if(amount.doubleValue()<1){
                text_warn.setText("金额不得小于1元");
                text_warn.setVisibility(View.VISIBLE);
            }
            else if(amount.doubleValue()>1000){
                text_warn.setText("金额不得大于1000元");
                text_warn.setVisibility(View.VISIBLE);
            }else if(amount.doubleValue()>canbalance.doubleValue()){
                text_warn.setText("超过可提现金额");
                text_warn.setVisibility(View.VISIBLE);
            }else{
                text_warn.setVisibility(View.INVISIBLE);
            }
        }
    }

    @OnClick(R.id.text_allwithdraw)
    public void allwithdraw(){
        if(canbalance ==  null){
            edit_money.setText("0.00");
        }
        else
        {
            edit_money.setText(String.valueOf(canbalance.doubleValue()));
        }
    }

    @OnClick(R.id.button_withdraw)
    public void withdraw(){
        // Applies the same rules as changemoney() but returns silently, relying on the warning
        // already on screen.
        BigDecimal amount = getValue(edit_money.getText().toString());
        String info = "";
        if(balance == null){
            return;
        }
        else if(canbalance == null){
            return;
        }else if (amount == null){
            return;
        }
        else if(amount.doubleValue()<1){
            return;
        }
        else if(amount.doubleValue()>1000){
            return;
        }else if(amount.doubleValue()>canbalance.doubleValue()) {
            return;
        }else{
            // The chosen channel must have a bound account id. The confirmation text then uses
            // that account's nickname, or an empty string when the nickname is null.
            if(type == 0){
                if(TextUtils.isEmpty(userAccountBean.getStr_ay_userid())){
                    showMsg("用户未绑定支付宝账户");
                    return;
                }
                info = "支付宝账户:" +(userAccountBean.getStr_ali_nickname() == null?"":userAccountBean.getStr_ali_nickname());
            }
            else if(type == 1){
                if(TextUtils.isEmpty(userAccountBean.getStr_WxOpenid())){
                    showMsg("用户未绑定微信账户");
                    return;
                }
                info = "微信账户:" + (userAccountBean.getStr_wxname() == null?"":userAccountBean.getStr_wxname());
            }else{
                showMsg("提现类型错误");
                return;
            }
        }


        // The dialog shows the amount exactly as typed; nothing is sent until the lock screen
        // returns.
        new SweetAlertDialog(WithDrawActivity.this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("是否确认提现")
                .setContentText(info + " 提现金额" + edit_money.getText().toString() + "元")
                .setCancelText("取消")
                .setConfirmText("确认")
                .showCancelButton(true)
                .showContentText(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.cancel();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // Confirming only opens LockActivity with locktype 1 and request code 56;
                        // the withdrawal itself starts in onActivityResult.
                        sDialog.cancel();
                        Intent it = new Intent(WithDrawActivity.this, LockActivity.class);
                        it.putExtra("locktype", 1);
                        startActivityForResult(it, 56);
                    }
                })
                .show();
    }

    @OnClick(R.id.rl_left)
    public void back() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 56 is handled, and within it only result code 54 starts a withdrawal;
        // every other result does nothing.
        switch (requestCode) {
            case 56:
                //提现
                switch (resultCode) {
                    case 54:
                        // For example, the text "12.34" parses to 12.34 and becomes 1234 cents on
                        // the next line. changemoney() has already cut the text to at most two
                        // decimals, so no fraction of a cent is dropped.
                        BigDecimal amount = getValue(edit_money.getText().toString());
                        // yuan to cents, computed exactly to avoid floating-point truncation
                        int cents = amount.multiply(BigDecimal.valueOf(100)).intValue();
                        // Opened before either request, and closed in onNext, onCompleted and
                        // onError, so it does not stay open whichever callback ends the request.
                        weiboDialog = WeiboDialogUtils.createLoadingDialog(this, "提现中...");
                        if(type == 0){
                            // Type 0 uses zfbwithDraw and type 1 uses withDraw, and both get the
                            // same cents parameters; any other type sends nothing.
                            Api.getInstance().mApiService.zfbwithDraw(Params.getWithDraw(cents))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(RxSubscribeThread.<ResponseBean<Object>>mapAccountCodes())
                                    .subscribe(new MySubscriber<ResponseBean<Object>>() {
                                                   @Override
                                                   public void onCompleted() {
                                                       WeiboDialogUtils.closeDialog(weiboDialog);
                                                   }

                                                   @Override
                                                   public void onError(Throwable e) {
                                                       super.onError(e);
                                                       showMsg(e.getCause().getMessage());
                                                       WeiboDialogUtils.closeDialog(weiboDialog);
                                                   }

                                                   @Override
                                                   public void onNext(ResponseBean<Object> objectResponseBean) {
                                                       // On success the screen closes; otherwise the server
                                                       // message is shown and the user can retry.
                                                       if(objectResponseBean.getState()==1){
                                                           showMsg("提现成功");
                                                           finish();
                                                       }
                                                       else{
                                                           showMsg(objectResponseBean.getMsg());
                                                       }
                                                       WeiboDialogUtils.closeDialog(weiboDialog);
                                                   }
                                               }
                                    );
                        }
                        else if(type == 1){
                            Api.getInstance().mApiService.withDraw(Params.getWithDraw(cents))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(RxSubscribeThread.<ResponseBean<Object>>mapAccountCodes())
                                    .subscribe(new MySubscriber<ResponseBean<Object>>() {
                                                   @Override
                                                   public void onCompleted() {
                                                       WeiboDialogUtils.closeDialog(weiboDialog);
                                                   }

                                                   @Override
                                                   public void onError(Throwable e) {
                                                       super.onError(e);
                                                       showMsg(e.getCause().getMessage());
                                                       WeiboDialogUtils.closeDialog(weiboDialog);
                                                   }

                                                   @Override
                                                   public void onNext(ResponseBean<Object> objectResponseBean) {
                                                       if(objectResponseBean.getState()==1){
                                                           showMsg("提现成功");
                                                           finish();
                                                       }
                                                       else{
                                                           showMsg(objectResponseBean.getMsg());
                                                       }
                                                       WeiboDialogUtils.closeDialog(weiboDialog);
                                                   }
                                               }
                                    );
                        }
                    // Case 54 has no break and falls through to here, which only breaks, so the
                    // fall-through has no effect.
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }
}
