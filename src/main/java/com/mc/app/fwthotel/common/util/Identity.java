/*
 * Validates an 18-character resident ID number in three stages, and any failure returns false.
 * First a regex checks the format. Then characters 6 to 13 are parsed strictly as a birth date.
 * Last, the check character is computed from the first 17 digits.
 */
package com.mc.app.fwthotel.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 居民身份证号码校验(18位)：前17位数字，出生日期有效，末位校验码符合 GB 11643
 */
public class Identity {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean checkIDCard(String idCard) {
        if (idCard == null || !idCard.matches("^\\d{17}[\\dXx]$")) {
            return false;
        }
        // 出生日期
        String birth = idCard.substring(6, 14);
        // setLenient(false) makes parsing reject impossible dates such as 19900230 instead of
        // rolling them into March.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        sdf.setLenient(false);
        try {
            Date d = sdf.parse(birth);
            if (d.after(new Date()) || Integer.parseInt(birth.substring(0, 4)) < 1900) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        // 校验码
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // Example: 11010119900307002 weighs to 156, 156 % 11 = 2 and CHECK_CODES[2] is 'X'. A
        // lowercase x also matches through toUpperCase.
        return CHECK_CODES[sum % 11] == Character.toUpperCase(idCard.charAt(17));
    }
}
