/*
 * Shows the agreement dialog on the login screen. The constructor builds and shows an AlertDialog,
 * replaces its window content with the dialog_agree layout, then calls setData to fill in the text
 * and wire up the two buttons. Accepting stores the agreement flag, closes the dialog and requests
 * runtime permissions; declining finishes the activity and ends the process. The constructor,
 * dismiss and setCanceledOnTouchOutside act only while the activity is non-null and not finishing.
 */
package com.mc.app.fwthotel.view;

import android.Manifest;
import android.app.AlertDialog;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.activity.LoginActivity;
import com.mc.app.fwthotel.common.util.PermissionUtil;
import com.mc.app.fwthotel.common.util.SPerfUtil;

public class DialogAgree
{
    private LoginActivity  activity;
    /**
     * Stays null when the constructor's activity check fails, and show() relies on that to do
     * nothing.
     */
    private AlertDialog dialog;
    /**
     * Holds the dialog's window after it is shown; setData looks its views up here, so it must be
     * set before setData runs.
     */
    Window window;
    public TextView html;
    public Button btn_save;
    public Button btn_close;
    public DialogAgree(LoginActivity activity)
    {
        super();
        try {
            // A null or finishing activity leaves every field null, so no dialog is created or
            // shown.
            if (activity != null && !activity.isFinishing())
            {
                this.activity = activity;

                View   view = LayoutInflater.from(activity).inflate(R.layout.dialog_agree, null);

                dialog = new AlertDialog.Builder(activity).setView(view).create();
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                // Setting the window content replaces the view given to setView with a fresh copy
                // of the same layout, and setData finds its views in that copy.
                window = dialog.getWindow();
                // 设置窗口的内容页面,dialog_agree.xml文件中定义view内容
                window.setContentView(R.layout.dialog_agree);
                window.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.tr)); /**背景透明**/

                setData();
            }
        } catch (Exception e) {
            // Any failure while building the dialog is only logged; the object is still returned
            // and may hold a null dialog.
            e.printStackTrace();
        }
    }

    public void show()
    {
        if (dialog != null)
        {
            dialog.setCancelable(true);
            // Unlike the constructor, showing again through here makes outside taps no longer
            // dismiss the dialog, though Back still cancels it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    public void setData()
    {
        html = window.findViewById(R.id.html);
        btn_save = window.findViewById(R.id.btn_save);
        btn_close = window.findViewById(R.id.btn_close);
        // 隐私政策
        String htmltext="欢迎您使用洁务通,";
        htmltext+="请充分阅读《<a href='http://docs.example:8504/APP-Agree.html'>用户协议</a>》和《<a href='http://docs.example:8504/APP-Privacy.html'>隐私政策</a>》";
        htmltext+="点击\"同意并继续\"按钮代表您已经同意前述协议及以下列约定:";
        htmltext+="为了给您提供浏览服务和保障帐号安全，我们会申请系统权限收集设备信息";
        htmltext+=";为了给您提供服务,我们会申请系统存储权限.";
        // Html.fromHtml turns the two anchor tags into link spans; the movement method set next is
        // what makes taps on them open the links.
        html.setText(Html.fromHtml(htmltext));
        // 设置TextView可点击
        html.setMovementMethod(LinkMovementMethod.getInstance());
        btn_save.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Stores the agreement flag as 1 first, then dismisses and asks for five
                // permissions: location, microphone, phone state, storage writing and camera.
                SPerfUtil.setIsagree(1);
                dismiss();
                PermissionUtil.requestPermission(activity,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_PHONE_STATE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA});

            }
        });
        btn_close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Declining finishes the login activity and then exits the process with status 0,
                // so the app cannot be used without agreeing.
                activity.finish();
                System.exit(0);
            }
        });

    }

    /**
     * 销毁
     */
    public void dismiss()
    {
        try {
            // Dismissing is skipped once the activity is finishing, and any exception is
            // swallowed.
            if (activity != null && !activity.isFinishing() && dialog!=null)
                dialog.dismiss();
        } catch (Exception e) {
        }

    }

    public void setCanceledOnTouchOutside(boolean state)
    {
        try {
            // Checks only the activity, so a null dialog left by a failed constructor raises an
            // exception that the catch below swallows.
            if (activity != null && !activity.isFinishing())
                dialog.setCanceledOnTouchOutside(state);
        } catch (Exception e) {
        }

    }
}
