/*
 * Creates, updates and closes a loading dialog whose message sits in tipTextView.
 * createLoadingDialog shows the dialog at once and returns it. The caller keeps that reference to
 * pass to setTitle and closeDialog.
 */
package com.mc.app.fwthotel.common.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mc.app.fwthotel.R;

/**
 * 加载中对话框：转圈加提示文字
 */
public class WeiboDialogUtils {

    //创建并显示加载对话框
    public static Dialog createLoadingDialog(Context context, String msg) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        LinearLayout layout = v.findViewById(R.id.dialog_loading_view);
        TextView tipTextView = v.findViewById(R.id.tipTextView);
        tipTextView.setText(msg);

        Dialog loadingDialog = new Dialog(context, R.style.MyDialogStyle);
        // The back key dismisses the dialog, but a touch outside it does not.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        loadingDialog.show();
        return loadingDialog;
    }

    //更换提示文字
    public static void setTitle(Dialog dialog, String msg) {
        if (dialog == null) {
            return;
        }
        // The lookup runs inside the dialog's own content, so a dialog without a tipTextView is
        // left unchanged.
        TextView tipTextView = dialog.findViewById(R.id.tipTextView);
        if (tipTextView != null) {
            tipTextView.setText(msg);
        }
    }

    //关闭对话框，null 或已关闭的不处理
    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
