/*
 * Settings screen whose ButterKnife-bound rows each open a dialog or another screen: logout,
 * about, system notification settings, version history, the Eccode screen, a map of the saved
 * location, and help. The broadcast volume is stored in the default SharedPreferences under
 * VOICE_VOLUME. It is shown on a collapsible 0–100 seek bar and applied to the shared synthesizer
 * App.mTts when a drag ends. The notification label is refreshed in onResume so it reflects
 * changes made in the system settings.
 */
package com.mc.app.fwthotel.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDLocation;
import com.iflytek.cloud.SpeechConstant;
import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.MainActivity;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.common.App;
import com.mc.app.fwthotel.common.util.SPerfUtil;
import com.mc.app.fwthotel.common.util.StringUtil;

import java.util.ArrayList;

/**
 * 系统设置：退出登录、关于、通知开关、版本介绍、播报音量、分享二维码、位置、帮助
 */
public class SystemSettingActivity extends BaseActivity {
    //播报音量的存储键(0-100)，语音合成对象的 SpeechConstant.VOLUME
    public static final String VOICE_VOLUME = "VOICE_VOLUME";

    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.btn_exit)
    public Button btn_exit;
    @BindView(R.id.layout_about)
    public LinearLayout layout_about;
    @BindView(R.id.layout_notify)
    public LinearLayout layout_notify;
    @BindView(R.id.text_isNotify)
    public TextView text_isNotify;
    @BindView(R.id.layout_version)
    public LinearLayout layout_version;
    @BindView(R.id.text_versionname)
    public TextView text_versionname;
    @BindView(R.id.layout_seekmusic)
    public LinearLayout layout_seekmusic;
    @BindView(R.id.layout_musicvoice)
    public LinearLayout layout_musicvoice;
    @BindView(R.id.image_showvoice)
    public ImageView image_showvoice;
    @BindView(R.id.seekBar_music)
    public SeekBar seekBar_music;
    @BindView(R.id.voice_value)
    public TextView voice_value;
    @BindView(R.id.text_isVoice)
    public TextView text_isVoice;
    @BindView(R.id.layout_eccode)
    public LinearLayout layout_eccode;
    @BindView(R.id.layout_location)
    public LinearLayout layout_location;
    @BindView(R.id.helpview)
    public LinearLayout helpview;

    /**
     * Holds the saved volume. It is assigned in onCreate before the seek bar listener is attached,
     * so setVolume never runs before it is set.
     */
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_systemsetting);
        ButterKnife.bind(this);
        tv_header_title.setText("系统设置");
        text_versionname.setText("V" + getVersionName());
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        //语音合成默认音量为80(App.setTts)
        int volume = prefs.getInt(VOICE_VOLUME, 80);
        // The range 0–100 matches the stored value and the string passed to the synthesizer.
        seekBar_music.setMax(100);
        seekBar_music.setProgress(volume);
        showVolume(volume);
        // The bar starts collapsed. showmusicvoice toggles it open and closed.
        layout_seekmusic.setVisibility(View.GONE);
        seekBar_music.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While dragging, only the labels change. Nothing is saved until the finger lifts.
                showVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saves once per drag instead of on every progress step.
                setVolume(seekBar.getProgress());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从系统设置返回时刷新
        if (NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled()) {
            text_isNotify.setText("已开启");
        } else {
            text_isNotify.setText("已关闭");
        }
    }

    /**
     * Returns the installed versionName. If the package lookup fails it returns an empty string,
     * and the labels then show just "V".
     */
    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public void showVolume(int volume) {
        voice_value.setText(volume + "");
        // Only 0 counts as off. For example, 35 shows "35" with the on label.
        text_isVoice.setText(volume > 0 ? "开启" : "关闭");
    }

    //保存音量，并设置到语音合成对象
    public void setVolume(int volume) {
        // commit writes synchronously on the calling thread, unlike apply.
        prefs.edit().putInt(VOICE_VOLUME, volume).commit();
        // When the synthesizer has not been created, only the stored value changes.
        if (App.mTts != null) {
            App.mTts.setParameter(SpeechConstant.VOLUME, String.valueOf(volume));
        }
        showVolume(volume);
    }

    @OnClick(R.id.rl_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_exit)
    public void exit() {
        // Clears the stored user data through SPerfUtil.reset, opens the login screen, then
        // finishes every activity held in App.store.
        SPerfUtil.reset();
        Intent it = new Intent(SystemSettingActivity.this, LoginActivity.class);
        startActivity(it);
        // Iterates over a copy, so any change to App.store while activities finish does not
        // disturb the loop.
        for (Activity a : new ArrayList<Activity>(App.store)) {
            a.finish();
        }
    }

    @OnClick(R.id.layout_about)
    public void goAbout() {
        new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(getString(R.string.app_name))
                .setContentText("当前版本：V" + getVersionName())
                .setConfirmText("确定")
                .show();
    }

    //打开系统的通知设置(同 MainActivity.isOpenNotify)
    @OnClick(R.id.layout_notify)
    public void goNotify() {
        Intent intent = new Intent();
        // Android O and later use the platform's package extra. Versions 5.0 to 7.1 use the
        // app_package and app_uid extras. Older versions fall back to the app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getApplicationContext().getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getApplicationContext().getPackageName());
            intent.putExtra("app_uid", getApplicationContext().getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
        }
        startActivity(intent);
    }

    @OnClick(R.id.layout_version)
    public void checkversion() {
        Intent it = new Intent(SystemSettingActivity.this, HistoryActivity.class);
        startActivity(it);
    }

    //展开/收起音量条
    @OnClick(R.id.layout_musicvoice)
    public void showmusicvoice() {
        // A rotation of 90 marks the arrow as expanded and 0 marks it as collapsed.
        if (layout_seekmusic.getVisibility() == View.VISIBLE) {
            layout_seekmusic.setVisibility(View.GONE);
            image_showvoice.setRotation(0);
        } else {
            layout_seekmusic.setVisibility(View.VISIBLE);
            image_showvoice.setRotation(90);
        }
    }

    @OnClick(R.id.layout_eccode)
    public void showeccode() {
        Intent it = new Intent(SystemSettingActivity.this, EccodeActivity.class);
        startActivity(it);
    }

    //刷新保存的位置，并在地图上查看
    @OnClick(R.id.layout_location)
    public void golocation() {
        // Refreshes the stored coordinates from the main screen's location client when that screen
        // exists and has a last fix. Otherwise the coordinates stored earlier are used.
        if (MainActivity.self != null && MainActivity.self.mLocClient != null) {
            BDLocation location = MainActivity.self.mLocClient.getLastKnownLocation();
            if (location != null) {
                SPerfUtil.setLatitude(String.valueOf(location.getLatitude()));
                SPerfUtil.setLongitude(String.valueOf(location.getLongitude()));
            }
        }
        String latitude = SPerfUtil.getLatitude();
        String longitude = SPerfUtil.getLongitude();
        // Blank values mean no position has been stored. parseDouble below needs numeric strings.
        if (StringUtil.isBlank(latitude) || StringUtil.isBlank(longitude)) {
            showMsg("获取位置信息失败");
            return;
        }
        Intent it = new Intent(SystemSettingActivity.this, BaiduActivity.class);
        // The coordinates are passed as doubles, not as the stored strings.
        it.putExtra("latitude", Double.parseDouble(latitude));
        it.putExtra("longitude", Double.parseDouble(longitude));
        startActivity(it);
    }

    @OnClick(R.id.helpview)
    public void gohelp() {
        new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("帮助")
                .setContentText("抢单：在抢单页选择订单抢单；\n任务：到达酒店后按房间打扫、查房、上传照片并提交审核；\n个人中心：完善账户信息、查看余额与账单。")
                .setConfirmText("确定")
                .show();
    }
}
