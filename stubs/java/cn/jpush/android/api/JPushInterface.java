// Stand-in for the JPush Android SDK: no push service here. init gives this install a registration
// id (a random UUID kept in the app's SharedPreferences "jpush") and, the first time, hands it to the
// app's receiver as the SDK does. deliver lets a test or a run hand the app a push the way the SDK
// would: an intent to the app's receiver JPushReceiver with the push's text and extras JSON.
package cn.jpush.android.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    private static final String RECEIVER = "com.mc.app.fwthotel.common.jpush.JPushReceiver";

    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        if (prefs.getString("registration_id", null) == null) {
            String id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registration_id", id).commit();
            Intent intent = receiverIntent(context, ACTION_REGISTRATION_ID);
            intent.putExtra(EXTRA_REGISTRATION_ID, id);
            context.sendBroadcast(intent);
        }
    }

    // action: ACTION_MESSAGE_RECEIVED, ACTION_NOTIFICATION_RECEIVED or ACTION_NOTIFICATION_OPENED
    public static void deliver(Context context, String action, String alert, String extrasJson) {
        Intent intent = receiverIntent(context, action);
        intent.putExtra(EXTRA_ALERT, alert);
        intent.putExtra(EXTRA_EXTRA, extrasJson);
        context.sendBroadcast(intent);
    }

    private static Intent receiverIntent(Context context, String action) {
        Intent intent = new Intent(action);
        intent.setComponent(new ComponentName(context.getPackageName(), RECEIVER));
        return intent;
    }
}
