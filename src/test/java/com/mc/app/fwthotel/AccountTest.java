/*
 * Robolectric tests that log in and open the account screen from the fourth main tab. They drive
 * its edits, phone change, identity upload, and Alipay and WeChat binding, then check toasts,
 * screen state and the user record in server. Screens started for a result are run by hand: the
 * helper takes the pending intent, starts that activity, acts on it, delivers its result code and
 * intent back with receiveResult, then idles the main looper. The last test calls the ID, name and
 * bank card rules directly.
 */
package com.mc.app.fwthotel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.google.gson.JsonObject;
import com.lidong.photopicker.PhotoPickerActivity;
import com.mc.app.fwthotel.activity.AccountActivity;
import com.mc.app.fwthotel.activity.ChangePhoneActivity;
import com.mc.app.fwthotel.activity.IdentActivity;
import com.mc.app.fwthotel.activity.LockActivity;
import com.mc.app.fwthotel.common.util.BankUtil;
import com.mc.app.fwthotel.common.util.Identity;
import com.mc.app.fwthotel.common.util.SPerfUtil;
import com.mc.app.fwthotel.common.util.StringUtil;
import com.mc.app.fwthotel.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J38-J41: account information and identity, phone, Alipay and WeChat binding; the ID, name and bank rules. */
@Config(shadows = AccountTest.ActiveInput.class)
public class AccountTest extends Harness {

    /** The input method is active once the user taps an edit field (Robolectric's never is). */
    @Implements(InputMethodManager.class)
    public static class ActiveInput extends ShadowInputMethodManager {
        /**
         * Returns true so any isActive check in the code under test sees an active input method.
         */
        @Implementation
        protected boolean isActive() {
            return true;
        }
    }

    /**
     * Runs after every test and sets the AuthTask answer back to null, so the answer set in
     * bindAlipay cannot reach a later test.
     */
    @After
    public void noAlipayAnswer() {
        AuthTask.setTestResult(null);
    }

    /**
     * Clicks the child at index in the ntb_horizontal bar, then idles so work the click posts runs
     * before the caller goes on.
     */
    static void tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.ntb_horizontal)).getChildAt(index).performClick();
        idle();
    }

    /** Logs in, taps a row of 个人中心 and starts the screen it opens. */
    static <T extends Activity> T fromPersonalCentre(Harness h, String mobile, int row, Class<T> type) {
        // Index 3 is the personal centre tab. getNextStartedActivity takes the intent fired by the
        // row click off the queue, and start runs it as type T.
        MainActivity main = h.loginToMain(mobile);
        tab(main, 3);
        click(main, row);
        return start(type, Shadows.shadowOf(main).getNextStartedActivity());
    }

    /** The gesture check the screen started: the pattern drawn, its answer handed back. */
    static void gesture(Activity from, String pattern) {
        // The lock screen must be the next activity started for a result; its intent is kept so
        // the answer can be matched back to it.
        Intent it = Shadows.shadowOf(from).getNextStartedActivityForResult().intent;
        LockActivity lock = start(LockActivity.class, it);
        View v = lock.findViewById(R.id.unlock);
        // Uses the same grid math as UnlockView.onSizeChanged, aiming each point at a dot center,
        // well inside hitRadius. For 12369 the indices are 0, 1, 2, 5 and 8. Index 5 is column 2,
        // row 1, so x is the left margin plus 2.5 cells.
        float cell = Math.min(v.getWidth(), v.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < pattern.length(); i++) {
            int p = pattern.charAt(i) - '1';
            float x = (v.getWidth() - 3 * cell) / 2 + cell * (p % 3 + 0.5f);
            float y = (v.getHeight() - 3 * cell) / 2 + cell * (p / 3 + 0.5f);
            // The first point goes down and the rest move, all with one timestamp. An up at the
            // last point finishes, so a one-digit pattern is just down then up.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == pattern.length() - 1) {
                v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        ShadowActivity s = Shadows.shadowOf(lock);
        // The result the lock screen set is delivered to from, and idling lets from act on it.
        Shadows.shadowOf(from).receiveResult(it, s.getResultCode(), s.getResultIntent());
        idle();
    }

    /**
     * Depth-first search for the first TextView, buttons included, whose text equals s exactly. It
     * returns null when none matches.
     */
    private static View find(View v, String s) {
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), s);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** A photo on the device; the picker the screen started: it ticked, 完成 tapped, the answer handed back. */
    private static void pickPhoto(Activity from, String name) throws Exception {
        // Writes a 40 by 30 PNG into the public DCIM folder for the picker to list.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        File photo = new File(dir, name);
        FileOutputStream out = new FileOutputStream(photo);
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // OR with 0xFF000000 forces an opaque alpha; the remaining bits come from the name's hash.
        b.eraseColor(0xFF000000 | name.hashCode());
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Intent it = Shadows.shadowOf(from).getNextStartedActivityForResult().intent;
        PhotoPickerActivity picker = start(PhotoPickerActivity.class, it);
        // Takes the second child of the picker's root layout as its photo grid and ticks the entry
        // whose item equals the new file's path.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        for (int i = 0; i < grid.getCount(); i++) {
            if (photo.getPath().equals(grid.getItemAtPosition(i))) {
                grid.performItemClick(null, i, i);
            }
        }
        // Taps the view whose text is exactly 完成(1/1), then hands the picker's result back as
        // gesture does.
        find(root, "完成(1/1)").performClick();
        ShadowActivity s = Shadows.shadowOf(picker);
        Shadows.shadowOf(from).receiveResult(it, s.getResultCode(), s.getResultIntent());
        idle();
    }

    @Test
    public void accountInformation() {
        AccountActivity account = fromPersonalCentre(this, MOBILE, R.id.layout_account, AccountActivity.class);
        assertEquals("张丽", text(account, R.id.edit_name));
        assertEquals("中国工商银行", text(account, R.id.edit_bank));
        // The ID field is disabled for this existing account, so the test edits the other fields
        // only.
        assertFalse(account.findViewById(R.id.edit_ident).isEnabled());
        type(account, R.id.edit_name, "张丽华");
        click(account, R.id.edit_city);
        // Accepts the city dialog as it opens by tapping 確定 in the newest dialog's views.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        type(account, R.id.edit_cardnumber, "6228480402564890018");
        // Typing the card number alone updates the bank field to the bank its prefix identifies.
        assertEquals("中国农业银行", text(account, R.id.edit_bank));
        type(account, R.id.edit_branch, "西湖支行");
        type(account, R.id.edit_unit, "西湖家政");
        click(account, R.id.button_save);
        assertEquals("保存信息成功", toast());
        assertTrue(account.isFinishing()); // back to the main screen: state 3 with a face
        JsonObject u = server.user(MOBILE);
        // Joining the saved fields into one string makes a single failure show every value.
        assertEquals("张丽华 浙江省-杭州市-上城区 中国农业银行 西湖支行 西湖家政 2", u.get("str_name").getAsString() + " "
                + u.get("str_user_city").getAsString() + " " + u.get("str_bank_brand").getAsString() + " "
                + u.get("str_bank_address").getAsString() + " " + u.get("str_Belongs_unit").getAsString() + " "
                + u.get("Ing_SkillType").getAsInt());
    }

    @Test
    public void newAccountChecksThenIdentity() throws Exception {
        String mobile = "13700001111";
        AccountActivity account = fromPersonalCentre(this, mobile, R.id.layout_account, AccountActivity.class);
        // The first 17 digits weigh to 229, and 229 % 11 = 9, whose check character is 3. So this
        // number ending in 4 fails, and the one typed later ending in 3 passes.
        type(account, R.id.edit_ident, "330106198506120024");
        // Save checks name, then phone, then ID, so each message appears only after the earlier
        // fields pass.
        click(account, R.id.button_save);
        assertEquals("请输入正确的姓名", toast());
        type(account, R.id.edit_name, "王芳");
        ((TextView) account.findViewById(R.id.edit_phone)).setText(""); // as an account made by a third-party sign-in
        click(account, R.id.button_save);
        assertEquals("请输入正确的手机号码", toast());
        ((TextView) account.findViewById(R.id.edit_phone)).setText(mobile);
        click(account, R.id.button_save);
        assertEquals("请输入正确的身份证号码", toast());
        type(account, R.id.edit_ident, "330106198506120023");
        click(account, R.id.edit_skill);
        // Position 1 of the skill list shows 维修 and is saved as skill type 1.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        assertEquals("维修", text(account, R.id.edit_skill));
        click(account, R.id.button_save);
        assertEquals("保存信息成功", toast());

        // A successful save opens the identity screen. Its submit asks for the skill certificate
        // before face registration, and both ID photos are picked first.
        IdentActivity ident = start(IdentActivity.class, Shadows.shadowOf(account).getNextStartedActivity());
        click(ident, R.id.image_ident);
        pickPhoto(ident, "front.png");
        click(ident, R.id.image_identback);
        pickPhoto(ident, "back.png");
        click(ident, R.id.button_save);
        assertEquals("请上传技能证书", toast());
        click(ident, R.id.image_skill);
        pickPhoto(ident, "skill.png");
        click(ident, R.id.button_save);
        assertEquals("请先进行人脸注册", toast());
        click(ident, R.id.layout_face);
        pickPhoto(ident, "face.png");
        assertEquals("已注册", text(ident, R.id.facestatus));
        click(ident, R.id.button_save);
        assertEquals("提交成功，请等待审核", toast());
        // The final submit closes both screens and moves the user to state 2 with all three image
        // fields stored.
        assertTrue(ident.isFinishing() && account.isFinishing());
        JsonObject u = server.user(mobile);
        assertEquals(2, u.get("Ing_user_state").getAsInt());
        assertEquals(1, u.get("Ing_SkillType").getAsInt());
        assertTrue(u.has("str_idcard_img_up_img") && u.has("str_idcard_img_down_img") && u.has("str_skill_img_down_img"));
    }

    @Test
    public void changePhone() {
        AccountActivity account = fromPersonalCentre(this, MOBILE, R.id.layout_account, AccountActivity.class);
        click(account, R.id.layout_phone);
        ChangePhoneActivity change = start(ChangePhoneActivity.class, Shadows.shadowOf(account).getNextStartedActivity());
        assertEquals("验证码将通过短信发送至 " + MOBILE, text(change, R.id.text_content));
        // Seven digits fail the mobile check, reported as an alert rather than a toast.
        type(change, R.id.input_iphone, "1371234");
        click(change, R.id.button_getcode);
        assertEquals("请输入正确的手机号码", alert());
        String mobile = "13712345678";
        type(change, R.id.input_iphone, mobile);
        click(change, R.id.button_getcode);
        assertEquals("发送验证码成功", toast());
        assertTrue(text(change, R.id.button_getcode).startsWith("重新获取("));
        // Advancing the main looper clock by 60 seconds runs the countdown out and restores the
        // button label.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("获取验证码", text(change, R.id.button_getcode));
        click(change, R.id.button_changephone);
        assertEquals("请输入验证码", alert());
        // Uses the code server recorded for the new mobile.
        type(change, R.id.input_code, server.smsCode(mobile));
        click(change, R.id.button_changephone);
        assertEquals("修改成功", toast());
        assertTrue(change.isFinishing());
        assertEquals(mobile, text(account, R.id.edit_phone));
    }

    @Test
    public void bindAlipay() throws Exception {
        AccountActivity account = fromPersonalCentre(this, MOBILE, R.id.layout_account, AccountActivity.class);
        click(account, R.id.layout_zfbdata);
        // Binding first passes the lock screen. The second attempt succeeds, so 12369 is this
        // account's accepted pattern.
        gesture(account, "12369");
        awaitToast("授权失败"); // the stand-in answers as when the user backs out
        // resultStatus 9000 with an auth_code in result is the answer this flow treats as success.
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "9000");
        answer.put("result", "success=true&result_code=200&auth_code=\"a1b2c3\"");
        AuthTask.setTestResult(answer);
        click(account, R.id.layout_zfbdata);
        gesture(account, "12369");
        awaitToast("绑定支付宝成功");
        // The nickname saved on the server and the one shown must match.
        String nick = server.user(MOBILE).get("str_ali_nickname").getAsString();
        assertTrue(nick.startsWith("支付宝用户"));
        assertEquals(nick, text(account, R.id.text_alinickname));
    }

    @Test
    public void bindWechat() throws Exception {
        AccountActivity account = fromPersonalCentre(this, MOBILE, R.id.layout_account, AccountActivity.class);
        click(account, R.id.layout_wxdata);
        gesture(account, "12369");
        // no WeChat app here; its answer as when the user backs out
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A fresh WXEntryActivity gets the response directly through onResp. With the cancel code
        // nothing is bound.
        start(WXEntryActivity.class, new Intent()).onResp(resp);
        assertEquals("用户取消", toast());
        assertEquals("未绑定", text(account, R.id.text_iswxbind));
        assertNull(server.user(MOBILE).get("str_WxOpenid"));

        // Sets the openid and nickname the server returns for code wx-bind-1, so the OK response
        // below binds them.
        server.wxCode("wx-bind-1", "oWx-openid-2", "小李");
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-bind-1";
        start(WXEntryActivity.class, new Intent()).onResp(resp);
        awaitToast("绑定微信成功");
        assertEquals("已绑定", text(account, R.id.text_iswxbind));
        assertEquals("小李", text(account, R.id.text_wxnickname));
        assertEquals("oWx-openid-2", server.user(MOBILE).get("str_WxOpenid").getAsString());
    }

    @Test
    public void wechatBindsNothingOnAScreenWhoseAccountNeverLoaded() throws Exception {
        loginToMain();
        // An unreachable local port makes the account load fail, so the screen never holds an
        // account. The real port is restored before the WeChat response.
        SPerfUtil.setUrl("127.0.0.1:1");
        start(AccountActivity.class, new Intent());
        assertEquals("网络连接失败", toast());
        SPerfUtil.setUrl("127.0.0.1:" + server.getPort());
        server.wxCode("wx-bind-1", "oWx-openid-2", "小李");
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-bind-1";
        start(WXEntryActivity.class, new Intent()).onResp(resp);
        // With no account loaded, the response ends in an error toast and the server record still
        // lacks an openid.
        awaitToast("获取用户信息失败");
        assertNull(server.user(MOBILE).get("str_WxOpenid"));
    }

    @Test
    public void idCardNameAndBankRules() {
        // For this number the first 17 digits weigh to 174, and 174 % 11 = 9, so the check
        // character is 3.
        assertTrue(Identity.checkIDCard("110101199003071233"));
        assertTrue(Identity.checkIDCard("11010119900307002X"));
        assertTrue(Identity.checkIDCard("11010119900307002x"));
        assertFalse(Identity.checkIDCard("110101199003071234")); // check digit
        assertFalse(Identity.checkIDCard("110101199002301236")); // 30 Feb
        assertFalse(Identity.checkIDCard("110101209901011239")); // born in the future
        assertFalse(Identity.checkIDCard("110101900307123"));    // 15 digits
        assertFalse(Identity.checkIDCard(null));

        assertTrue(StringUtil.isName("王芳"));
        assertTrue(StringUtil.isName("阿依古丽·买买提"));
        // A single ideograph fails on length. Latin letters, a digit, a leading dot, a space, the
        // empty string and null fail the pattern or the null check.
        for (String bad : new String[]{"王", "Tom", "王芳1", "·王芳", "王 芳", "", null}) {
            assertFalse(bad, StringUtil.isName(bad));
        }

        assertEquals("中国农业银行", new BankUtil("6228480402564890018").getBankName());
        assertEquals("招商银行", new BankUtil("6225880137706655").getBankName());
        // An unknown prefix, a five-digit number and null all give no bank name.
        assertNull(new BankUtil("6011000000000004").getBankName());
        assertNull(new BankUtil("62284").getBankName());
        assertNull(new BankUtil(null).getBankName());
        assertTrue(StringUtil.isBankMobile("6228480402564890018"));
        // Changing the undoubled last digit from 8 to 9 raises the Luhn sum by 1, so it is no
        // longer a multiple of 10.
        assertFalse(StringUtil.isBankMobile("6228480402564890019"));
    }
}
