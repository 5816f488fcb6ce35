/*
 * Robolectric tests of the money screens against Harness's local server: the balance shown and
 * refreshed, a recharge that reaches WeChat's API without paying, withdrawals to WeChat and
 * Alipay, and the bill list filtered by a date range. Screens are reached through
 * AccountTest.fromPersonalCentre after a login, and the balance screen starts the withdraw and
 * bill screens. Balance changes are made on the server's user record and become visible only after
 * a pull-to-refresh and settle().
 */
package com.mc.app.fwthotel;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mc.app.fwthotel.activity.BalanceActivity;
import com.mc.app.fwthotel.activity.BillDetailActivity;
import com.mc.app.fwthotel.activity.WithDrawActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static com.mc.app.fwthotel.AccountTest.fromPersonalCentre;
import static com.mc.app.fwthotel.AccountTest.gesture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J42-J45: balance, recharge, withdraw, bill. */
public class MoneyTest extends Harness {

    @Test
    public void balance() {
        BalanceActivity balance = fromPersonalCentre(this, MOBILE, R.id.layout_balance, BalanceActivity.class);
        assertEquals("余额", text(balance, R.id.tv_header_title));
        assertEquals("￥120.00", text(balance, R.id.text_balance));
        // The server's user record is changed directly, and the screen shows the new value only
        // after a refresh.
        server.user(MOBILE).addProperty("dec_money_balance", "98.60");
        balance.refreshLayout_balance.autoRefresh();
        settle();
        assertEquals("￥98.60", text(balance, R.id.text_balance));
    }

    @Test
    public void recharge() {
        BalanceActivity balance = fromPersonalCentre(this, MOBILE, R.id.layout_balance, BalanceActivity.class);
        click(balance, R.id.layout_recharge);
        // the server's signed prepay order reaches WeChat's API (app id of the order), which cannot pay here
        boolean handed = false;
        // The prepay order is only seen in the log, so any log line that carries the order's app
        // id counts.
        for (ShadowLog.LogItem l : ShadowLog.getLogs()) {
            handed |= l.msg.contains("appId = wxlocalfwthotel");
        }
        assertTrue(handed);
        balance.refreshLayout_balance.autoRefresh();
        settle();
        // The recharge could not be paid, so the balance stays at 120.00.
        assertEquals("￥120.00", text(balance, R.id.text_balance));
    }

    @Test
    public void withdrawToAlipay() {
        BalanceActivity balance = fromPersonalCentre(this, MOBILE, R.id.layout_balance, BalanceActivity.class);
        click(balance, R.id.layout_wxwithdraw);
        WithDrawActivity wx = start(WithDrawActivity.class, Shadows.shadowOf(balance).getNextStartedActivity());
        assertEquals("提现到微信", text(wx, R.id.tv_header_title));
        type(wx, R.id.edit_money, "10");
        click(wx, R.id.button_withdraw);
        // The test account has no WeChat account bound, so the server refuses the withdrawal.
        assertEquals("用户未绑定微信账户", toast());

        click(balance, R.id.layout_zfbwithdraw);
        WithDrawActivity zfb = start(WithDrawActivity.class, Shadows.shadowOf(balance).getNextStartedActivity());
        assertEquals("提现到支付宝", text(zfb, R.id.tv_header_title));
        assertEquals("120.00", text(zfb, R.id.text_canbalance));
        click(zfb, R.id.text_allwithdraw);
        // "All" fills in the full available 120.00, written as "120.0".
        assertEquals("120.0", text(zfb, R.id.edit_money));
        type(zfb, R.id.edit_money, "20.5");
        click(zfb, R.id.button_withdraw);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否确认提现", ((TextView) confirm.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
        // Confirming leads to the gesture password, and drawing it sends the withdrawal.
        confirm.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        idle();
        gesture(zfb, "12369");
        assertEquals("提现成功", toast());
        assertTrue(zfb.isFinishing());
        balance.refreshLayout_balance.autoRefresh();
        settle();
        // 120.00 less the 20.50 withdrawn leaves 99.50.
        assertEquals("￥99.50", text(balance, R.id.text_balance));
        BillDetailActivity bill = start(BillDetailActivity.class, new Intent(balance, BillDetailActivity.class));
        View row = ((ListView) bill.findViewById(R.id.billlist)).getChildAt(0);
        assertEquals("提现到支付宝", ((TextView) row.findViewById(R.id.billname)).getText().toString());
        // The newest bill row is this withdrawal, shown as a negative amount.
        assertEquals("-20.50", ((TextView) row.findViewById(R.id.billvalue)).getText().toString());
    }

    @Test
    public void withdrawAmountChecks() {
        BalanceActivity balance = fromPersonalCentre(this, MOBILE, R.id.layout_balance, BalanceActivity.class);
        click(balance, R.id.layout_zfbwithdraw);
        WithDrawActivity w = start(WithDrawActivity.class, Shadows.shadowOf(balance).getNextStartedActivity());
        // Each case pairs an input with the warning it should raise, or null for an amount that is
        // accepted. The rules are: at least 1, at most 1000, and no more than the 120.00
        // available.
        String[][] cases = {{"", "请输入正确的金额"}, {"0.5", "金额不得小于1元"}, {"1000.01", "金额不得大于1000元"},
                {"120.01", "超过可提现金额"}, {"12.345", null}, {"120", null}, {"1", null}};
        for (String[] c : cases) {
            type(w, R.id.edit_money, c[0]);
                // The input text is the assertion message, so a failure names the case.
                assertEquals(c[0], c[1] == null ? View.INVISIBLE : View.VISIBLE, w.findViewById(R.id.text_warn).getVisibility());
            if (c[1] != null) {
                assertEquals(c[1], text(w, R.id.text_warn));
                click(w, R.id.button_withdraw);
                // A refused amount never opens the SweetAlert confirm dialog.
                assertFalse(ShadowDialog.getLatestDialog() instanceof cn.pedant.SweetAlert.SweetAlertDialog);
            }
        }
        type(w, R.id.edit_money, "12.345");
        // The field trims input to two decimals, turns a bare "." into "0." and drops a digit
        // typed after a leading zero.
        assertEquals("12.34", text(w, R.id.edit_money));
        type(w, R.id.edit_money, ".");
        assertEquals("0.", text(w, R.id.edit_money));
        type(w, R.id.edit_money, "05");
        assertEquals("0", text(w, R.id.edit_money));
    }

    /** Picks a day in the date picker the tap opened and confirms it. */
    private static void pickDate(BillDetailActivity bill, int control, String tag, Calendar c) {
        click(bill, control);
        // The dialog is found through the tag given in pickDate's call: the start and end pickers
        // use different tags.
        DatePickerDialog dpd = (DatePickerDialog) bill.getFragmentManager().findFragmentByTag(tag);
        dpd.onDayOfMonthSelected(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dpd.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        // settle() lets the list reload for the new range.
        settle();
    }

    @Test
    public void bill() {
        BillDetailActivity bill = fromPersonalCentre(this, MOBILE, R.id.layout_billdetail, BillDetailActivity.class);
        assertEquals("账单明细", text(bill, R.id.tv_header_title));
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        assertEquals(f.format(c.getTime()), text(bill, R.id.text_enddate));
        // The default range runs from the first of this month to today.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(c.getTime()) + "-01", text(bill, R.id.text_startdate));
        c.add(Calendar.DAY_OF_MONTH, -10);
        pickDate(bill, R.id.layout_startdate, "Datepickerdialog", c);
        assertEquals(f.format(c.getTime()), text(bill, R.id.text_startdate));
        ListView list = (ListView) bill.findViewById(R.id.billlist);
        // Starting ten days back, the range holds two bills: 150.00 in and 30.00 out.
        assertEquals(2, list.getChildCount());
        assertEquals("150.00", text(bill, R.id.text_get));
        assertEquals("30.00", text(bill, R.id.text_put));
        View row = list.getChildAt(0);
        assertEquals("提现到支付宝", ((TextView) row.findViewById(R.id.billname)).getText().toString());
        // A tap on a row expands its details, among them the target account.
        row.findViewById(R.id.layout_main).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_billdetail).getVisibility());
        assertEquals("2088102100001234", ((TextView) row.findViewById(R.id.text_targetaccount)).getText().toString());
        bill.refreshLayout_bill.autoLoadMore();
        settle();
        // Loading more adds nothing, because both bills are already shown.
        assertEquals(2, list.getAdapter().getCount());
        c.add(Calendar.DAY_OF_MONTH, 8);
        // The end-date control must be laid out before a tap on it can open the picker.
        assertTrue(bill.findViewById(R.id.layout_enddate).getWidth() > 0);
        pickDate(bill, R.id.layout_enddate, "Datepickerdialog1", c);
        // Ending the range eight days after its start leaves out the 30.00 withdrawal, so only the
        // 150.00 income remains.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("150.00", text(bill, R.id.text_get));
        assertEquals("0.00", text(bill, R.id.text_put));
    }
}
