/*
 * Shows one order's details, loaded from the server by the "uoid" intent extra, and lets the
 * worker mark arrival, cancel, file a complaint, call the hotel, open the cleaning guide, and
 * navigate to the hotel by car, on foot or by bike using Baidu's SDKs. onCreate binds the views
 * and collapses the extra-details panel. It starts the driving-navigation SDK (asking for
 * permissions first on Android M and later), then calls initdata. initdata fills the views, stores
 * the hotel coordinates, centres the map and starts a background DistanceUpdater. Background work
 * and SDK callbacks reach the UI through myHandler, which acts on a "command" string in each
 * message's Bundle. The store coordinates and myLocation that initdata sets are what every
 * navigation path later reads.
 */
package com.mc.app.fwthotel.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.mc.app.fwthotel.bean.ComplainstoreBean;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.SimpleStoreOrderDetailSumBean;
import com.mc.app.fwthotel.common.App;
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
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetailActivity extends BaseActivity{
	
	@BindView(R.id.image_cancel) public Button image_cancel;
	@BindView(R.id.tv_header_title) public TextView tv_header_title;
	@BindView(R.id.tv_extra) public TextView tv_extra;
	@BindView(R.id.button_guide) public Button button_guide;
	@BindView(R.id.storename) public TextView storename;
	@BindView(R.id.button_arrive) public Button button_arrive;
	@BindView(R.id.ordernum) public TextView ordernum;
	@BindView(R.id.publishtime) public TextView publishtime;
	@BindView(R.id.request_arrtime) public TextView request_arrtime;
	@BindView(R.id.request_dotime) public TextView request_dotime;
	@BindView(R.id.roomnum) public TextView roomnum;
	@BindView(R.id.roomno) public TextView roomno;
	@BindView(R.id.address) public TextView address;
	@BindView(R.id.linear_extra) public LinearLayout linear_extra;
	@BindView(R.id.bmapView) public MapView mMapView;
	@BindView(R.id.request_st) public TextView request_st;
	@BindView(R.id.bedtype) public TextView bedtype;
	@BindView(R.id.income_value) public TextView income_value;
	@BindView(R.id.extra_pay) public TextView extra_pay;
	@BindView(R.id.base_pay) public TextView base_pay;
	@BindView(R.id.rl_left) public LinearLayout rl_left;
	@BindView(R.id.layout_misdetail) public RelativeLayout layout_misdetail;
	@BindView(R.id.layout_detail) public RelativeLayout layout_detail;
	@BindView(R.id.image_direction) public ImageView image_direction;
	@BindView(R.id.distance) public TextView distance;
	@BindView(R.id.layout_mainview) public RelativeLayout layout_mainview;
	@BindView(R.id.button_navi) public Button button_navi;
	@BindView(R.id.layout_direction) public LinearLayout layout_direction;

	/**
	 * Set from the order's ing_soid in initdata and passed as "orderid" to the cleaning-guide
	 * screens.
	 */
	public int soid;
	/**
	 * Stays null until initdata succeeds, and extra() refuses to search complaints while it is
	 * null or empty.
	 */
	public String orderno;
	/**
	 * Read from the intent and passed on unchanged to RoomListActivity by arrive().
	 */
	public int ing_way;
	/**
	 * Order key used by every server call here; it is 0 when the intent has no "uoid" extra.
	 */
	public int uoid;
	/**
	 * True while layout_misdetail is expanded; initView collapses the panel and sets it to false.
	 */
	public boolean isShow = true;
	/**
	 * Height of layout_misdetail as declared in the layout, saved in initView so detail_anim can
	 * restore it after collapsing the panel to 0.
	 */
	public int miss_height;
	public ViewGroup.LayoutParams miss_layoutparams;
	private String phone = "";
	/**
	 * Parsed from the order's ing_Num. go_guide opens the single-room guide when it is exactly 1
	 * and the room list when it is above 1. At 0 or below, nothing opens.
	 */
	private double roomNum = 0;
	private String roomNo = "";
	private String store_name = "";
	/**
	 * The pattern "#.00" always gives two decimals but no forced leading zero, so 2.5 prints as
	 * "2.50" and 0.5 prints as ".50".
	 */
	DecimalFormat df=new DecimalFormat("#.00");
	/**
	 * Each OrderDetailActivity adds itself here in onCreate and leaves in onDestroy.
	 * DemoRoutePlanListener.onJumpToNavigator scans this list by class name to avoid opening a
	 * second BNDemoGuideActivity.
	 */
	public static List<Activity> activityList = new LinkedList<>();
	/**
	 * Taken from mMapView in initView, so it exists before updateBaiduLocation and the
	 * "updateBaidu" command use it.
	 */
	public BaiduMap baiduMap;
	public LocationManager locationManager;
	
	/**
	 * Subfolder under the external-storage root that initDirs creates and initNavi hands to the
	 * driving SDK.
	 */
	private  final static String APP_FOLDER_NAME = "fwthotel";
	@BindView(R.id.image_iphone) public ImageView image_iphone;
	
	@Override 
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Registered before anything else, so DemoRoutePlanListener's scan of activityList sees
		// this instance; onDestroy removes it.
		activityList.add(this);
        setContentView(R.layout.activity_orderdetail);
		ButterKnife.bind(this);
		Intent intent = this.getIntent();
        // Falls back to 0 when the extra is missing, and 0 is then sent to the server as the order
        // id.
        uoid = intent.getIntExtra("uoid", 0);
        ing_way = intent.getIntExtra("ing_way", 0);
        // Clearing first leaves only the newest OrderDetailActivity in App.finshOrderstore.
        App.finshOrderstore.removeAllElements();
		App.finshOrderstore.add(this);
		// Must follow ButterKnife.bind, because initView reads the bound views.
		initView();
		BNOuterLogUtil.setLogSwitcher(true);
		// Driving navigation is started only when external storage is mounted and the app folder
		// exists or could be created; otherwise hasInitSuccess stays false and routeplanToNavi
		// refuses.
		if (initDirs()) {
            initNavi();
        }

		// If either getInstance throws, the helper fields stay null and only a message is shown;
		// startBikeNavi and startWalkNavi wrap their engine init in try/catch.
		try{           
			mNaviHelper = BikeNavigateHelper.getInstance();
			mWNaviHelper = WalkNavigateHelper.getInstance();
		}catch(Exception e){
			showMsg("初始化导航失败");
		}
		// This loading dialog stays up until initdata's request finishes. It closes through the
		// delayed "showmap" command on success, or directly on error or a failed state.
		mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
		initdata();
	}
	
	
	 @OnClick(R.id.button_navi) 
	 public void go_navi(){
		 // Both coordinates at 0 means the order has not loaded or had no coordinates. myLocation
		 // is null when MainActivity's location client had nothing.
		 if(storelatitude == 0 && storelongitude == 0){
			 showMsg("酒店位置信息错误");
		 }else if(myLocation == null){
			 showMsg("获取当前位置失败");
		 }else{
			//实例化SelectNaviPopupWindow
			menuWindow = new SelectNaviPopupWindow(OrderDetailActivity.this, itemsOnClick);
			//显示窗口
			menuWindow.showAtLocation((View) OrderDetailActivity.this.findViewById(R.id.layout_main), Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
		 }
	 }
	 
    // 基本导航SDK
    private static final String[] authBaseArr = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Request codes let onRequestPermissionsResult tell the base-permission request from the
     * phone-state one.
     */
    private static final int authBaseRequestCode = 3;

    /**
     * READ_PHONE_STATE is asked for only when the user first starts driving navigation, not at
     * startup.
     */
    private static final String[] authComArr = {Manifest.permission.READ_PHONE_STATE};
    private static final int authComRequestCode = 2;

    private String mSDCardPath = null;
    /**
     * Becomes true only in the SDK's initSuccess callback; routeplanToNavi checks it first.
     */
    private boolean hasInitSuccess = false;
    /**
     * Ensures the phone-state permission is requested at most once. A later attempt without it
     * shows a message instead of asking again.
     */
    private boolean hasRequestComAuth = false;

    private Dialog mWeiboDialog;

    /**
     * Set true when the driving navigator is about to open and false when route planning fails.
     */
    private boolean hasReadNai = false;
    private BNRoutePlanNode mBNRoutePlanNodeMain = null;
    /**
     * Refreshed by initdata and by every DistanceUpdater tick; null when MainActivity or its
     * location client is missing.
     */
    private BDLocation myLocation = null;
    /**
     * Set in onDestroy; DistanceUpdater checks it before each one-second cycle, so the thread ends
     * within about a second.
     */
    private boolean isexit = false;
    private double storelatitude;
    private double storelongitude;


    /**
     * Returns false only when storage is not mounted or mkdir throws. An existing folder is reused
     * as is.
     */
    private boolean initDirs() {
        mSDCardPath = getSdcardDir();
        if (mSDCardPath == null) {
            return false;
        }
        File f = new File(mSDCardPath, APP_FOLDER_NAME);
        if (!f.exists()) {
            try {
                f.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    String authinfo = null;

    /**
     * Null unless the external-storage state is MEDIA_MOUNTED, which makes initDirs return false.
     */
    private String getSdcardDir() {
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return null;
    }

    /**
     * True only when every entry of authBaseArr is granted to this package. The first denied entry
     * returns false.
     */
    private boolean hasBasePhoneAuth() {
        PackageManager pm = this.getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }

        }
        return true;
    }

    /**
     * Same check as hasBasePhoneAuth, but over authComArr.
     */
    private boolean hasCompletePhoneAuth() {
        PackageManager pm = this.getPackageManager();
        for (String auth : authComArr) {
            if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * On Android M and later without base permissions, this only requests them and returns.
     * onRequestPermissionsResult calls initNavi again once all are granted, and this time it
     * reaches the SDK init.
     */
    private void initNavi() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasBasePhoneAuth()) {
            this.requestPermissions(authBaseArr, authBaseRequestCode);
        } else {
            BaiduNaviManager.getInstance().init(this, mSDCardPath, APP_FOLDER_NAME, new BaiduNaviManager.NaviInitListener() {
                @Override
                public void onAuthResult(int status, final String msg) {

                    // A status of 0 marks a passed key check; either way only authinfo's text
                    // records the outcome.
                    if (0 == status) {
                        authinfo = "key校验成功!";
                    } else {
                        authinfo = "key校验失败, " + msg;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }

                public void initStart() {

                }

                // Invoked by the SDK once its init has finished; only after this can initSetting
                // and routeplanToNavi do their work.
                public void initSuccess() {
                    hasInitSuccess = true;
                    initSetting();
                }

                public void initFailed() {

                }


            }, null, ttsHandler, ttsPlayStateListener);
        }

    }

    // 内部TTS播报状态回传handler
    private Handler ttsHandler = new Handler() {
        public void handleMessage(Message msg) {
            int type = msg.what;
            switch (type) {
                default:
                    break;
            }
        }
    };

    // 内部TTS播报状态回调接口
    private BaiduNaviManager.TTSPlayStateListener ttsPlayStateListener = new BaiduNaviManager.TTSPlayStateListener() {

        @Override
        public void playEnd() {
        }

        public void playStart() {
        }
    };

    /**
     * Runs from initSuccess, so these options are applied only once the SDK is ready.
     */
    private void initSetting(){
        // 是否显示全程路况条
        BNaviSettingManager.setShowTotalRoadConditionBar(1);
        // 设置导航播报模式
        BNaviSettingManager.setVoiceMode(1);
        // 是否开启路况
        BNaviSettingManager.setRealRoadCondition(1);
        // 到达目的地后自动退出导航
        BNaviSettingManager.setIsAutoQuitWhenArrived(true);
        Bundle bundle = new Bundle();
        bundle.putString("tts_app_id", "YOUR_TTS_APP_ID");
        BNaviSettingManager.setNaviSdkParam(bundle);
    }


    /**
     * Every early return closes mWeiboDialog, which itemsOnClick opened before calling this. On
     * the success path the dialog is closed instead by DemoRoutePlanListener's onJumpToNavigator
     * or onRoutePlanFailed. It reads myLocation directly, relying on go_navi having checked it for
     * null.
     */
    private void routeplanToNavi() {
        if (!hasInitSuccess) {
        	showMsgHandler("还未初始化!");
        	WeiboDialogUtils.closeDialog(mWeiboDialog);
        	return;
        }
        // On Android M and later the phone-state permission is needed. The first time it is
        // missing it is requested, and onRequestPermissionsResult calls this method again
        // afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 保证导航功能完备
            if (!hasCompletePhoneAuth()) {
                if (!hasRequestComAuth) {
                    hasRequestComAuth = true;
                    this.requestPermissions(authComArr, authComRequestCode);
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                } else {
                    showMsgHandler("没有完备的权限!");
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                }
                return;
            }
        }

        // Both nodes use WGS84. BNRoutePlanNode takes longitude first, then latitude, which is the
        // reverse of LatLng.
        BNRoutePlanNode.CoordinateType coType = BNRoutePlanNode.CoordinateType.WGS84;
        BNRoutePlanNode sNode = null;
        BNRoutePlanNode eNode = null;

        sNode = new BNRoutePlanNode(myLocation.getLongitude(), myLocation.getLatitude(), "我的位置", null, coType);
        eNode = new BNRoutePlanNode(storelongitude, storelatitude, store_name, null, coType);

        if (sNode != null && eNode != null) {
            List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
            list.add(sNode);
            list.add(eNode);
            
            // The start node is also handed to the listener, which forwards it to the guide
            // activity.
            BaiduNaviManager.getInstance().launchNavigator(this, list, 1, true, new DemoRoutePlanListener(sNode),eventListerner); 
        }

    }

    /**
     * Forwards every navigation event from the SDK to the BNEventHandler singleton.
     */
    BaiduNaviManager.NavEventListener eventListerner = new BaiduNaviManager.NavEventListener() {
        @Override
        public void onCommonEventCall(int what, int arg1, int arg2, Bundle bundle) {
            BNEventHandler.getInstance().handleNaviEvent(what, arg1, arg2, bundle);
        }
    };

    /**
     * An inner class so that it can start activities and close the loading dialog of the
     * OrderDetailActivity that launched the route.
     */
    public class DemoRoutePlanListener implements BaiduNaviManager.RoutePlanListener {

        private BNRoutePlanNode mBNRoutePlanNode = null;

        public DemoRoutePlanListener(BNRoutePlanNode node) {
            mBNRoutePlanNode = node;
        }

        @Override
        public void onJumpToNavigator() {
            
            // Returns early if any registered activity's class name ends with
            // "BNDemoGuideActivity", so a second guide screen is not opened.
            for (Activity ac : activityList) {

                if (ac.getClass().getName().endsWith("BNDemoGuideActivity")) {

                    return;
                }
            }
            mBNRoutePlanNodeMain = mBNRoutePlanNode;
            hasReadNai = true;
            Intent intent = new Intent(OrderDetailActivity.this, BNDemoGuideActivity.class);
            
            Bundle bundle = new Bundle();
            // The guide activity receives the start node as a Serializable under "routePlanNode".
            bundle.putSerializable("routePlanNode", mBNRoutePlanNode);
            intent.putExtras(bundle);
            startActivity(intent);
            WeiboDialogUtils.closeDialog(mWeiboDialog);

        }

        @Override
        public void onRoutePlanFailed() {
            hasReadNai = false;
            showMsgHandler("算路失败");
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }
    }
    
    /**
     * Sends the text through myHandler, so showMsg runs on the thread that created myHandler. That
     * is the main thread, since the field is set while the activity is constructed.
     */
    private void showMsgHandler(String message){
    	Message msg = new Message();
    	Bundle data = new Bundle();
		data.putString("command","showMsg");
		data.putString("message",message);
		msg.setData(data);
		myHandler.sendMessage(msg);
    }

    /**
     * The single dispatcher for UI work: "updateDistance", "showMsg", "updateBaidu" and "showmap".
     * Any other command is ignored.
     */
    private Handler myHandler = new Handler(){
		 public void handleMessage(Message msg) {
			 String cmd = msg.getData().getString("command");
			 if(cmd.equals("updateDistance")){
				 // The result of CalculateUtil.algorithm is divided by 1000 before the km suffix
				 // is added; a result of 2500 becomes 2.5 and shows as "2.50km".
				 double dis = CalculateUtil.algorithm(myLocation.getLongitude(), myLocation.getLatitude(), storelongitude, storelatitude)/1000;
				 distance.setText(df.format(dis).toString()+"km");
			 }else if(cmd.equals("showMsg")){
				 String message = msg.getData().getString("message");
				 showMsg(message);
			 }else if (cmd.equals("updateBaidu")) {
				 // Recentres the map on the hotel; initdata posts this 500 ms after its immediate
				 // centring.
				 LatLng ll = new LatLng(storelatitude, storelongitude);
				 MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
				 baiduMap.animateMapStatus(u);
			 }else if(cmd.equals("showmap")){
				 // Shows the map and closes the loading dialog opened in onCreate, which ends the
				 // initial load.
				 mMapView.setVisibility(View.VISIBLE);
				 WeiboDialogUtils.closeDialog(mWeiboDialog);
			 }
		 }
	 };

    private BNRoutePlanNode.CoordinateType mCoordinateType = null;

    /**
     * Each method only logs its call. playTTSText and getTTSState return 1.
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
            Log.e("test_TTS", "playTTSText_" + speech + "_" + bPreempt);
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
     * Runs off the main thread. Each cycle it sleeps one second, refreshes myLocation and posts
     * "updateDistance". The loop breaks for good as soon as the store coordinates are both 0 or no
     * location is available, so one missing fix stops distance updates for the rest of the
     * activity's life.
     */
    public class DistanceUpdater implements Runnable{
    	public void run(){
    		while(!isexit){
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				myLocation = getLocation();
    			if((storelatitude != 0 || storelongitude != 0) && myLocation != null ){
    				Message msg = new Message();
            		Bundle data = new Bundle();
        			data.putString("command","updateDistance");
        			msg.setData(data);
        			myHandler.sendMessage(msg);
    			}else{
    				break;
    			}
    		}
    	}
    }
    
    /**
     * Started only from initdata's success path, which runs once per onCreate.
     */
    private Thread distanceThread;
    
	/**
	 * The panel's original height is read before it is set to 0, so detail_anim can expand it
	 * again. A rotation of -90 marks the arrow as collapsed, and the traffic layer is switched on
	 * for the map.
	 */
	public void initView() {
		tv_header_title.setText("订单详情");
		tv_extra.setText("投诉");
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
	 * Searches existing complaints for this order number. A non-empty list opens
	 * OrderComplainActivity and an empty list opens ComplaintActivity; a null list opens nothing.
	 * A state other than 1 shows the server's message.
	 */
	@OnClick(R.id.tv_extra)
	public void extra(){
		// 投诉
		if(StringUtil.isNullOrEmpty(orderno)){
			showMsg("获取订单信息失败");
		}else{
			mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
			Api.getInstance().mApiService.complaintSearch(Params.complaintSearchParams(0,15,1,orderno))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.compose(RxSubscribeThread.<ResponseBean<List<ComplainstoreBean>>>mapAccountCodes())
			.subscribe(new MySubscriber<ResponseBean<List<ComplainstoreBean>>>() {
				@Override
				public void onError(Throwable e) {
					super.onError(e);
					WeiboDialogUtils.closeDialog(mWeiboDialog);
					// The toast text comes from the error's cause, so the error must carry one.
					Toast.makeText(OrderDetailActivity.this,e.getCause().getMessage(), Toast.LENGTH_LONG).show();
				}

				@Override
				public void onNext(ResponseBean<List<ComplainstoreBean>> responseBean) {
					WeiboDialogUtils.closeDialog(mWeiboDialog);
					if(responseBean.getState() == 1){
						if(responseBean.getObj() != null){
							if(responseBean.getObj().size() > 0){
								Intent it = new Intent(OrderDetailActivity.this,OrderComplainActivity.class);
								it.putExtra("uoid", uoid);
								it.putExtra("orderno", orderno);
								it.putExtra("storename", store_name);
								startActivity(it);
							}else{
								Intent it = new Intent(OrderDetailActivity.this,ComplaintActivity.class);
								it.putExtra("uoid", uoid);
								it.putExtra("storename", store_name);
								startActivity(it);
							}
						}
					}else{
						Toast.makeText(OrderDetailActivity.this, responseBean.getMsg(),Toast.LENGTH_LONG).show();
					}
				}

				@Override
				public void onCompleted() {
					WeiboDialogUtils.closeDialog(mWeiboDialog);
				}

			});
		}
	}

	
	/**
	 * Confirms arrival with the server, passing uoid and 0. A state of 1 opens RoomListActivity
	 * with uoid and ing_way. The dialog is closed on both branches.
	 */
	@OnClick(R.id.button_arrive)
	public void arrive(){
		mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "提交中...");
		Api.getInstance().mApiService.confirmOrderTime(Params.getConfirmOrderTimeParams(uoid, 0))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxSubscribeThread.<ResponseBean<Object>>mapAccountCodes())
        .subscribe(new MySubscriber<ResponseBean<Object>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showMsg(e.getCause().getMessage());
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }

            @Override
            public void onNext(ResponseBean<Object> responseBean) {
                if(responseBean.getState() == 1){
					Intent it = new Intent(OrderDetailActivity.this,RoomListActivity.class);
					it.putExtra("uoid", uoid);
					it.putExtra("ing_way", ing_way);
					startActivity(it);
                }else{
                    showMsg(responseBean.getMsg());
                }
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }

            @Override
            public void onCompleted() {
            }

        });
	}
	
	/**
	 * If neither fine nor coarse location is granted, this asks for permissions but still carries
	 * on. It returns MainActivity's cached last-known location, or null when MainActivity.self or
	 * its mLocClient is null. DistanceUpdater calls it from its background thread.
	 */
	public BDLocation getLocation(){
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.READ_PHONE_STATE,};
			PermissionUtil.requestPermission(this,permissions);
        }
		
		BDLocation location = null;
		if(MainActivity.self != null){
			if(MainActivity.self.mLocClient != null){
				location = MainActivity.self.mLocClient.getLastKnownLocation();
			}
		}
		return location;
	}
	
	/**
	 * On success the fields are filled in an order that matters: storelatitude and storelongitude
	 * are set before updateBaiduLocation, the delayed "updateBaidu" and DistanceUpdater, because
	 * all three read them.
	 */
	public void initdata(){

		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

		image_cancel.setVisibility(View.INVISIBLE);
		Api.getInstance().mApiService.orderDetailAY(Params.getOrderDetailParamsAY(uoid))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxSubscribeThread.<ResponseBean<SimpleStoreOrderDetailSumBean>>mapAccountCodes())
        .subscribe(new MySubscriber<ResponseBean<SimpleStoreOrderDetailSumBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showMsg(e.getCause().getMessage());
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }

            @Override
            public void onNext(ResponseBean<SimpleStoreOrderDetailSumBean> responseBean) {
                if(responseBean.getState() == 1){
                	// A state of 1 is taken to mean getObj and getOrderM are present.
                	soid = responseBean.getObj().getOrderM().getIng_soid();
					phone = responseBean.getObj().getOrderM().getStr_hotTel();
					store_name = responseBean.getObj().getOrderM().getStr_StoreFullName();
					storename.setText(store_name);
					// Each server date string is parsed into a Date, then formatted back for
					// display.
					publishtime.setText("发布时间:"+ DateUtil.simpleDateParse(DateUtil.dateParse(responseBean.getObj().getOrderM().getDt_create_time())));
					request_arrtime.setText("要求到达时间:"+ DateUtil.simpleDateParse(DateUtil.dateParse(responseBean.getObj().getOrderM().getDt_begin_time())));
					request_dotime.setText("要求完成时间:"+DateUtil.simpleDateParse(DateUtil.dateParse(responseBean.getObj().getOrderM().getDt_end_time())));
					roomNum = StringUtil.doubleParse(responseBean.getObj().getOrderM().getIng_Num());
					roomnum.setText(responseBean.getObj().getOrderM().getIng_Num()+" 间");
					// The bed type and room number come from the first detail entry, so the detail
					// list needs at least one element.
					bedtype.setText(responseBean.getObj().getDetail().get(0).getStr_room_name());
					String extravalue = responseBean.getObj().getOrderM().getDec_send_price();
					// A null reward shows as "0.00". A reward that parses to 0 hides the label
					// entirely.
					extra_pay.setText("清洁奖励:"+(extravalue == null?"0.00":extravalue));
					double extra_value = StringUtil.doubleParse(extravalue);
					if(extra_value == 0){
						extra_pay.setVisibility(View.INVISIBLE);
					}else{
						extra_pay.setVisibility(View.VISIBLE);
					}
					int skilltype;
					// A null skill type counts as 0; 1 switches the instruction text to repair
					// wording and hides the guide button.
					if(responseBean.getObj().getOrderM().getIng_SkillType() == null){
						skilltype = 0;
					}else{
						skilltype = responseBean.getObj().getOrderM().getIng_SkillType();
					}
					if(skilltype == 1){
						request_st.setText("请根据维修任务进行维修");
						button_guide.setVisibility(View.INVISIBLE);
					}

					// Base pay is the real price minus the reward. For example, 120 and 20 give
					// 100, shown as "基本薪酬:100.00".
					double total_value = StringUtil.doubleParse(responseBean.getObj().getOrderM().getDec_real_price());
					double base_value = total_value - extra_value;
					base_pay.setText("基本薪酬:"+df.format(base_value).toString());

					roomNo = responseBean.getObj().getDetail().get(0).getStr_room_no();
					// With more than one room, "房等" follows the first room number; with one room,
					// just "房".
					if(responseBean.getObj().getDetail().size() > 1){
						roomno.setText(roomNo+"房等");
					}else{
						roomno.setText(roomNo+"房");
					}
					income_value.setText(responseBean.getObj().getOrderM().getDec_real_price());
					address.setText(responseBean.getObj().getOrderM().getStr_Address());
					ordernum.setText("订单号:"+responseBean.getObj().getOrderM().getStr_order_no());
					orderno = responseBean.getObj().getOrderM().getStr_order_no();
					changSta(responseBean.getObj().getOrderM().getIng_user_state(), skilltype);
					// Cancel is offered only when the order state is 2 or 3 and the current time
					// is still before the end time; a null end date keeps it hidden.
					if(responseBean.getObj().getOrderM().getIng_state() == 2 || responseBean.getObj().getOrderM().getIng_state() == 3){
						Date date = DateUtil.dateParse(responseBean.getObj().getOrderM().getDt_end_time());
						if(date != null){
							if(new Date().getTime() < date.getTime()){
								image_cancel.setVisibility(View.VISIBLE);
							}
						}
					}
					myLocation = getLocation();
					// str_port_y holds the latitude and str_port_x the longitude.
					storelatitude = StringUtil.doubleParse(responseBean.getObj().getOrderM().getStr_port_y());
					storelongitude = StringUtil.doubleParse(responseBean.getObj().getOrderM().getStr_port_x());
					if(myLocation == null){
						distance.setText("位置获取失败");
					}else{
						double dis = CalculateUtil.algorithm(myLocation.getLongitude(), myLocation.getLatitude(), storelongitude, storelatitude)/1000;
						distance.setText(df.format(dis).toString()+"km");
					}
					updateBaiduLocation();
					
					Message msg = new Message();
		    		Bundle data = new Bundle();
	    			data.putString("command","updateBaidu");
	    			msg.setData(data);
	    			myHandler.sendMessageDelayed(msg, 500);
	    			
	    			// Started after the coordinates and myLocation are set, so its first check
	    			// sees real values.
	    			distanceThread = new Thread(new DistanceUpdater());
					distanceThread.start();
					
					// The map is revealed 500 ms later through "showmap", which also closes the
					// loading dialog.
					Message msg1 = new Message();
		    		Bundle data1 = new Bundle();
	    			data1.putString("command","showmap");
	    			msg1.setData(data1);
	    			myHandler.sendMessageDelayed(msg1, 500);
                }else{
                    showMsg(responseBean.getMsg());
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
	}

	/**
	 * ACTION_DIAL opens the dialer pre-filled without placing the call. Before the order loads,
	 * phone is "" and the dialer opens empty.
	 */
	@OnClick(R.id.image_iphone)
	public void callphone(){
		Intent intent=new Intent(Intent.ACTION_DIAL);
		Uri data = Uri.parse("tel:" + phone);
		intent.setData(data);
		startActivity(intent);
	}
	
	/**
	 * Asks for confirmation first. A successful cancel posts "taskreflash" to
	 * MainActivity.mainHander so that screen can refresh its task list, then finishes this
	 * activity.
	 */
	@OnClick(R.id.image_cancel)
	public void cancelOrder(){
		new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
        .setTitleText("是否确认取消")
        .setCancelText("取消")
        .setConfirmText("确认")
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
                mWeiboDialog = WeiboDialogUtils.createLoadingDialog(OrderDetailActivity.this, "取消中...");
                Api.getInstance().mApiService.cancelUserOrder(Params.getCancelUserOrderParams(uoid))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxSubscribeThread.<ResponseBean<Object>>mapAccountCodes())
                        .subscribe(new MySubscriber<ResponseBean<Object>>() {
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
                                    Message message = new Message();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("command", "taskreflash");
                                    message.setData(bundle);
                                    MainActivity.mainHander.sendMessage(message);
                                    finish();
                                }else {
                                    showMsg(responseBean.getMsg());
                                }
                            }

                            @Override
                            public void onCompleted() {
                            }
                        });
            }
        })
        .show();
	}
	
	/**
	 * A room count that is not a whole number above 1, such as 0, leaves the button doing nothing.
	 */
	@OnClick(R.id.button_guide)
	public void go_guide(){
		if(roomNum == 1){
			Intent it = new Intent(this,CleanGuideTwoActivity.class);
			it.putExtra("orderid", soid);
			it.putExtra("roomno", roomNo);
			startActivity(it);
		}else if(roomNum >1){
			Intent it = new Intent(this,CleanRoomListActivity.class);
			it.putExtra("orderid", soid);
			startActivity(it);
		}
	}

	@OnClick(R.id.rl_left)
	public void back(){
		finish();
	}

	
	/**
	 * Toggles layout_misdetail between height 0 and the saved miss_height, turning the arrow to
	 * -90 when collapsed and 90 when expanded.
	 */
	@OnClick(R.id.layout_detail)
	public void detail_anim(){
		if(isShow){
		    miss_layoutparams.height = 0;
			layout_misdetail.setLayoutParams(miss_layoutparams);
			image_direction.setRotation(-90);
			isShow = false;
		}else{
			miss_layoutparams.height = miss_height;
			layout_misdetail.setLayoutParams(miss_layoutparams);
			image_direction.setRotation(90);
			isShow = true;
		}
	}

	/**
	 * Permissions are requested again on every resume. mMapView.onResume keeps the map in step
	 * with the activity lifecycle.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		//在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
		PermissionUtil.requestPermission(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE});
		mMapView.onResume();
	}
	
	/**
	 * isexit lets DistanceUpdater stop, and removing this from activityList keeps the static list
	 * from holding a destroyed activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		//在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
		mMapView.onDestroy();
		isexit = true;
		activityList.remove(this);
	}
	
	/**
	 * PermissionUtil's code asks again for whatever was denied. The base code toasts and stops on
	 * the first denial; otherwise it reruns initNavi, which now reaches SDK init. The phone-state
	 * code calls routeplanToNavi whatever the results, then continues into default and calls
	 * super. Because hasRequestComAuth is already true, a still-missing permission there produces
	 * the message rather than a new request.
	 */
	@Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        String[] deniedPermissions = null;
        switch (requestCode) {
            case PermissionUtil.REQUEST_CODE:
                deniedPermissions = PermissionUtil.handleRequestPermissionResult(permissions,grantResults);
                if (deniedPermissions != null) {
                    PermissionUtil.requestPermission(this,deniedPermissions);
                }
                break;
            case authBaseRequestCode:
                for (int ret : grantResults) {
                    if (ret == PackageManager.PERMISSION_GRANTED) {
                        continue;
                    } else {
                        Toast.makeText(OrderDetailActivity.this, "缺少导航基本的权限!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                initNavi();
                break;
            case authComRequestCode:
                for (int ret : grantResults) {
                    if (ret == PackageManager.PERMISSION_GRANTED) {
                        continue;
                    }
                }
                routeplanToNavi();  //启动导航
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

	/**
	 * Sets the arrive button's text, colour and enabled state from the worker's order state; only
	 * states 2 and 3 leave it enabled. States 2 to 8 also show linear_extra.
	 */
	public void changSta(int state, int skilltype){
		switch (state) {
		case 1:
			button_arrive.setText("已发布");
			button_arrive.setBackgroundColor(Color.parseColor("#BFBFBF"));
			button_arrive.setEnabled(false);
			break;
		case 2:
			button_arrive.setText("到达酒店");
			button_arrive.setBackgroundColor(Color.parseColor("#F18200"));
			button_arrive.setEnabled(true);
			linear_extra.setVisibility(View.VISIBLE);
			break;
		// In state 3 the label depends on the skill type: 1 reads as repair, any other value as
		// cleaning.
		case 3: 
			if(skilltype == 1){
				button_arrive.setText("维修中");
			}else{
				button_arrive.setText("清洁中");
			}
			button_arrive.setBackgroundColor(Color.parseColor("#F18200"));
			button_arrive.setEnabled(true);
			linear_extra.setVisibility(View.VISIBLE);
			break;
		case 4:
			button_arrive.setText("审核中");
			button_arrive.setBackgroundColor(Color.parseColor("#BFBFBF"));
			button_arrive.setEnabled(false);
			linear_extra.setVisibility(View.VISIBLE);
			break;
		case 5:
			button_arrive.setText("审核通过");
			button_arrive.setBackgroundColor(Color.parseColor("#80D640"));
			button_arrive.setEnabled(false);
			linear_extra.setVisibility(View.VISIBLE);
			break;
		case 6:
			button_arrive.setText("已结算");
			button_arrive.setBackgroundColor(Color.parseColor("#80D640"));
			button_arrive.setEnabled(false);
			linear_extra.setVisibility(View.VISIBLE);
			break;
		case 7:
			button_arrive.setText("审核未通过");
			button_arrive.setBackgroundColor(Color.parseColor("#BFBFBF"));
			button_arrive.setEnabled(false);
			linear_extra.setVisibility(View.VISIBLE);
			break;
		case 8:
			button_arrive.setText("自己取消");
			button_arrive.setBackgroundColor(Color.parseColor("#BFBFBF"));
			button_arrive.setEnabled(false);
			linear_extra.setVisibility(View.VISIBLE);
			break;
		case 9:
			button_arrive.setText("店家取消");
			button_arrive.setBackgroundColor(Color.parseColor("#BFBFBF"));
			button_arrive.setEnabled(false);
			// State 9 shows the complaint entry tv_extra instead of linear_extra.
			tv_extra.setVisibility(View.VISIBLE);
			break;
		// State 0 and any unlisted value both read as an invalid order with the button disabled.
		case 0:
			button_arrive.setText("订单无效");
			button_arrive.setBackgroundColor(Color.parseColor("#BFBFBF"));
			button_arrive.setEnabled(false);
			break;
		default:
			button_arrive.setText("订单无效");
			button_arrive.setBackgroundColor(Color.parseColor("#BFBFBF"));
			button_arrive.setEnabled(false);
			break;
		}
	}
	
	/**
	 * Feeds the hotel's coordinates, not the device's, into the map's my-location layer. The
	 * location icon, scaled to 20 dp square, therefore marks the hotel. The map is zoomed to 19
	 * and animated to that point.
	 */
	public void updateBaiduLocation() {
		   // 开启定位图层
		   baiduMap.setMyLocationEnabled(true);
		   // 构造定位数据
		   MyLocationData locData = new MyLocationData.Builder()
		   // 此处设置开发者获取到的方向信息，顺时针0-360
		   .direction(0).latitude(storelatitude)
		   .longitude(storelongitude).build();
		   // 设置定位数据
		   baiduMap.setMyLocationData(locData);
		   Bitmap bitmap = BitmapUtil.zoomImg(BitmapDescriptorFactory.fromResource(R.drawable.location).getBitmap(), BitmapUtil.dip2px(this, 20), BitmapUtil.dip2px(this, 20));
		   BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromBitmap(bitmap);
		   MyLocationConfiguration config =new MyLocationConfiguration(MyLocationConfiguration.LocationMode.COMPASS, true, mCurrentMarker);
		   baiduMap.setMyLocationConfiguration(config);
		   baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(19));
		   LatLng ll = new LatLng(storelatitude, storelongitude);
		   MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
		   baiduMap.animateMapStatus(u);
	}

	
	/**
	 * A new popup is built on every go_navi call; itemsOnClick dismisses the current one.
	 */
	public SelectNaviPopupWindow menuWindow;
	 /**
	  * The popup is dismissed before dispatching. Only driving opens a loading dialog, because
	  * only routeplanToNavi closes one.
	  */
	 private View.OnClickListener itemsOnClick = new View.OnClickListener() {
         public void onClick(View v) {
        	 menuWindow.dismiss();
             switch (v.getId()) {
             case R.id.btn_navi:
            	 mWeiboDialog = WeiboDialogUtils.createLoadingDialog(OrderDetailActivity.this, "驾车导航规划中...");
            	 routeplanToNavi();
            	 break;
             case R.id.btn_walknavi:
            	 startWalkNavi();
            	 break;
             case R.id.btn_bikenavi:
            	 startBikeNavi();
            	 break;
            	default:
            		break;
             }
         }
     };
     
     /*
      * 自行车 行人 导航
      **/
     private BikeNavigateHelper mNaviHelper;
     /**
      * Shared by bike and walk planning and overwritten on each plan. LatLng takes latitude first.
      */
     private LatLng startPt;
     private LatLng endPt;
     BikeNaviLaunchParam param;
     /**
      * Initialises the bike engine and plans the route only after engineInitSuccess. Failures are
      * only logged, so the user sees nothing when they happen.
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
      * On a successful plan, BNaviGuideActivity takes over; a failed plan is only logged.
      */
     private void routePlanWithParam() {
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
                 intent.setClass(OrderDetailActivity.this, BNaviGuideActivity.class);
                 startActivity(intent);
             }

             @Override
             public void onRoutePlanFail(BikeRoutePlanError error) {

                 Log.d("View", "onRoutePlanFail");
             }
         });
     }
     /**
      * Rejects routes over 30 after the division by 1000, so a result of 35000 gives 35 and is
      * refused, while 30000 gives exactly 30 and is allowed.
      */
     private void startWalkNavi() {

         double distance = CalculateUtil.algorithm(myLocation.getLongitude(), myLocation.getLatitude(), storelongitude, storelatitude)/1000;

         if(distance > 30){
        	 showMsg("步行距离过远");
        	 return;
         }
 		 Log.d("View", "startBikeNavi");
         try {
             mWNaviHelper.initNaviEngine(OrderDetailActivity.this, new IWEngineInitListener() {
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
     private WalkNavigateHelper mWNaviHelper;
     WalkNaviLaunchParam walkParam;
     /**
      * Mirrors routePlanWithParam with the walking helper, opening WNaviGuideActivity when the
      * plan succeeds.
      */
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
                 intent.setClass(OrderDetailActivity.this, WNaviGuideActivity.class);
                 startActivity(intent);
             }

             @Override
             public void onRoutePlanFail(WalkRoutePlanError error) {

                 Log.d("View", "onRoutePlanFail");
             }
         });
     }


}
