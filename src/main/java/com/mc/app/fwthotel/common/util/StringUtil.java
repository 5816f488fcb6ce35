/*
 * Static helpers that turn null or malformed strings into safe defaults, and check mobile, name
 * and bank card formats with regexes plus a Luhn sum for cards.
 */
package com.mc.app.fwthotel.common.util;

/**
 * 字符串校验与转换
 */
public class StringUtil {

    //转double，空或格式不对返回0
    public static double doubleParse(String str) {
        if (str == null) {
            return 0;
        }
        try {
            // Surrounding spaces are trimmed, so " 3.5 " gives 3.5. Both "1,5" and "" fall into
            // the catch and give 0.
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    //null 或 "null" 显示为空串
    public static String getString(String str) {
        if (str == null || "null".equals(str)) {
            return "";
        }
        return str;
    }

    //银行卡号：16-19位数字，并通过Luhn校验
    public static boolean isBankMobile(String cardNo) {
        if (cardNo == null || !cardNo.matches("^\\d{16,19}$")) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        // Walks from the rightmost digit and doubles every second one, subtracting 9 from results
        // over 9. For example, a 7 in a doubled place adds 14 - 9 = 5. The rightmost digit is
        // never doubled.
        for (int i = cardNo.length() - 1; i >= 0; i--) {
            int n = cardNo.charAt(i) - '0';
            if (doubleIt) {
                n *= 2;
                if (n > 9) {
                    n -= 9;
                }
            }
            sum += n;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }

    //null 或只有空白
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    //手机号：11位，1开头，第二位3-9
    public static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    //姓名：2个及以上汉字，少数民族姓名可含间隔号·
    public static boolean isName(String name) {
        // The length check rejects a single ideograph. The pattern needs ideographs at both ends,
        // so a leading dot, spaces, Latin letters or digits all fail.
        return name != null && name.length() >= 2 && name.matches("^[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*$");
    }

    //null 或空串
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
