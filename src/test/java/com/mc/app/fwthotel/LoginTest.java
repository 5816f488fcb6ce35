/*
 * Robolectric tests of the login screen, run against Harness's local server. They cover sending
 * the SMS code and the countdown that follows, the phone-number and empty-code checks made before
 * any request, a wrong code refused by the server, and a login that stores a token and opens the
 * main screen with its four tabs and the three open orders. Each test sets the consent flag first,
 * or lets Harness.login set it, so that the screen accepts input.
 */
package com.mc.app.fwthotel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mc.app.fwthotel.activity.LoginActivity;
import com.mc.app.fwthotel.common.util.SPerfUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends Harness {

    @Test
    public void smsCodeIsSentAndCountsDown() {
        SPerfUtil.setIsagree(1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.input_iphone, MOBILE);
        click(login, R.id.button_getcode);
        assertEquals("发送验证码成功", toast());
        // The local server records the code it sent, which is how login() can type it in.
        assertTrue(server.smsCode(MOBILE) != null);
        // After sending, the button shows a resend countdown.
        assertTrue(((TextView) login.findViewById(R.id.button_getcode)).getText().toString().startsWith("重新发送"));
    }

    @Test
    public void wrongNumberIsRefusedBeforeAnyRequest() {
        SPerfUtil.setIsagree(1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.input_iphone, "1234");
        click(login, R.id.button_getcode);
        assertEquals("请输入正确的手机号码", alert());
        // The four-digit number is refused on the screen, so the server sends no SMS.
        assertTrue(server.smsTexts().isEmpty());
    }

    @Test
    public void loginStoresTokenAndOpensMain() {
        LoginActivity login = login(MOBILE);
        assertEquals("登录成功", toast());
        // A non-empty token shows the login reply was stored.
        assertTrue(SPerfUtil.getJwtToken().length() > 0);
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCodeShowsServerMessageAndEmptyCodeIsRefused() {
        SPerfUtil.setIsagree(1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.input_iphone, MOBILE);
        // No code has been typed yet, so the screen refuses the login itself.
        click(login, R.id.button_login);
        assertEquals("请输入验证码", alert());
        click(login, R.id.button_getcode);
        // Picks whichever of two codes differs from the one the server sent, so the code is always
        // wrong.
        type(login, R.id.input_code, "000000".equals(server.smsCode(MOBILE)) ? "111111" : "000000");
        click(login, R.id.button_login);
        assertEquals("验证码错误或已失效", toast());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void mainScreenShowsFourTabsAndTheOpenOrders() {
        MainActivity main = loginToMain();
        List<String> texts = new ArrayList<String>();
        // Collects the tab bar's labels in view-tree order.
        collectTexts(main.navigationTabBar, texts);
        assertEquals(Arrays.asList("抢单", "任务列表", "查房列表", "个人中心"), texts);
        ListView orders = (ListView) main.findViewById(R.id.order_list);
        assertEquals(3, orders.getAdapter().getCount());
    }

    /**
     * A depth-first walk that records each TextView's text and descends into every ViewGroup.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
