/*
 * Formats Date values into display strings and rebuilds a Date from a string that holds a
 * millisecond timestamp. Both formatters return an empty string for null and create a new
 * SimpleDateFormat on every call.
 */
package com.mc.app.fwthotel.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 时间转换
 */
public class DateUtil {
    //Date转换为 "yyyy-MM-dd HH:mm:ss"格式
    public static String simpleDateParse(Date d){
        if(d == null){
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(d);
    }

    //Date转换为 "MM-dd HH:mm"格式
    public static String simpleDateParse1(Date d){
        if(d == null){
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        return sdf.format(d);
    }

    //取字符串中的数字作为毫秒时间戳转换为Date，失败返回null
    public static Date dateParse(String str){
        Date d = null;
        try {
            //使用正则表达式过滤出数字
            String illegal = "[^0-9]";
            Pattern pattern = Pattern.compile(illegal);
            Matcher matcher = pattern.matcher(str);
            // Every non-digit is stripped first, so "ab-123" becomes 123 and loses its sign. Null,
            // no digits or a number beyond long range throws, and null is returned.
            long time = Long.parseLong(matcher.replaceAll(""));

            d = new Date(time);
        } catch (Exception e) {

        }
        return d;
    }
}
