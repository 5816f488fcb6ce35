/*
 * Shows a one-button dialog at once; the null listener still closes it, because dialog buttons
 * dismiss the dialog by default.
 */
package com.mc.app.fwthotel.common.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 通用提示
 */
public class BaseUtil {

    //弹出只有“确定”按钮的提示框
    public static void showAlert(Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }
}
