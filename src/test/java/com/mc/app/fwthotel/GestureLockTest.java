/*
 * Tests the gesture lock and the checks the main screen makes when it resumes: creating and
 * changing the pattern, unlocking with a miss limit, a device change that asks for a face check,
 * and the prompt shown for each account state. The fake server's user JSON is edited in place
 * between steps, and the main activity is paused and resumed to make it check again. The lock
 * screen is driven by touch events synthesized over its nine dots. Outcomes are read from the
 * toast, the lock's header or error text, its result code, and the fields the server stored.
 */
package com.mc.app.fwthotel;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;

import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mc.app.fwthotel.activity.FaceDetectExpActivity;
import com.mc.app.fwthotel.activity.LockActivity;
import com.mc.app.fwthotel.activity.LoginActivity;
import com.mc.app.fwthotel.common.util.FileMD5;
import com.mc.app.fwthotel.view.UnlockView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.URL;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import cn.pedant.SweetAlert.SweetAlertDialog;
import okio.Okio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The gesture lock, the device check and the account-state prompts of the main screen (issue 6). */
public class GestureLockTest extends Harness {
    /**
     * The value the server should store after the pattern 12369 is created.
     */
    private static final String SEED_PWD = "c86038fe04bc7097e218b4fd6b767f4b"; // MD5 of "12369"

    @After
    public void clearFace() {
        // Clears the face image hook after each test so a later test does not detect with it.
        FaceDetectActivity.setTestImage(null);
    }

    @Test
    public void gestureLockIsCreatedOnFirstEntry() {
        String mobile = "13900000001"; // a new account: no gesture password yet
        ActivityController<MainActivity> main = loginToMainController(mobile);
        LockActivity lock = start(LockActivity.class, nextLock(main.get(), 0));
        // Resuming again while no pattern exists opens another create-mode lock.
        main.pause().resume();
        idle();
        nextLock(main.get(), 0);

        // Three dots are too few; the first valid draw moves to verification, a different pattern
        // there fails and returns to creation.
        draw(lock, "123");
        assertEquals("手势密码必须多于4位", toast());
        draw(lock, "12369");
        assertEquals("验证手势密码", lock.tv_header_title.getText().toString());
        draw(lock, "14789");
        assertEquals("验证失败", toast());
        assertEquals("创建手势密码", lock.tv_header_title.getText().toString());
        draw(lock, "12369");
        draw(lock, "12369");
        assertEquals("创建手势密码成功", toast());
        assertTrue(lock.isFinishing());
        // The server stores the hash of the pattern, which matches SEED_PWD.
        assertEquals(SEED_PWD, server.user(mobile).get("str_sign_pwd").getAsString());
        main.pause().resume();
        idle();
        // Once a pattern exists, resuming opens no lock.
        assertNull(startedLock(main.get()));
    }

    @Test
    public void deviceChangeVerifiesFaceOrResetsGestureLock() throws Exception {
        JsonObject user = server.user(MOBILE);
        JsonElement faceImg = user.get("str_face_Img");
        // A device id that differs from the stored one makes the main screen ask for a face check.
        deviceId("654321");
        ActivityController<MainActivity> main = loginToMainController(MOBILE);
        verifyFace(main.get(), user);
        // After the face passes, the new device id is saved as the old one.
        assertEquals("654321", user.get("str_OldPhoneLogo").getAsString());
        main.pause().resume();
        idle();
        assertNull(startedLock(main.get()));

        deviceId("777777");
        // Without a face image on file, a device change leads to a create-mode lock to set the
        // pattern again.
        user.remove("str_face_Img");
        main.pause().resume();
        idle();
        nextLock(main.get(), 0);
        assertEquals("检测到您更换了登录设备,请重新设置手势密码", toast());

        // no account's number lets it past the face check
        main = loginToMainController("13800000000");
        JsonObject other = server.user("13800000000");
        // The second account gets state 3, the first account's face image, a pattern and a
        // different old device id, so on resume it meets the same device mismatch and must verify
        // its face.
        other.addProperty("Ing_user_state", 3);
        other.add("str_face_Img", faceImg);
        other.addProperty("str_sign_pwd", SEED_PWD);
        other.addProperty("str_OldPhoneLogo", "000000");
        main.pause().resume();
        idle();
        assertEquals("检测到您更换了登录设备,请验证人脸登录", toast());
    }

    @Test
    public void anUnreadableDeviceIdFallsBackToTheAndroidId() throws Exception {
        // as on newer Android, where an app may not read the device id
        Shadows.shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setReadPhoneStatePermission(false);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        JsonObject user = server.user(MOBILE);
        MainActivity main = loginToMainController(MOBILE).get();
        assertEquals("a1b2c3", user.get("str_PhoneLogo").getAsString()); // as the login sent it
        verifyFace(main, user);
        assertEquals("a1b2c3", user.get("str_OldPhoneLogo").getAsString());
    }

    /** The face check the main screen asks for on a new device, passed with the account's own face. */
    private void verifyFace(MainActivity main, JsonObject user) throws Exception {
        assertEquals("检测到您更换了登录设备,请验证人脸登录", toast());
        Intent it = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(FaceDetectExpActivity.class.getName(), it.getComponent().getClassName());
        // Downloads the account's stored face image from its URL and hands it as base64 to the
        // detector's test hook, so detection sees the matching face.
        byte[] face = Okio.buffer(Okio.source(new URL(user.get("str_face_Img").getAsString()).openStream())).readByteArray();
        FaceDetectActivity.setTestImage(Base64.getEncoder().encodeToString(face));
        FaceDetectExpActivity detect = start(FaceDetectExpActivity.class, it);
        // Runs the main looper for twice the detection time so detection completes and the screen
        // finishes.
        ShadowLooper.idleMainLooper(FaceDetectActivity.DETECT_MS * 2, TimeUnit.MILLISECONDS);
        assertTrue(detect.isFinishing());
    }

    @Test
    public void accountStatePromptsOnMainScreen() {
        ActivityController<MainActivity> main = loginToMainController(MOBILE);
        // Each pair is a user state and the expected dialog title; state 3 comes last with its
        // face image removed, and then shows the same title as 1 and 4.
        String[][] prompts = {{"0", "用户已注销"}, {"1", "请先完善信息再查看"}, {"2", "请等待审核"},
                {"4", "请先完善信息再查看"}, {"9", "用户状态异常"}, {"3", "请先完善信息再查看"}};
        for (String[] p : prompts) {
            server.user(MOBILE).addProperty("Ing_user_state", Integer.parseInt(p[0]));
            if (p[0].equals("3")) {
                server.user(MOBILE).remove("str_face_Img");
            }
            main.pause().resume();
            idle();
            // The state is the assertion message, so a failure names the state that produced the
            // wrong title.
            assertEquals(p[0], p[1], ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
        }
    }

    @Test
    public void changeGestureLock() {
        MainActivity main = loginToMain();
        main.viewPager.setCurrentItem(3);
        main.layout_changpwd.performClick();
        // locktype 1 checks the current pattern first; on success it finishes with result 54.
        Intent it = nextLock(main, 1);
        LockActivity verify = start(LockActivity.class, it);
        draw(verify, "12369");
        assertEquals("验证成功", toast());
        assertEquals(54, Shadows.shadowOf(verify).getResultCode());
        // Feeding result 54 back to the main screen makes it open a create-mode lock for the new
        // pattern.
        Shadows.shadowOf(main).receiveResult(it, 54, null);
        LockActivity create = start(LockActivity.class, nextLock(main, 0));
        draw(create, "14789");
        draw(create, "14789");
        assertEquals("创建手势密码成功", toast());
        assertEquals(FileMD5.encrypt("14789"), server.user(MOBILE).get("str_sign_pwd").getAsString());
    }

    @Test
    public void unlockFailsOnWrongPatternAndLocksOutAfterFiveMisses() {
        loginToMain();
        Intent it = new Intent(RuntimeEnvironment.getApplication(), LockActivity.class).putExtra("locktype", 1);
        LockActivity lock = start(LockActivity.class, it);
        draw(lock, "14789");
        assertEquals("验证失败", toast());
        // A wrong pattern finishes with result 55.
        assertEquals(55, Shadows.shadowOf(lock).getResultCode());

        // Ing_pwd_verify at 5 still lets the right pattern pass; at 6 the lock refuses it with the
        // five-misses message and result 55.
        server.user(MOBILE).addProperty("Ing_pwd_verify", 5);
        lock = start(LockActivity.class, it);
        draw(lock, "12369");
        assertEquals("验证成功", toast());

        server.user(MOBILE).addProperty("Ing_pwd_verify", 6);
        lock = start(LockActivity.class, it);
        draw(lock, "12369");
        assertEquals("用户连续输错5次密码,请明日再试", toast());
        assertEquals("用户连续输错5次密码,请明日再试", lock.text_error.getText().toString());
        assertEquals(55, Shadows.shadowOf(lock).getResultCode());
    }

    private ActivityController<MainActivity> loginToMainController(String mobile) {
        LoginActivity login = login(mobile);
        // Takes the intent the login started as MainActivity's; setup() runs it through create,
        // start and resume.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                Shadows.shadowOf(login).getNextStartedActivity()).setup();
        idle();
        return main;
    }

    /** The gesture lock the main screen opened (past its permission requests), or null. */
    private static Intent startedLock(MainActivity main) {
        // Consumes started intents, skipping any that are not the lock, such as permission
        // screens.
        for (Intent it; (it = Shadows.shadowOf(main).getNextStartedActivity()) != null; ) {
            if (it.getComponent() != null && it.getComponent().getClassName().equals(LockActivity.class.getName())) {
                return it;
            }
        }
        return null;
    }

    private static Intent nextLock(MainActivity main, int locktype) {
        Intent it = startedLock(main);
        // The -1 default makes a missing locktype fail the compare; with no lock started, it is
        // null and the call throws.
        assertEquals(locktype, it.getIntExtra("locktype", -1));
        return it;
    }

    private static void deviceId(String id) {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        Shadows.shadowOf(tm).setDeviceId(id);
    }

    /** Draws a pattern through the dots (1-9, left to right, top to bottom) of the lock view. */
    private static void draw(LockActivity lock, String pattern) {
        UnlockView v = lock.unlock;
        // Each cell is a third of the shorter side and the 3x3 grid is centred; dot d is touched
        // at column d % 3, row d / 3, cell centre, so 6 gives d = 5, column 2, row 1.
        float cell = Math.min(v.getWidth(), v.getHeight()) / 3f;
        float left = (v.getWidth() - 3 * cell) / 2, top = (v.getHeight() - 3 * cell) / 2;
        // Runs length + 1 times: DOWN on the first dot, MOVE through the rest, then UP at the last
        // dot's position again.
        for (int i = 0; i <= pattern.length(); i++) {
            int dot = pattern.charAt(Math.min(i, pattern.length() - 1)) - '1';
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == pattern.length() ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    left + cell * (dot % 3 + 0.5f), top + cell * (dot / 3 + 0.5f), 0));
        }
        idle();
    }
}
