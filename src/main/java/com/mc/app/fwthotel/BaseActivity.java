/*
 * Keeps App.store in step with the live screens: each instance adds itself once created and
 * removes itself when destroyed. Subclasses also get a toast helper.
 */
package com.mc.app.fwthotel;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.mc.app.fwthotel.common.App;

/**
 * 界面基类：登记到 App.store（存活界面列表），并提供提示方法
 */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.store.add(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so the store stops listing this screen as soon as
        // teardown begins.
        App.store.remove(this);
        super.onDestroy();
    }

    /**
     * 提示信息，空信息不提示
     */
    public void showMsg(String msg) {
        if (msg != null && msg.length() != 0) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
