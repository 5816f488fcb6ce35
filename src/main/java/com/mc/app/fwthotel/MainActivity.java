/*
 * Runs the four-page main screen: grabbable store orders, the user's task orders, room-check
 * records and a personal centre, switched by a NavigationTabBar bound to a ViewPager. Location
 * comes from the Baidu LocationClient; its last known fix feeds the list requests, the address
 * banner and a position upload every 60 seconds. Worker threads, timers and adapters reach the UI
 * through the static MainHander, which dispatches on a "command" string in each message's bundle.
 * Each list is loaded page by page through an Rx request: page 1 replaces the list, later pages
 * append, and the active sort tab is then clicked again in code to re-sort and redisplay. Push
 * broadcasts switch tabs and open detail screens, and a version check downloads a newer APK,
 * checks its signature and installs it; onCreate builds the handler, the Baidu client and the
 * views in that order because each later step calls into the earlier ones.
 */
package com.mc.app.fwthotel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.provider.Settings.Secure;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.mc.app.fwthotel.activity.AccountActivity;
import com.mc.app.fwthotel.activity.BaiduActivity;
import com.mc.app.fwthotel.activity.BalanceActivity;
import com.mc.app.fwthotel.activity.BillDetailActivity;
import com.mc.app.fwthotel.activity.ExamineFailedActivity;
import com.mc.app.fwthotel.activity.FaceDetectExpActivity;
import com.mc.app.fwthotel.activity.GrapDetailActivity;
import com.mc.app.fwthotel.activity.LockActivity;
import com.mc.app.fwthotel.activity.MyComplaintActivity;
import com.mc.app.fwthotel.activity.MyOrderActivity;
import com.mc.app.fwthotel.activity.OrderDetailActivity;
import com.mc.app.fwthotel.activity.ShiftActivity;
import com.mc.app.fwthotel.activity.ShiftBHActivity;
import com.mc.app.fwthotel.activity.ShiftTJActivity;
import com.mc.app.fwthotel.activity.SystemSettingActivity;
import com.mc.app.fwthotel.adapter.AdapterFragment;
import com.mc.app.fwthotel.adapter.MsgListAdapter;
import com.mc.app.fwthotel.adapter.OrderListAdapter;
import com.mc.app.fwthotel.adapter.TaskListAdapter;
import com.mc.app.fwthotel.bean.AppVersionBean;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.RoomGoodsHisBean;
import com.mc.app.fwthotel.bean.SimpleStoreOrderBean;
import com.mc.app.fwthotel.bean.SimpleStoreOrderDetailSumBean;
import com.mc.app.fwthotel.bean.UserAccountBean;
import com.mc.app.fwthotel.bean.UserOrderBean;
import com.mc.app.fwthotel.common.App;
import com.mc.app.fwthotel.common.baiduInter.BaiduAddressM;
import com.mc.app.fwthotel.common.baiduInter.BaiduApi;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.jpush.JPushDataBean;
import com.mc.app.fwthotel.common.util.BitmapUtil;
import com.mc.app.fwthotel.common.util.DateUtil;
import com.mc.app.fwthotel.common.util.PermissionUtil;
import com.mc.app.fwthotel.common.util.SPerfUtil;
import com.mc.app.fwthotel.common.util.StatusBarCompat;
import com.mc.app.fwthotel.common.util.StringUtil;
import com.mc.app.fwthotel.common.util.Tools;
import com.mc.app.fwthotel.view.CommonProgressDialog;
import com.mc.app.fwthotel.view.SelectPicPopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import devlight.io.library.ntb.NavigationTabBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import static com.mc.app.fwthotel.common.http.Params.StoreOrderSearchListParams;
import static com.mc.app.fwthotel.common.http.Params.getHeadImgUploadParams;
import static com.mc.app.fwthotel.common.http.Params.getOrderDetailParams;
import static com.mc.app.fwthotel.common.http.Params.getUserAccountParams;
import static com.mc.app.fwthotel.common.http.Params.getUserOrderParams;
import static com.mc.app.fwthotel.common.http.Params.getUserPositionParams;
import static com.mc.app.fwthotel.common.http.Params.getUserVaildOrderParams;
import static com.mc.app.fwthotel.common.http.Params.getUserValidateParams;
import static com.mc.app.fwthotel.common.http.Params.getupdateversionParams;

/**
 * self and mainHander are static, so they point at the most recently created instance and its
 * handler until another onCreate replaces them.
 */
public class MainActivity extends BaseActivity {
    /**
     * Counts Baidu location callbacks so that only the first one triggers initData.
     */
    private int firstinit = 0;
    private BDLocation mainLocation;
    /**
     * Created and started in initLocation; getLocation and getLastLocation read its last known
     * fix, so it must exist before initView runs.
     */
    public LocationClient mLocClient;
    /**
     * Drives the periodic position upload; it is cancelled in onDestroy.
     */
    private Timer timer;
    public LocationManager locationManager;
    private String locationProvider;
    /**
     * Overwritten by locationListener with each platform fix from the network and GPS providers.
     */
    public Location locationstate;
    /**
     * Records in App.isInitSuccess whether the speech synthesizer started. Code 0 counts as
     * success; any other code leaves the flag false, so the next onCreate tries the setup again.
     */
    private InitListener mTtsInitListener = new InitListener() {
        public void onInit(int code) {
            if (code != 0) {
                App.isInitSuccess = false;
            } else {
                App.isInitSuccess = true;
            }
        }
    };

    /**
     * Registered with both platform providers in onCreate; only onLocationChanged does any work,
     * storing the fix in locationstate.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            locationstate = location;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * Used by onKeyDown to change the music stream volume directly.
     */
    private AudioManager audio;
    public static MainActivity self;

    public RefreshLayout mRefreshLayout_grap;
    public RefreshLayout mRefreshLayout_task;
    private RefreshLayout refreshLayout_msg;

    public View grapView;
    public View taskView;
    public View personcenterView;
    public View msgView;

    /**
     * Pages in tab order: grab orders, tasks, messages, personal centre. Each index must match the
     * tab model at the same position and the matching case in pageSelected.
     */
    private List<View> viewlist = new ArrayList<View>();
    /**
     * Room-check rows shown by msgListAdapter; page 1 of updateMsgData replaces the list and later
     * pages append to it.
     */
    private List<RoomGoodsHisBean> messageBeen;

    public ListView orderlist;
    public OrderListAdapter orderListAdapter;
    /**
     * Grab orders as last loaded. The grab sorts reorder this list in place, so once it is sorted
     * the server order is gone until the next page-1 reload.
     */
    public List<SimpleStoreOrderBean> simpleStoreOrderBeen;
    public LinearLayout layout_address;
    public TextView grapaddress;
    public LinearLayout grap_ComOrderLayout;
    public TextView grap_ComOrder;
    public LinearLayout grap_TimeOrderLayout;
    public TextView grap_TimeOrder;
    public ImageView grap_TimeOrderImg;
    public LinearLayout grap_DisOrderLayout;
    public TextView grap_DisOrder;
    public ImageView grap_ComOrderImg;
    public ImageView grap_DisOrderImg;
    public LinearLayout layout_nograpdata;

    /**
     * Grab list paging and sorting: orderlimit rows per request, orderpage counts from 1,
     * orderindex is the active sort tab (0 combined, 1 time, 2 distance), and timeOrderType is the
     * direction the next time sort will use (0 newest first, 1 oldest first).
     */
    public int orderlimit = 10;
    public int orderpage = 1;
    public int orderindex = 0;
    public int timeOrderType = 0;

    public ListView tasklist;
    public TaskListAdapter taskListAdapter;
    /**
     * Task orders in server order. The time and distance sorts work on copies, which is why the
     * combined tab can show the server order again.
     */
    public List<UserOrderBean> userOrderBeen;
    /**
     * Task paging and sorting, with the same meanings as the grab fields above but using taskindex
     * and timeTaskType.
     */
    public int tasklimit = 10;
    public int taskpage = 1;
    public int taskindex = 0;
    public int timeTaskType = 0;
    public TextView task_ComOrder;
    public TextView task_TimeOrder;
    public TextView task_DisOrder;
    public LinearLayout task_ComOrderLayout;
    public LinearLayout task_TimeOrderLayout;
    public LinearLayout task_DisOrderLayout;
    public ImageView task_ComOrderImg;
    public ImageView task_TimeOrderImg;
    public ImageView task_DisOrderImg;
    public LinearLayout layout_noorderdata;
    public TextView task_num;
    public TextView task_income;

    public ListView msg_list;
    public LinearLayout layout_nomsgdata;
    private MsgListAdapter msgListAdapter;
    /**
     * Message paging: messagelimit rows per request, messagepage counts from 1.
     */
    public int messagelimit = 10;
    public int messagepage = 1;

    public ImageView imageHeader;
    public TextView text_name;
    public TextView text_phone;
    public ImageView imageView5;
    public ImageView imageState;
    public TextView userState;
    public TextView text_unit;
    public TextView text_skill;
    public TextView text_comment;
    public TextView text_score;

    public LinearLayout layout_systemsetting;
    public LinearLayout layout_balance;
    public LinearLayout layout_account;
    public LinearLayout layout_myorder;

    public LinearLayout myComplaint;
    public LinearLayout myBHGood;
    public LinearLayout myShift;
    public LinearLayout myShiftTJ;


    public LinearLayout layout_billdetail;
    public LinearLayout layout_changpwd;

    public SelectPicPopupWindow menuWindow;
    public String accountStatus = "";
    /**
     * Last account loaded by getUserAccount or checkAccountState; null until the first successful
     * response.
     */
    public UserAccountBean userAccountBean = null;
    /**
     * Decoded on a worker thread in getUserAccount and put on screen by the handler's laodHeadImg
     * command.
     */
    private Bitmap headImg = null;

    /**
     * Filled in by ButterKnife.bind in onCreate, which therefore has to run before initView uses
     * the pager and the tab bar.
     */
    @BindView(R.id.vp_horizontal_ntb)
    public ViewPager viewPager;

    @BindView(R.id.ntb_horizontal)
    public NavigationTabBar navigationTabBar;

    /**
     * Created and registered by registerMessageReceiver during onCreate.
     */
    public MessageReceiver mMessageReceiver;

    private AdapterFragment adapterFragment;

    /**
     * Created in onCreate on the main thread, so its messages are handled on that thread. It is
     * handed to the adapters and used by the timer thread and the head-image thread.
     */
    public static MainHander mainHander;


    /**
     * Performs UI work for code that runs on other threads or has to be delayed. Each message
     * carries a "command" string in its data bundle, plus extra strings for some commands; unknown
     * commands are ignored.
     */
    public class MainHander extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message must carry a command, because switching on a null String throws
            // NullPointerException.
            String command = msg.getData().getString("command");
            switch (command) {
                case "showNotify":
                    isOpenNotify();
                    break;
                case "showMsg":
                    String message = msg.getData().getString("message");
                    showMsg(message);
                    break;
                // Selects the task tab, index 1 in viewlist.
                case "taskreflash"://toFlushTaskList
                    navigationTabBar.setModelIndex(1);
                    break;
                // Selects the personal-centre tab, index 3 in viewlist.
                case "accountupdate":
                    navigationTabBar.setModelIndex(3);
                    break;
                // Resolves the given coordinates with BaiduApi.GetAddress on the handler's thread.
                // A null result or a non-zero status shows the failure text in red; otherwise the
                // formatted address is shown in white.
                case "getAddress":
                    String latitude = msg.getData().getString("latitude");
                    String longitude = msg.getData().getString("longitude");
                    BaiduAddressM addressM = BaiduApi.GetAddress(latitude, longitude);
                    if (addressM != null && addressM.status == 0) {
                        grapaddress.setText(addressM.result.formatted_address);
                        grapaddress.setTextColor(Color.WHITE);
                    } else {
                        grapaddress.setText("获取位置信息失败");
                        grapaddress.setTextColor(Color.RED);
                    }
                    break;
                // getLocation and getLastLocation post an empty address when there is no fix, and
                // a blank address shows the failure text in red.
                case "updateAddress":
                    String address = msg.getData().getString("address");
                    if (StringUtil.isBlank(address)) {
                        grapaddress.setText("获取位置信息失败");
                        grapaddress.setTextColor(Color.RED);
                    } else {
                        grapaddress.setText(address);
                        grapaddress.setTextColor(Color.WHITE);
                    }
                    break;
                // A failed decode leaves headImg null, and the header then keeps whatever image it
                // already shows.
                case "laodHeadImg":
                    if (headImg != null) {
                        imageHeader.setImageBitmap(headImg);
                    }
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        // The Baidu map SDK is configured and initialised before any Baidu client or API is used
        // later in onCreate.
        SDKInitializer.setHttpsEnable(false);
        SDKInitializer.initialize(getApplicationContext());
        // Speech setup runs only while App.isInitSuccess is false. After one successful init,
        // later onCreate calls reuse App.mTts; after a failed init, the next onCreate tries again.
        if (!App.isInitSuccess) {
            SpeechUtility.createUtility(getApplicationContext(), "appid=YOUR_APP_ID");
            App.mTts = SpeechSynthesizer.createSynthesizer(getApplicationContext(), mTtsInitListener);
            App.setTts();
        }

        // permitAll removes every StrictMode thread check for the main thread, so disk and network
        // calls made there are not flagged; this is applied only on API levels above 9.
        if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        setContentView(R.layout.activity_main_nav);
        // Binds viewPager and navigationTabBar, which initView uses to attach the pages and the
        // tabs.
        ButterKnife.bind(this);
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The handler is created before initLocation and initView because getLocation, which
        // initView calls, posts to it.
        mainHander = new MainHander();
        registerMessageReceiver();
        //获取地理位置管理器
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // The request runs only when neither fine nor coarse location is granted, and it asks for
        // fine location together with phone state; onResume asks again on every resume.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestPermission(MainActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE});
        }

        //同时监听基站定位和GPS定位
        try {
            // A minimum time and distance of 0 ask for every update. Without permission the
            // SecurityException is swallowed, and because only onCreate registers the listener, no
            // platform updates arrive for the rest of this activity's life.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
        } catch (SecurityException e) {
            //尚未授予定位权限
        }
        // initLocation has to come before initView, whose adapter setup calls getLocation on
        // mLocClient. initData then starts the first account and grab-list loads, updateVersion
        // checks for a newer build, and updateLoadUserLocation starts the upload timer.
        initLocation();
        initView();
        initData();
        updateVersion();
        updateLoadUserLocation();
    }

    private void initLocation() {
        // The client is built on the application context and reports every fix to
        // BDLocationListenerImpl.
        mLocClient = new LocationClient(getApplicationContext());
        mLocClient.registerLocationListener(new BDLocationListenerImpl());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setIsNeedAddress(true); // 返回的定位结果包含地址信息
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); //高精度
        // Asks for a fresh fix every 3000 ms; each one reaches BDLocationListenerImpl, but only
        // the first one causes a reload.
        option.setScanSpan(3 * 1000); // 定位时间间隔
        // Passing false means cached locations stay allowed.
        option.disableCache(false);
        mLocClient.setLocOption(option);
        mLocClient.start(); // 启动定位
    }

    /**
     * 定时上传用户位置信息(60秒)
     */
    private void updateLoadUserLocation() {
        // Runs on the Timer's own thread. The first run is 3000 ms after scheduling and then one
        // run every 60000 ms. With a fix, it stores the coordinates in SPerfUtil, which
        // updateGrapData falls back to when no fix is available, and sends them to the server.
        // Without a fix, nothing is stored or sent.
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // getLastLocation posts updateAddress to mainHander, so each tick also refreshes
                // the address banner, and that refresh runs on the main thread.
                BDLocation location = getLastLocation();
                if (location != null) {
                    String latitude = String.valueOf(location.getLatitude());
                    String longitude = String.valueOf(location.getLongitude());
                    SPerfUtil.setLatitude(latitude);
                    SPerfUtil.setLongitude(longitude);
                    // The response and any error are ignored; the next tick simply sends the
                    // current position again.
                    Api.getInstance().mApiService
                            .userPosition(
                                    getUserPositionParams(longitude, latitude))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxSubscribeThread.mapAccountCodes())
                            .subscribe(new MySubscriber<ResponseBean<Object>>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(ResponseBean<Object> responseBean) {
                                    if (responseBean.getState() == 1) {
                                    }
                                }
                            });
                }
            }
        };
        //上传间隔(毫秒)
        long uploadInterval = 60000;
        timer.schedule(timerTask, 3000, uploadInterval);

    }

    /**
     * 判断是否开启了通知权限
     */
    private void isOpenNotify() {
        // Called through the handler's showNotify command, 500 ms after each resume. When
        // notifications are off, a dialog offers to open settings. Confirm picks the intent by API
        // level: Android O and later pass EXTRA_APP_PACKAGE, Lollipop up to O passes the package
        // and uid under the "app_package" and "app_uid" keys, and older releases open the app's
        // details page.
        NotificationManagerCompat manager = NotificationManagerCompat.from(getApplicationContext());
        boolean isOpened = manager.areNotificationsEnabled();
        if (!isOpened) {
            new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("应用通知权限未打开")
                    .setContentText("否则将接收不到订单推送消息")
                    .setConfirmText("前往设置")
                    .setCancelText("取消")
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
                            sDialog.cancel();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getApplicationContext().getPackageName());
                                startActivity(intent);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra("app_package", getApplicationContext().getPackageName());
                                intent.putExtra("app_uid", getApplicationContext().getApplicationInfo().uid);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                                startActivity(intent);
                            }
                        }
                    })
                    .show();
        }
    }

    public void accountStatus() {
        // Asks the server to validate the user. Only state 1 with code U01 does anything: it shows
        // a prompt whose confirm button opens AccountActivity. Other states and codes are ignored.
        Api.getInstance().mApiService
                .userValidate(
                        getUserValidateParams())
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
                        // Shows the message of the error's cause rather than of the error itself,
                        // the same pattern every request in this class uses.
                        showMsg(e.getCause().getMessage());
                    }

                    @Override
                    public void onNext(ResponseBean<Object> responseBean) {
                        if (responseBean.getState() == 1) {
                            //未完善
                            if (responseBean.getCode().equals("U01")) {
                                new SweetAlertDialog(MainActivity.this, SweetAlertDialog.NORMAL_TYPE)
                                        .setTitleText("用户未完善信息")
                                        .setCancelText("取消")
                                        .setConfirmText("前往完善个人信息")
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
                                                Intent it = new Intent(MainActivity.this, AccountActivity.class);
                                                startActivity(it);
                                            }
                                        })
                                        .show();
                            }
                        }
                    }
                });
    }

    /**
     * 获取经纬度 根据权限
     */
    public BDLocation getLocation() {
        // Returns the Baidu client's last known fix, which may be null. Before that it re-requests
        // location permission if neither fine nor coarse is granted, posts a showMsg asking for
        // system location when neither the network nor the GPS provider is enabled, and posts
        // updateAddress so the banner shows the fix's address or the failure text.
        if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestPermission(MainActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE});
        }
        // 获取到所有的可用定位类型List
        List<String> providerList = locationManager.getProviders(true);
        if (!providerList.contains(LocationManager.NETWORK_PROVIDER) && !providerList.contains(LocationManager.GPS_PROVIDER)) {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("command", "showMsg");
            bundle.putString("message", "请先打开系统定位");
            message.setData(bundle);
            mainHander.sendMessage(message);
        }
        // When this is null, an empty address is posted, which the handler turns into the red
        // failure text; callers must also handle the null return.
        BDLocation bdLocation = mLocClient.getLastKnownLocation();
        if (bdLocation == null) {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("command", "updateAddress");
            bundle.putString("address", "");
            message.setData(bundle);
            mainHander.sendMessage(message);
        } else {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("command", "updateAddress");
            bundle.putString("address", bdLocation.getAddrStr());
            message.setData(bundle);
            mainHander.sendMessage(message);
        }
        return bdLocation;
    }

    /**
     * Does the same as getLocation but without the permission and provider checks. The upload
     * timer and the address banner click use it, so neither of them prompts the user.
     */
    public BDLocation getLastLocation() {
        BDLocation bdLocation = mLocClient.getLastKnownLocation();
        if (bdLocation == null) {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("command", "updateAddress");
            bundle.putString("address", "");
            message.setData(bundle);
            mainHander.sendMessage(message);
        } else {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("command", "updateAddress");
            bundle.putString("address", bdLocation.getAddrStr());
            message.setData(bundle);
            mainHander.sendMessage(message);
        }
        return bdLocation;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PermissionUtil.REQUEST_CODE: {
                String[] deniedPermissions = PermissionUtil.handleRequestPermissionResult(permissions, grantResults);
                if (deniedPermissions != null) {
                    PermissionUtil.requestPermission(MainActivity.this, deniedPermissions);
                }
                return;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Inflates the four pages as plain views rather than fragments, finds their widgets, and wires
     * the refresh, load-more, sort and navigation listeners. It then gives the pages to
     * AdapterFragment and binds the tab bar. The order adapter is built with getLocation(), so
     * mLocClient and mainHander must already exist.
     */
    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        grapView = inflater.inflate(R.layout.activity_graporder, null);
        //抢单界面
        mRefreshLayout_grap = grapView.findViewById(R.id.refreshLayout_grap);
        orderlist = grapView.findViewById(R.id.order_list);

        simpleStoreOrderBeen = new ArrayList<>();
        // The adapter receives the list object, the current fix and the handler. setGrapData later
        // passes the list again, because a page-1 reload puts a new list object in the field.
        orderListAdapter = new OrderListAdapter(MainActivity.this, simpleStoreOrderBeen, getLocation(), mainHander);
        orderlist.setAdapter(orderListAdapter);

        grap_ComOrder = grapView.findViewById(R.id.grap_ComOrder);
        grap_ComOrderImg = grapView.findViewById(R.id.grap_ComOrderImg);
        grap_TimeOrder = grapView.findViewById(R.id.grap_TimeOrder);
        grap_TimeOrderImg = grapView.findViewById(R.id.grap_TimeOrderImg);
        grap_DisOrder = grapView.findViewById(R.id.grap_DisOrder);
        grap_DisOrderImg = grapView.findViewById(R.id.grap_DisOrderImg);
        grapaddress = grapView.findViewById(R.id.grapaddress);
        layout_address = grapView.findViewById(R.id.layout_address);

        // Opens BaiduActivity at the last fix's coordinates. With no fix it shows the failure
        // message and opens nothing.
        layout_address.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BDLocation location = getLastLocation();
                if (location == null) {
                    showMsg("获取位置信息失败");
                    return;
                }
                Intent it = new Intent(MainActivity.this, BaiduActivity.class);
                it.putExtra("latitude", location.getLatitude());
                it.putExtra("longitude", location.getLongitude());
                startActivity(it);
            }
        });


        grap_ComOrderLayout = grapView.findViewById(R.id.grap_ComOrderLayout);
        grap_TimeOrderLayout = grapView.findViewById(R.id.grap_TimeOrderLayout);
        grap_DisOrderLayout = grapView.findViewById(R.id.grap_DisOrderLayout);
        layout_nograpdata = grapView.findViewById(R.id.layout_nograpdata);
        mRefreshLayout_grap.setEnableLoadMore(true);
        // Refresh turns load-more back on, because an empty later page switches it off, and resets
        // to page 1 so the response replaces the list.
        mRefreshLayout_grap.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout_grap.setEnableLoadMore(true);
                orderpage = 1;
                updateGrapData();
            }
        });
        // The page number goes up before the request; if the request fails or returns a
        // non-success state, the callbacks take it back down.
        mRefreshLayout_grap.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                orderpage++;
                updateGrapData();
            }
        });
        // The combined tab sets timeOrderType to 0 and reuses the time sort, so it shows the
        // orders newest first rather than in server order.
        grap_ComOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderindex = 0;
                timeOrderType = 0;
                grap_ComOrder.setTextColor(Color.parseColor("#F18101"));
                grap_ComOrderImg.setVisibility(View.VISIBLE);
                grap_TimeOrder.setTextColor(Color.parseColor("#000000"));
                grap_TimeOrderImg.setVisibility(View.INVISIBLE);
                grap_DisOrder.setTextColor(Color.parseColor("#000000"));
                grap_DisOrderImg.setVisibility(View.INVISIBLE);
                grapTimeOrder();
            }
        });
        // The arrow shows the direction applied now: no rotation when timeOrderType is 0 (newest
        // first), 180 degrees when it is 1 (oldest first). The list is sorted with the current
        // value and only then is the value flipped, so the next click reverses the order. Example:
        // starting at 0, a click sorts newest first and leaves 1; a second click sorts oldest
        // first and leaves 0.
        grap_TimeOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderindex = 1;
                grap_ComOrder.setTextColor(Color.parseColor("#000000"));
                grap_ComOrderImg.setVisibility(View.INVISIBLE);
                grap_TimeOrder.setTextColor(Color.parseColor("#F18101"));
                grap_TimeOrderImg.setVisibility(View.VISIBLE);
                if (timeOrderType == 1) {
                    grap_TimeOrderImg.setRotation(180.0f);
                } else {
                    grap_TimeOrderImg.setRotation(0.0f);
                }
                grap_DisOrder.setTextColor(Color.parseColor("#000000"));
                grap_DisOrderImg.setVisibility(View.INVISIBLE);
                grapTimeOrder();
                if (timeOrderType == 0) {
                    timeOrderType = 1;
                } else {
                    timeOrderType = 0;
                }
            }
        });
        // Sorts the grab list by ascending distance in place.
        grap_DisOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderindex = 2;
                grap_ComOrder.setTextColor(Color.parseColor("#000000"));
                grap_ComOrderImg.setVisibility(View.INVISIBLE);
                grap_TimeOrder.setTextColor(Color.parseColor("#000000"));
                grap_TimeOrderImg.setVisibility(View.INVISIBLE);
                grap_DisOrder.setTextColor(Color.parseColor("#F18101"));
                grap_DisOrderImg.setVisibility(View.VISIBLE);
                grapDistanceOrder();
            }
        });
        //任务列表界面
        taskView = inflater.inflate(R.layout.activity_tasklist, null);
        // Task page, wired in the same way as the grab page; its sorts work on copies of
        // userOrderBeen.
        mRefreshLayout_task = taskView.findViewById(R.id.refreshLayout_task);
        tasklist = taskView.findViewById(R.id.task_list);
        task_ComOrder = taskView.findViewById(R.id.task_ComOrder);
        task_ComOrderImg = taskView.findViewById(R.id.task_ComOrderImg);
        task_TimeOrder = taskView.findViewById(R.id.task_TimeOrder);
        task_TimeOrderImg = taskView.findViewById(R.id.task_TimeOrderImg);
        task_num = taskView.findViewById(R.id.task_num);
        task_income = taskView.findViewById(R.id.task_income);
        task_DisOrder = taskView.findViewById(R.id.task_DisOrder);
        task_DisOrderImg = taskView.findViewById(R.id.task_DisOrderImg);
        task_ComOrderLayout = taskView.findViewById(R.id.task_ComOrderLayout);
        task_TimeOrderLayout = taskView.findViewById(R.id.task_TimeOrderLayout);
        task_DisOrderLayout = taskView.findViewById(R.id.task_DisOrderLayout);
        layout_noorderdata = taskView.findViewById(R.id.layout_noorderdata);
        userOrderBeen = new ArrayList<>();
        taskListAdapter = new TaskListAdapter(MainActivity.this, userOrderBeen, mainHander);
        tasklist.setAdapter(taskListAdapter);
        mRefreshLayout_task.setEnableLoadMore(true);
        // Task refresh also reloads the account, because task_num and task_income are filled in
        // from the account response.
        mRefreshLayout_task.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                taskpage = 1;
                mRefreshLayout_task.setEnableLoadMore(true);
                updateTaskData();
                getUserAccount();
            }
        });
        mRefreshLayout_task.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                taskpage++;
                updateTaskData();
            }
        });
        // Shows userOrderBeen itself, which is never sorted in place, so the combined tab restores
        // the server order.
        task_ComOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskindex = 0;
                task_ComOrder.setTextColor(Color.parseColor("#F18101"));
                task_ComOrderImg.setVisibility(View.VISIBLE);
                task_TimeOrder.setTextColor(Color.parseColor("#000000"));
                task_TimeOrderImg.setVisibility(View.INVISIBLE);
                task_DisOrder.setTextColor(Color.parseColor("#000000"));
                task_DisOrderImg.setVisibility(View.INVISIBLE);
                setTaskData(userOrderBeen);
            }
        });
        // Uses the same arrow and post-sort flip as the grab time tab, on timeTaskType, but
        // TaskTimeOrder sorts a copy.
        task_TimeOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskindex = 1;
                task_ComOrder.setTextColor(Color.parseColor("#000000"));
                task_ComOrderImg.setVisibility(View.INVISIBLE);
                task_TimeOrder.setTextColor(Color.parseColor("#F18101"));
                task_TimeOrderImg.setVisibility(View.VISIBLE);
                if (timeTaskType == 1) {
                    task_TimeOrderImg.setRotation(180.0f);
                } else {
                    task_TimeOrderImg.setRotation(0.0f);
                }
                task_DisOrder.setTextColor(Color.parseColor("#000000"));
                task_DisOrderImg.setVisibility(View.INVISIBLE);
                TaskTimeOrder();
                if (timeTaskType == 0) {
                    timeTaskType = 1;
                } else {
                    timeTaskType = 0;
                }
            }
        });
        task_DisOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskindex = 2;
                task_ComOrder.setTextColor(Color.parseColor("#000000"));
                task_ComOrderImg.setVisibility(View.INVISIBLE);
                task_TimeOrder.setTextColor(Color.parseColor("#000000"));
                task_TimeOrderImg.setVisibility(View.INVISIBLE);
                task_DisOrder.setTextColor(Color.parseColor("#F18101"));
                task_DisOrderImg.setVisibility(View.VISIBLE);
                TaskDistanceOrder();
            }
        });
        // Message page: refresh and load-more only; it has no sort tabs.
        msgView = inflater.inflate(R.layout.activity_message, null);
        msg_list = msgView.findViewById(R.id.msg_list);
        layout_nomsgdata = msgView.findViewById(R.id.layout_nomsgdata);
        refreshLayout_msg = msgView.findViewById(R.id.refreshLayout_msg);
        messageBeen = new ArrayList<>();
        msgListAdapter = new MsgListAdapter(MainActivity.this, messageBeen);
        msg_list.setAdapter(msgListAdapter);
        refreshLayout_msg.setEnableLoadMore(true);
        refreshLayout_msg.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                messagepage = 1;
                refreshLayout_msg.setEnableLoadMore(true);
                updateMsgData();
            }
        });
        refreshLayout_msg.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                messagepage++;
                updateMsgData();
            }
        });

        // Personal centre: each entry opens its own screen, and getUserAccount fills in the
        // profile widgets.
        personcenterView = inflater.inflate(R.layout.activity_personcenter2, null);
        layout_systemsetting = personcenterView.findViewById(R.id.layout_systemsetting);
        layout_balance = personcenterView.findViewById(R.id.layout_balance);
        layout_account = personcenterView.findViewById(R.id.layout_account);
        layout_myorder = personcenterView.findViewById(R.id.layout_myorder);
        myComplaint = personcenterView.findViewById(R.id.myComplaint);
        myBHGood = personcenterView.findViewById(R.id.myBHGood);
        myShift = personcenterView.findViewById(R.id.myShift);
        myShiftTJ = personcenterView.findViewById(R.id.myShiftTJ);
        layout_billdetail = personcenterView.findViewById(R.id.layout_billdetail);
        layout_changpwd = personcenterView.findViewById(R.id.layout_changpwd);
        imageHeader = personcenterView.findViewById(R.id.imageHeader);
        imageView5 = personcenterView.findViewById(R.id.imageView5);
        text_name = personcenterView.findViewById(R.id.text_name);
        userState = personcenterView.findViewById(R.id.userState);
        text_phone = personcenterView.findViewById(R.id.text_phone);
        imageState = personcenterView.findViewById(R.id.imageState);
        text_score = personcenterView.findViewById(R.id.text_score);

        layout_systemsetting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(MainActivity.this, SystemSettingActivity.class);
                startActivity(it);
            }
        });

        layout_balance.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(MainActivity.this, BalanceActivity.class);
                startActivity(it);
            }
        });
        layout_account.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(MainActivity.this, AccountActivity.class);
                startActivity(it);
            }
        });
        layout_myorder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(MainActivity.this, MyOrderActivity.class);
                startActivity(it);
            }
        });
        myComplaint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(MainActivity.this, MyComplaintActivity.class);
                startActivity(it);
            }
        });
        myBHGood.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(MainActivity.this, ShiftBHActivity.class);
                startActivity(it);
            }
        });
        myShiftTJ.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(MainActivity.this, ShiftTJActivity.class);
                startActivity(it);
            }
        });
        myShift.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(MainActivity.this, ShiftActivity.class);
                startActivity(it);
            }
        });

        layout_billdetail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(MainActivity.this, BillDetailActivity.class);
                startActivity(it);
            }
        });

        // Opens the pattern screen with locktype 1 under request code 0x38. If it returns result
        // code 54, onActivityResult opens the same screen with locktype 0.
        layout_changpwd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(MainActivity.this, LockActivity.class);
                it.putExtra("locktype", 1);
                startActivityForResult(it, 0x38);
            }
        });

        // A fresh popup is built on every tap. Its camera and gallery buttons are handled by
        // itemsOnClick, which dismisses it first.
        imageHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                menuWindow = new SelectPicPopupWindow(MainActivity.this, itemsOnClick);
                // Anchored at the bottom centre of the R.id.layout_person view found in the
                // activity's own layout.
                menuWindow.showAtLocation((View) MainActivity.this.findViewById(R.id.layout_person), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
            }
        });

        // Order must match the tab models added below and the cases in pageSelected.
        viewlist.add(grapView);
        viewlist.add(taskView);
        viewlist.add(msgView);
        viewlist.add(personcenterView);
        adapterFragment = new AdapterFragment(viewlist);
        viewPager.setAdapter(adapterFragment);
        final ArrayList<NavigationTabBar.Model> models = new ArrayList<>();


        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.grap_order),
                        Color.parseColor("#FFFFFE")
                ).title("抢单")
                        .selectedIcon(getResources().getDrawable(R.drawable.grap_order_click))
                        .build()
        );

        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.tasklist),
                        Color.parseColor("#FFFFFE")
                ).title("任务列表")
                        .selectedIcon(getResources().getDrawable(R.drawable.tasklist_click))
                        .build()
        );


        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.news),
                        Color.parseColor("#FFFFFE")
                ).title("查房列表")
                        .selectedIcon(getResources().getDrawable(R.drawable.news_click))
                        .build()
        );
        models.add(
                new NavigationTabBar.Model.Builder(
                        getResources().getDrawable(R.drawable.person),
                        Color.parseColor("#FFFFFE")
                ).title("个人中心")
                        .selectedIcon(getResources().getDrawable(R.drawable.person_click))
                        .build()
        );

        navigationTabBar.setModels(models);
        // Binds the bar to the pager and starts on the grab tab, index 0.
        navigationTabBar.setViewPager(viewPager, 0);


        // Every tab change goes to pageSelected, which reloads the selected page from its first
        // page.
        navigationTabBar.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });

    }

    /**
     * Sorts simpleStoreOrderBeen in place by parsed creation time. With timeOrderType 0 the later
     * time compares as smaller, so the newest orders come first; with 1 the oldest come first;
     * equal times return 0 and keep their relative order, since Collections.sort is stable.
     * Example, type 0: comparing 11:00 with 10:00 gives -1, so 11:00 is listed first. The result
     * is then shown through setGrapData.
     */
    public void grapTimeOrder() {
        Collections.sort(simpleStoreOrderBeen, new Comparator<SimpleStoreOrderBean>() {
            @Override
            public int compare(SimpleStoreOrderBean order1, SimpleStoreOrderBean order2) {
                int result = 0;
                Date createTime1 = DateUtil.dateParse(order1.getDt_create_time());
                Date createTime2 = DateUtil.dateParse(order2.getDt_create_time());
                if (createTime1.getTime() > createTime2.getTime()) {
                    if (timeOrderType == 0) {
                        result = -1;
                    } else {
                        result = 1;
                    }
                } else if (createTime1.getTime() < createTime2.getTime()) {
                    if (timeOrderType == 0) {
                        result = 1;
                    } else {
                        result = -1;
                    }
                }
                return result;
            }
        });
        setGrapData();
    }

    /**
     * An empty or null list shows the placeholder and removes the list view. In every case the
     * list and a fresh fix go to the adapter; getLocation also refreshes the address banner.
     */
    public void setGrapData() {
        if (simpleStoreOrderBeen == null || simpleStoreOrderBeen.size() == 0) {
            layout_nograpdata.setVisibility(View.VISIBLE);
            orderlist.setVisibility(View.GONE);
        } else {
            layout_nograpdata.setVisibility(View.INVISIBLE);
            orderlist.setVisibility(View.VISIBLE);
        }
        orderListAdapter.setData(simpleStoreOrderBeen, getLocation());
    }

    /**
     * Takes the list as a parameter so that sorted copies can be shown while userOrderBeen keeps
     * the server order. An empty or null list shows the placeholder.
     */
    public void setTaskData(List<UserOrderBean> userOrderBeen) {
        if (userOrderBeen == null || userOrderBeen.size() == 0) {
            layout_noorderdata.setVisibility(View.VISIBLE);
            tasklist.setVisibility(View.GONE);
        } else {
            layout_noorderdata.setVisibility(View.INVISIBLE);
            tasklist.setVisibility(View.VISIBLE);
        }
        taskListAdapter.setData(userOrderBeen, getLocation());
    }

    /**
     * Sorts a copy of userOrderBeen with the same rule as grapTimeOrder, using timeTaskType: 0
     * puts the newest first and 1 the oldest first.
     */
    public void TaskTimeOrder() {
        List<UserOrderBean> list = new ArrayList<>();
        list.addAll(userOrderBeen);
        Collections.sort(list, new Comparator<UserOrderBean>() {
            @Override
            public int compare(UserOrderBean order1, UserOrderBean order2) {
                int result = 0;
                Date createTime1 = DateUtil.dateParse(order1.getDt_cretate_time());
                Date createTime2 = DateUtil.dateParse(order2.getDt_cretate_time());
                if (createTime1.getTime() > createTime2.getTime()) {
                    if (timeTaskType == 0) {
                        result = -1;
                    } else {
                        result = 1;
                    }
                } else if (createTime1.getTime() < createTime2.getTime()) {
                    if (timeTaskType == 0) {
                        result = 1;
                    } else {
                        result = -1;
                    }
                }
                return result;
            }
        });
        setTaskData(list);
    }

    /**
     * Double.compare puts smaller distances first; for example, orders at 3.5 and 1.2 end up as
     * 1.2 then 3.5.
     */
    public void grapDistanceOrder() {
        Collections.sort(simpleStoreOrderBeen, new Comparator<SimpleStoreOrderBean>() {
            @Override
            public int compare(SimpleStoreOrderBean order1, SimpleStoreOrderBean order2) {
                return Double.compare(order1.getDistance(), order2.getDistance());
            }
        });
        setGrapData();
    }

    /**
     * Shows a copy sorted by ascending distance, leaving userOrderBeen in server order.
     */
    public void TaskDistanceOrder() {
        List<UserOrderBean> list = new ArrayList<>();
        list.addAll(userOrderBeen);
        Collections.sort(list, new Comparator<UserOrderBean>() {
            @Override
            public int compare(UserOrderBean order1, UserOrderBean order2) {
                return Double.compare(order1.getDistance(), order2.getDistance());
            }
        });
        setTaskData(list);
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // Runs from onCreate and again on the first Baidu fix, so the grab list is requested a
        // second time once a location exists.
        getUserAccount();
        updateGrapData();
    }

    /**
     * Re-applies the active task sort by clicking its tab in code. For the time tab this flips
     * timeTaskType, which updateTaskData flips in advance so that the direction stays the same.
     */
    public void updateTaskindex() {
        switch (taskindex) {
            case 0:
                task_ComOrderLayout.performClick();
                break;
            case 1:
                task_TimeOrderLayout.performClick();
                break;
            case 2:
                task_DisOrderLayout.performClick();
                break;
            default:
                break;
        }
    }

    /**
     * Falls back from the telephony device id to ANDROID_ID and finally to a fixed literal, so it
     * never returns null. Any exception from the telephony call, such as a missing permission, is
     * swallowed and the fallbacks apply.
     */
    @SuppressLint("MissingPermission")
    public String getIMEI() {
        String szIme = null;
        try {
            TelephonyManager TelephonyMgr = (TelephonyManager) getApplicationContext().getSystemService(TELEPHONY_SERVICE);
            if (TelephonyMgr != null) {
                szIme = TelephonyMgr.getDeviceId();  //获取设备唯一号（IMEI号）
            } else {
                szIme = Secure.getString(getApplicationContext().getContentResolver(), Secure.ANDROID_ID);
            }
        } catch (Exception ex) {

        }

        if (szIme == null) {
            szIme = Secure.getString(getApplicationContext().getContentResolver(), Secure.ANDROID_ID);
        }
        if (szIme == null) {

            szIme = "123456";
        }

        return szIme;
    }

    /**
     * Decides on each resume whether the gesture password has to be set or reset. A stored sign
     * password that is missing or not 32 characters long opens LockActivity for setup. If this
     * device's id equals the old device id, and the current id on record equals the old one, the
     * id is saved and checkAccountState runs. Otherwise the device has changed: an approved user
     * (state 3) with a face image is sent to face verification, and everyone else has to set a new
     * gesture password.
     */
    public void hasSetSignPwd() {
        Api.getInstance().mApiService
                .userInfomation(
                        getUserAccountParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<UserAccountBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMsg(e.getCause().getMessage());
                        // When the request fails, the account-state check still runs.
                        checkAccountState();
                    }

                    @Override
                    public void onNext(ResponseBean<UserAccountBean> responseBean) {
                        if (responseBean.getState() == 1) {
                            String phonelogo = getIMEI();
                            if (phonelogo == null) {
                                phonelogo = "";
                            }
                            //未设置密码
                            if (responseBean.getObj().getStr_sign_pwd() == null || responseBean.getObj().getStr_sign_pwd().length() != 32) {
                                SPerfUtil.setPHONELOGO(phonelogo);
                                Intent it = new Intent(MainActivity.this, LockActivity.class);
                                it.putExtra("locktype", 0);
                                startActivity(it);
                            } else if (phonelogo.equals(responseBean.getObj().getStr_OldPhoneLogo()) &&
                                    responseBean.getObj().getStr_PhoneLogo().equals(responseBean.getObj().getStr_OldPhoneLogo())) {
                                // Device unchanged: the id is saved locally and only the account
                                // state is checked.
                                SPerfUtil.setPHONELOGO(phonelogo);
                                checkAccountState();
                            } else {
                                // Returns before saving the new device id, so the id is stored
                                // only on the other branches.
                                if (responseBean.getObj().getIng_user_state() == 3 && !TextUtils.isEmpty(responseBean.getObj().getStr_face_Img())) {
                                    //验证人脸
                                    showMsg("检测到您更换了登录设备,请验证人脸登录");
                                    Intent it = new Intent(MainActivity.this, FaceDetectExpActivity.class);
                                    startActivityForResult(it, FACE_REQUESTCODE);
                                    return;
                                }
                                SPerfUtil.setPHONELOGO(phonelogo);
                                Intent it = new Intent(MainActivity.this, LockActivity.class);
                                it.putExtra("locktype", 0);
                                startActivity(it);
                                showMsg("检测到您更换了登录设备,请重新设置手势密码");
                            }
                        } else {
                            // A state other than 1 skips all device checks and goes straight to
                            // the account-state check.
                            checkAccountState();
                        }
                    }
                });
    }

    public void resetPwdVerify(UserAccountBean userAccountBean) {
    }

    /**
     * Loads the account and fills in the personal-centre widgets and the task page's order count
     * and income. It then decodes the head image on a new thread and posts laodHeadImg to show it.
     */
    public void getUserAccount() {
        Api.getInstance().mApiService
                .userInfomation(
                        getUserAccountParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.mapAccountCodes())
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
                        if (responseBean.getState() == 1) {
                            userAccountBean = responseBean.getObj();
                            text_phone.setText(userAccountBean.getStr_mobile() == null ? "无" : userAccountBean.getStr_mobile());
                            text_score.setText(userAccountBean.getIng_Score() + "分");
                            // Score bands: 90 and up, 80–89, 60–79 and 0–59 each get an icon. A
                            // negative score hides the icon and replaces the score text. For
                            // example, a score of 85 fails the first test and matches the 80–89
                            // band.
                            if (userAccountBean.getIng_Score() >= 90) {
                                imageView5.setVisibility(View.VISIBLE);
                                imageView5.setImageResource(R.drawable.emoji_1f44d);
                            } else if (userAccountBean.getIng_Score() < 90 && userAccountBean.getIng_Score() >= 80) {
                                imageView5.setVisibility(View.VISIBLE);
                                imageView5.setImageResource(R.drawable.emoji_270c);
                            } else if (userAccountBean.getIng_Score() < 80 && userAccountBean.getIng_Score() >= 60) {
                                imageView5.setVisibility(View.VISIBLE);
                                imageView5.setImageResource(R.drawable.emoji_1f60a);
                            } else if (userAccountBean.getIng_Score() < 60 && userAccountBean.getIng_Score() >= 0) {
                                imageView5.setVisibility(View.VISIBLE);
                                imageView5.setImageResource(R.drawable.emoji_1f62d);
                            } else {
                                imageView5.setVisibility(View.GONE);
                                text_score.setText("暂无考核");
                            }
                            text_name.setText(userAccountBean.getStr_name() == null ? "未知姓名" : userAccountBean.getStr_name());
                            task_num.setText("今日接单: " + String.valueOf(userAccountBean.getOrdertotal()));
                            // The income string is parsed through StringUtil.doubleParse before it
                            // is shown.
                            double taskincome = StringUtil.doubleParse(userAccountBean.getDec_income());
                            task_income.setText("预计收入: " + String.valueOf(taskincome));
                            //State: 0 注销，1 待完善，2 审核中，3 已审核，4 审核未通过
                            if (responseBean.getObj().getIng_user_state() == 0) {
                                userState.setText("注销");
                                imageState.setImageResource(R.drawable.wsh);
                            } else if (responseBean.getObj().getIng_user_state() == 1) {
                                userState.setText("待完善");
                                imageState.setImageResource(R.drawable.wsh);
                            } else if (responseBean.getObj().getIng_user_state() == 2) {
                                userState.setText("审核中");
                                imageState.setImageResource(R.drawable.wsh);
                            } else if (responseBean.getObj().getIng_user_state() == 3) {
                                userState.setText("已审核");
                                imageState.setImageResource(R.drawable.ysh);
                            } else if (responseBean.getObj().getIng_user_state() == 4) {
                                userState.setText("审核未通过");
                                imageState.setImageResource(R.drawable.wsh);
                            } else {
                                userState.setText("未知");
                                imageState.setImageResource(R.drawable.wsh);
                            }

                            // isPD set to 1 shows three entries (goods, shift statistics and
                            // shift); any other value hides all three.
                            if (responseBean.getObj().getIsPD() == 1) {
                                myBHGood.setVisibility(View.VISIBLE);
                                myShiftTJ.setVisibility(View.VISIBLE);
                                myShift.setVisibility(View.VISIBLE);
                            } else {
                                myBHGood.setVisibility(View.GONE);
                                myShiftTJ.setVisibility(View.GONE);
                                myShift.setVisibility(View.GONE);
                            }


                            // Downloading and decoding the image runs off the main thread. The
                            // result is handed over through the headImg field and the handler,
                            // which shows it.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    headImg = BitmapUtil.getBitmap(userAccountBean.getStr_head_img());
                                    Message message = new Message();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("command", "laodHeadImg");
                                    message.setData(bundle);
                                    mainHander.sendMessage(message);
                                }
                            }).start();
                        }
                    }
                });
    }

    /**
     * Fetches the account and shows a dialog for each state that blocks normal use. States 1 and 4
     * offer to open AccountActivity, 2 asks the user to wait, 0 reports a cancelled account, and
     * any unknown state reports an abnormal one. State 3 shows a dialog only when the face image
     * is empty.
     */
    public void checkAccountState() {
        Api.getInstance().mApiService
                .userInfomation(
                        getUserAccountParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.mapAccountCodes())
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
                        if (responseBean.getState() == 1) {
                            userAccountBean = responseBean.getObj();
                            //State: 0 注销，1 待完善，2 审核中，3 已审核，4 审核未通过
                            if (userAccountBean.getIng_user_state() == 1 || userAccountBean.getIng_user_state() == 4) {
                                new SweetAlertDialog(MainActivity.this, SweetAlertDialog.NORMAL_TYPE)
                                        .setTitleText("请先完善信息再查看")
                                        .setCancelText("取消")
                                        .setConfirmText("前往完善")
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
                                                Intent it = new Intent(MainActivity.this, AccountActivity.class);
                                                startActivity(it);
                                            }
                                        })
                                        .show();
                            } else if (userAccountBean.getIng_user_state() == 2) {
                                new SweetAlertDialog(MainActivity.this, SweetAlertDialog.NORMAL_TYPE)
                                        .setTitleText("请等待审核")
                                        .setConfirmText("确定")
                                        .showCancelButton(false)
                                        .showContentText(false)
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {
                                                sDialog.cancel();
                                            }
                                        })
                                        .show();
                            } else if (userAccountBean.getIng_user_state() == 0) {
                                new SweetAlertDialog(MainActivity.this, SweetAlertDialog.NORMAL_TYPE)
                                        .setTitleText("用户已注销")
                                        .setConfirmText("确定")
                                        .showCancelButton(false)
                                        .showContentText(false)
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {
                                                sDialog.cancel();
                                            }
                                        })
                                        .show();
                            } else if (userAccountBean.getIng_user_state() == 3) {
                                // An approved user with a face image on record sees no dialog at
                                // all.
                                if (TextUtils.isEmpty(userAccountBean.getStr_face_Img())) {
                                    new SweetAlertDialog(MainActivity.this, SweetAlertDialog.NORMAL_TYPE)
                                            .setTitleText("请先完善信息再查看")
                                            .setCancelText("取消")
                                            .setConfirmText("前往完善")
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
                                                    Intent it = new Intent(MainActivity.this, AccountActivity.class);
                                                    startActivity(it);
                                                }
                                            })
                                            .show();
                                }
                            } else {
                                new SweetAlertDialog(MainActivity.this, SweetAlertDialog.NORMAL_TYPE)
                                        .setTitleText("用户状态异常")
                                        .setConfirmText("确定")
                                        .showCancelButton(false)
                                        .showContentText(false)
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {
                                                sDialog.cancel();
                                            }
                                        })
                                        .show();
                            }
                        }
                    }
                });
    }

    /**
     * Re-applies the active grab sort by clicking its tab in code, which re-sorts and redisplays
     * simpleStoreOrderBeen. For the time tab this also flips timeOrderType.
     */
    public void updateGrapindex() {
        switch (orderindex) {
            case 0:
                grap_ComOrderLayout.performClick();
                break;
            case 1:
                grap_TimeOrderLayout.performClick();
                break;
            case 2:
                grap_DisOrderLayout.performClick();
                break;
            default:
                break;
        }
    }

    /**
     * When the time tab is active, the direction is flipped here first, so the click made in
     * updateGrapindex after the response flips it back and keeps the same order. Example:
     * timeOrderType 1 (newest shown last) becomes 0 here, the click sorts newest first and leaves
     * 1 again.
     */
    public void updateGrapData() {
        if (orderindex == 1) {
            if (timeOrderType == 0) {
                timeOrderType = 1;
            } else {
                timeOrderType = 0;
            }
        }
        // Without a Baidu fix, the request uses the last coordinates saved by the upload timer in
        // SPerfUtil.
        final BDLocation location = getLocation();
        String latitude;
        String longitude;
        if (location != null) {
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
        } else {
            latitude = SPerfUtil.getLatitude();
            longitude = SPerfUtil.getLongitude();
        }

        Api.getInstance().mApiService
                .StoreOrderSearchList(StoreOrderSearchListParams(longitude, latitude, orderlimit, orderpage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<List<SimpleStoreOrderBean>>>() {
                    @Override
                    public void onCompleted() {
                        // onCompleted ends the refresh and load-more spinners as well, so they
                        // stop on every path.
                        mRefreshLayout_grap.finishRefresh();
                        mRefreshLayout_grap.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMsg(e.getCause().getMessage());
                        // Undoes the load-more increment so the same page is asked for next time.
                        // Example: a failed request for page 3 sets orderpage back to 2, and the
                        // next load-more asks for 3 again.
                        if (orderpage > 1) {
                            orderpage--;
                        }
                        mRefreshLayout_grap.finishRefresh();
                        mRefreshLayout_grap.finishLoadMore();
                        updateGrapindex();
                    }

                    @Override
                    public void onNext(ResponseBean<List<SimpleStoreOrderBean>> responseBean) {
                        if (responseBean.getState() == 1) {
                            //未完善或待审核时不显示
                            if (isShowOrder(responseBean.getCode())) {
                                // Page 1 replaces the whole list, using an empty list when the
                                // body has no data.
                                if (orderpage == 1) {
                                    //刷新
                                    simpleStoreOrderBeen = responseBean.getObj() == null ? new ArrayList() : responseBean.getObj();
                                } else {
                                    // An empty later page switches load-more off until the next
                                    // refresh turns it back on.
                                    if (responseBean.getObj() == null || responseBean.getObj().size() == 0) {
                                        mRefreshLayout_grap.setEnableLoadMore(false);
                                    } else {
                                        simpleStoreOrderBeen.addAll(responseBean.getObj() == null ? new ArrayList() : responseBean.getObj());
                                    }
                                }
                            } else {
                                // U01 or U02 codes clear the list and reset paging, so nothing is
                                // shown to users who are incomplete or awaiting review.
                                orderpage = 1;
                                simpleStoreOrderBeen = new ArrayList<>();
                            }
                        } else {
                            showMsg(responseBean.getMsg());
                            if (orderpage > 1) {
                                orderpage--;
                            }
                        }
                        // Runs on every non-error response to sort and redisplay whatever the list
                        // now holds.
                        updateGrapindex();
                        mRefreshLayout_grap.finishRefresh();
                        mRefreshLayout_grap.finishLoadMore();
                    }
                });
    }

    /**
     * Same flow as updateGrapData but for the user's own orders: it sends no coordinates, and a
     * non-success state only rolls the page back without showing a message.
     */
    public void updateTaskData() {
        if (taskindex == 1) {
            if (timeTaskType == 0) {
                timeTaskType = 1;
            } else {
                timeTaskType = 0;
            }
        }
        Api.getInstance().mApiService
                .userOrderSearch(
                        getUserVaildOrderParams(tasklimit, taskpage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<List<UserOrderBean>>>() {
                    @Override
                    public void onCompleted() {
                        mRefreshLayout_task.finishRefresh();
                        mRefreshLayout_task.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMsg(e.getCause().getMessage());
                        if (taskpage > 1) {
                            taskpage--;
                        }
                        mRefreshLayout_task.finishRefresh();
                        mRefreshLayout_task.finishLoadMore();
                        updateTaskindex();
                    }

                    @Override
                    public void onNext(ResponseBean<List<UserOrderBean>> responseBean) {
                        if (responseBean.getState() == 1) {
                            //未完善或待审核时不显示
                            if (isShowOrder(responseBean.getCode())) {
                                if (taskpage == 1) {
                                    //刷新
                                    userOrderBeen = responseBean.getObj() == null ? new ArrayList() : responseBean.getObj();
                                } else {
                                    if (responseBean.getObj() == null || responseBean.getObj().size() == 0) {
                                        mRefreshLayout_task.setEnableLoadMore(false);
                                    } else {
                                        userOrderBeen.addAll(responseBean.getObj() == null ? new ArrayList() : responseBean.getObj());
                                    }
                                }
                            } else {
                                taskpage = 1;
                                userOrderBeen = new ArrayList<>();
                            }
                        } else if (taskpage > 1) {
                            taskpage--;
                        }
                        updateTaskindex();
                        mRefreshLayout_task.finishRefresh();
                        mRefreshLayout_task.finishLoadMore();
                    }
                });
    }

    /**
     * A null code allows display. U01 and U02 each show their message and block display; any other
     * code allows it.
     */
    public boolean isShowOrder(String state) {
        boolean show = true;
        if (state == null) {
            return show;
        }
        //U01 用户未完善，U02 用户待审核
        if (state.equals("U01")) {
            showMsg("请先完善信息再查看");
            show = false;
        } else if (state.equals("U02")) {
            showMsg("请等待审核");
            show = false;
        }
        return show;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        locationManager.removeUpdates(locationListener);
        mLocClient.stop();
    }

    /**
     * The counter keeps rising with every fix, so initData runs only on the first callback; the
     * fixes themselves are read through getLastKnownLocation.
     */
    class BDLocationListenerImpl implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            firstinit++;
            //首次定位回调时加载数据
            if (firstinit == 1) {
                initData();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.init(getApplicationContext());
        PermissionUtil.requestPermission(MainActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE});
        hasSetSignPwd();
        showNotify();
        getLocation();
    }

    /***
     * 延迟0.5s展示
     */
    private void showNotify() {
        // Delayed by 500 ms through the handler, so the notification dialog comes up after the
        // screen has resumed.
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("command", "showNotify");
        message.setData(bundle);
        mainHander.sendMessageDelayed(message, 500);
    }

    /**
     * Each tab sets its own status-bar colour and reloads from page 1. The task tab also reloads
     * the account for its count and income, and the personal centre only reloads the account.
     */
    public void pageSelected(int position) {
        switch (position) {
            case 0:
                StatusBarCompat.compat(MainActivity.this, Color.parseColor("#4B4B4B"));
                orderpage = 1;
                updateGrapData();
                break;
            case 1:
                StatusBarCompat.compat(MainActivity.this, Color.parseColor("#4B4B4B"));
                taskpage = 1;
                updateTaskData();
                getUserAccount();
                break;
            case 2:
                StatusBarCompat.compat(MainActivity.this, Color.parseColor("#4B4B4B"));
                messagepage = 1;
                updateMsgData();
                break;
            case 3:
                StatusBarCompat.compat(MainActivity.this, Color.parseColor("#F7BF1A"));
                //个人中心
                getUserAccount();
                break;
            default:
        }
    }


    /**
     * Loads room-check records with the same paging rules as the grab list and the same U01/U02
     * blocking.
     */
    public void updateMsgData() {
        Api.getInstance().mApiService
                .GetRoomRecord(
                        getUserOrderParams(messagelimit, messagepage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<List<RoomGoodsHisBean>>>() {
                    @Override
                    public void onCompleted() {
                        refreshLayout_msg.finishRefresh();
                        refreshLayout_msg.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMsg(e.getCause().getMessage());
                        if (messagepage > 1) {
                            messagepage--;
                        }
                        refreshLayout_msg.finishRefresh();
                        refreshLayout_msg.finishLoadMore();
                        // On error the current rows are shown again, so the placeholder matches
                        // what the list holds.
                        updateMessageData();
                    }

                    @Override
                    public void onNext(ResponseBean<List<RoomGoodsHisBean>> responseBean) {
                        if (responseBean.getState() == 1) {
                            if (isShowOrder(responseBean.getCode())) {
                                if (messagepage == 1) {
                                    //刷新
                                    messageBeen = responseBean.getObj() == null ? new ArrayList() : responseBean.getObj();
                                } else {
                                    if (responseBean.getObj() == null || responseBean.getObj().size() == 0) {
                                        refreshLayout_msg.setEnableLoadMore(false);
                                    } else {
                                        messageBeen.addAll(responseBean.getObj() == null ? new ArrayList() : responseBean.getObj());
                                    }
                                }
                            } else {
                                messagepage = 1;
                                messageBeen = new ArrayList<>();
                            }
                        } else if (messagepage > 1) {
                            messagepage--;
                        }

                        updateMessageData();
                        refreshLayout_msg.finishRefresh();
                        refreshLayout_msg.finishLoadMore();
                    }
                });
    }

    /**
     * Toggles only the placeholder; unlike the order pages, the list view itself stays visible.
     */
    public void updateMessageData() {
        if (messageBeen == null || messageBeen.size() == 0) {
            layout_nomsgdata.setVisibility(View.VISIBLE);
        } else {
            layout_nomsgdata.setVisibility(View.INVISIBLE);
        }
        msgListAdapter.setData(messageBeen);
    }


    /**
     * Registered at runtime for a custom action. The priority matters only for ordered broadcasts;
     * this class never unregisters the receiver.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction("android.intent.action.MY_BROADCAST");
        registerReceiver(mMessageReceiver, filter);
    }

    /**
     * Starts at 0, so the first press always shows the exit hint.
     */
    private long firstPressedTime;

    @Override
    public void onBackPressed() {
        // With more than one entry in App.store, back behaves normally; with only this screen
        // left, a second press within 2000 ms is needed to exit. Example: presses at t and t+1500
        // exit; a second press at t+2500 shows the hint again and restarts the window.
        if (App.store.size() > 1) {
            super.onBackPressed();
        } else {
            if (System.currentTimeMillis() - firstPressedTime < 2000) {
                super.onBackPressed();
            } else {
                showMsg("再按一次退出");
                this.firstPressedTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Routes push broadcasts. With type 0 it only switches tabs and reloads. With type 1 it also
     * opens the related detail screen from the order id in the JSON "data" extra. notifyType
     * values pick the target; unknown values do nothing.
     */
    class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "type" extra counts as 0.
            int type = intent.getIntExtra("type", 0);
            if (type == 0) {
                int notify = intent.getIntExtra("notifyType", 0);
                if (notify == 1) {
                    //跳转到抢单
                    navigationTabBar.setViewPager(viewPager, 0);
                    orderpage = 1;
                    // This flip comes on top of the one inside updateGrapData that follows.
                    if (orderindex == 1) {
                        if (timeOrderType == 0) {
                            timeOrderType = 1;
                        } else {
                            timeOrderType = 0;
                        }
                    }
                    updateGrapData();

                } else if (notify == 3 || notify == 2 || notify == 11) {
                    //跳转到任务列表
                    navigationTabBar.setViewPager(viewPager, 1);
                    taskpage = 1;
                    if (taskindex == 1) {
                        if (timeTaskType == 0) {
                            timeTaskType = 1;
                        } else {
                            timeTaskType = 0;
                        }
                    }
                    updateTaskData();
                }
            } else if (type == 1) {
                int notify = intent.getIntExtra("notifyType", 0);
                if (notify == 1) {
                    //跳转到抢单
                    navigationTabBar.setViewPager(viewPager, 0);
                    orderpage = 1;
                    if (orderindex == 1) {
                        if (timeOrderType == 0) {
                            timeOrderType = 1;
                        } else {
                            timeOrderType = 0;
                        }
                    }
                    updateGrapData();
                    // The extra is parsed with Gson into JPushDataBean, and its order id opens the
                    // grab detail screen.
                    String data = intent.getStringExtra("data");
                    Gson gson = new Gson();
                    JPushDataBean databean = gson.fromJson(data, JPushDataBean.class);
                    //打开抢单详情
                    Intent it = new Intent(context, GrapDetailActivity.class);
                    it.putExtra("orderid", databean.getOrderID());
                    context.startActivity(it);
                } else if (notify == 3 || notify == 2 || notify == 9 || notify == 11) {
                    //跳转到我的任务列表
                    navigationTabBar.setViewPager(viewPager, 1);
                    taskpage = 1;
                    if (taskindex == 1) {
                        if (timeTaskType == 0) {
                            timeTaskType = 1;
                        } else {
                            timeTaskType = 0;
                        }
                    }
                    updateTaskData();
                    String data = intent.getStringExtra("data");
                    Gson gson = new Gson();
                    JPushDataBean databean = gson.fromJson(data, JPushDataBean.class);

                    //传值到任务订单详情
                    Api.getInstance().mApiService
                            .orderDetail(
                                    getOrderDetailParams(databean.getOrderID()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxSubscribeThread.mapAccountCodes())
                            .subscribe(new MySubscriber<ResponseBean<SimpleStoreOrderDetailSumBean>>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    Toast.makeText(context, e.getCause().getMessage(), Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onNext(ResponseBean<SimpleStoreOrderDetailSumBean> responseBean) {
                                    if (responseBean.getState() == 1) {

                                        // Order state 7 opens ExamineFailedActivity; any other
                                        // state opens OrderDetailActivity, both with the order's
                                        // uoid.
                                        if (responseBean.getObj().getOrderM().getIng_state() == 7) {
                                            Intent it = new Intent(context, ExamineFailedActivity.class);
                                            it.putExtra("uoid", responseBean.getObj().getOrderM().getIng_uoid());
                                            context.startActivity(it);
                                        } else {
                                            Intent it = new Intent(context, OrderDetailActivity.class);
                                            it.putExtra("uoid", responseBean.getObj().getOrderM().getIng_uoid());
                                            context.startActivity(it);
                                        }
                                    } else {
                                        Toast.makeText(context, responseBean.getMsg(), Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                } else if (notify == 13) {
                    //跳转到账单明细
                    Intent it = new Intent(context, BillDetailActivity.class);
                    // notifyType 13 opens the bill detail screen without changing tabs.
                    context.startActivity(it);
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles results by request code: settings return (300), gallery pick, crop, camera,
        // install-permission settings (129) and the pattern-change screen (0x38). Any other code,
        // including the face-verification request, falls through to default.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SETTING:
                // Back from the app settings page that getMultiNo opened: the version check runs
                // again, so the download can be retried.
                Toast.makeText(this, R.string.message_setting_back, Toast.LENGTH_LONG).show();
                updateVersion();
                break;
            case PHOTO_REQUEST:
                if (data != null) {
                    Uri uri = data.getData();
                    // A picked image goes on to the crop screen; if the pick was cancelled, data
                    // is null and nothing happens.
                    photoClip(uri);
                }
                break;
            case PHOTO_CLIP:
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        // The cropped bitmap comes back in the "data" extra because photoClip asks
                        // for return-data.
                        Bitmap photo = extras.getParcelable("data");
                        if (photo != null) {
                            uploadHeadImg(photo);
                        }
                    }
                }
                break;
            case CAMERA_REQUEST:
                switch (resultCode) {
                    case RESULT_OK:
                        // The camera wrote to this path, because itemsOnClick set it as
                        // EXTRA_OUTPUT; it is cropped only if the file exists.
                        File file = new File(Environment.getExternalStorageDirectory() + "/" + "hand.jpg");
                        if (file.exists()) {
                            photoClip(fileUri(file));
                        }

                        break;
                }
                break;
            // Back from the unknown-sources setting: install is retried only when the result is
            // RESULT_OK.
            case  129:
                if (resultCode == RESULT_OK) {
                    update();
                }
                break;

            case 0x38:
                switch (resultCode) {
                    // Result code 54 from the pattern-change screen opens the same screen in setup
                    // mode, locktype 0.
                    case 54:
                        Intent it = new Intent(MainActivity.this, LockActivity.class);
                        it.putExtra("locktype", 0);
                        startActivity(it);
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Request codes for the gallery, camera and crop steps of the head-image flow;
     * onActivityResult switches on them.
     */
    private static final int PHOTO_REQUEST = 11;// 相册
    private static final int CAMERA_REQUEST = 12;// 拍照
    private static final int PHOTO_CLIP = 13;

    /**
     * 上传图片剪切
     *
     * @param uri
     */
    private void photoClip(Uri uri) {

        // Uses the camera app's crop action with a 1:1 aspect ratio and a 150 by 150 output. The
        // read-URI grant lets the crop app open a FileProvider URI.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        // Returning the data in the intent keeps the small cropped bitmap in memory and avoids
        // writing a file.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTO_CLIP);
    }

    /**
     * Sends the bitmap as a one-element list of Base64 strings. On success the account is
     * reloaded, which fetches and shows the new head image.
     */
    private void uploadHeadImg(Bitmap bitmap) {
        //bitmap -> string
        List<String> imageStr = new ArrayList<String>();
        imageStr.add(BitmapUtil.bitmapToBase64(bitmap));
        Api.getInstance().mApiService
                .upLoad(
                        getHeadImgUploadParams(imageStr))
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
                        if (responseBean.getState() == 1) {
                            showMsg("头像更改成功");
                            getUserAccount();
                        } else {
                            showMsg(responseBean.getMsg());
                        }
                    }
                });

    }

    /**
     * Compares the installed version code from Tools.getVersion with the server's version code.
     * Only a strictly greater server code opens the update dialog.
     */
    private void updateVersion() {
        final int currentVersion = Tools.getVersion(this);
        Api.getInstance().mApiService
                .getupdateversion(
                        getupdateversionParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSubscribeThread.mapAccountCodes())
                .subscribe(new MySubscriber<ResponseBean<AppVersionBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMsg(e.getCause().getMessage());
                    }

                    @Override
                    public void onNext(ResponseBean<AppVersionBean> responseBean) {
                        if (responseBean.getState() == 1) {
                            final int updateversion = responseBean.getObj().getIng_versionCode();
                            final String updateversionname = responseBean.getObj().getStr_versionName();
                            final String url = responseBean.getObj().getStr_url();
                            final String content = responseBean.getObj().getStr_content();
                            if (currentVersion < updateversion) {
                                ShowDialog(currentVersion, updateversionname, content, url);
                            }
                        }
                    }
                });
    }

    /**
     * 提醒更新
     */
    private void ShowDialog(int currentVersion, String newversion, String content, final String url) {
        // Confirm opens a progress dialog and starts DownloadTask with the URL; cancel only closes
        // the dialog.
        new android.app.AlertDialog.Builder(this).setTitle("版本更新").setMessage(content).setPositiveButton("更新", new DialogInterface.OnClickListener() {
            //点击确认按钮之后的操作
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // 实例化进度条
                pBar = new CommonProgressDialog(MainActivity.this);
                pBar.setCanceledOnTouchOutside(false);
                pBar.setTitle("正在下载");

                pBar.setCustomTitle(LayoutInflater.from(MainActivity.this)
                        .inflate(R.layout.title_dialog, null));
                pBar.setMessage("正在下载");
                // The dialog starts indeterminate, because the file size is not known until the
                // first progress update.
                pBar.setIndeterminate(true);
                pBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pBar.setCancelable(true);
                // 启动下载任务
                final DownloadTask downloadTask = new DownloadTask(MainActivity.this);
                downloadTask.execute(url);
                // 当进度条被取消时执行
                pBar.setOnCancelListener(new DialogInterface.OnCancelListener() {// 取消下载
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        downloadTask.cancel(true);

                    }

                });
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加取消
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Downloads the APK to external storage under DOWNLOAD_NAME while holding a partial wake lock.
     * A null result means the download succeeded or was cancelled; any other result is an error
     * text.
     */
    class DownloadTask extends AsyncTask<String, Integer, String> {

        private Context context;
        private PowerManager.WakeLock mWakeLock;

        public DownloadTask(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // 检测服务器返回值
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    // A non-200 response ends the task with a status text, which onPostExecute
                    // treats as a failure.
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }
                // 获取文件总长度
                int fileLength = connection.getContentLength();

                // file is set only when external storage is mounted; otherwise opening the output
                // stream below fails and the catch returns the error text.
                File file = null;
                if (!Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    Toast.makeText(MainActivity.this, "sd卡未挂载", Toast.LENGTH_LONG).show();
                } else {
                    file = new File(Environment
                            .getExternalStorageDirectory(), DOWNLOAD_NAME);
                    if (!file.exists() && !file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                }
                // 获取远程连接的输入，这里就拿到内容了
                input = connection.getInputStream();
                output = new FileOutputStream(file);
                byte data[] = new byte[4096];
                long total = 0;
                int count;
                // Copies the download in 4096-byte chunks until read returns -1.
                while ((count = input.read(data)) != -1) {
                    // 允许用户取消该动作
                    if (isCancelled()) {
                        // On cancel the input is closed and null is returned; AsyncTask then calls
                        // onCancelled instead of onPostExecute.
                        input.close();
                        return null;
                    }
                    // Progress is a whole percent, reported only when the server gave a length.
                    // Example: 500000 bytes out of 2000000 gives 500000 * 100 / 2000000 = 25.
                    total += count;
                    // 发布进度
                    if (fileLength > 0)
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
                // Null marks success; onPostExecute then goes on to update().
                return null;
            } catch (Exception e) {
                System.out.println(e.toString());
                // Any exception is turned into its text as the result, which onPostExecute shows
                // as a failure.
                return e.toString();
            } finally {
                // Both streams are closed and the connection is dropped on every path, with close
                // errors ignored.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // take CPU lock to prevent CPU from going off if the user
            // presses the power button during download
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // A partial wake lock keeps the CPU running during the download even if the screen
            // turns off; it is released in onCancelled or onPostExecute.
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            mWakeLock.acquire();
            pBar.show();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // if we get here, length is known, now set indeterminate to false
            pBar.setIndeterminate(false);
            // Progress is reported only when the length is known, so the bar switches to a
            // determinate 0–100 scale here.
            pBar.setMax(100);
            pBar.setProgress(progress[0]);
        }

        @Override
        protected void onCancelled() {
            // A cancelled task never reaches onPostExecute, so the wake lock is released here
            // instead.
            mWakeLock.release();
        }

        @Override
        protected void onPostExecute(String result) {
            // A non-null result asks for storage permissions through AndPermission and shows the
            // error text; a null result goes on to install the file.
            mWakeLock.release();
            pBar.dismiss();
            if (result != null) {
                AndPermission.with(MainActivity.this)
                        .requestCode(REQUEST_CODE_PERMISSION_SD)
                        .callback(MainActivity.this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .rationale(rationaleListener)
                        .send();
                Toast.makeText(context, "您未打开SD卡权限" + result,
                        Toast.LENGTH_LONG).show();
            } else {
                update();
            }
        }
    }

    /**
     * Shows the permission rationale dialog; yes resumes the AndPermission request and no cancels
     * it.
     */
    private RationaleListener rationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {

            AlertDialog.build(MainActivity.this)
                    .setTitle(R.string.title_dialog)
                    .setMessage(R.string.message_permission_rationale)
                    .setPositiveButton(R.string.btn_dialog_yes_permission, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.resume();
                        }
                    })
                    .setNegativeButton(R.string.btn_dialog_no_permission, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.cancel();
                        }
                    }).show();

        }
    };

    /**
     * Called by AndPermission when the storage request with code 101 is granted.
     */
    @PermissionYes(REQUEST_CODE_PERMISSION_SD)
    private void getMultiYes(List<String> grantedPermissions) {
        Toast.makeText(this, R.string.message_post_succeed, Toast.LENGTH_SHORT).show();
    }

    /**
     * When the storage request is denied for good, a settings dialog is shown whose result comes
     * back as REQUEST_CODE_SETTING, and onActivityResult then checks the version again.
     */
    @PermissionNo(REQUEST_CODE_PERMISSION_SD)
    private void getMultiNo(List<String> deniedPermissions) {
        Toast.makeText(this, R.string.message_post_failed, Toast.LENGTH_SHORT).show();
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING)
                    .setTitle(R.string.title_dialog)
                    .setMessage(R.string.message_permission_failed)
                    .setPositiveButton(R.string.btn_dialog_yes_permission)
                    .setNegativeButton(R.string.btn_dialog_no_permission, null)
                    .show();
        }
    }

    /**
     * Installs the downloaded APK only when it carries the same signatures as the running app;
     * otherwise it deletes the file and shows a message. On Android O and later, the
     * install-unknown-apps permission is needed first; without it the settings page opens, and a
     * RESULT_OK return under request 129 calls this method again.
     */
    private void update() {
        File downloadedApk = new File(Environment.getExternalStorageDirectory(), DOWNLOAD_NAME);
        if (!hasSameSignature(downloadedApk)) {
            downloadedApk.delete();
            showMsg("安装包校验失败");
            return;
        }
        // 执行安装
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean hasInstallPermission = Tools.GetInstallPermission(this);
            if (!hasInstallPermission) {
                startInstallPermissionSettingActivity();
            } else {
                File file = new File(Environment.getExternalStorageDirectory(), DOWNLOAD_NAME);
                // The URI comes from the app's FileProvider authority, and the read-URI grant lets
                // the package installer open it.
                Uri apkUri = FileProvider.getUriForFile(this, "com.mc.app.fwthotel.provider", file);

                //通过Intent安装APP
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //设置Uri权限（如果是7.0以上的系统）
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                startActivity(intent);
            }

        } else {
            // Below Android O, fileUri picks a FileProvider URI on Nougat and a plain file URI on
            // earlier versions.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri(new File(Environment.getExternalStorageDirectory(),
                            DOWNLOAD_NAME)),
                    "application/vnd.android.package-archive");
            startActivity(intent);
        }
    }

    /**
     * 7.0 起交给其他应用的文件须经 FileProvider
     */
    private Uri fileUri(File file) {
        // From Android N, a file handed to another app has to go through the FileProvider
        // authority; earlier versions use a plain file URI.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, "com.mc.app.fwthotel.provider", file) : Uri.fromFile(file);
    }

    /**
     * Returns true only when the file exists, has the same package name as this app, and its
     * signature set equals the installed app's signature set. A missing file, unreadable archive,
     * empty signature list or unknown package gives false.
     */
    private boolean hasSameSignature(File apkFile) {
        if (apkFile == null || !apkFile.exists()) {
            return false;
        }
        PackageManager pm = getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                || !getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installedInfo.signatures == null || installedInfo.signatures.length == 0) {
                return false;
            }
            // Comparing as sets ignores the order of the signatures, so two arrays with the same
            // signatures in different order still match.
            return new HashSet<>(Arrays.asList(installedInfo.signatures))
                    .equals(new HashSet<>(Arrays.asList(archiveInfo.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the unknown-sources setting for this package under request code 129, which
     * onActivityResult uses to retry the install.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        Uri packageURI = Uri.parse("package:" + getApplicationContext().getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 129);
    }

    /**
     * File name shared by the download, the signature check and both install paths, in the
     * external storage root.
     */
    private static final String DOWNLOAD_NAME = "jiewutong";// 保存的安装包名称
    /**
     * 用来识别请求的 请求码
     */
    private static final int REQUEST_CODE_PERMISSION_SD = 101;
    /**
     * Request code used for the app settings dialog opened by getMultiNo.
     */
    private static final int REQUEST_CODE_SETTING = 300;
    /**
     * Request code for the face-verification screen that hasSetSignPwd starts when the device has
     * changed.
     */
    private static final int FACE_REQUESTCODE = 4;

    /**
     * Set in ShowDialog before DownloadTask starts; the task's callbacks show it, update its
     * progress and dismiss it.
     */
    private CommonProgressDialog pBar;

    /**
     * Handles the head-image popup buttons: the camera writes hand.jpg to external storage and the
     * gallery returns a content URI; both results continue in onActivityResult.
     */
    private OnClickListener itemsOnClick = new OnClickListener() {

        public void onClick(View v) {
            menuWindow.dismiss();
            switch (v.getId()) {
                case R.id.btn_take_photo:
                    Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Passes the output path as a FileProvider URI on Nougat and later, so the
                    // camera app can write the file that CAMERA_REQUEST later reads.
                    intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, fileUri(new File(Environment.getExternalStorageDirectory(), "hand.jpg")));
                    startActivityForResult(intentFromCapture, CAMERA_REQUEST);
                    break;
                case R.id.btn_pick_photo:
                    Intent intentFromGallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intentFromGallery.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intentFromGallery, PHOTO_REQUEST);
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Volume keys adjust the music stream directly, show the volume UI and play a sound, and
        // return true so the key is consumed. Any other key goes to the superclass.
        boolean handled = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                break;
            default:
                handled = super.onKeyDown(keyCode, event);
                break;
        }
        return handled;
    }
}
