/*
 * Covers the shift screens (the handover list, the weekly and monthly statistics, and restocking)
 * and checks the date ranges the statistics are built on. Each screen is opened by clicking its
 * entry on the main screen and starting the intent that click produced. Rows are read from a
 * ListView laid out at a fixed 1080×1920 size. Counts are changed by clicking a row's plus button
 * a given number of times. The statistics expectations are worked out from today's date, so they
 * hold on any day the test runs.
 */
package com.mc.app.fwthotel;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mc.app.fwthotel.activity.ShiftActivity;
import com.mc.app.fwthotel.activity.ShiftBHActivity;
import com.mc.app.fwthotel.activity.ShiftTJActivity;
import com.mc.app.fwthotel.common.util.DateUtils;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShiftTest extends Harness {

    @Test
    public void shiftHandover() {
        MainActivity main = loginToMain();
        ShiftActivity shift = open(main, main.myShift, ShiftActivity.class);
        assertEquals("班次:早班", text(shift, R.id.shiftname));
        assertEquals("仓库:一号布草仓", text(shift, R.id.shiftwh));
        assertEquals("床单", rowText(shift, 0, R.id.goodsname));
        assertEquals("20", rowText(shift, 0, R.id.goodsnum));
        assertEquals("0.0", rowText(shift, 0, R.id.supple_num));
        // 21 taps on an item whose count is 20 still show 20, because the remaining count stops at
        // the item's count.
        tap(shift, 0, R.id.supple_plus, 21);
        assertEquals("20", rowText(shift, 0, R.id.supple_num));
        // the focused count field's row, bound to the next item as a scrolled list does, leaves 20 where it was
        View first = row(shift, 0);
        assertTrue(first.findViewById(R.id.supple_num).requestFocus());
        shift.item_list.getAdapter().getView(1, first, shift.item_list);
        click(shift, R.id.button_save);
        assertEquals("交班成功", toast());
        assertTrue(shift.isFinishing());
        ShiftActivity again = open(main, main.myShift, ShiftActivity.class);
        // Reopened, the saved value comes back as 20.0, formatted as a decimal.
        assertEquals("20.0", rowText(again, 0, R.id.supple_num));
    }

    @Test
    public void shiftStatistics() {
        MainActivity main = loginToMain();
        ShiftTJActivity tj = open(main, main.myShiftTJ, ShiftTJActivity.class);
        assertEquals(View.VISIBLE, tj.findViewById(R.id.linear_isNoShift).getVisibility());
        Calendar now = Calendar.getInstance();
        // Days of the current Monday-based week so far, today included. Calendar numbers Sunday 1
        // to Saturday 7, so Monday (2) gives 7 % 7 + 1 = 1, Wednesday (4) gives 9 % 7 + 1 = 3 and
        // Sunday (1) gives 6 % 7 + 1 = 7.
        int weekDays = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        assertEquals("" + weekDays, text(tj, R.id.sumDay));
        assertEquals("0", text(tj, R.id.sucDay));
        assertEquals("" + weekDays, text(tj, R.id.failDay));
        assertEquals("0", text(tj, R.id.roomNum));
        String week = text(tj, R.id.dateStr);
        // Next from the current week does not move past it, and previous shows last week's full 7
        // days.
        click(tj, R.id.btn_next);
        assertEquals(week, text(tj, R.id.dateStr));
        click(tj, R.id.btn_previous);
        assertEquals("7", text(tj, R.id.sumDay));
        click(tj, R.id.btn_next);
        assertEquals(week, text(tj, R.id.dateStr));
        click(tj, R.id.btn_Y);
        // Month view: the range runs from the 1st to the month's last day, for example
        // 03.01-03.31, and the day count is today's day of the month.
        assertEquals(String.format("%1$tm.01-%1$tm.%2$d", now, now.getActualMaximum(Calendar.DAY_OF_MONTH)),
                text(tj, R.id.dateStr));
        assertEquals("" + now.get(Calendar.DAY_OF_MONTH), text(tj, R.id.sumDay));

        // A handover with no remaining counts shows the isShiftNO panel and no successful day. One
        // with 30 taps per item shows isShift and turns one failed day into a success.
        handover(main, 0);
        tj = open(main, main.myShiftTJ, ShiftTJActivity.class);
        assertEquals(View.VISIBLE, tj.findViewById(R.id.linear_isShiftNO).getVisibility());
        assertEquals("0", text(tj, R.id.sucDay));
        handover(main, 30);
        tj = open(main, main.myShiftTJ, ShiftTJActivity.class);
        assertEquals(View.VISIBLE, tj.findViewById(R.id.linear_isShift).getVisibility());
        assertEquals("1", text(tj, R.id.sucDay));
        assertEquals("" + (weekDays - 1), text(tj, R.id.failDay));
    }

    @Test
    public void restocking() {
        MainActivity main = loginToMain();
        ShiftBHActivity bh = open(main, main.myBHGood, ShiftBHActivity.class);
        assertEquals("班次:早班", text(bh, R.id.shiftname));
        assertEquals("床单", rowText(bh, 0, R.id.goodsname));
        click(bh, R.id.button_save);
        assertEquals("请填写补货数量", toast());
        tap(bh, 0, R.id.supple_plus, 5);
        assertEquals("5", rowText(bh, 0, R.id.supple_num));
        click(bh, R.id.button_save);
        assertEquals("补货成功", toast());
        assertTrue(bh.isFinishing());
        // the restocked sheets count in the shift's quantity; the restock is no handover
        ShiftActivity shift = open(main, main.myShift, ShiftActivity.class);
        // The count of 20 plus the 5 restocked gives 25.
        assertEquals("25", rowText(shift, 0, R.id.goodsnum));
        ShiftTJActivity tj = open(main, main.myShiftTJ, ShiftTJActivity.class);
        assertEquals(View.VISIBLE, tj.findViewById(R.id.linear_isNoShift).getVisibility());
    }

    @Test
    public void periodsOfTheStatistics() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 2024-03-31 is a Sunday, so its week runs from Monday 03-25 to the end of that Sunday,
        // and the previous week runs from 03-18 to 03-24.
        Date sunday = f.parse("2024-03-31 10:00:00");
        assertEquals("2024-03-25 00:00:00", f.format(DateUtils.getBeginDayOfWeek(sunday)));
        assertEquals("2024-03-31 23:59:59", f.format(DateUtils.getEndDayOfWeek(sunday)));
        assertEquals("2024-03-18 00:00:00", f.format(DateUtils.getBeginDayOfLastWeek(sunday)));
        assertEquals("2024-03-24 23:59:59", f.format(DateUtils.getEndDayOfLastWeek(sunday)));
        Date monday = f.parse("2024-01-01 00:00:00");
        // A Monday at midnight begins its own week, and the previous week crosses back into 2023.
        assertEquals("2024-01-01 00:00:00", f.format(DateUtils.getBeginDayOfWeek(monday)));
        assertEquals("2023-12-25 00:00:00", f.format(DateUtils.getBeginDayOfLastWeek(monday)));
        assertEquals("2024-03-01 00:00:00", f.format(DateUtils.getBeginDayOfMonth(sunday)));
        assertEquals("2024-03-31 23:59:59", f.format(DateUtils.getEndDayOfMonth(sunday)));
        assertEquals("2024-02-01 00:00:00", f.format(DateUtils.getBeginDayOfLastMonth(sunday)));
        // 2024 is a leap year, so February ends on the 29th; January's previous month is December
        // 2023.
        assertEquals("2024-02-29 23:59:59", f.format(DateUtils.getEndDayOfLastMonth(sunday)));
        assertEquals("2023-12-31 23:59:59", f.format(DateUtils.getEndDayOfLastMonth(monday)));
    }

    /** A handover with each item's remaining count raised by taps on its plus (30: both items full). */
    private static void handover(MainActivity main, int taps) {
        ShiftActivity shift = open(main, main.myShift, ShiftActivity.class);
        tap(shift, 0, R.id.supple_plus, taps);
        tap(shift, 1, R.id.supple_plus, taps);
        click(shift, R.id.button_save);
        assertEquals("交班成功", toast());
    }

    private static <T extends Activity> T open(Activity from, View entry, Class<T> type) {
        entry.performClick();
        return start(type, Shadows.shadowOf(from).getNextStartedActivity());
    }

    private static View row(Activity activity, int position) {
        ListView list = (ListView) activity.findViewById(R.id.item_list);
        // Measuring and laying out the list with exact sizes makes it create child views.
        // getChildAt counts from the first visible position and returns null for a row that was
        // not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static String rowText(Activity activity, int position, int id) {
        return ((TextView) row(activity, position).findViewById(id)).getText().toString();
    }

    private static void tap(Activity activity, int position, int id, int times) {
        for (int i = 0; i < times; i++) {
            // The row is looked up again for every tap, so a tap that rebinds the list's views
            // still reaches the current one.
            row(activity, position).findViewById(id).performClick();
        }
        idle();
    }
}
