/*
 * Callback interface with one no-argument method for a dialog's confirm button.
 */
package com.mc.app.fwthotel.view;

/**
 * 对话框确定按钮监听
 */
public interface OnBtnClickL {
    void onBtnClick();
}
