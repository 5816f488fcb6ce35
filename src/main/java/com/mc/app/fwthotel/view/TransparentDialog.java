/*
 * Protected AlertDialog subclass, so only subclasses or classes in this package can construct it;
 * the superclass receives a fixed style resource.
 */
package com.mc.app.fwthotel.view;

import android.app.AlertDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;

import com.mc.app.fwthotel.R;

/**
 * 透明主题的对话框，始终使用MyDialogStyle
 */
public class TransparentDialog extends AlertDialog {

    protected TransparentDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, R.style.MyDialogStyle);
    }
}
