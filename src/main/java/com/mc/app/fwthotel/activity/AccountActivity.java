/*
 * Shows and edits the signed-in worker's account profile, and binds the profile to Alipay and
 * WeChat accounts. getUserAccount loads a UserAccountBean into the form and keeps it in
 * userAccountBean; save copies the form back into that bean and sends it to the server, and so do
 * both bind flows. The Alipay flow is a chain of callbacks: a server signature, the SDK's authV2
 * on a worker thread, mHandler, a server token exchange, bindzfb, then a save. The WeChat flow
 * starts with an SDK request; an "authlogin" broadcast then runs two HTTP calls whose results
 * reach updatewxdata through accountHandler. Both flows run only after LockActivity returns.
 */
package com.mc.app.fwthotel.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.alipay.sdk.app.AuthTask;
import com.baidu.location.BDLocation;
import com.google.gson.Gson;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.MainActivity;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.AliAccessTokenResponseBean;
import com.mc.app.fwthotel.bean.AliUserInfoResponseBean;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.UserAccountBean;
import com.mc.app.fwthotel.common.App;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.AuthResult;
import com.mc.app.fwthotel.common.util.BankUtil;
import com.mc.app.fwthotel.common.util.HttpCallBackListener;
import com.mc.app.fwthotel.common.util.HttpUtil;
import com.mc.app.fwthotel.common.util.Identity;
import com.mc.app.fwthotel.common.util.OrderInfoUtil2_0;
import com.mc.app.fwthotel.common.util.PermissionUtil;
import com.mc.app.fwthotel.common.util.StringUtil;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;
import com.mc.app.fwthotel.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Activity whose state is shared by the nested handlers, the receiver and the Rx callbacks. Every
 * network callback is observed on the main thread. Code on other threads reaches the UI only by
 * posting to mHandler or accountHandler.
 */
public class AccountActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.edit_name)
    public ClearEditText edit_name;
    /**
     * A plain TextView, not an editor: the number is changed in ChangePhoneActivity, opened by
     * tapping layout_phone, and here it is only shown and validated.
     */
    @BindView(R.id.edit_phone)
    public TextView edit_phone;
    @BindView(R.id.edit_city)
    public ClearEditText edit_city;
    @BindView(R.id.edit_ident)
    public EditText edit_ident;
    @BindView(R.id.edit_skill)
    public EditText edit_skill;
    @BindView(R.id.edit_cardnumber)
    public ClearEditText edit_cardnumber;
    /**
     * Not typed by the user; changeBank fills it from the card number whenever edit_cardnumber
     * changes.
     */
    @BindView(R.id.edit_bank)
    public TextView edit_bank;
    @BindView(R.id.edit_branch)
    public ClearEditText edit_branch;
    @BindView(R.id.edit_unit)
    public ClearEditText edit_unit;
    @BindView(R.id.text_isbindzfb)
    public TextView text_isbindzfb;
    @BindView(R.id.text_alinickname)
    public TextView text_alinickname;
    @BindView(R.id.text_wxnickname)
    public TextView text_wxnickname;
    @BindView(R.id.text_iswxbind)
    public TextView text_iswxbind;
    /**
     * Pull-to-refresh reloads the account; each branch of getUserAccount's subscriber ends the
     * refresh animation.
     */
    @BindView(R.id.refreshLayout_account)
    public SmartRefreshLayout refreshLayout_account;

    @BindView(R.id.button_save)
    public Button button_save;

    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.layout_phone)
    public LinearLayout layout_phone;
    @BindView(R.id.layout_zfbdata)
    public LinearLayout layout_zfbdata;
    @BindView(R.id.layout_wxdata)
    public LinearLayout layout_wxdata;


    /**
     * Null until the first successful getUserAccount. It is the only copy that save and the bind
     * flows edit and send, so any path that reaches saveUserAccount with it still null would fail.
     * checkInfo, changephone, updatewxdata and the Alipay branch guard against that.
     */
    public UserAccountBean userAccountBean=null;
    /**
     * One loading dialog shared by save and both bind flows. Each flow reassigns it and closes it
     * on every error or finished reply, so two overlapping flows would leave the first dialog
     * unreferenced.
     */
    public Dialog weiboDialog=null;
    public LocationManager locationManager;
    private  List<String> citys=null;
    private List<String> privinces=null;
    private List<String> areas=null;
    /**
     * Static and created in onCreate on the main thread, so its messages are handled there.
     * Background HTTP callbacks post commands to it instead of touching views.
     */
    public static  AccountHandler accountHandler;
    /**
     * WeChat API handle, created and registered in onCreate; onActivityResult sends the login
     * request through it.
     */
    private IWXAPI api;
    private UserInfo mInfo;


    /**
     * Seeds for the city picker. If getLocation's reverse geocoding succeeds, its worker thread
     * overwrites these three fields; otherwise these defaults stay.
     */
    private String province="浙江省";
    private String city="杭州市";
    private String district="上城区";
    /**
     * Remembers which bind row was tapped before LockActivity opened: 0 is set by wxlogin, 1 by
     * zfblogin. onActivityResult branches on it.
     */
    private int clicktype=0;


    private static final int SDK_PAY_FLAG = 1;
    /**
     * Value of msg.what for Alipay auth results posted from the auth thread to mHandler.
     */
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // 判断resultStatus 为9000且result_code
                    // 为200则代表授权成功
                    if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // Sends the one-time auth code to the app's own server, which answers with
                        // the token response as a JSON string in msg.
                        Api.getInstance().mApiService.getaccessToken(Params.getAccessTokenParams(authResult.getAuthCode()))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(RxSubscribeThread.mapAccountCodes())
                                .subscribe(new MySubscriber<ResponseBean<Object>>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        showMsg(e.getCause().getMessage());
                                    }

                                    @Override
                                    public void onNext(ResponseBean<Object> responseBean) {
                                        // An empty msg means the server returned no token JSON, so
                                        // the flow stops here with an error toast.
                                        if (responseBean.getMsg().equals("")) {
                                            showMsg("调起支付宝失败");
                                        } else {
                                            // Hands the server's raw JSON to bindzfb, which parses
                                            // it and carries the bind on.
                                            bindzfb(responseBean.getMsg());
                                        }
                                    }
                                });
                    } else {
                        // 其他状态值则为授权失败
                        showMsg("授权失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Second half of the Alipay bind. It parses the token response, fetches the Alipay user info
     * with the access token, copies the nickname and three ids into userAccountBean, and saves the
     * bean. Only after that save succeeds does getUserAccount redraw the bound state. Gson parsing
     * or null fields anywhere before the request fall into the catch and show a single failure
     * toast.
     */
    public void bindzfb(String body) {
            Gson gson = new Gson();
            try {
                final AliAccessTokenResponseBean aliAccessTokenResponseBean = gson.fromJson(body, AliAccessTokenResponseBean.class);
                // The wrapper object is missing when the JSON lacks
                // alipay_system_oauth_token_response, for example on an error reply.
                if (aliAccessTokenResponseBean.getAlipay_system_oauth_token_response() == null) {
                    showMsg("获取用户信息失败");
                } else if (TextUtils.isEmpty(aliAccessTokenResponseBean.getAlipay_system_oauth_token_response().getUser_id()) || TextUtils.isEmpty(aliAccessTokenResponseBean.getAlipay_system_oauth_token_response().getAccess_token()) || TextUtils.isEmpty(aliAccessTokenResponseBean.getAlipay_system_oauth_token_response().getAlipay_user_id())) {
                    showMsg("获取用户信息失败");
                } else {
                    // The dialog opens only once the token response has passed validation, so the
                    // two failure branches above have nothing to close.
                    weiboDialog = WeiboDialogUtils.createLoadingDialog(AccountActivity.this, "绑定信息中...");
                    Api.getInstance().mApiService.getaliUserInfo(Params.getAliUserInfoParams(aliAccessTokenResponseBean.getAlipay_system_oauth_token_response().getAccess_token()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxSubscribeThread.mapAccountCodes())
                            .subscribe(new MySubscriber<ResponseBean<Object>>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    WeiboDialogUtils.closeDialog(weiboDialog);
                                    showMsg(e.getCause().getMessage());
                                }

                                @Override
                                public void onNext(ResponseBean<Object> responseBean) {
                                    // State 1 means the server got the user info. Any other state
                                    // closes the dialog and shows the server's msg text.
                                    if (responseBean.getState()==1) {
                                        Gson gson = new Gson();
                                        // The info request returns its payload as a JSON string in
                                        // msg, not as a typed object, so it is parsed a second
                                        // time here.
                                        AliUserInfoResponseBean aliUserInfoResponseBean = gson.fromJson(responseBean.getMsg(), AliUserInfoResponseBean.class);

                                        // Changes the shared userAccountBean in place. If the save
                                        // below fails, the bean keeps these values until the next
                                        // getUserAccount replaces it.
                                        userAccountBean.setStr_ali_nickname(aliUserInfoResponseBean.getAlipay_user_info_share_response().getNick_name());
                                        userAccountBean.setStr_alipay_token(aliAccessTokenResponseBean.getAlipay_system_oauth_token_response().getAccess_token());
                                        userAccountBean.setStr_ay_userid(aliAccessTokenResponseBean.getAlipay_system_oauth_token_response().getUser_id());
                                        userAccountBean.setStr_alipay_user_id(aliAccessTokenResponseBean.getAlipay_system_oauth_token_response().getAlipay_user_id());


                                        // Saves the whole bean, not just the Alipay fields. Any
                                        // form edits made earlier but not saved are not sent,
                                        // because only the loaded bean is changed here.
                                        Api.getInstance().mApiService.saveUserAccount(Params.saveUserAccountParams(userAccountBean))
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .compose(RxSubscribeThread.mapAccountCodes())
                                                .subscribe(
                                                        new MySubscriber<ResponseBean<Object>>() {
                                                            @Override
                                                            public void onCompleted() {

                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                                super.onError(e);
                                                                WeiboDialogUtils.closeDialog(weiboDialog);
                                                                showMsg(e.getCause().getMessage());
                                                            }

                                                            @Override
                                                            public void onNext(ResponseBean<Object> responseBean) {
                                                                // The dialog is closed before the state check, so
                                                                // both success and server refusal clear it.
                                                                WeiboDialogUtils.closeDialog(weiboDialog);
                                                                if (responseBean.getState() == 1) {
                                                                    showMsg("绑定支付宝成功");
                                                                    // Reloads from the server so the bound label and
                                                                    // nickname come from saved data, not from local
                                                                    // edits.
                                                                    getUserAccount();
                                                                } else {
                                                                    showMsg(responseBean.getMsg());
                                                                }
                                                            }
                                                        }
                                                );
                                    } else {
                                        WeiboDialogUtils.closeDialog(weiboDialog);
                                        showMsg(responseBean.getMsg());
                                    }
                                }
                            });
                }
            } catch (Exception e) {
                // Also reached when Gson throws on JSON it cannot parse.
                showMsg("获取用户信息失败");
            }
        }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        // Empties the shared App.finshUploadstore and then adds this activity, so afterwards the
        // store holds only this screen.
        App.finshUploadstore.removeAllElements();
        App.finshUploadstore.add(this);
        tv_header_title.setText("账户信息");
        // The ID number starts read-only; getUserAccount unlocks it only when the server has no
        // number on file.
        edit_ident.setEnabled(false);
        // With no key listener the skill field cannot be typed into; its value comes only from the
        // picker in selectSkill.
        edit_skill.setKeyListener(null);
        // Must be created before any HTTP callback can call showMainMsg or getPersonMessage,
        // because both post to it.
        accountHandler=new AccountHandler();
        // Replaces both StrictMode policies with ones built without requesting any detection.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        refreshLayout_account.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getUserAccount();
            }
        });

        // Runs in parallel with getLocation. The form fills whenever the request returns.
        getUserAccount();
        getLocation();

        // The SDK handle must exist before onActivityResult can send a WeChat login request.
        api = WXAPIFactory.createWXAPI(this, App.wxAppid, true);
        // 将该app注册到微信
        api.registerApp(App.wxAppid);
        receiveBroadCast = new ReceiveBroadCast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("authlogin");
        // The "authlogin" broadcast starts getWxAccessToken, the second half of the WeChat bind.
        registerReceiver(receiveBroadCast, filter);
    }
    /**
     * Loads the account and redraws the whole form from it, replacing userAccountBean. It is
     * called on start, on pull-to-refresh, by the "update" command and after each successful save
     * or bind. Only state 1 updates the screen; any other state just ends the refresh.
     */
    public void getUserAccount(){
        Api.getInstance().mApiService.userInfomation(Params.getUserAccountParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.mapAccountCodes())
                .subscribe(
                        new MySubscriber<ResponseBean<UserAccountBean>>() {
                            @Override
                            public void onCompleted() {
                                // Ends the refresh on normal completion. onNext also ends it, so
                                // calling finishRefresh twice has to be harmless.
                                refreshLayout_account.finishRefresh();
                            }
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                refreshLayout_account.finishRefresh();
                                showMsg(e.getCause().getMessage());
                            }
                            @Override
                            public void onNext(ResponseBean<UserAccountBean> responseBean) {   //结束一次网络请求后调用，刷新界面
                                // A non-1 state leaves the old userAccountBean and form untouched,
                                // so a failed refresh cannot blank out the screen.
                                if(responseBean.getState()==1){
                                    userAccountBean=responseBean.getObj();
                                    // Null fields are shown as empty strings, so the text of a
                                    // field never becomes the literal "null". The skill field
                                    // below is set without this check.
                                    edit_name.setText(userAccountBean.getStr_name()==null?"":userAccountBean.getStr_name());
                                    edit_phone.setText(userAccountBean.getStr_mobile()==null?"":userAccountBean.getStr_mobile());
                                    edit_city.setText(userAccountBean.getStr_user_city()==null?"":userAccountBean.getStr_user_city());
                                    edit_skill.setText(userAccountBean.getStr_SkillType());
                                    // The skill can be changed in every user state except 3, where
                                    // the field is disabled.
                                    if(userAccountBean.getIng_user_state()!=3){
                                        edit_skill.setEnabled(true);
                                    }else{
                                        edit_skill.setEnabled(false);
                                    }
                                    edit_cardnumber.setText(userAccountBean.getStr_bank_card()==null?"":userAccountBean.getStr_bank_card());
                                    edit_bank.setText(userAccountBean.getStr_bank_brand()==null?"":userAccountBean.getStr_bank_brand());
                                    edit_branch.setText(userAccountBean.getStr_bank_address()==null?"":userAccountBean.getStr_bank_address());
                                    edit_unit.setText(userAccountBean.getStr_Belongs_unit()==null?"":userAccountBean.getStr_Belongs_unit());
                                    // Alipay counts as bound only when Str_ay_userid is non-empty,
                                    // and the nickname is written only in the bound branch. So
                                    // after a change from bound to unbound, the old nickname text
                                    // stays in the view.
                                    if(TextUtils.isEmpty(userAccountBean.getStr_ay_userid())){
                                        text_isbindzfb.setText("未绑定");
                                        text_isbindzfb.setTextColor(Color.parseColor("#808080"));
                                    }else{
                                        text_isbindzfb.setText("已绑定");
                                        text_isbindzfb.setTextColor(Color.parseColor("#F18101"));
                                        text_alinickname.setText(userAccountBean.getStr_ali_nickname()==null?"":userAccountBean.getStr_ali_nickname());
                                    }
                                    // WeChat binding is judged by Str_WxOpenid. Unlike the Alipay
                                    // row, the nickname view is hidden when unbound.
                                    if(TextUtils.isEmpty(userAccountBean.getStr_WxOpenid())){
                                        text_wxnickname.setVisibility(View.INVISIBLE);
                                        text_iswxbind.setText("未绑定");
                                        text_iswxbind.setTextColor(Color.parseColor("#808080"));
                                    }else{
                                        text_wxnickname.setVisibility(View.VISIBLE);
                                        text_iswxbind.setText("已绑定");
                                        text_iswxbind.setTextColor(Color.parseColor("#F18101"));
                                        text_wxnickname.setText(userAccountBean.getStr_wxname()==null?"":userAccountBean.getStr_wxname());

                                    }
                                    // Once an ID number is on file it is locked. An empty one
                                    // opens the field for a single entry, which checkInfo
                                    // validates on save.
                                    if(TextUtils.isEmpty(userAccountBean.getStr_ident())){
                                        edit_ident.setEnabled(true);
                                    }else{
                                        edit_ident.setText(userAccountBean.getStr_ident());
                                        edit_ident.setEnabled(false);
                                    }
                                }
                                refreshLayout_account.finishRefresh();
                            }
                        }
                );
    }
    /**
     * Asks for location permission if needed, warns if both network and GPS providers are off,
     * then reverse-geocodes MainActivity's last Baidu fix on a worker thread. The result only sets
     * the picker seeds province, city and district. The method does not stop after requesting
     * permission or after the warning; it goes on to the fix lookup either way.
     */
    public void getLocation(){
        // Asks only when neither fine nor coarse location is granted. The request covers fine
        // location and phone state, not coarse location.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            String[] serviceManifest = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission
                    .READ_PHONE_STATE};
            PermissionUtil.requestPermission(this,
                    serviceManifest);
        }
        BDLocation location=null;
        List<String> providerList = locationManager.getProviders(true);
        // getProviders(true) lists only the enabled providers, so the warning shows when both
        // network and GPS are disabled.
        if(!providerList.contains(LocationManager.NETWORK_PROVIDER) && !providerList.contains(LocationManager.GPS_PROVIDER)){
            showMsg("请先打开系统定位");
        }
        // The fix comes from the location client owned by MainActivity. If that activity or its
        // client is missing, location stays null and no lookup happens.
        if(MainActivity.self != null && MainActivity.self.mLocClient != null) {
            location=MainActivity.self.mLocClient.getLastKnownLocation();
        }
        if(location != null){
            final BDLocation found=location;
            //逆地理编码是网络请求，不在主线程中等待
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // getAdd takes longitude first and latitude second, and swaps them back into
                    // latitude,longitude order in the query.
                    String add=AccountActivity.getAdd(String.valueOf(found.getLongitude()),String.valueOf(found.getLatitude()));
                    if (!add.equals("")) {
                        try {
                            JSONObject jsonObject = new JSONObject(add);
                            // Uses only the first entry of addrList. Its admName is a
                            // comma-separated administrative name.
                            String address =((JSONObject)jsonObject.getJSONArray("addrList").get(0)).getString("admName");
                            // For example, admName "A,B,C" sets province A, city B and district C.
                            // Fewer than three parts throws inside the try, and the seeds are left
                            // as they were.
                            String addr[]=address.split(",");
                            // These fields are written on the worker thread and read later by
                            // selectAddress on the main thread.
                            province=addr[0];
                            city=addr[1];
                            district=addr[2];
                        } catch (Exception e) {
                        }
                    }
                }
            }).start();
        }
    }
    /**
     * Opens ChangePhoneActivity with the loaded bean passed as a Serializable extra under
     * "userAccountBean". Nothing opens until the account has loaded.
     */
    @OnClick(R.id.layout_phone)
    public void changephone(){
        if(userAccountBean==null){
            showMsg("获取用户信息失败");
        }else{
            Intent it=new Intent(AccountActivity.this,ChangePhoneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("userAccountBean", userAccountBean);
            it.putExtras(bundle);
            startActivity(it);
        }
    }

    /**
     * Runs on every edit of the card number. Until StringUtil.isBankMobile accepts the text, the
     * bank name is kept empty, and a BankUtil lookup that returns null also empties it.
     */
    @OnTextChanged(R.id.edit_cardnumber)
    public void changeBank(){
        String cardnumber=edit_cardnumber.getText().toString();
        if(StringUtil.isBankMobile(cardnumber)){
                BankUtil bankUtil = new BankUtil(cardnumber);
                String bankname=bankUtil.getBankName();
                if(bankname!=null){
                    edit_bank.setText(bankname);
                }else{
                    edit_bank.setText("");
                }
        }else{
            edit_bank.setText("");
        }
    }
    /**
     * Starts the Alipay bind by passing through LockActivity first; the actual bind begins in
     * onActivityResult.
     */
    @OnClick(R.id.layout_zfbdata)
    public void zfblogin(View view){
        // Must be set before LockActivity opens, since onActivityResult reads it to choose between
        // Alipay and WeChat.
        clicktype=1;
        Intent it1 = new Intent(this, LockActivity.class);
        it1.putExtra("locktype",1);
        // Request code 56 is shared by both bind rows; clicktype tells them apart when the result
        // comes back.
        startActivityForResult(it1, 56);
    }
    /**
     * Same LockActivity step as zfblogin, but marks the WeChat path with clicktype 0.
     */
    @OnClick(R.id.layout_wxdata)
    public void wxlogin(){
        clicktype=0;
        Intent it1 = new Intent(this, LockActivity.class);
        it1.putExtra("locktype",1);
        startActivityForResult(it1, 56);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onCreate, so the receiver does not outlive the
        // activity.
        unregisterReceiver(receiveBroadCast);
    }

    /**
     * Only request 56 with result 54 from LockActivity continues a bind; every other pair is
     * ignored. clicktype 0 sends the WeChat login request. clicktype 1 starts the Alipay chain:
     * server signature, then AuthTask, then mHandler.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 56:
                switch(resultCode){
                    case 54:
                        if(clicktype==0) {
                            SendAuth.Req req = new SendAuth.Req();
                            // The WeChat SDK opens its own login. Its answer comes back to this
                            // screen only as the "authlogin" broadcast handled by
                            // ReceiveBroadCast.
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_微信登录";
                            api.sendReq(req);
                        }else if(clicktype==1){
                            if(userAccountBean==null){
                                showMsg("获取用户信息失败");
                            }else{
                                // The current time in milliseconds is used as the target id, so
                                // every attempt gets a different value.
                                String targetid= String.valueOf(new Date().getTime());
                                Map<String, String> authInfoMap =OrderInfoUtil2_0.buildAuthInfoMap("YOUR_ALIPAY_PID","YOUR_ALIPAY_APPID",targetid,true);
                                // info is the auth parameter string without a signature; the
                                // server's signature is appended to it later.
                                final String info = OrderInfoUtil2_0.buildOrderParam(authInfoMap);
                                // signStr is the content the server is asked to sign. Signing is
                                // done by the getsign call, not on the device.
                                String signStr =OrderInfoUtil2_0.getContent(authInfoMap);
                                Api.getInstance().mApiService.getsign(Params.getSignParams(signStr))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(RxSubscribeThread.mapAccountCodes())
                                        .subscribe(new MySubscriber<ResponseBean<Object>>() {
                                            @Override
                                            public void onCompleted() {

                                            }
                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                showMsg(e.getCause().getMessage());
                                            }
                                            @Override
                                            public void onNext(ResponseBean<Object> responseBean) {
                                                // An empty msg means no signature came back, and the
                                                // SDK is not started.
                                                if(responseBean.getMsg().equals("")){
                                                    showMsg("调起支付宝失败");
                                                }else{
                                                    // The signed auth string is the parameter string,
                                                    // "&", and the server's reply. For example, info
                                                    // "a=1&b=2" with msg "sign=X" gives
                                                    // "a=1&b=2&sign=X".
                                                    final String authInfo = info + "&" + responseBean.getMsg();
                                                    Runnable authRunnable = new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // authV2 blocks until the user finishes in the
                                                            // Alipay SDK, which is why it runs on its own thread
                                                            // and not in this main-thread callback.
                                                            AuthTask authTask = new AuthTask(AccountActivity.this);
                                                            // 调用授权接口，获取授权结果
                                                            Map<String, String> result = authTask.authV2(authInfo, true);

                                                            // The result map goes back to the main thread
                                                            // through mHandler, where SDK_AUTH_FLAG selects the
                                                            // token-exchange branch.
                                                            Message msg = new Message();
                                                            msg.what = SDK_AUTH_FLAG;
                                                            msg.obj = result;
                                                            mHandler.sendMessage(msg);
                                                        }
                                                    };
                                                    // 在子线程中调用授权接口
                                                    Thread authThread = new Thread(authRunnable);
                                                    authThread.start();
                                                }
                                            }
                                        });
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }
    /**
     * Last step of the WeChat bind, called on the main thread by accountHandler's "wxbind"
     * command. It writes the openid and nickname into the loaded bean and saves the whole bean. An
     * empty openid or an unloaded account stops it before any request.
     */
    private void updatewxdata(String wxopenid,String nickname) {
        if(TextUtils.isEmpty(wxopenid)){
            showMsg("获取第三方信息失败");
        }else if(userAccountBean==null){
            showMsg("获取用户信息失败");
        }else{
            // The bean is changed before the save. If the save fails, these values stay in memory
            // until getUserAccount reloads.
            userAccountBean.setStr_WxOpenid(wxopenid);
            userAccountBean.setStr_wxname(nickname);
            // Closed in both onError and onNext, whatever state the server returns.
            weiboDialog = WeiboDialogUtils.createLoadingDialog(AccountActivity.this, "绑定信息中...");
            Api.getInstance().mApiService.saveUserAccount(Params.saveUserAccountParams(userAccountBean))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxSubscribeThread.mapAccountCodes())
                    .subscribe(
                            new MySubscriber<ResponseBean<Object>>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    WeiboDialogUtils.closeDialog(weiboDialog);
                                    showMsg(e.getCause().getMessage());
                                }

                                @Override
                                public void onNext(ResponseBean<Object> responseBean) {
                                    WeiboDialogUtils.closeDialog(weiboDialog);
                                    if (responseBean.getState() == 1) {
                                        showMsg("绑定微信成功");
                                        getUserAccount();
                                    } else {
                                        showMsg(responseBean.getMsg());
                                    }
                                }
                            }
                    );
        }
    }
    /**
     * Lets worker threads show a toast: it posts a "message" command, and accountHandler calls
     * showMsg on the main thread.
     */
    public void showMainMsg(String msg){
        Message message=new Message();
        Bundle bundle=new Bundle();
        bundle.putString("command","message");
        bundle.putString("msg",msg);
        message.setData(bundle);
        accountHandler.sendMessage(message);
    }
    /**
     * The picker opens only when InputMethodManager.isActive() is true. When it reports inactive,
     * tapping the city field does nothing.
     */
    @OnClick(R.id.edit_city)
    public void chooseArea(View view){
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            selectAddress();
        }
    }

    /**
     * Opens a province/city/district picker seeded from the fields that getLocation may have
     * updated, and writes the choice into edit_city as "province-city-district".
     */
    private void selectAddress(){
        CityPicker cityPicker = new CityPicker.Builder(AccountActivity.this)
                .textSize(14)
                .title("地址选择")
                .titleBackgroundColor("#FFFFFE")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .province(province)
                .city(city)
                .district(district)
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        // The listener is attached after show(). It only needs to be in place before the user
        // confirms a choice.
        cityPicker.show();
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // These locals hide the province, city and district fields, so a choice changes
                // only edit_city. The fields keep their seed values for the next time the picker
                // opens.
                String province=citySelected[0];
                String city=citySelected[1];
                String district=citySelected[2];
                String zipcode=citySelected[3];
                // Each part is trimmed and joined with hyphens, so picking " A ", "B", "C" shows
                // "A-B-C".
                edit_city.setText(province.trim()+"-"+city.trim()+"-"+district.trim());
            }
        });
    }
    /**
     * Like chooseArea, this opens the picker only when isActive() is true.
     */
    @OnClick(R.id.edit_skill)
    public void chooseSkill(View view){
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            selectSkill();
        }
    }
    /**
     * Single-column picker whose order has to match the index mapping in save: item 0 is saved as
     * skill type 0, item 1 as 1, item 2 as 2.
     */
    public void selectSkill(){
        final OptionsPickerView<String> mOptionsPickerView = new OptionsPickerView<>(this);
        final ArrayList<String> list = new ArrayList<>();
        list.add("打扫");
        list.add("维修");
        list.add("全部");
        mOptionsPickerView.setPicker(list);
        mOptionsPickerView.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                // option1 is the selected index in list; option2 and option3 are not used with a
                // single column.
                String value = list.get(option1);
                edit_skill.setText(value);
            }
        });
        mOptionsPickerView.show();
    }

    /**
     * Checks the form in a fixed order and stops at the first failure, showing one message. It
     * returns true only when the account is loaded and the name, phone and ID number all pass.
     * City, card, bank, branch and unit are not checked.
     */
    public boolean checkInfo(){
        boolean result=false;
        // With no loaded account it starts a reload and returns false, so the user has to tap save
        // again once the data has arrived.
        if(userAccountBean==null){
            showMsg("用户信息获取失败");
            getUserAccount();
        } else if(!StringUtil.isName(edit_name.getText().toString())){ //验证姓名
            showMsg("请输入正确的姓名");
        }else if(!StringUtil.isMobile(edit_phone.getText().toString())){ //验证手机号
            showMsg("请输入正确的手机号码");
        }else if(!Identity.checkIDCard(edit_ident.getText().toString())){ //验证身份证号
            showMsg("请输入正确的身份证号码");
        }else{
            result=true;
        }
        return result;
    }

    @OnClick(R.id.rl_left)
    public void back(){
        finish();
    }
    /**
     * Validates the form, copies it into userAccountBean and saves the whole bean. What happens
     * after a successful save depends on the user's state and face image.
     */
    @OnClick(R.id.button_save)
    public void save(){
        if(checkInfo()){
            String skill=edit_skill.getText().toString();
            // Turns the picker text into a skill type: "维修" gives 1, "全部" gives 2, and "打扫" or any
            // other text gives 0. getText().toString() does not return null, so the null test
            // never matches.
            if(skill==null||"打扫".equals(skill)){
                userAccountBean.setIng_SkillType(0);
            }else if("维修".equals(skill)){
                userAccountBean.setIng_SkillType(1);
            }else if("全部".equals(skill)){
                userAccountBean.setIng_SkillType(2);
            }else{
                userAccountBean.setIng_SkillType(0);
            }

            // Every field is copied from the form, including the ones checkInfo does not validate.
            // An empty field therefore clears the value on the server.
            userAccountBean.setStr_name(edit_name.getText().toString());
            userAccountBean.setStr_mobile(edit_phone.getText().toString());
            userAccountBean.setStr_user_city(edit_city.getText().toString());
            userAccountBean.setStr_bank_card(edit_cardnumber.getText().toString());
            userAccountBean.setStr_bank_brand(edit_bank.getText().toString());
            userAccountBean.setStr_bank_address(edit_branch.getText().toString());
            userAccountBean.setStr_ident(edit_ident.getText().toString());
            userAccountBean.setStr_Belongs_unit(edit_unit.getText().toString());

            // Closed in both onError and onNext of the save subscriber.
            weiboDialog = WeiboDialogUtils.createLoadingDialog(AccountActivity.this, "保存信息中...");
            Api.getInstance().mApiService.saveUserAccount(Params.saveUserAccountParams(userAccountBean))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxSubscribeThread.mapAccountCodes())
                    .subscribe(
                            new MySubscriber<ResponseBean<Object>>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    WeiboDialogUtils.closeDialog(weiboDialog);
                                    showMsg(e.getCause().getMessage());
                                }

                                @Override
                                public void onNext(ResponseBean<Object> responseBean) {
                                    WeiboDialogUtils.closeDialog(weiboDialog);
                                    if (responseBean.getState() == 1) {
                                        showMsg("保存信息成功");
                                        // Goes to IdentActivity when the user state is 1 or 4, or
                                        // when no face image is stored, and this screen stays open
                                        // behind it. Otherwise MainActivity is told the account
                                        // changed and this screen closes.
                                        if(userAccountBean.getIng_user_state()==1||userAccountBean.getIng_user_state()==4||TextUtils.isEmpty(userAccountBean.getStr_face_Img())){
                                            Intent it=new Intent(AccountActivity.this,IdentActivity.class);
                                            startActivity(it);
                                        }else{
                                            // The "accountupdate" command goes to MainActivity's
                                            // static handler before finish(), so the main screen
                                            // can react once this one is gone.
                                            Message message=new Message();
                                            Bundle bundle=new Bundle();
                                            bundle.putString("command","accountupdate");
                                            message.setData(bundle);
                                            MainActivity.mainHander.sendMessage(message);
                                            finish();
                                        }
                                    } else {
                                        showMsg(responseBean.getMsg());
                                    }
                                }
                            }
                    );
        }
    }
    /*
    * 根据经纬度逆地理编码，失败时返回空串
    * */
    public static String getAdd(String log, String lat) {
            // Reverse-geocoding request; the query takes latitude before longitude, so the
            // arguments are swapped back here. Any failure, such as no network, an HTTP error or a
            // bad URL, ends in the catch and gives an empty string. getLocation skips parsing when
            // that happens.
            String urlString ="http://gc.ditu.aliyun.com/regeocoding?l="+lat+","+log+"&type=010";
            String res = "";
            try {
                URL url = new URL(urlString);
                HttpURLConnection conn = (HttpURLConnection) url
                        .openConnection();
                // The request is sent as POST with all parameters in the query string and no body
                // written.
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                BufferedReader in = new BufferedReader(new InputStreamReader(
                        conn.getInputStream(), "UTF-8"));
                String line;
                // Each line of the reply is added back with a trailing newline, so the caller gets
                // the whole body as one string for JSONObject.
                while ((line = in.readLine()) != null) {
                    res += line + "\n";
                }
                in.close();
            } catch (Exception e) {
                // Replaces any partial body read before the failure, so callers get either the
                // complete reply or an empty string.
                res = "";
            }
            return res;

    }
    /**
     * Starts the WeChat bind after the "authlogin" broadcast. It reads the login code from the
     * "WX_SP" preferences, exchanges it for tokens, stores the non-empty ones there, then requests
     * the nickname. Failures are reported through showMainMsg because HttpUtil's callbacks are not
     * assumed to run on the main thread.
     */
    public void getWxAccessToken(){
        SharedPreferences WxSp= getApplicationContext().getSharedPreferences("WX_SP", Context.MODE_PRIVATE);
        // An empty default is used when no code was stored; the exchange request is still sent and
        // its reply decides the outcome.
        final String code=WxSp.getString("code", "");  //获取本地存储的code
        final SharedPreferences.Editor WxSpEditor= WxSp.edit();

        // Builds a standard OAuth2 authorization_code exchange from the app id and secret held in
        // App.
        String url="https://api.weixin.qq.com/sns/oauth2/access_token?appid="+App.wxAppid+"&secret="+App.wxAppSecret+"&code="+code+"&grant_type=authorization_code";
        HttpUtil.sendHttpRequest(url,new HttpCallBackListener(){
            @Override
            public void onFinish(String response) {
                try{
                    JSONObject jsonObject=new JSONObject(response);
                    final String access_token=jsonObject.getString("access_token");
                    final String openid=jsonObject.getString("openid");
                    String refresh_token=jsonObject.getString("refresh_token");
                    // Each token is saved only when non-empty, and apply() writes asynchronously
                    // without blocking this callback.
                    if(!access_token.equals("")){          //将获得的access_token 存在本地
                        WxSpEditor.putString("access_token",access_token);
                        WxSpEditor.apply();
                    }
                    if(!refresh_token.equals("")){                 //将获得的refresh_token 存在本地
                        WxSpEditor.putString("refresh_token",refresh_token);
                        WxSpEditor.apply();
                    }
                    if(!openid.equals("")) {                      //将获得的openid 存在本地
                        WxSpEditor.putString("wxopenid", openid);
                        WxSpEditor.apply();
                    }
                    // Carries on even when access_token or openid came back empty. The empty
                    // openid is then caught in updatewxdata.
                    getPersonMessage(access_token, openid);
                }catch (JSONException e){
                    // A reply without access_token, openid or refresh_token throws JSONException
                    // here, so an error reply from WeChat ends in this toast.
                    showMainMsg("获取微信数据失败");
                }
            }
            @Override
            public void onError(Exception e) {
                showMainMsg("获取微信数据失败");
            }
        });

    }
    /**
     * Fetches the WeChat nickname for the openid and posts a "wxbind" command holding the openid
     * and nickname to accountHandler. updatewxdata then saves them on the main thread.
     */
    private void getPersonMessage(String access_token,final String openid){
        String url="https://api.weixin.qq.com/sns/userinfo?access_token="+access_token+"&openid="+openid;
        HttpUtil.sendHttpRequest(url,new HttpCallBackListener(){
            @Override
            public void onFinish(String response) {
                try{
                    JSONObject jsonObject=new JSONObject(response);
                    // A reply without a nickname throws JSONException, and no bind command is
                    // posted.
                    String nickname=jsonObject.getString("nickname");
                    Message message=new Message();
                    Bundle bundle=new Bundle();
                    bundle.putString("command","wxbind");
                    bundle.putString("openid",openid);
                    bundle.putString("nickname",nickname);
                    message.setData(bundle);
                    // Sent through the handler so that updatewxdata, which touches views and the
                    // dialog, runs on the main thread.
                    accountHandler.sendMessage(message);
                }catch (JSONException e){
                    showMainMsg("获取用户信息失败");
                }
            }
            @Override
            public void onError(Exception e) {
                showMainMsg("获取用户信息失败");
            }
        });
    }
    /**
     * Assigned and registered in onCreate and unregistered in onDestroy.
     */
    private ReceiveBroadCast receiveBroadCast;
    /**
     * Receiver for the "authlogin" action. It ignores the intent's contents and uses only the code
     * that the preferences already hold.
     */
    class ReceiveBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent){
            getWxAccessToken();
        }
    }
    /**
     * Carries out the string commands posted from other threads: "update" reloads the account,
     * "wxbind" saves the WeChat data, and "message" shows a toast. Any other command is ignored.
     */
    class AccountHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Every sender in this class puts a "command" string into the message bundle, and the
            // dispatch below depends on it.
            String str = msg.getData().getString("command");
            if(str.equals("update")) {
                getUserAccount();
            }else if(str.equals("wxbind")){
                String openid=msg.getData().getString("openid");
                String nickname=msg.getData().getString("nickname");
                updatewxdata(openid, nickname);
            }else if(str.equals("message")){
                String message=msg.getData().getString("msg");
                showMsg(message);
            }
        }
    }
}
