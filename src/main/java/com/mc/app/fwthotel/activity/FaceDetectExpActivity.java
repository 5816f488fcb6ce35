/*
 * Runs face login on top of the inherited face-detection screen. When it opens, it loads the
 * user's account from the server. When detection ends with a good capture, it sends the best frame
 * for identification, then saves this device's id to the account and to local preferences before
 * closing. The account load is asynchronous, so a detection that finishes before it returns is
 * treated as having no user. The close button and the back key both ask for confirmation; exiting
 * resets preferences, opens LoginActivity and finishes every activity held in App.store.
 */
package com.mc.app.fwthotel.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.UserAccountBean;
import com.mc.app.fwthotel.common.App;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.SPerfUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FaceDetectExpActivity extends FaceDetectActivity {
    /**
     * Set only when getuseraccount gets a state-1 answer, and null until then; onDetectCompletion
     * will not identify a face while it is null. Its two phone-logo fields are overwritten just
     * before it is sent back to be saved.
     */
    private UserAccountBean userAccountBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text_title.setText("人脸登录");
        // Account loading starts here, but nothing waits for it, so a face captured before the
        // response arrives hits the NoUser branch in onDetectCompletion.
        getuseraccount();
        // Same confirm-then-exit dialog as onBackPressed; cancelling only dismisses it.
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SweetAlertDialog(FaceDetectExpActivity.this, SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("是否确认退出")
                        .setCancelText("取消")
                        .setConfirmText("退出")
                        .showCancelButton(true)
                        .showContentText(false)
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();
                            }
                        })
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();
                                // On exit, preferences are cleared and LoginActivity is started
                                // first; only then is each activity in App.store finished.
                                SPerfUtil.reset();
                                Intent it = new Intent(FaceDetectExpActivity.this, LoginActivity.class);
                                startActivity(it);
                                for (Activity a : App.store) {
                                    a.finish();
                                }
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Falls back to ANDROID_ID when the device id can't be read (no telephony service, an
     * exception or null), and to "123456" when that is null too, so the method never returns null.
     */
    @SuppressLint("MissingPermission")
    public String getIMEI() {
        String szIme = null;

        try {
            TelephonyManager TelephonyMgr = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (TelephonyMgr != null) {
                szIme = TelephonyMgr.getDeviceId();//IMEI
            } else {
                szIme = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            }

        } catch (Exception ex) {
        }
        if (szIme == null) {
            szIme = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (szIme == null) {
            szIme = "123456";
        }
        return szIme;
    }

    @Override
    public void onBackPressed() {
        // Back never finishes this screen directly. Only the dialog's exit button leaves, with the
        // same preference reset and return to LoginActivity as the close button.
        new SweetAlertDialog(FaceDetectExpActivity.this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("是否确认退出")
                .setCancelText("取消")
                .setConfirmText("退出")
                .showCancelButton(true)
                .showContentText(false)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.cancel();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.cancel();
                        SPerfUtil.reset();
                        Intent it = new Intent(FaceDetectExpActivity.this, LoginActivity.class);
                        startActivity(it);
                        for (Activity a : App.store) {
                            a.finish();
                        }
                    }
                })
                .show();
    }

    /**
     * The request runs on the io scheduler and its callbacks arrive on the main thread, so they
     * can set userAccountBean and show toasts directly.
     */
    public void getuseraccount() {
        Api.getInstance().mApiService.userInfomation(Params.getUserAccountParams()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(RxSubscribeThread.<ResponseBean<UserAccountBean>>mapAccountCodes()).subscribe(new MySubscriber<ResponseBean<UserAccountBean>>() {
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
                // State 1 means success. Any other state leaves userAccountBean unchanged and
                // shows the server's message, if there is one.
                if (responseBean.getState() == 1) {
                    userAccountBean = responseBean.getObj();
                } else {
                    showMsg(responseBean.getMsg());
                }
            }
        });
    }

    /**
     * With no account loaded, this reports NoUser. With status OK, it chains two requests:
     * identify the face, then save the device id to the account. Only the success of both sets
     * mIsCompletion and finishes the activity. Each failure along the chain clears
     * mIDetectStrategy, and so do the three timeout statuses. Any other status only refreshes the
     * view.
     */
    @Override
    public void onDetectCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        System.out.println("接口：onDetectCompletion");
        // Once mIsCompletion is true, every later callback is ignored.
        if (!mIsCompletion) {
            if (userAccountBean == null) {
                showMsg(
                        "获取用户信息失败");
                onRefreshView(FaceStatusEnum.NoUser, message);
            } else {
                if (status == FaceStatusEnum.OK) {
                    System.out.println("采集成功");
                    // Only the image under the key bestImage0 is sent. If that key is missing, get
                    // returns null, which goes to Params.getFaceParams unchanged.
                    final String image = base64ImageMap.get("bestImage0");
                    Api.getInstance().mApiService.identface(Params.getFaceParams(image)).subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).compose(RxSubscribeThread.<ResponseBean<Boolean>>mapAccountCodes()).subscribe(new MySubscriber<ResponseBean<Boolean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showMsg(e.getCause().getMessage());
                            onRefreshView(FaceStatusEnum.Cancel, message);
                            mIDetectStrategy = null;
                        }

                        @Override
                        public void onNext(ResponseBean<Boolean> responseBean) {
                            // State 1 with a true body means the face matched. State 1 with false
                            // shows the Cancel view without a message. Any other state shows the
                            // server message and the Cancel view.
                            if (responseBean.getState() == 1) {
                                String phonelogo = getIMEI();
                                if (phonelogo == null) {
                                    phonelogo = "";
                                }
                                if (responseBean.getObj()) {
                                    // The device id becomes both the new and the old phone logo
                                    // before the whole bean is passed to saveUserAccount.
                                    userAccountBean.str_PhoneLogo = phonelogo;
                                    userAccountBean.str_OldPhoneLogo = phonelogo;
                                    // phonelogo is reassigned above, so it is not effectively
                                    // final, and the nested subscriber needs this final copy.
                                    final String finalPhonelogo = phonelogo;
                                    Api.getInstance().mApiService.saveUserAccount(Params.saveUserAccountParams(userAccountBean)).subscribeOn(Schedulers.io()).
                                            observeOn(AndroidSchedulers.mainThread()).compose(RxSubscribeThread.<ResponseBean<Object>>mapAccountCodes()).subscribe(new MySubscriber<ResponseBean<Object>>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            showMsg(e.getCause().getMessage());
                                            mIDetectStrategy = null;
                                        }

                                        @Override
                                        public void onNext(ResponseBean<Object> responseBean) {
                                            if (responseBean.getState() == 1) {
                                             // The id is stored locally only after the server
                                             // accepted the account update. The view is then
                                             // refreshed with the captured OK status before
                                             // completion is marked and the activity finishes.
                                             SPerfUtil.setPHONELOGO(finalPhonelogo);
                                             onRefreshView(status, message);
                                                mIsCompletion = true;
                                                finish();
                                            } else {
                                               showMsg(responseBean.getMsg());
                                               mIDetectStrategy = null;
                                            }
                                        }
                                    });


                                } else {
                                    onRefreshView(FaceStatusEnum.Cancel, message);
                                    mIDetectStrategy = null;
                                }

                            } else {
                               showMsg(responseBean.getMsg());
                               onRefreshView(FaceStatusEnum.Cancel, message);
                               mIDetectStrategy = null;
                            }
                        }
                    });
                } else if (status == FaceStatusEnum.Error_DetectTimeout || status == FaceStatusEnum.Error_LivenessTimeout || status == FaceStatusEnum.Error_Timeout) {
                    // 提示界面：活体动作直接超时界面
                    onRefreshView(status, message);
                    // For the three timeout statuses, the strategy is cleared after the refresh;
                    // the final else branch refreshes without clearing it.
                    mIDetectStrategy = null;
                } else {
                    onRefreshView(status, message);

                }
            }

        }
    }


    /**
     * Null or empty messages are dropped, so a failed response without a message gives no visible
     * feedback.
     */
    public void showMsg(String msg) {
        if (msg == null || msg.length() == 0) {
            return;
        }
        Toast toast = Toast.makeText(FaceDetectExpActivity.this, msg,
               Toast.LENGTH_SHORT);
        toast.show();
    }
    /**
     * Only delegates to the inherited finish.
     */
    @Override
    public void finish() {
        super.finish();
    }
}
