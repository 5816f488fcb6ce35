package com.mc.app.fwthotel.common.util;

import android.graphics.Color;

/**
 * 颜色工具类
 */
public class ColorData {
    //红色主题色
    public static int RED_THEME = Color.parseColor("#eb2127");

}
