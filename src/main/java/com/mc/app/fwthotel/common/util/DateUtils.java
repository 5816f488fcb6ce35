/*
 * Computes date ranges bounded by whole days in the default time zone. Each range method starts
 * from dayStart, which sets the time to midnight, and each end method finishes with dayEnd at
 * 23:59:59.999. The 'last' variants step one day back from the current period's first day and
 * reuse the current-period method, so they need no week or month arithmetic of their own.
 */
package com.mc.app.fwthotel.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期区间：周（周一至周日）、月的起止时间
 */
public class DateUtils {

    //按格式解析日期，解析失败返回null
    public static Date parse(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            // A new formatter is made on each call, using the default locale; a null text returns
            // null before parsing.
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    //所在周的周一 00:00:00
    public static Date getBeginDayOfWeek(Date date) {
        Calendar cal = dayStart(date);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        // 周日算作一周的最后一天
        int offset = dayOfWeek == Calendar.SUNDAY ? -6 : Calendar.MONDAY - dayOfWeek;
        cal.add(Calendar.DAY_OF_MONTH, offset);
        return cal.getTime();
    }

    //所在周的周日 23:59:59
    public static Date getEndDayOfWeek(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getBeginDayOfWeek(date));
        cal.add(Calendar.DAY_OF_MONTH, 6);
        return dayEnd(cal);
    }

    //所在月的1日 00:00:00
    public static Date getBeginDayOfMonth(Date date) {
        Calendar cal = dayStart(date);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }

    //所在月最后一天 23:59:59
    public static Date getEndDayOfMonth(Date date) {
        Calendar cal = dayStart(date);
        // getActualMaximum gives 28, 29, 30 or 31 for the calendar's own month, for example 29 for
        // a leap-year February.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return dayEnd(cal);
    }

    //上一周的周一
    public static Date getBeginDayOfLastWeek(Date date) {
        // One day (86,400,000 ms) before this week's Monday falls on the previous Sunday, which
        // belongs to last week.
        return getBeginDayOfWeek(new Date(getBeginDayOfWeek(date).getTime() - 24 * 60 * 60 * 1000L));
    }

    //上一周的周日
    public static Date getEndDayOfLastWeek(Date date) {
        return getEndDayOfWeek(new Date(getBeginDayOfWeek(date).getTime() - 24 * 60 * 60 * 1000L));
    }

    //上一月的1日
    public static Date getBeginDayOfLastMonth(Date date) {
        // One day before the 1st is the last day of the previous month, so the range method picks
        // up that month.
        return getBeginDayOfMonth(new Date(getBeginDayOfMonth(date).getTime() - 24 * 60 * 60 * 1000L));
    }

    //上一月的最后一天
    public static Date getEndDayOfLastMonth(Date date) {
        return getEndDayOfMonth(new Date(getBeginDayOfMonth(date).getTime() - 24 * 60 * 60 * 1000L));
    }

    private static Calendar dayStart(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    private static Date dayEnd(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTime();
    }
}
