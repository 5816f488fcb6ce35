/*
 * Abstract TextWatcher that keeps the EditText passed to its constructor in mEditText, so
 * subclasses know which field changed.
 */
package com.mc.app.fwthotel.common.util;

import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 带上所监听输入框的 TextWatcher，子类通过 mEditText 取得该输入框
 */
public abstract class MyTextWatcher implements TextWatcher {

    protected EditText mEditText;

    public MyTextWatcher(EditText editText) {
        this.mEditText = editText;
    }
}
