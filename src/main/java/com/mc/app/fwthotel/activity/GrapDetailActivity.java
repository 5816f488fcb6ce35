/*
 * Shows one hotel cleaning order fetched by id and lets the worker grab it. It also routes the
 * worker to the hotel by car, bike or foot on a Baidu map. onCreate binds the views, prepares the
 * drive-navigation engine and a loading dialog, then calls initView to collapse the detail panel
 * and initdata to load the order. The order reply fills the text views, stores the hotel
 * coordinates and queues map commands for myHandler. Those coordinates and myLocation are the
 * shared state that every navigation path and distance update reads. A successful grab tells
 * MainActivity to refresh and closes this screen.
 */
package com.mc.app.fwthotel.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.bikenavi.BikeNavigateHelper;
import com.baidu.mapapi.bikenavi.adapter.IBEngineInitListener;
import com.baidu.mapapi.bikenavi.adapter.IBRoutePlanListener;
import com.baidu.mapapi.bikenavi.model.BikeRoutePlanError;
import com.baidu.mapapi.bikenavi.params.BikeNaviLaunchParam;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.walknavi.WalkNavigateHelper;
import com.baidu.mapapi.walknavi.adapter.IWEngineInitListener;
import com.baidu.mapapi.walknavi.adapter.IWRoutePlanListener;
import com.baidu.mapapi.walknavi.model.WalkRoutePlanError;
import com.baidu.mapapi.walknavi.params.WalkNaviLaunchParam;
import com.baidu.navisdk.adapter.BNOuterLogUtil;
import com.baidu.navisdk.adapter.BNOuterTTSPlayerCallback;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BNaviSettingManager;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.MainActivity;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.SimpleStoreOrderDetailSumBean;
import com.mc.app.fwthotel.common.baidubikenav.BNaviGuideActivity;
import com.mc.app.fwthotel.common.baidubikenav.WNaviGuideActivity;
import com.mc.app.fwthotel.common.baidunav.BNDemoGuideActivity;
import com.mc.app.fwthotel.common.baidunav.BNEventHandler;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.MySubscriber;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.BitmapUtil;
import com.mc.app.fwthotel.common.util.CalculateUtil;
import com.mc.app.fwthotel.common.util.DateUtil;
import com.mc.app.fwthotel.common.util.PermissionUtil;
import com.mc.app.fwthotel.common.util.StringUtil;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;
import com.mc.app.fwthotel.view.SelectNaviPopupWindow;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Screen for a single order. It expects an int extra "orderid" in its starting intent and uses 0
 * when that extra is absent.
 */
public class GrapDetailActivity extends BaseActivity {
    /**
     * Each instance of this screen adds itself here in onCreate and leaves in onDestroy. The
     * drive-route listener scans this list to avoid opening a second guide screen.
     */
    public static List<Activity> activityList = new LinkedList<Activity>();

    /**
     * Set only by gestureListen, which attaches swipe handling to layout_detail.
     */
    private GestureDetector.OnGestureListener gestureListener;
    @BindView(R.id.layout_detail)
    public RelativeLayout layout_detail;
    /**
     * Meant to run a DistanceUpdater, whose loop checks isexit on every pass.
     */
    private Thread distanceThread;
    /**
     * True while the detail panel layout_misdetail is expanded. initView starts it at false, and
     * detail_anim and the fling handler flip it together with the panel height and the arrow
     * rotation.
     */
    public boolean isShow = true;

    public SelectNaviPopupWindow menuWindow;
    public BaiduMap baiduMap;
    public LocationManager locationManager;

    /*订单状态信息*/
    @BindView(R.id.bmapView)
    public MapView mMapView;
    @BindView(R.id.button_guide)
    public Button button_guide;
    @BindView(R.id.button_navi)
    public Button button_navi;
    @BindView(R.id.button_grap)
    public Button button_grap;
    @BindView(R.id.publishtime)
    public TextView publishtime;
    @BindView(R.id.request_arrtime)
    public TextView request_arrtime;
    @BindView(R.id.request_dotime)
    public TextView request_dotime;
    @BindView(R.id.bedtype)
    public TextView bedtype;
    @BindView(R.id.roomnum)
    public TextView roomnum;
    @BindView(R.id.roomno)
    public TextView roomno;
    @BindView(R.id.income_value)
    public TextView income_value;
    @BindView(R.id.ordernum)
    public TextView ordernum;
    @BindView(R.id.distance)
    public TextView distance;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.storename)
    public TextView storename;
    @BindView(R.id.request_st)
    public TextView request_st;
    @BindView(R.id.base_pay)
    public TextView base_pay;
    @BindView(R.id.extra_pay)
    public TextView extra_pay;
    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.layout_misdetail)
    public RelativeLayout layout_misdetail;
    @BindView(R.id.image_iphone)
    public ImageView image_iphone;
    @BindView(R.id.layout_direction)
    public LinearLayout layout_direction;
    @BindView(R.id.address)
    public TextView address;
    @BindView(R.id.image_direction)
    public ImageView image_direction;

    /**
     * Kept so that collapsing the panel to height 0 can be undone: miss_height holds the height
     * that came from the layout file.
     */
    public ViewGroup.LayoutParams miss_layoutparams;
    public int miss_height;

    /**
     * Order id taken from the intent; it is sent with both the detail query and the grab request.
     */
    public int orderid;

    /*用于存储*/
    private String phone = "";
    /**
     * Room count parsed from the order. go_guide picks the guide screen from it, and the value 0
     * (nothing loaded yet) opens nothing.
     */
    private double roomNum = 0;
    private String roomNo = "";
    private String store_name = "";

    /*自定义的常量和变量Start*/
    private static final String APP_FOLDER_NAME = "fwthotel";
    /**
     * External storage root handed to the drive-navigation engine. It is null when storage is not
     * mounted, and then initNavi is never called.
     */
    private String mSDCardPath = null;
    private static final String[] authBaseArr = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
    private static final String[] authComArr = {Manifest.permission.READ_PHONE_STATE};
    private static final int authBaseRequestCode = 3;
    private static final int authComRequestCode = 2;
    /**
     * Set to true only by the engine's initSuccess callback; routeplanToNavi refuses to plan a
     * route until then.
     */
    private boolean hasInitSuccess = false;
    /**
     * Makes sure the phone-state permission is asked for at most once. Any later drive request
     * without that permission just shows a message.
     */
    private boolean hasRequestComAuth = false;
    /*自定义的常量和变量End*/

    private BDLocation myLocation = null;
    private Location storeLocation = null;
    /**
     * Hotel coordinates taken from the order reply. Both being 0 means the order has not loaded,
     * which go_navi and DistanceUpdater treat as unusable.
     */
    private double storelatitude;
    private double storelongitude;
    /**
     * Two fixed decimals with no required integer digit, so 5.25 prints "5.25" but 0.8 prints
     * ".80".
     */
    DecimalFormat df = new DecimalFormat("#.00");
    /**
     * Stop flag for DistanceUpdater, set in onDestroy.
     */
    private boolean isexit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityList.add(this);
        setContentView(R.layout.activity_grapdetail);
        // Views must be bound before initView runs and before the request callbacks touch them.
        ButterKnife.bind(this);
        orderid = getIntent().getIntExtra("orderid", 0);
        // 开启导航日志
        BNOuterLogUtil.setLogSwitcher(true);
        // The drive-navigation engine needs a folder on external storage. Without it initNavi
        // never runs and hasInitSuccess stays false.
        if (initDirs()) {
            initNavi();
        }
        try {
            // The bike and walk helpers are fetched up front. If this throws, both fields stay
            // null and only a message is shown.
            mNaviHelper = BikeNavigateHelper.getInstance();
            mWNaviHelper = WalkNavigateHelper.getInstance();
        } catch (Exception e) {
            showMsg("初始化导航失败");
        }
        // Created before initdata because both outcomes of the detail request close this dialog.
        // The success path closes it through the delayed "showmap" command.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(GrapDetailActivity.this, "加载中...");
        // initView must come first, because the detail reply calls updateBaiduLocation, which uses
        // the baiduMap set there.
        initView();
        initdata();
    }

    /**
     * Background loop that refreshes myLocation once a second and asks myHandler to redraw the
     * distance, so the UI is only touched on the handler's thread. It ends when isexit is set or
     * no location is available. It also ends when both hotel coordinates are 0, so if it starts
     * before the order loads it exits on its first pass.
     */
    public class DistanceUpdater implements Runnable {
        @Override
        public void run() {
            while (!isexit) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Written on this thread and read by myHandler on the main thread.
                myLocation = getLocation();
                if ((storelatitude == 0 && storelongitude == 0) || myLocation == null) {
                    break;
                }
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("command", "updateDistance");
                message.setData(bundle);
                myHandler.sendMessage(message);
            }
        }
    }

    /**
     * Receives the result of drive route planning. It keeps the start node so that node can be
     * passed on to the guide screen.
     */
    public class DemoRoutePlanListener implements BaiduNaviManager.RoutePlanListener {

        private BNRoutePlanNode mBNRoutePlanNode = null;

        public DemoRoutePlanListener(BNRoutePlanNode node) {
            mBNRoutePlanNode = node;
        }


        @Override
        public void onJumpToNavigator() {
            // Opens nothing if any registered activity's class name ends with the guide screen's
            // name; in that case the loading dialog is left open.
            for (Activity ac : activityList) {
                if (ac.getClass().getName().endsWith("BNDemoGuideActivity")) {
                    return;
                }
            }
            Intent intent = new Intent(GrapDetailActivity.this, BNDemoGuideActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("routePlanNode", mBNRoutePlanNode);
            intent.putExtras(bundle);
            startActivity(intent);
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }

        @Override
        public void onRoutePlanFailed() {
            // Routed through the handler so the message is shown on the main thread, whatever
            // thread the engine calls back on.
            showMsgHandler("算路失败");
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }
    }

    /**
     * Built as a field on the main thread, so every command here runs there even when sent from
     * DistanceUpdater or from engine callbacks. Each command is a string under "command" in the
     * message bundle, and unknown commands are ignored.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String cmd = msg.getData().getString("command");
            if (cmd.equals("updateDistance")) {
                // Divides the distance result by 1000 and labels it km, so 5250 becomes "5.25km".
                // This reads myLocation, which DistanceUpdater only reports after a non-null read.
                double dis = CalculateUtil.algorithm(myLocation.getLongitude(), myLocation.getLatitude(), storelongitude, storelatitude) / 1000;
                distance.setText(df.format(dis).toString() + "km");
            } else if (cmd.equals("showMsg")) {
                String message = msg.getData().getString("message");
                showMsg(message);

            } else if (cmd.equals("updateBaidu")) {
                // 按照经纬度确定地图位置
                LatLng ll = new LatLng(storelatitude, storelongitude);
                // Recentres on the hotel once more after the 500 ms delay queued by initdata.
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
                baiduMap.animateMapStatus(u);
            } else if (cmd.equals("showmap")) {

                // The map stays hidden until the order reply arrives; showing it also ends the
                // loading dialog.
                mMapView.setVisibility(View.VISIBLE);
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }
        }
    };

    /**
     * Wraps text as a "showMsg" command so callers that are not on the main thread can still show
     * it.
     */
    private void showMsgHandler(String message) {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("command", "showMsg");
        bundle.putString("message", message);
        msg.setData(bundle);
        myHandler.sendMessage(msg);

    }

    /*百度导航<Start>*/

    WalkNaviLaunchParam walkParam;

    /**
     * Returns true when external storage is mounted and the app folder either exists or is created
     * without an exception. It returns false when storage is absent or the creation throws.
     */
    private boolean initDirs() {
        boolean result = false;
        mSDCardPath = getSdcardDir();
        if (mSDCardPath != null) {
            File f = new File(mSDCardPath, APP_FOLDER_NAME);
            if (!f.exists()) {
                try {
                    f.mkdir();
                } catch (Exception e) {
                    e.printStackTrace();
                    return result;
                }
            }
            result = true;
        }
        return result;
    }

    /**
     * Root of external storage, or null when the storage state is anything other than mounted.
     */
    private String getSdcardDir() {
        if (Environment.getExternalStorageState().equalsIgnoreCase(
                Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return null;
    }

    /**
     * True only when every permission in authBaseArr is granted; the first missing one returns
     * false.
     */
    private boolean hasBasePhoneAuth() {
        boolean result = false;
        PackageManager pm = getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return result;
            }
        }
        result = true;
        return result;
    }

    /**
     * The same check over authComArr, the phone-state permission that drive navigation needs.
     */
    private boolean hasCompletePhoneAuth() {
        boolean result = false;
        PackageManager pm = getPackageManager();
        for (String auth : authComArr) {
            if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return result;
            }
        }
        result = true;
        return result;
    }

    private BikeNavigateHelper mNaviHelper;
    private WalkNavigateHelper mWNaviHelper;
    private Dialog mWeiboDialog;

    /**
     * On Android 6 and later, without storage and fine-location permission, it requests them and
     * returns before init, so hasInitSuccess stays false until init runs again and succeeds.
     * Otherwise it starts the engine asynchronously, passing in the TTS handler and the play-state
     * listener defined below.
     */
    private void initNavi() {
        // 申请权限
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {
                this.requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }
        BaiduNaviManager.getInstance().init(this, mSDCardPath, APP_FOLDER_NAME, new BaiduNaviManager.NaviInitListener() {
            @Override
            public void onAuthResult(int status, String msg) {
                // Status 0 counts as a passed key check; the resulting text is stored in authinfo.
                if (0 == status) {
                    authinfo = "key校验成功!";
                } else {
                    authinfo = "key校验失败, " + msg;
                }
                GrapDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }

            @Override
            public void initStart() {

            }

            @Override
            public void initSuccess() {
                // The flag is set before initSetting so that routeplanToNavi may plan.
                hasInitSuccess = true;
                initSetting();
            }

            @Override
            public void initFailed() {

            }

        }, null, ttsHandler, ttsPlayStateListener);

    }

    String authinfo = null;

    /**
     * Applied only after a successful init: the road-condition bar, voice mode, real-time traffic,
     * and leaving the guide on arrival.
     */
    private void initSetting() {
        // 显示全程路况条
        BNaviSettingManager.setShowTotalRoadConditionBar(1);
        // 语音播报模式
        BNaviSettingManager.setVoiceMode(1);

        // 开启实时路况
        BNaviSettingManager.setRealRoadCondition(1);
        BNaviSettingManager.setIsAutoQuitWhenArrived(true);
        Bundle bundle = new Bundle();
        bundle.putString("tts_app_id", "YOUR_TTS_APP_ID");
        BNaviSettingManager.setNaviSdkParam(bundle);

    }

    /**
     * Plans a drive from myLocation to the hotel and opens the guide through
     * DemoRoutePlanListener. It expects the loading dialog created by itemsOnClick, and every
     * early return closes it. It also expects myLocation to be non-null, which go_navi checks
     * before offering this choice.
     */
    private void routeplanToNavi() {
        if (!hasInitSuccess) {
            showMsgHandler("还未初始化!");
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            return;
        }
        // 权限申请
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // 保证导航功能完备
            if (!hasCompletePhoneAuth()) {
                if (!hasRequestComAuth) {
                    hasRequestComAuth = true;
                    // After this first request the method returns at once, so the user must pick
                    // driving again after granting the permission.
                    this.requestPermissions(authComArr, authComRequestCode);
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    return;
                } else {
                    showMsg("没有完备的权限!");
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    return;
                }

            }
        }
        BNRoutePlanNode sNode = null;
        BNRoutePlanNode eNode = null;

        // This constructor takes longitude before latitude, unlike LatLng in the bike and walk
        // paths.
        sNode = new BNRoutePlanNode(myLocation.getLongitude(), myLocation.getLatitude(), "我的位置", null, BNRoutePlanNode.CoordinateType.WGS84);

        eNode = new BNRoutePlanNode(storelongitude, storelatitude, store_name, null, BNRoutePlanNode.CoordinateType.WGS84);

        if (sNode != null && eNode != null) {

            List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
            list.add(sNode);
            list.add(eNode);
            // The start node goes to the listener so the guide screen receives it.
            BaiduNaviManager.getInstance().launchNavigator(this, list, 1, true, new DemoRoutePlanListener(sNode), eventListerner);
        }
    }

    /**
     * Forwards every navigation event to the shared BNEventHandler.
     */
    BaiduNaviManager.NavEventListener eventListerner = new BaiduNaviManager.NavEventListener() {

        @Override
        public void onCommonEventCall(int what, int arg1, int arg2, Bundle bundle) {
            BNEventHandler.getInstance().handleNaviEvent(what, arg1, arg2, bundle);

        }
    };

    // 坐标类型
    private BNRoutePlanNode.CoordinateType mCoordinateType = null;

    /**
     * Opens the travel-mode menu only when both the hotel coordinates and the current location are
     * known.
     */
    @OnClick(R.id.button_navi)
    public void go_navi() {
        if (storelatitude == 0 && storelongitude == 0) {
            showMsg("酒店位置信息错误");
            return;
        }
        if (myLocation == null) {
            showMsg("获取当前位置失败");
            return;
        }
        //实例化SelectNaviPopupWindow
        menuWindow = new SelectNaviPopupWindow(GrapDetailActivity.this, itemsOnClick);
        //显示窗口
        menuWindow.showAtLocation((View) GrapDetailActivity.this.findViewById(R.id.layout_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
    }


    /**
     * 为弹出窗口实现监听类
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        // The menu is dismissed first so it disappears whichever option runs. Only driving shows a
        // loading dialog; the bike and walk paths just log their failures.
        public void onClick(View v) {
            menuWindow.dismiss();
            switch (v.getId()) {

                case R.id.btn_navi:
                    // Replaces the mWeiboDialog reference, so the later closeDialog calls act on
                    // this new dialog.
                    mWeiboDialog = WeiboDialogUtils.createLoadingDialog(GrapDetailActivity.this, "驾车导航规划中...");
                    routeplanToNavi();
                    break;

                case R.id.btn_bikenavi:
                    startBikeNavi();
                    break;

                case R.id.btn_walknavi:
                    startWalkNavi();
                    break;


                default:
                    break;
            }
        }

    };

    BikeNaviLaunchParam param;

    /**
     * Initialises the bike engine asynchronously, and route planning starts only in its success
     * callback. Init failures and exceptions are only logged, so the user sees nothing.
     */
    private void startBikeNavi() {
        Log.d("View", "startBikeNavi");
        try {
            mNaviHelper.initNaviEngine(this, new IBEngineInitListener() {
                @Override
                public void engineInitSuccess() {
                    Log.d("View", "engineInitSuccess");
                    routePlanWithParam();
                }

                @Override
                public void engineInitFail() {
                    Log.d("View", "engineInitFail");
                }
            });
        } catch (Exception e) {
            Log.d("Exception", "startBikeNavi");
            e.printStackTrace();
        }
    }


    /**
     * Shared by bike and walk planning, and each planning call overwrites both points.
     */
    private LatLng startPt;
    private LatLng endPt;

    private void routePlanWithParam() {
        // LatLng takes latitude first.
        startPt = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
        endPt = new LatLng(storelatitude, storelongitude);
        param = new BikeNaviLaunchParam().stPt(startPt).endPt(endPt);

        mNaviHelper.routePlanWithParams(param, new IBRoutePlanListener() {
            @Override
            public void onRoutePlanStart() {
                Log.d("View", "onRoutePlanStart");
            }

            @Override
            public void onRoutePlanSuccess() {
                Log.d("View", "onRoutePlanSuccess");
                Intent intent = new Intent();
                intent.setClass(GrapDetailActivity.this, BNaviGuideActivity.class);
                // A successful plan opens the bike guide screen; a failed plan is only logged.
                startActivity(intent);
            }

            @Override
            public void onRoutePlanFail(BikeRoutePlanError error) {
                Log.d("View", "onRoutePlanFail");
            }
        });
    }

    private void startWalkNavi() {
        // Refuses walks longer than 40 km. A result of 45000 gives 45 and is refused; 40000 gives
        // exactly 40 and is allowed. myLocation is non-null here because go_navi checks it before
        // showing the menu.
        if (CalculateUtil.algorithm(myLocation.getLongitude(), myLocation.getLatitude(), storelongitude, storelatitude) / 1000 > 40) {
            showMsg("步行距离过远");
            return;
        }
        Log.d("View", "startBikeNavi");
        try {
            // Follows the same init-then-plan order as bike navigation; the log tags reuse the
            // bike names.
            mWNaviHelper.initNaviEngine(this, new IWEngineInitListener() {
                @Override
                public void engineInitSuccess() {
                    Log.d("View", "engineInitSuccess");
                    routePlanWithWalkParam();
                }

                @Override
                public void engineInitFail() {
                    Log.d("View", "engineInitFail");
                }
            });
        } catch (Exception e) {
            Log.d("Exception", "startBikeNavi");
            e.printStackTrace();
        }
    }

    private void routePlanWithWalkParam() {
        startPt = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
        endPt = new LatLng(storelatitude, storelongitude);
        walkParam = new WalkNaviLaunchParam().stPt(startPt).endPt(endPt);

        mWNaviHelper.routePlanWithParams(walkParam, new IWRoutePlanListener() {
            @Override
            public void onRoutePlanStart() {
                Log.d("View", "onRoutePlanStart");
            }

            @Override
            public void onRoutePlanSuccess() {
                Log.d("View", "onRoutePlanSuccess");
                Intent intent = new Intent();
                intent.setClass(GrapDetailActivity.this, WNaviGuideActivity.class);
                // A successful walk plan opens the walking guide screen.
                startActivity(intent);
            }

            @Override
            public void onRoutePlanFail(WalkRoutePlanError error) {
                Log.d("View", "onRoutePlanFail");
            }
        });
    }
    /*百度导航<End>*/


    @OnClick(R.id.rl_left)
    public void back() {
        GrapDetailActivity.this.finish();
    }


    @OnClick(R.id.image_iphone)
    public void callphone() {
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only fills in the dialler, and the user still places the call. phone stays
        // "" until the order loads, which gives "tel:".
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @OnClick(R.id.button_grap)
    public void grap() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(GrapDetailActivity.this, "正在抢单中...");
        Api.getInstance().mApiService.createUserOrder(Params.getCreateUserOrderParams(orderid))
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
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        // Shows the message of the error's cause.
                        showMsg(e.getCause().getMessage());

                    }

                    @Override
                    public void onNext(ResponseBean<Object> responseBean) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        if (responseBean.getState() == 1) {
                            if (isShowOrder(responseBean.getCode())) {
                                showMsg("抢单成功");

                                Message message = new Message();
                                Bundle bundle = new Bundle();
                                bundle.putString("command", "taskreflash");
                                message.setData(bundle);
                                // Posts to MainActivity's static handler so its task list
                                // refreshes before this screen closes.
                                MainActivity.mainHander.sendMessage(message);
                                GrapDetailActivity.this.finish();

                            }
                        } else {

                            showMsg(responseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Returns true unless the code is "U01" or "U02". "U01" shows a dialog offering
     * AccountActivity, and "U02" shows an acknowledge-only dialog; both return false. A null or
     * any other code passes. It builds dialogs, so it must be called on the main thread.
     */
    public boolean isShowOrder(String code) {
        boolean result = true;
        if (code != null) {
            if (code.equals("U01")) {
                new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("请先完善信息再查看")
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
                                Intent it = new Intent(GrapDetailActivity.this, AccountActivity.class);
                                startActivity(it);
                            }
                        })
                        .show();
                result = false;
            } else if (code.equals("U02")) {
                new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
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
                result = false;
            }
        }
        return result;
    }

    /**
     * Collapses the detail panel: it remembers the layout height, sets the height to 0 and turns
     * the arrow to -90 degrees. It also fetches baiduMap, which the order reply needs.
     */
    public void initView() {
        tv_header_title.setText("订单详情");
        /*默认收起详情区域*/
        miss_layoutparams = layout_misdetail.getLayoutParams();
        miss_height = miss_layoutparams.height;
        miss_layoutparams.height = 0;
        layout_misdetail.setLayoutParams(miss_layoutparams);
        image_direction.setRotation(-90);
        isShow = false;

        baiduMap = mMapView.getMap();
        baiduMap.setTrafficEnabled(true);
    }


    /**
     * Reads the last known fix from MainActivity's location client, and returns null when
     * MainActivity.self or its client is missing. The permission request is not waited on; the
     * read happens either way. This method is also called from DistanceUpdater's thread.
     */
    public BDLocation getLocation() {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestPermission(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE});
        }
        BDLocation lastKnownLocation = null;
        if (MainActivity.self != null && MainActivity.self.mLocClient != null) {
            lastKnownLocation = MainActivity.self.mLocClient.getLastKnownLocation();
        }
        return lastKnownLocation;
    }


    /**
     * Fetches the order detail. onNext runs on the main thread, fills the views, then stores the
     * hotel coordinates and updates the map. A failure shows a message and closes the dialog.
     */
    public void initdata() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Api.getInstance().mApiService.orderDetail(Params.getOrderDetailParams(orderid))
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
                        showMsg(e.getCause().getMessage());
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onNext(ResponseBean<SimpleStoreOrderDetailSumBean> responseBean) {

                        if (responseBean.getState() == 1) {
                            // Stored for callphone.
                            phone = responseBean.getObj().getOrderM().getStr_hotTel();
                            storename.setText(responseBean.getObj().getOrderM().getStr_StoreFullName());
                            publishtime.setText("发布时间:" + DateUtil.simpleDateParse(DateUtil.dateParse(responseBean.getObj().getOrderM().getDt_create_time())));
                            request_arrtime.setText("要求到达时间:" + DateUtil.simpleDateParse(DateUtil.dateParse(responseBean.getObj().getOrderM().getDt_begin_time())));
                            request_dotime.setText("要求完成时间:" + DateUtil.simpleDateParse(DateUtil.dateParse(responseBean.getObj().getOrderM().getDt_end_time())));
                            /*房间数量*/
                            roomNum = StringUtil.doubleParse(responseBean.getObj().getOrderM().getIng_Num());
                            roomnum.setText(responseBean.getObj().getOrderM().getIng_Num() + " 间");
                            // Bed type and room number come from the first detail entry, and more
                            // than one entry adds "等" after the room number.
                            bedtype.setText(responseBean.getObj().getDetail().get(0).getStr_room_name());

                            String extravalue = responseBean.getObj().getOrderM().getDec_send_price();
                            // A null reward is shown as "0.00", and the reward line is hidden when
                            // the value parses to 0.
                            extra_pay.setText("清洁奖励:" + (extravalue == null ? "0.00" : extravalue));
                            double extra_value = StringUtil.doubleParse(extravalue);
                            if (extra_value == 0) {
                                extra_pay.setVisibility(View.INVISIBLE);
                            } else {
                                extra_pay.setVisibility(View.VISIBLE);
                            }
                            int skilltype;
                            // A null skill type counts as 0. Only 1 changes the hint text and
                            // hides the guide button.
                            if (responseBean.getObj().getOrderM().getIng_SkillType() == null) {
                                skilltype = 0;
                            } else {
                                skilltype = responseBean.getObj().getOrderM().getIng_SkillType();
                            }
                            if (skilltype == 1) {
                                request_st.setText("请根据维修任务进行维修");
                                button_guide.setVisibility(View.INVISIBLE);
                            }

                            double total_value = StringUtil.doubleParse(responseBean.getObj().getOrderM().getDec_real_price());
                            // Base pay is the total minus the reward: a real price of 120.00 with
                            // a reward of 20 gives 100, shown as "100.00".
                            double base_value = total_value - extra_value;

                            DecimalFormat df = new DecimalFormat("#.00");
                            base_pay.setText("基本薪酬:" + df.format(base_value).toString());


                            roomNo = responseBean.getObj().getDetail().get(0).getStr_room_no();
                            if (responseBean.getObj().getDetail().size() > 1) {
                                roomno.setText(roomNo + "房等");
                            } else {
                                roomno.setText(roomNo + "房");
                            }
                            income_value.setText(responseBean.getObj().getOrderM().getDec_real_price());
                            address.setText(responseBean.getObj().getOrderM().getStr_Address());
                            ordernum.setText("订单号:" + responseBean.getObj().getOrderM().getStr_order_no());
                            /*获取当前位置信息*/
                            myLocation = getLocation();
                            if (myLocation == null) {

                                distance.setText("位置获取失败");
                            } else {
                                // port_x is used as longitude and port_y as latitude, the same
                                // mapping stored just below.
                                double dis = CalculateUtil.algorithm(myLocation.getLongitude(), myLocation.getLatitude(), StringUtil.doubleParse(responseBean.getObj().getOrderM().getStr_port_x()), StringUtil.doubleParse(responseBean.getObj().getOrderM().getStr_port_y())) / 1000;

                                distance.setText(df.format(dis).toString() + "km");

                            }
                            storelatitude = StringUtil.doubleParse(responseBean.getObj().getOrderM().getStr_port_y());
                            storelongitude = StringUtil.doubleParse(responseBean.getObj().getOrderM().getStr_port_x());
                            // The coordinates must be stored before updateBaiduLocation and the
                            // queued commands, all of which read them.
                            updateBaiduLocation();
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("command", "updateBaidu");
                            message.setData(bundle);
                            // Both commands are queued with the same 500 ms delay in this order:
                            // recentre first, then show the map and close the dialog.
                            myHandler.sendMessageDelayed(message, 500);
                            Message message1 = new Message();
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("command", "showmap");
                            message1.setData(bundle1);
                            myHandler.sendMessageDelayed(message1, 500);

                        } else {
                            showMsg(responseBean.getMsg());
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                        }
                    }
                });
    }

    /**
     * Places the map's my-location layer on the hotel coordinates, not on the device, so the 20 dp
     * location icon marks the hotel. Direction is fixed at 0. It zooms to level 19 and then
     * animates the centre to the hotel.
     */
    public void updateBaiduLocation() {
        baiduMap.setMyLocationEnabled(true);
        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(0).latitude(storelatitude)
                .longitude(storelongitude).build();
        // 设置定位数据
        baiduMap.setMyLocationData(locData);
        // 设置定位图层的配置（定位模式，是否允许方向信息，用户自定义定位图标）
        Bitmap bitmap = BitmapUtil.zoomImg(BitmapDescriptorFactory.fromResource(R.drawable.location).getBitmap(),
                BitmapUtil.dip2px(GrapDetailActivity.this, 20), BitmapUtil.dip2px(GrapDetailActivity.this, 20));
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
                .fromBitmap(bitmap);
        MyLocationConfiguration config = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.COMPASS, true, mCurrentMarker);
        baiduMap.setMyLocationConfiguration(config);
        // 设置地图缩放级别
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(19f));
        // 按照经纬度确定地图位置
        LatLng ll = new LatLng(storelatitude, storelongitude);
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
        baiduMap.animateMapStatus(u);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Asks again for any permissions still denied under PermissionUtil's request code; any
        // other code goes to the base class.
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

    /**
     * TTS callback that logs each call; both int methods return 1.
     */
    private BNOuterTTSPlayerCallback mTTSCallback = new BNOuterTTSPlayerCallback() {

        @Override
        public void stopTTS() {
            Log.e("test_TTS", "stopTTS");
        }

        @Override
        public void resumeTTS() {
            Log.e("test_TTS", "resumeTTS");
        }

        @Override
        public void releaseTTSPlayer() {
            Log.e("test_TTS", "releaseTTSPlayer");
        }

        @Override
        public int playTTSText(String speech, int bPreempt) {
            Log.e("test_TTS", "playTTSText" + "_" + speech + "_" + bPreempt);

            return 1;
        }

        @Override
        public void phoneHangUp() {
            Log.e("test_TTS", "phoneHangUp");
        }

        @Override
        public void phoneCalling() {
            Log.e("test_TTS", "phoneCalling");
        }

        @Override
        public void pauseTTS() {
            Log.e("test_TTS", "pauseTTS");
        }

        @Override
        public void initTTSPlayer() {
            Log.e("test_TTS", "initTTSPlayer");
        }

        @Override
        public int getTTSState() {
            Log.e("test_TTS", "getTTSState");
            return 1;
        }
    };


    /**
     * Passed to navigation init, and ignores every message it receives.
     */
    private Handler ttsHandler = new Handler() {
        public void handleMessage(Message msg) {
            int type = msg.what;
            switch (type) {
                default:
                    break;
            }
        }
    };

    /**
     * Passed to navigation init; both callbacks do nothing.
     */
    private BaiduNaviManager.TTSPlayStateListener ttsPlayStateListener = new BaiduNaviManager.TTSPlayStateListener() {

        @Override
        public void playEnd() {
        }

        @Override
        public void playStart() {
        }
    };


    /**
     * Attaches swipe detection to layout_detail. A fling upward by more than 70 px expands the
     * panel, and one downward by more than 70 px collapses it; for example, y 500 to 400 is 100 px
     * upward, so the panel expands. Each branch checks isShow first, so repeated flings in the
     * same direction change nothing.
     */
    public void gestureListen() {
        gestureListener = new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;

            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1.getY() - e2.getY() > 70) {
                    if (isShow == false) {
                        miss_layoutparams.height = miss_height;
                        layout_misdetail.setLayoutParams(miss_layoutparams);
                        image_direction.setRotation(90);
                        isShow = true;
                    }
                }

                if (e2.getY() - e1.getY() > 70) {

                    if (isShow == true) {
                        miss_layoutparams.height = 0;
                        layout_misdetail.setLayoutParams(miss_layoutparams);
                        image_direction.setRotation(-90);
                        isShow = false;
                    }
                }
                return false;
            }
        };
        final GestureDetector gestureDetector = new GestureDetector(this, gestureListener);

        layout_detail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return gestureDetector.onTouchEvent(motionEvent);
            }
        });

    }


    @OnClick(R.id.layout_direction)
    public void detail_anim() {
        if (isShow) {
            miss_layoutparams.height = 0;
            layout_misdetail.setLayoutParams(miss_layoutparams);
            image_direction.setRotation(-90);
            isShow = false;
        } else {
            miss_layoutparams.height = miss_height;
            layout_misdetail.setLayoutParams(miss_layoutparams);
            image_direction.setRotation(90);
            isShow = true;

        }
    }

    @OnClick(R.id.button_guide)
    public void go_guide() {
        if (roomNum == 1) {
            Intent it = new Intent(this, CleanGuideTwoActivity.class);
            it.putExtra("orderid", orderid);
            it.putExtra("roomno", roomNo);
            startActivity(it);
        } else if (roomNum > 1) {
            Intent it = new Intent(this, CleanRoomListActivity.class);
            it.putExtra("orderid", orderid);
            startActivity(it);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();//在百度地图生命周期中添加
        // Asks for location and phone-state permission every time the screen resumes.
        PermissionUtil.requestPermission(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE});
        // MapView needs the activity lifecycle forwarded to it.
        mMapView.onResume();
        //保证MapView管理其生命周期
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();//在百度地图生命周期中添加
        // DistanceUpdater sees this at its next loop check, which may be up to one second later
        // because of its sleep.
        isexit = true;
        // Removing this instance keeps the static list from holding destroyed screens.
        activityList.remove(this);

    }
}
