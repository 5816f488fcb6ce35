/*
 * A ProgressDialog with one constructor that only hands the context to ProgressDialog.
 */
package com.mc.app.fwthotel.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 下载安装包时显示进度的对话框
 */
public class CommonProgressDialog extends ProgressDialog {

    public CommonProgressDialog(Context context) {
        super(context);
    }
}
