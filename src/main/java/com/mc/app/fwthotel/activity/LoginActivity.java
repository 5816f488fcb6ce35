/*
 * Signs the user in by SMS code, WeChat authorization or Alipay authorization. Each path ends by
 * posting credentials to the app's backend, storing the returned JWT and opening MainActivity with
 * an account status. The WeChat path starts when an "authlogin" broadcast arrives; it then chains
 * two HTTP calls to WeChat's API and hands their results back through LoginHandler. The Alipay
 * path has the backend sign an auth string, runs AuthTask on a worker thread, and returns its
 * result through mHandler, which exchanges the auth code and calls createzfbjwt. The three login
 * buttons first check the stored agreement flag, and the shared loading dialog mWeiboDialog is
 * closed in each request callback.
 */
package com.mc.app.fwthotel.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationManagerCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.google.gson.Gson;
import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.MainActivity;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.AliAccessTokenResponseBean;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.UserThirdTokenBean;
import com.mc.app.fwthotel.common.App;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.util.AuthResult;
import com.mc.app.fwthotel.common.util.BaseUtil;
import com.mc.app.fwthotel.common.util.CountDownTimers;
import com.mc.app.fwthotel.common.util.HttpCallBackListener;
import com.mc.app.fwthotel.common.util.HttpUtil;
import com.mc.app.fwthotel.common.util.OrderInfoUtil2_0;
import com.mc.app.fwthotel.common.util.PermissionUtil;
import com.mc.app.fwthotel.common.util.SPerfUtil;
import com.mc.app.fwthotel.common.util.StringUtil;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;
import com.mc.app.fwthotel.view.ClearEditText;
import com.mc.app.fwthotel.view.DialogAgree;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {
    //点击输入框
    @BindView(R.id.input_iphone)
    public ClearEditText input_iphone;
    @BindView(R.id.input_code)
    public ClearEditText input_code;
    @BindView(R.id.com_iphonenum)
    public TextView com_iphonenum;
    @BindView(R.id.button_login)
    public Button button_login;
    @BindView(R.id.button_getcode)
    public TextView button_getcode;
    @BindView(R.id.check_yszc)
    public CheckBox check_yszc;
    @BindView(R.id.layout_wxlogin)
    public LinearLayout layout_wxlogin;
    @BindView(R.id.layout_zfblogin)
    public LinearLayout layout_zfblogin;
    @BindString(R.string.company_iphonenum_num)
    public String company_iphonenum_num;//电话号码
    @BindDrawable(R.drawable.button_bg1)
    public Drawable button_bg1;//按钮背景
    @BindDrawable(R.drawable.button_bg2)
    public Drawable button_bg2;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Tags the message the Alipay auth thread posts, so mHandler's switch can recognize it; any
     * other what value falls to the default branch and is ignored.
     */
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * One loading dialog reference shared by every request; each new request overwrites it, so a
     * close call closes the most recently created dialog.
     */
    private Dialog mWeiboDialog;//弹框
    /**
     * Created lazily by getCountDown and then reused for every later code request.
     */
    private CountDownTimers sendReceiveCountDown;
    private DialogAgree dialogAgree;
    private IWXAPI api;
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    private ReceiveBroadCast receiveBroadCast;//授权后的广播接收
    /**
     * The no-argument Handler constructor binds to the Looper of the thread building the activity,
     * so messages sent here from HTTP callbacks are handled on that thread.
     */
    LoginHandler loginHandler = new LoginHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Optional text passed in by the starting Intent; it is shown only when present and
        // non-empty.
        String message = getIntent().getStringExtra("message");
        if (message != null && message.length() > 0) {
            showMsg(message);
        }
        // The WeChat API object is created and registered with the same app id before wxlogin can
        // send any request through it.
        api = WXAPIFactory.createWXAPI(this, App.wxAppid, true);
        //注册微信key
        api.registerApp(App.wxAppid);
        receiveBroadCast = new ReceiveBroadCast();
        IntentFilter intentFilter = new IntentFilter();
        //添加请求的动作
        intentFilter.addAction("authlogin");
        // Only the "authlogin" action is accepted, and any such broadcast starts getWxAccessToken.
        registerReceiver(receiveBroadCast, intentFilter);

    }

    /**
     * Reads whether the app's notifications are enabled and, if not, shows a message asking the
     * user to turn them on in system settings.
     */
    private void isOpenNotify() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getApplicationContext());
        boolean isOpened = notificationManagerCompat.areNotificationsEnabled();
        if (!isOpened) {
            showMsg("应用程序未打开通知权限,否则将会收不到订单消息提示,请前往系统设置打开权限");
        }
    }

    @OnClick(R.id.com_iphonenum)
    public void callphone() {
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The string resource is used unchanged as the Uri, and ACTION_DIAL opens the dialer with
        // it rather than placing the call.
        Uri data = Uri.parse(company_iphonenum_num);
        intent.setData(data);
        startActivity(intent);
    }

    //支付宝登录
    @OnClick(R.id.layout_zfblogin)
    public void zfblogin(View view) {
        // Any stored value other than 1 counts as not agreed; the method then only builds a
        // DialogAgree that cannot be dismissed by tapping outside, and no login starts.
        int isagree = SPerfUtil.getIsagree();
        if (isagree != 1) {
            dialogAgree = new DialogAgree(LoginActivity.this);
            dialogAgree.setCanceledOnTouchOutside(false);
        } else {
            // Current epoch milliseconds serve as the target id, so each tap produces a distinct
            // id unless two taps fall in the same millisecond.
            String targetid = String.valueOf(new Date().getTime());
            // info is the encoded parameter string later sent to AuthTask, while content is the
            // text the backend is asked to sign.
            Map<String, String> authInfoMap = OrderInfoUtil2_0.buildAuthInfoMap("YOUR_ALIPAY_PID", "YOUR_ALIPAY_APP_ID", targetid, true);
            final String info = OrderInfoUtil2_0.buildOrderParam(authInfoMap);

            String content = OrderInfoUtil2_0.getContent(authInfoMap);
            // getIMEI never returns null, and the identifier is stored before the request so later
            // backend calls can read it.
            String phonelogo = getIMEI();
            if (phonelogo == null) {
                phonelogo = "";
            }
            SPerfUtil.setPHONELOGO(phonelogo);
            mWeiboDialog = WeiboDialogUtils.createLoadingDialog(LoginActivity.this, "登录中...");
            // The backend is expected to return the signature text in msg; an empty msg is treated
            // as failure.
            Api.getInstance().mApiService.getsign(Params.getSignParams(content))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MySubscriber<ResponseBean<Object>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            // The shown text comes from the cause of the error rather than the
                            // error itself.
                            showMsg(e.getCause().getMessage());
                        }

                        @Override
                        public void onNext(ResponseBean<Object> responseBean) {
                            if (responseBean.getMsg().equals("")) {
                                WeiboDialogUtils.closeDialog(mWeiboDialog);
                                showMsg("调起支付宝失败");
                                return;
                            }

                            // The signature is appended as one more query segment; for example,
                            // info "a=1&b=2" with msg "sign=x" gives "a=1&b=2&sign=x".
                            final String authInfo = info + "&" + responseBean.getMsg();
                            // authV2 blocks until the Alipay flow returns, so it runs on a new
                            // Thread; its result map is posted to mHandler, and the loading dialog
                            // stays open until mHandler's branches close it.
                            Runnable authRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    // 构造AuthTask 对象
                                    AuthTask authTask = new AuthTask(LoginActivity.this);
                                    // 调用授权接口，获取授权结果
                                    Map<String, String> result = authTask.authV2(authInfo, true);

                                    Message msg = new Message();
                                    msg.what = SDK_AUTH_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            // 在子线程中调用
                            Thread authThread = new Thread(authRunnable);
                            authThread.start();
                        }
                    });
        }
    }

    @OnClick(R.id.txt_yszc)
    public void txt_yszc() {
        // Opens YSZCActivity; no agreement check is needed to view it.
        Intent it = new Intent(LoginActivity.this, YSZCActivity.class);
        startActivity(it);
    }

    //微信登录
    @OnClick(R.id.layout_wxlogin)
    public void wxlogin() {
        int isagree = SPerfUtil.getIsagree();
        if (isagree != 1) {
            dialogAgree = new DialogAgree(LoginActivity.this);
            dialogAgree.setCanceledOnTouchOutside(false);
        } else {
            // Sends a WeChat SendAuth request with the userinfo scope; this activity continues
            // only when an "authlogin" broadcast later arrives.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_微信登录";
            api.sendReq(req);
        }

    }


    /**
     * 短信验证码登录
     */
    @OnClick(R.id.button_login)
    public void login() {
        // Same agreement gate as the other login buttons.
        int isagree = SPerfUtil.getIsagree();
        if (isagree != 1) {
            dialogAgree = new DialogAgree(LoginActivity.this);
            dialogAgree.setCanceledOnTouchOutside(false);
        } else {
            String mobile = input_iphone.getText().toString();
            // The number is validated before the code, so a bad number is reported even when the
            // code field is also empty.
            if (!StringUtil.isMobile(mobile)) {
                BaseUtil.showAlert(LoginActivity.this, "请输入正确的手机号码");
                return;
            }

            final String code = input_code.getText().toString();
            // The code is only checked for being non-empty; its format is left to the backend.
            if (StringUtil.isNullOrEmpty(code)) {
                BaseUtil.showAlert(LoginActivity.this, "请输入验证码");
                return;
            }
            String phonelogo = getIMEI();
            if (phonelogo == null) {
                phonelogo = "";
            }
            SPerfUtil.setPHONELOGO(phonelogo);
            mWeiboDialog = WeiboDialogUtils.createLoadingDialog(LoginActivity.this, "登录中...");
            // Sends mobile, code, the stored equipment token and the device identifier in one
            // call.
            Api.getInstance().mApiService.create_user_jwt(Params.create_user_jwtParams(mobile, code, SPerfUtil.getEquipToken(), phonelogo))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                            // State 1 means success: msg carries the JWT, which is stored, and
                            // code is passed on as "accountStatus"; finish removes this screen
                            // from the back stack.
                            if (responseBean.getState() == 1) {
                                showMsg("登录成功");
                                SPerfUtil.setJwtToken(responseBean.getMsg());
                                Intent it = new Intent(LoginActivity.this, MainActivity.class);
                                it.putExtra("accountStatus", responseBean.getCode());
                                startActivity(it);
                                finish();
                            } else {
                                // On any other state, msg is shown as the error text.
                                showMsg(responseBean.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * 获取设备唯一号
     */
    @SuppressLint("MissingPermission")
    public String getIMEI() {
        // Tries the telephony device id when the service is available, otherwise ANDROID_ID; an
        // exception clears the result, then ANDROID_ID is tried again and finally a fixed literal,
        // so the return value is never null.
        String szIme = null;
        try {
            TelephonyManager TelephonyMgr = (TelephonyManager) getApplicationContext().getSystemService(TELEPHONY_SERVICE);
            // 取出IMEI
            if (TelephonyMgr != null) {
                // getDeviceId throws SecurityException without the phone-state permission, which
                // lands in the catch below.
                szIme = TelephonyMgr.getDeviceId();
            } else {
                szIme = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            }

            // Prints the identifier to standard output, with an empty string in place of null.
            System.out.println("设备编码:" + (szIme == null ? "" : szIme));

        } catch (Exception ex) {
            // Any failure resets the value to null so the ANDROID_ID fallback below runs.
            szIme = null;
        }
        if (szIme == null) {
            szIme = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (szIme == null) {
            // Last resort when both sources yield null.
            szIme = "123456";
        }
        return szIme;
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.button_getcode)
    public void getcode() {
        //判断手机号码
        final String mobile = input_iphone.getText().toString();
        // Requesting a code checks only the number; there is no agreement check here, unlike the
        // login buttons.
        if (!StringUtil.isMobile(mobile)) {
            BaseUtil.showAlert(LoginActivity.this, "请输入正确的手机号码");
            return;
        }
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(LoginActivity.this, "获取验证码中...");
        // Requests an SMS for the given number with fixed purpose and label literals.
        Api.getInstance().mApiService.getSMS("注册", mobile, "洁务通")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                            showMsg("发送验证码成功");
                            // The countdown starts only on state 1, using the single timer from
                            // getCountDown.
                            getCountDown().start();
                        } else {
                            showMsg(responseBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only PermissionUtil.REQUEST_CODE is handled here; any permissions reported as denied are
        // requested again, and other request codes go to the superclass.
        switch (requestCode) {
            case PermissionUtil.REQUEST_CODE:
                String[] deniedPermissions = PermissionUtil.handleRequestPermissionResult(permissions, grantResults);
                if (deniedPermissions != null) {
                    PermissionUtil.requestPermission(this, deniedPermissions);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate.
        unregisterReceiver(receiveBroadCast);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks the agreement flag each time the screen returns to the foreground, building a
        // new DialogAgree whenever it is still not 1.
        if (SPerfUtil.getIsagree() != 1) {
            dialogAgree = new DialogAgree(LoginActivity.this);
            dialogAgree.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * 验证码重发60秒倒计时
     */
    public CountDownTimers getCountDown() {
        // Built once: 60,000 ms in total with a tick every 1,000 ms.
        if (sendReceiveCountDown == null) {
            sendReceiveCountDown = new CountDownTimers(60 * 1000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // The int cast applies before the division; for example 59,400 ms becomes
                    // 59,400 and then 59 seconds.
                    int seconds = (int) millisUntilFinished / 1000;
                    button_getcode.setText("重新发送(" + seconds + ")");
                    // The button is made unclickable on every tick and clickable again in
                    // onFinish, which blocks repeat requests during the countdown.
                    button_getcode.setClickable(false);
                }

                public void onFinish() {
                    button_getcode.setText("获取验证码");
                    button_getcode.setClickable(true);
                }
            };
        }
        return sendReceiveCountDown;
    }

    /**
     * Starts at 0, so the first back press always shows the hint because the elapsed time is far
     * above 2000 ms.
     */
    private long firstPressedTime;

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms exits; for example a press at t and another at t+1500
        // exits, while t+2500 shows the hint again and restarts the window.
        if ((System.currentTimeMillis() - firstPressedTime) < 2000) {
            super.onBackPressed();
        } else {
            showMsg("再按一次退出");
            firstPressedTime = System.currentTimeMillis();
        }
    }

    /**
     * 微信授权后换取jwt登录
     */
    public void createwxjwt(String openid, String accessToken) {
        // Both values are required; if either is null or empty the login stops with a message.
        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(openid)) {
            showMsg("获取第三方信息失败");
            return;
        }
        UserThirdTokenBean userThirdTokenBean = new UserThirdTokenBean();
        // Type 2 is used for WeChat here, while createzfbjwt sends type 3 for Alipay.
        userThirdTokenBean.setType(2);
        userThirdTokenBean.setOpenid(openid);
        userThirdTokenBean.setAccess_token(accessToken);
        userThirdTokenBean.setDevice(SPerfUtil.getEquipToken());
        String phonelogo = getIMEI();
        if (phonelogo == null) {
            phonelogo = "";
        }
        SPerfUtil.setPHONELOGO(phonelogo);

        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(LoginActivity.this, "登录中...");
        // Success handling matches the SMS login: the JWT is stored from msg and "accountStatus"
        // from code.
        Api.getInstance().mApiService.create_user_third_jwt(Params.create_user_third_jwtParams(userThirdTokenBean, phonelogo))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                            showMsg("登录成功");
                            SPerfUtil.setJwtToken(responseBean.getMsg());
                            Intent it = new Intent(LoginActivity.this, MainActivity.class);
                            it.putExtra("accountStatus", responseBean.getCode());
                            startActivity(it);
                            finish();
                        } else {
                            showMsg(responseBean.getMsg());
                        }
                    }
                });

    }

    /**
     * 获取微信用户信息
     *
     * @param token
     * @param openid
     */
    private void getPersonMessage(final String token, final String openid) {
        // The token and openid are joined into the query string as they are.
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + token + "&openid=" + openid;
        // Results go through loginHandler or showMainMsg instead of touching views directly from
        // the HTTP callback.
        HttpUtil.sendHttpRequest(url, new HttpCallBackListener() {
            @Override
            public void onFinish(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when "nickname" is absent, so such a response
                    // is reported as a failure.
                    String nickname = jsonObject.getString("nickname");
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("command", "wxlogin");
                    bundle.putString("openid", openid);
                    bundle.putString("token", token);
                    bundle.putString("nickname", nickname);
                    message.setData(bundle);
                    // loginHandler receives the "wxlogin" command and calls createwxjwt with
                    // openid and token.
                    loginHandler.sendMessage(message);
                } catch (JSONException e) {
                    showMainMsg("获取用户信息失败");
                }
            }

            @Override
            public void onError(final Exception e) {
                showMainMsg("获取用户信息失败");
            }
        });


    }

    /**
     * Dispatches by the "command" string: "wxlogin" continues the WeChat login, "message" shows
     * the given text, and any other command is ignored.
     */
    class LoginHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            String command = msg.getData().getString("command");
            if (command.equals("wxlogin")) {
                String openid = msg.getData().getString("openid");
                String token = msg.getData().getString("token");
                String nickname = msg.getData().getString("nickname");

                createwxjwt(openid, token);
            } else if (command.equals("message")) {
                String message = msg.getData().getString("msg");
                showMsg(message);
            }
        }
    }


    public void getWxAccessToken() {
        // Reads the authorization code kept under "code" in the "WX_SP" preferences; when the key
        // is absent, an empty code is sent.
        SharedPreferences WxSp = getApplicationContext().getSharedPreferences("WX_SP", Context.MODE_PRIVATE);
        String code = WxSp.getString("code", "");
        final SharedPreferences.Editor WxSpEditor = WxSp.edit();
        // Builds the token exchange URL from the app id and secret held in App, the code, and the
        // authorization_code grant type.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + App.wxAppid +
                "&secret=" + App.wxAppSecret + "&code=" + code + "&grant_type=authorization_code";
        HttpUtil.sendHttpRequest(url, new HttpCallBackListener() {
            @Override
            public void onFinish(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String access_token = jsonObject.getString("access_token");
                    String openid = jsonObject.getString("openid");
                    String refresh_token = jsonObject.getString("refresh_token");

                    // Each non-empty value is written and applied on its own, so a missing value
                    // leaves the earlier stored entry in place.
                    if (!access_token.equals("")) {
                        WxSpEditor.putString("access_token", access_token);
                        WxSpEditor.apply();
                    }
                    if (!refresh_token.equals("")) {
                        WxSpEditor.putString("refresh_token", refresh_token);
                        WxSpEditor.apply();
                    }
                    // After the three values are saved, access_token and openid are passed to
                    // getPersonMessage to fetch the profile.
                    if (!openid.equals("")) {
                        WxSpEditor.putString("wxopenid", openid);
                        WxSpEditor.apply();
                    }
                    //依据access_token与openid获取用户信息
                    getPersonMessage(access_token, openid);
                } catch (JSONException e) {
                    showMainMsg("获取微信数据失败");
                }
            }

            @Override
            public void onError(final Exception e) {
                showMainMsg("获取微信数据失败");
            }
        });
    }


    /**
     * Wraps text in a "message" command so background callbacks can have LoginHandler show it.
     */
    public void showMainMsg(String msg) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("command", "message");
        bundle.putString("msg", msg);
        message.setData(bundle);
        loginHandler.sendMessage(message);
    }

    /**
     * 接收微信授权的广播
     */
    class ReceiveBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The Intent's contents are not read; the authorization code comes from shared
            // preferences.
            getWxAccessToken();

        }
    }


    /**
     * 调用支付宝登录
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // Runs on the main thread and handles only SDK_AUTH_FLAG messages.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Authorization counts as successful only when the status is "9000" and the
                    // result code is "200"; anything else shows a failure and closes the dialog.
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        getIMEI();

                        // Exchanges the auth code through the backend, whose msg holds the token
                        // response text that createzfbjwt parses.
                        Api.getInstance().mApiService.getaccessToken(Params.getAccessTokenParams(authResult.getAuthCode()))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                                    public void onNext(final ResponseBean<Object> responseBean) {
                                        // An empty msg ends the flow here, closing the dialog
                                        // before the message.
                                        if (responseBean.getMsg().equals("")) {
                                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                                            showMsg("调起支付宝失败");
                                            return;
                                        }
                                        createzfbjwt(responseBean.getMsg());
                                    }
                                });
                    } else {
                        // 其他状态值则为授权失败
                        showMsg("授权失败");
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Parses the token response with Gson and requires the nested response object plus non-empty
     * user_id, access_token and alipay_user_id; any exception while parsing or building the
     * request shows a failure and closes the dialog.
     */
    public void createzfbjwt(String msg) {
        Gson gs = new Gson();
        try {
            AliAccessTokenResponseBean aliAccessTokenResponseBean = gs.fromJson(msg, AliAccessTokenResponseBean.class);

            if (aliAccessTokenResponseBean.getAlipay_system_oauth_token_response() == null) {
                showMsg("获取用户信息失败");
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                return;
            }
            if (TextUtils.isEmpty(aliAccessTokenResponseBean.getAlipay_system_oauth_token_response().getUser_id())
                    || TextUtils.isEmpty(aliAccessTokenResponseBean.getAlipay_system_oauth_token_response().getAccess_token())
                    || TextUtils.isEmpty(aliAccessTokenResponseBean.getAlipay_system_oauth_token_response().getAlipay_user_id())) {
                showMsg("获取用户信息失败");
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                return;
            }

            //用支付宝授权信息换取jwt
            UserThirdTokenBean userThirdTokenBean = new UserThirdTokenBean();
            // Type 3 marks this as the Alipay login, and user_id is sent in the openid field.
            userThirdTokenBean.setType(3);
            userThirdTokenBean.setOpenid(aliAccessTokenResponseBean.getAlipay_system_oauth_token_response().getUser_id());
            userThirdTokenBean.setAccess_token(aliAccessTokenResponseBean.getAlipay_system_oauth_token_response().getAccess_token());
            userThirdTokenBean.setDevice(SPerfUtil.getEquipToken());

            String phonelogo = getIMEI();
            if (phonelogo == null) {
                phonelogo = "";
            }
            SPerfUtil.setPHONELOGO(phonelogo);

            // Success handling matches the other login paths, storing the JWT from msg and passing
            // code as "accountStatus".
            Api.getInstance().mApiService.create_user_third_jwt(Params.create_user_third_jwtParams(userThirdTokenBean, phonelogo))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                                showMsg("登录成功");
                                SPerfUtil.setJwtToken(responseBean.getMsg());
                                Intent it = new Intent(LoginActivity.this, MainActivity.class);
                                it.putExtra("accountStatus", responseBean.getCode());
                                startActivity(it);
                                finish();
                            } else {
                                showMsg(responseBean.getMsg());
                            }
                        }
                    });

        } catch (Exception e) {
            showMsg("获取用户信息失败");
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            return;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
