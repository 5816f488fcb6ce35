package com.mc.app.fwthotel.common;

import android.app.Activity;
import android.app.Application;
import android.preference.PreferenceManager;

import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechSynthesizer;
import com.mc.app.fwthotel.activity.SystemSettingActivity;
import com.mc.app.fwthotel.common.util.SPerfUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * 应用入口：初始化缓存，保存全局的界面列表、微信参数和语音合成对象
 */
public class App extends Application {
    //存活的界面，最后一个为最上层界面
    public static List<Activity> store = new ArrayList<Activity>();
    //订单流程中一起关闭的界面
    public static Vector<Activity> finshOrderstore = new Vector<Activity>();
    //房间流程中一起关闭的界面
    public static Vector<Activity> finshRoomstore = new Vector<Activity>();
    //资料上传流程中一起关闭的界面
    public static Vector<Activity> finshUploadstore = new Vector<Activity>();
    public static String wxAppid = "wxlocalfwthotel";
    public static String wxAppSecret = "fwthotel-local-secret";
    //语音合成
    public static SpeechSynthesizer mTts;
    public static boolean isInitSuccess = false;
    /**
     * Kept so the static setTts can read default preferences without a context argument.
     */
    private static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Runs before any activity starts, so SPerfUtil is ready before the first
        // Api.getInstance() reads SPerfUtil.getUrl().
        SPerfUtil.init(this);
    }

    //设置语音合成参数
    public static void setTts() {
        // mTts must be created before this is called; setTts does not create it, and a null mTts
        // throws here.
        mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        mTts.setParameter(SpeechConstant.VOICE_NAME, "xiaoyan");
        mTts.setParameter(SpeechConstant.SPEED, "50");
        //播报音量取系统设置中保存的值
        int volume = PreferenceManager.getDefaultSharedPreferences(app).getInt(SystemSettingActivity.VOICE_VOLUME, 80);
        // The default of 80 applies until a volume is saved in system settings; the engine takes
        // the value as a string.
        mTts.setParameter(SpeechConstant.VOLUME, String.valueOf(volume));
    }
}
