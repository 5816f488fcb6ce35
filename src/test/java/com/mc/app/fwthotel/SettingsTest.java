/*
 * Drives the settings screen, the version history list and the in-app update against the test
 * server, starting from the main screen. The settings test keeps an ActivityController so it can
 * pause and resume the screen and see it reread notification state. It checks each row's effect by
 * the intent or toast that row produces. The update tests publish a second release whose package
 * is either a build not signed as the installed app is, or plain bytes, and expect the check after
 * download to reject it. The downloads run on a real background thread, so download() and the
 * wake-lock test poll with sleeps.
 */
package com.mc.app.fwthotel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mc.app.fwthotel.activity.BaiduActivity;
import com.mc.app.fwthotel.activity.EccodeActivity;
import com.mc.app.fwthotel.activity.HistoryActivity;
import com.mc.app.fwthotel.activity.LoginActivity;
import com.mc.app.fwthotel.activity.SystemSettingActivity;
import com.mc.app.fwthotel.common.util.SPerfUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SettingsTest extends Harness {

    @Test
    public void systemSettings() {
        MainActivity main = loginToMain();
        main.layout_systemsetting.performClick();
        // Built through a controller rather than start(), so that c.pause().resume() can rerun the
        // resume step later.
        ActivityController<SystemSettingActivity> c = Robolectric.buildActivity(SystemSettingActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup();
        SystemSettingActivity set = c.get();
        assertEquals("V1.0", text(set, R.id.text_versionname));

        click(set, R.id.layout_about);
        assertEquals("当前版本：V1.0", dialogText(cn.pedant.SweetAlert.R.id.content_text));
        click(set, R.id.helpview);
        assertEquals("帮助", dialogText(cn.pedant.SweetAlert.R.id.title_text));

        // Notifications start enabled. Disabling them in the NotificationManager shadow shows only
        // after the pause and resume that follow.
        assertEquals("已开启", text(set, R.id.text_isNotify));
        click(set, R.id.layout_notify);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next(set).getAction());
        Shadows.shadowOf((NotificationManager) set.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        c.pause().resume();
        assertEquals("已关闭", text(set, R.id.text_isNotify));

        click(set, R.id.layout_version);
        assertEquals(HistoryActivity.class.getName(), next(set).getComponent().getClassName());

        assertEquals(View.GONE, set.findViewById(R.id.layout_seekmusic).getVisibility());
        click(set, R.id.layout_musicvoice);
        assertEquals(View.VISIBLE, set.findViewById(R.id.layout_seekmusic).getVisibility());
        assertEquals("80", text(set, R.id.voice_value));
        SeekBar seek = (SeekBar) set.findViewById(R.id.seekBar_music);
        // setProgress does not call onStopTrackingTouch, so the test calls the listener itself. A
        // progress of 0 shows the sound as off and 30 shows it as on.
        seek.setProgress(0);
        Shadows.shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        assertEquals("关闭", text(set, R.id.text_isVoice));
        seek.setProgress(30);
        Shadows.shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        assertEquals("开启", text(set, R.id.text_isVoice));
        // A fresh settings screen shows 30, so the level set above was stored and not just
        // displayed.
        SystemSettingActivity again = start(SystemSettingActivity.class, new Intent());
        assertEquals("30", text(again, R.id.voice_value));

        click(set, R.id.layout_eccode);
        start(EccodeActivity.class, next(set));

        // There is no last known location yet, so the first click ends in the failure toast. After
        // a GPS fix is set, the click opens the map with its coordinates.
        click(set, R.id.layout_location);
        assertEquals("获取位置信息失败", toast());
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9142);
        here.setLongitude(116.4105);
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf((LocationManager) set.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        click(set, R.id.layout_location);
        Intent map = next(set);
        // The 1e-9 delta requires exactly the coordinates given to the location, passed through
        // unchanged.
        assertEquals(39.9142, map.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(116.4105, map.getDoubleExtra("longitude", 0), 1e-9);
        start(BaiduActivity.class, map);

        click(set, R.id.btn_exit);
        // Exit clears the token, opens login and finishes both the main and the settings screens.
        assertEquals("", SPerfUtil.getJwtToken());
        assertEquals(LoginActivity.class.getName(), next(set).getComponent().getClassName());
        assertTrue(main.isFinishing() && set.isFinishing());
    }

    @Test
    public void versionHistory() {
        // Publishes version 2 (1.1) with an empty package, so the history list has two entries,
        // newest first.
        server.release(2, "1.1", "交班统计与补货", new byte[0]);
        MainActivity main = loginToMain();
        main.layout_systemsetting.performClick();
        SystemSettingActivity set = start(SystemSettingActivity.class, next(main));
        click(set, R.id.layout_version);
        HistoryActivity history = start(HistoryActivity.class, next(set));
        assertEquals("版本更新介绍", text(history, R.id.tv_header_title));
        ListView list = (ListView) history.findViewById(R.id.versionlist);
        assertEquals(2, list.getCount());
        // getView with a null convertView inflates a fresh row, so rows can be read without laying
        // the list out.
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("版本1.1主要更新", ((TextView) newest.findViewById(R.id.text_versionname)).getText().toString());
        assertEquals("交班统计与补货", ((TextView) newest.findViewById(R.id.text_content)).getText().toString());
        View first = list.getAdapter().getView(1, null, list);
        assertEquals("版本1.0主要更新", ((TextView) first.findViewById(R.id.text_versionname)).getText().toString());
    }

    @Test
    public void update() throws Exception {
        // an update of this app that was built but not signed as the installed app is
        server.release(2, "1.1", "交班统计与补货", Files.readAllBytes(Paths.get("target/resources.ap_")));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        loginToMain();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("版本更新", Shadows.shadowOf(dialog).getTitle().toString());
        assertEquals("交班统计与补货", alert());
        assertEquals("安装包校验失败", download(dialog));
        // A rejected package leaves no jiewutong folder on external storage.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "jiewutong").exists());
    }

    @Test
    public void cancellingTheDownloadReleasesTheWakeLock() throws Exception {
        server.release(2, "1.1", "交班统计与补货", Files.readAllBytes(Paths.get("target/resources.ap_")));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        loginToMain();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).runOneTask(); // the click starts the download; its end waits
        // The lock is held while the download runs. Cancelling the progress dialog must release
        // it, which is polled for up to 200 × 50 ms, about 10 s.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        ShadowDialog.getLatestDialog().cancel();
        for (int i = 0; i < 200 && lock.isHeld(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertFalse(lock.isHeld());
    }

    @Test
    public void versionComparisonAndSignatureCheck() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        loginToMain();
        // Only version 1 is published, so no update dialog appears. After version 2 is published,
        // a fresh main screen offers it.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        server.release(2, "1.1", "修复", "not an apk".getBytes("UTF-8"));
        start(MainActivity.class, new Intent());
        assertEquals("安装包校验失败", download(ShadowAlertDialog.getLatestAlertDialog()));
    }

    /** Clicks 更新 and waits for the download (a real background thread) and the check. */
    private static String download(AlertDialog dialog) throws InterruptedException {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls up to 200 times at 50 ms, about 10 s, until the toast is either the check failure
        // or the SD card permission message. It then returns whatever toast is current, even after
        // a timeout.
        for (int i = 0; i < 200 && !"安装包校验失败".equals(toast()) && !toast().startsWith("您未打开SD卡权限"); i++) {
            Thread.sleep(50);
            idle();
        }
        return toast();
    }

    private static String dialogText(int id) {
        // Reads a text view by id from the most recent dialog, such as the SweetAlert title or
        // content text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
