/*
 * Exercises sign-in and session handling against the test server: the privacy consent dialog on a
 * first start, the WeChat and Alipay sign-in paths, the hotline button, and the logout forced when
 * the same number signs in again elsewhere. It also checks, without any screen, how
 * RxSubscribeThread.mapAccountCodes rewrites responses that carry account codes, and what
 * StringUtil.isMobile accepts. WeChat replies are built in-process with the SDK's own message
 * channel. Alipay replies are set through AuthTask.setTestResult, which clearAnswers resets after
 * each test.
 */
package com.mc.app.fwthotel;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.sdk.app.AuthTask;
import com.google.gson.Gson;
import com.mc.app.fwthotel.activity.BalanceActivity;
import com.mc.app.fwthotel.activity.LoginActivity;
import com.mc.app.fwthotel.activity.YSZCActivity;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.UserAccountBean;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.ApiService;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.http.RxSubscribeThread;
import com.mc.app.fwthotel.common.util.SPerfUtil;
import com.mc.app.fwthotel.common.util.StringUtil;
import com.mc.app.fwthotel.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Consent, the WeChat and Alipay sign-in, the hotline and the forced logout (issue 6). */
public class SessionTest extends Harness {

    /**
     * Clears the Alipay answer set in alipayLogin so it cannot change the outcome of a later test.
     */
    @After
    public void clearAnswers() {
        AuthTask.setTestResult(null);
    }

    @Test
    public void consentOnFirstStart() {
        // With no stored agreement, the consent dialog shows as soon as the login screen is
        // created.
        LoginActivity login = start(LoginActivity.class, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(login, R.id.txt_yszc);
        assertEquals(YSZCActivity.class.getName(), Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        // Agreeing stores 1, the same value the other tests set directly with setIsagree(1) to
        // skip the dialog.
        assertEquals(1, SPerfUtil.getIsagree());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Arrays.asList(Shadows.shadowOf(login).getLastRequestedPermission().requestedPermissions)
                .containsAll(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)));

        // Resetting to 0 makes the next login screen show the dialog again, this time to test
        // refusal.
        SPerfUtil.setIsagree(0);
        LoginActivity second = start(LoginActivity.class, null);
        SecurityManager before = System.getSecurityManager();
        // checkPermission permits everything, including restoring the previous manager in finally.
        // checkExit throws, so a System.exit call ends in a SecurityException carrying its status
        // instead of stopping the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
            // Reached only if the click returned without calling exit; AssertionError is not a
            // SecurityException, so it passes through the catch.
            throw new AssertionError("不同意 did not close the app");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(second.isFinishing());
    }

    @Test
    public void loginButtonsAskForConsentFirst() {
        LoginActivity login = start(LoginActivity.class, null);
        for (int id : new int[]{R.id.button_login, R.id.layout_wxlogin, R.id.layout_zfblogin}) {
            // Counted per button: each click without consent must add exactly one shown dialog.
            int shown = ShadowDialog.getShownDialogs().size();
            click(login, id);
            assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
        // Nothing was started and no token was stored, so none of the three buttons got past the
        // consent check.
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertEquals("", SPerfUtil.getJwtToken());
    }

    @Test
    public void wechatLogin() throws Exception {
        SPerfUtil.setIsagree(1);
        LoginActivity login = start(LoginActivity.class, null);
        // the served SDK finds no WeChat app here: its sendReq answers false and the app shows nothing
        click(login, R.id.layout_wxlogin);
        assertNull(toast());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The cancel code goes through WXEntryActivity, which shows the 用户取消 toast and finishes.
        WXEntryActivity entry = start(WXEntryActivity.class, wechatAnswer(resp));
        assertEquals("用户取消", toast());
        assertTrue(entry.isFinishing());

        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        // a code WeChat never issued: its web API refuses it
        start(WXEntryActivity.class, wechatAnswer(resp));
        // The code is stored under "code" in the WX_SP preferences even though the exchange that
        // follows fails.
        assertEquals("wx-code-1", RuntimeEnvironment.getApplication().getSharedPreferences("WX_SP", 0).getString("code", ""));
        awaitToast("获取微信数据失败");
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());

        // Registers wx-code-2 with the test server for openid oWx-openid-1 and the name 小王, so the
        // next answer can be exchanged.
        server.wxCode("wx-code-2", "oWx-openid-1", "小王");
        resp.code = "wx-code-2";
        start(WXEntryActivity.class, wechatAnswer(resp));
        awaitToast("登录成功");
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Reads the account back from the server to check that the WeChat identity was bound to
        // it.
        UserAccountBean me = Api.getInstance().mApiService.userInfomation(Params.getUserAccountParams()).toBlocking().first().getObj();
        assertEquals("oWx-openid-1", me.getStr_WxOpenid());
        assertEquals("小王", me.getStr_wxname());
    }

    @Test
    public void alipayLogin() throws Exception {
        SPerfUtil.setIsagree(1);
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.layout_zfblogin);
        // With no answer set, the authorization ends in the 授权失败 toast.
        awaitToast("授权失败");

        // A successful answer: resultStatus 9000 with an auth_code inside the result query string.
        // With it, the second click signs in.
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "9000");
        answer.put("result", "success=true&result_code=200&auth_code=ali-code-1");
        AuthTask.setTestResult(answer);
        click(login, R.id.layout_zfblogin);
        awaitToast("登录成功");
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        UserAccountBean me = Api.getInstance().mApiService.userInfomation(Params.getUserAccountParams()).toBlocking().first().getObj();
        assertTrue(me.getStr_ay_userid().startsWith("2088"));
    }

    @Test
    public void hotlineDialsTheNumber() {
        SPerfUtil.setIsagree(1);
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.com_iphonenum);
        Intent dial = Shadows.shadowOf(login).getNextStartedActivity();
        // The data string must equal the resource in full, so company_iphonenum_num holds the
        // whole URI, scheme included.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(login.getString(R.string.company_iphonenum_num), dial.getDataString());
    }

    @Test
    public void forcedLogoutWhenLoggedInElsewhere() {
        MainActivity main = loginToMain();
        ApiService api = Api.getInstance().mApiService;
        // A second sign-in with the same number, made through an SMS code, issues a new token and
        // leaves the one the app holds out of date.
        api.getSMS("注册", MOBILE, "洁务通").toBlocking().first();
        api.create_user_jwt(Params.create_user_jwtParams(MOBILE, server.smsCode(MOBILE), "", "654321")).toBlocking().first();

        // Page 3 holds the balance entry. The balance screen's first request is answered with the
        // code that clears the token and returns to login.
        main.viewPager.setCurrentItem(3);
        main.layout_balance.performClick();
        BalanceActivity balance = start(BalanceActivity.class, Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals("", SPerfUtil.getJwtToken());
        assertTrue(main.isFinishing() && balance.isFinishing());
        Intent next = Shadows.shadowOf(balance).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        start(LoginActivity.class, next);
        assertEquals("用户在其他地方登录", toast());
    }

    @Test
    public void accountCodesAreMappedBeforeSubscribers() {
        // Each result reads state, msg and obj. U01 keeps obj, U02 sets it to null, and unknown or
        // empty codes leave the response as it was.
        assertEquals("0 用户未完善信息 kept", mapped("U01"));
        assertEquals("0 用户审核中 null", mapped("U02"));
        assertEquals("1 ok kept", mapped("X9"));
        assertEquals("1 ok kept", mapped(""));

        SPerfUtil.setIsagree(1);
        LoginActivity top = start(LoginActivity.class, null);
        // Set after the screen starts so there is a token for U03 to clear. U03 also finishes the
        // top activity and starts login with its text in the message extra.
        SPerfUtil.setJwtToken("t1");
        assertEquals("0 用户在其他地方登录 null", mapped("U03"));
        assertEquals("", SPerfUtil.getJwtToken());
        assertTrue(top.isFinishing());
        assertEquals("用户在其他地方登录", Shadows.shadowOf(top).getNextStartedActivity().getStringExtra("message"));
    }

    @Test
    public void mobileNumbers() {
        // Valid numbers have 11 digits and start with 13 or 19. Invalid ones include a 12 prefix,
        // 10 or 12 digits, a letter, an empty string and null.
        for (String good : new String[]{"13912345678", "19900000000"}) {
            assertTrue(good, StringUtil.isMobile(good));
        }
        for (String bad : new String[]{"12912345678", "1391234567", "139123456789", "1391234567a", "", null}) {
            assertFalse(bad, StringUtil.isMobile(bad));
        }
    }

    private static String mapped(String code) {
        // Gson reads the unquoted names and single quotes. The code is spliced in raw, so it must
        // contain no quote. For example, "U02" gives state 0, the 用户审核中 message and a null obj,
        // returned as "0 用户审核中 null".
        ResponseBean in = new Gson().fromJson("{state:1,msg:'ok',code:'" + code + "',obj:'kept'}", ResponseBean.class);
        ResponseBean out = Observable.just(in).compose(RxSubscribeThread.<ResponseBean>mapAccountCodes()).toBlocking().first();
        return out.getState() + " " + out.getMsg() + " " + out.getObj();
    }

    /** The intent WeChat sends back to the app's entry screen, made with the SDK's own channel. */
    private static Intent wechatAnswer(SendAuth.Resp resp) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // send() starts an activity in the target package. The test takes that intent from the
        // application's shadow instead of letting it be delivered, and returns it with
        // wx_token_key added.
        MMessageActV2.send(app, args);
        return Shadows.shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }
}
