/*
 * Tests the main screen's position reports and its handling of push notifications against the test
 * server. positionReport puts a GPS fix on the shadow LocationManager and waits in real time for
 * the app's timer to upload it. pushMessages and pushRouting set up orders through the app's own
 * ApiService calls, then feed pushes through deliver and check what is spoken, which pager page is
 * shown and which activity is started. grantedMain grants the requested permissions and passes the
 * main screen through asOnDevice, so the receiver starts activities from the Activity as it would
 * on a device. A push's data field is a JSON string, which deliver parses into the intent extras.
 */
package com.mc.app.fwthotel;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.mc.app.fwthotel.activity.BillDetailActivity;
import com.mc.app.fwthotel.activity.ExamineFailedActivity;
import com.mc.app.fwthotel.activity.GrapDetailActivity;
import com.mc.app.fwthotel.activity.OrderDetailActivity;
import com.mc.app.fwthotel.common.App;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.ApiService;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.util.SPerfUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PushAndPositionTest extends Harness {

    @Test
    public void positionReport() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9142);
        here.setLongitude(116.4105);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // a main screen closed before its first report sends none and listens for positions no more
        Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(login(MOBILE)).getNextStartedActivity()).setup().destroy();
        assertTrue(Shadows.shadowOf(manager).getLocationUpdateListeners().isEmpty());
        // Waits past the 3 s first run the timer would have had, then checks that no position
        // reached the server.
        Thread.sleep(3500);
        assertNull(server.position(MOBILE));
        loginToMain();
        // the app's java.util.Timer runs on real time: its first run is 3 s after the start
        for (int i = 0; i < 100 && server.position(MOBILE) == null; i++) {
            Thread.sleep(100);
        }
        // The server gets longitude at index 0 and latitude at index 1, and both are kept in
        // SPerfUtil as the same strings.
        assertEquals("116.4105", server.position(MOBILE)[0]);
        assertEquals("39.9142", server.position(MOBILE)[1]);
        assertEquals("39.9142", SPerfUtil.getLatitude());
        assertEquals("116.4105", SPerfUtil.getLongitude());
    }

    @Test
    public void pushMessages() {
        MainActivity main = grantedMain();
        int uoid = submitted(102, "305");
        // A failed review makes the server record a push for the user, carrying the rejection
        // reason.
        server.review(uoid, false, "305:地面未拖干净");
        List<JsonObject> pushes = server.pushes();
        // The last recorded push is the one the review just produced.
        JsonObject push = pushes.get(pushes.size() - 1);
        assertEquals(MOBILE, push.get("mobile").getAsString());
        final List<String> spoken = new ArrayList<>();
        // App.mTts is a static engine shared across tests; it is swapped for one that records text
        // and restored in finally, so a failed assertion cannot leave the recorder in place.
        SpeechSynthesizer before = App.mTts;
        App.mTts = new SpeechSynthesizer() {
            @Override
            public int startSpeaking(String text, SynthesizerListener listener) {
                spoken.add(text);
                return 0;
            }
        };
        try {
            deliver(main, JPushInterface.ACTION_NOTIFICATION_RECEIVED, push);
        } finally {
            App.mTts = before;
        }
        // A received notification speaks its alert text exactly once.
        assertEquals(Arrays.asList(push.get("alert").getAsString()), spoken);
        // Receiving the notification also moves the pager to page 1.
        assertEquals(1, main.viewPager.getCurrentItem());
        deliver(main, JPushInterface.ACTION_NOTIFICATION_OPENED, push);
        // next(main) gives the next intent the main screen started, or null when none was started,
        // as the later assertNull checks rely on.
        Intent it = next(main);
        assertEquals(ExamineFailedActivity.class.getName(), it.getComponent().getClassName());
        assertEquals(uoid, it.getIntExtra("uoid", 0));
        // Starting the screen from the intent checks that it builds with that uoid.
        start(ExamineFailedActivity.class, it);
    }

    @Test
    public void pushRouting() {
        MainActivity main = grantedMain();
        int grabs = main.orderListAdapter.getCount();
        ApiService api = Api.getInstance().mApiService;
        api.createUserOrder(Params.getCreateUserOrderParams(101)).toBlocking().first();
        // The uoid is read back from the order detail, since the routing below matches against it.
        int uoid = api.orderDetail(Params.getOrderDetailParams(101)).toBlocking().first().getObj().getOrderM().getIng_uoid();

        // Type 1 received for order 101 keeps page 0 and removes one order from the grab list.
        deliver(main, JPushInterface.ACTION_NOTIFICATION_RECEIVED, push(1, 101));
        assertEquals(0, main.viewPager.getCurrentItem());
        assertEquals(grabs - 1, main.orderListAdapter.getCount());
        for (int notifyType : new int[]{2, 3, 11}) {
            // Resetting to page 0 first makes each of the three message types prove the switch to
            // page 1 on its own.
            main.viewPager.setCurrentItem(0);
            deliver(main, JPushInterface.ACTION_MESSAGE_RECEIVED, push(notifyType, 101));
            assertEquals(1, main.viewPager.getCurrentItem());
            assertEquals(1, main.taskListAdapter.getCount());
        }
        // Type 13 when received starts no activity.
        deliver(main, JPushInterface.ACTION_NOTIFICATION_RECEIVED, push(13, 101));
        assertNull(next(main));

        // Opening type 1 passes the order id itself (103) to the grab detail, not a uoid.
        deliver(main, JPushInterface.ACTION_NOTIFICATION_OPENED, push(1, 103));
        Intent it = next(main);
        assertEquals(GrapDetailActivity.class.getName(), it.getComponent().getClassName());
        assertEquals(103, it.getIntExtra("orderid", 0));
        // Opening types 2, 3, 9 and 11 shows the order detail keyed by the uoid read earlier.
        for (int notifyType : new int[]{2, 3, 9, 11}) {
            deliver(main, JPushInterface.ACTION_NOTIFICATION_OPENED, push(notifyType, 101));
            it = next(main);
            assertEquals(OrderDetailActivity.class.getName(), it.getComponent().getClassName());
            assertEquals(uoid, it.getIntExtra("uoid", 0));
        }
        // Opening type 13 shows the bill detail, and type 5 below opens nothing.
        deliver(main, JPushInterface.ACTION_NOTIFICATION_OPENED, push(13, 101));
        assertEquals(BillDetailActivity.class.getName(), next(main).getComponent().getClassName());
        deliver(main, JPushInterface.ACTION_NOTIFICATION_OPENED, push(5, 101));
        assertNull(next(main));
    }

    /** MainActivity with the permissions it asks for granted (so it starts no request screen). */
    private MainActivity grantedMain() {
        // Without these grants MainActivity would start a request screen, which would sit in the
        // started-activity queue ahead of the intents the push tests read.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        return asOnDevice(loginToMain());
    }

    /** Grabs the order, arrives, enters and leaves the room and submits it, by the app's calls. */
    private static int submitted(int soid, String roomno) {
        ApiService api = Api.getInstance().mApiService;
        api.createUserOrder(Params.getCreateUserOrderParams(soid)).toBlocking().first();
        int uoid = api.orderDetail(Params.getOrderDetailParams(soid)).toBlocking().first().getObj().getOrderM().getIng_uoid();
        api.confirmOrderTime(Params.getConfirmOrderTimeParams(uoid, 0)).toBlocking().first();
        api.confirmRooomTime(Params.getConfirmRoomTimeParams(uoid, roomno, 0)).toBlocking().first();
        api.confirmRooomTime(Params.getConfirmRoomTimeParams(uoid, roomno, 1)).toBlocking().first();
        // The final confirmOrderTime call has to report success, or the review afterwards would
        // have no submitted order to reject.
        assertEquals("订单提交成功", api.confirmOrderTime(Params.getConfirmOrderTimeParams(uoid, 1)).toBlocking().first().getMsg());
        return uoid;
    }

    /** A push as the server records it: {notifyType, data: {OrderID}}. */
    private static JsonObject push(int notifyType, int soid) {
        JsonObject push = new JsonObject();
        push.addProperty("notifyType", notifyType);
        // data holds a JSON string rather than a nested object, matching how recorded pushes store
        // it and how deliver parses it.
        push.addProperty("data", "{\"OrderID\":" + soid + "}");
        return push;
    }

    /** Hands the server's push to the push stand-in, whose extras carry notifyType and the data's fields. */
    private static void deliver(Activity via, String action, JsonObject push) {
        // For example, push(2, 101) turns into extras {"OrderID":101,"notifyType":2}.
        JsonObject extras = new JsonParser().parse(push.get("data").getAsString()).getAsJsonObject();
        extras.addProperty("notifyType", push.get("notifyType").getAsInt());
        // The alert is passed only when the push has one; pushes built by push() carry none.
        JPushInterface.deliver(via, action, push.has("alert") ? push.get("alert").getAsString() : null, extras.toString());
        // Runs the posted work so the receiver's effects are visible to the next assertion.
        idle();
    }

    /**
     * On a device the receiver MainActivity registers is called with that Activity as its context; Robolectric
     * calls it with the sender's context (here the push receiver's), from which startActivity needs
     * FLAG_ACTIVITY_NEW_TASK. So what the receiver's own filter matches is handed to it with the Activity.
     */
    private static MainActivity asOnDevice(final MainActivity main) {
        // filter ends as the registration whose receiver is mMessageReceiver, and stays null if no
        // registration matches.
        IntentFilter filter = null;
        for (ShadowApplication.Wrapper w : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            filter = w.broadcastReceiver == main.mMessageReceiver ? w.intentFilter : filter;
        }
        // The original registration is removed first, so each broadcast reaches mMessageReceiver
        // once, through the wrapper below.
        main.unregisterReceiver(main.mMessageReceiver);
        main.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Passing main as the context makes the receiver's startActivity go through the
                // Activity, so no new-task flag is needed.
                main.mMessageReceiver.onReceive(main, intent);
            }
        }, filter);
        return main;
    }
}
