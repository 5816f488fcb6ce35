/*
 * Handles push broadcasts according to their action. A registration id is saved to preferences. A
 * received message or notification is read aloud when speech is available and relayed with type 0,
 * and an opened notification is relayed with type 1. Relaying pulls notifyType out of the extra
 * JSON and sends an app-scoped broadcast that carries the raw extra string unchanged.
 */
package com.mc.app.fwthotel.common.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.mc.app.fwthotel.common.App;
import com.mc.app.fwthotel.common.util.SPerfUtil;

import org.json.JSONObject;

/**
 * 极光推送接收：保存设备id；通知到达(type 0)或被点开(type 1)时，
 * 以 android.intent.action.MY_BROADCAST 转给首页(extras type、notifyType、data)。
 * 推送附加字段(EXTRA_EXTRA)为 JSON：notifyType(通知类型)、OrderID(订单id)
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Every branch reads from the extras, so a broadcast without them is dropped.
        if (bundle == null) {
            return;
        }
        String action = intent.getAction();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(action)) {
            SPerfUtil.setEquipToken(bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)
                || JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
            //播报通知内容
            String alert = bundle.getString(JPushInterface.EXTRA_ALERT);
            if (App.mTts != null && alert != null && alert.length() > 0) {
                App.mTts.startSpeaking(alert, null);
            }
            send(context, 0, bundle.getString(JPushInterface.EXTRA_EXTRA));
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            send(context, 1, bundle.getString(JPushInterface.EXTRA_EXTRA));
        }
    }

    private void send(Context context, int type, String extra) {
        int notifyType = 0;
        try {
            // optInt gives 0 when the key is missing or cannot be read as a number, and a null or
            // malformed extra throws into the catch, so notifyType falls back to 0 in each bad
            // case; {"notifyType":2} gives 2.
            notifyType = new JSONObject(extra).optInt("notifyType", 0);
        } catch (Exception e) {
            //附加字段为空或不是JSON
        }
        Intent it = new Intent("android.intent.action.MY_BROADCAST");
        // setPackage limits delivery to receivers inside this app.
        it.setPackage(context.getPackageName());
        it.putExtra("type", type);
        it.putExtra("notifyType", notifyType);
        it.putExtra("data", extra);
        context.sendBroadcast(it);
    }
}
