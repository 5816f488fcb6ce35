/*
 * Builds every activity the app's manifest declares, takes each through its full lifecycle with
 * the extras named for it in a table, and gathers all failures into one assertion. It first signs
 * in and creates a user order, so it can read back a real order id for the extras that need one.
 * The table rows become bundles keyed by class name and are matched against the package manager's
 * activity list. Activities with no row start with no extras. A failure in one activity is
 * recorded and the loop moves on, so a single run reports all of them.
 */
package com.mc.app.fwthotel;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.mc.app.fwthotel.activity.*;
import com.mc.app.fwthotel.bean.RoomGoodsHisBean;
import com.mc.app.fwthotel.common.baidunav.BNDemoGuideActivity;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.Params;
import com.lidong.photopicker.PhotoPickerActivity;
import com.lidong.photopicker.PhotoPreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Issue 4's "Done when": every Activity in the manifest is created, with the extras its callers pass. */
public class ScreensTest extends Harness {

    @Test
    public void everyManifestActivityIsCreated() throws Exception {
        login(MOBILE);
        // Creates an order for 101 so the search below has an order to return; if that list comes
        // back empty, get(0) throws and the test fails before any activity is built.
        Api.getInstance().mApiService.createUserOrder(Params.getCreateUserOrderParams(101)).toBlocking().first();
        int uoid = Api.getInstance().mApiService.userOrderSearch(Params.getUserVaildOrderParams(10, 1))
                .toBlocking().first().getObj().get(0).getIng_uoid();
        RoomGoodsHisBean record = new RoomGoodsHisBean();
        record.Ing_TypeID = 1;
        // Each row is the activity class followed by key/value pairs. Every value must be
        // Serializable, because the loop below casts it to put it into the bundle. A row with an
        // odd number of entries after the class would overrun the array.
        Object[][] table = {
                {MainActivity.class, "accountStatus", ""},
                {BaiduActivity.class, "latitude", 39.91, "longitude", 116.41},
                {ChangePhoneActivity.class, "userAccountBean", Api.getInstance().mApiService
                        .userInfomation(Params.getJwtMap()).toBlocking().first().getObj()},
                {CleanGuideActivity.class, "soid", 101, "uoid", uoid, "roomno", "801", "pid", 0, "ing_way", 0,
                        "Ing_check_room", 0},
                {CleanGuideTwoActivity.class, "orderid", 101, "roomno", "801"},
                {CleanRoomListActivity.class, "orderid", 101},
                {ComplaintActivity.class, "uoid", uoid, "storename", "锦江之星(王府井店)"},
                {ConsumableSupplementActivity.class, "uoid", uoid, "roomno", "801", "pid", 0, "ing_way", 0},
                {ConsumableSupplementHisActivity.class, "orderid", 101, "roomno", "801",
                        "List", new ArrayList<>(Arrays.asList(record))},
                {ExamineFailedActivity.class, "uoid", uoid, "ing_way", 0},
                {FailedReasonActivity.class, "uoid", uoid, "ing_way", 0},
                {FinishActivity.class, "orderid", 101, "roomno", "801"},
                {GrapDetailActivity.class, "orderid", 102},
                {LockActivity.class, "locktype", 1},
                {MainTaskActivity.class, "uoid", uoid, "roomno", "801", "pid", 0, "ing_way", 0, "mainTask", ""},
                {OrderComplainActivity.class, "uoid", uoid, "orderno", "", "storename", "锦江之星(王府井店)"},
                {OrderDetailActivity.class, "uoid", uoid, "ing_way", 0},
                {ReasonImageWallActivity.class, "imagelist", new ArrayList<>(Arrays.asList("/files/u1_face.png"))},
                {RoomCenterActivity.class, "orderid", 101, "roomno", "801"},
                {RoomImageWallActivity.class, "uoid", uoid, "roomno", "801"},
                {RoomListActivity.class, "uoid", uoid, "ing_way", 0},
                {SecondActivity.class, "imageUrls", new String[]{"/files/u1_face.png"}, "position", 0},
                {UploadRoomActivity.class, "uoid", uoid, "roomno", "801"},
                {WithDrawActivity.class, "type", 1},
                {BNDemoGuideActivity.class, "routePlanNode",
                        new BNRoutePlanNode(116.41, 39.91, "", "", BNRoutePlanNode.CoordinateType.WGS84)},
                {PhotoPickerActivity.class, PhotoPickerActivity.EXTRA_SHOW_CAMERA, true,
                        PhotoPickerActivity.EXTRA_MAX_TOTAL, 6},
                {PhotoPreviewActivity.class, PhotoPreviewActivity.EXTRA_PHOTOS,
                        new ArrayList<>(Arrays.asList("/files/u1_face.png")), PhotoPreviewActivity.EXTRA_CURRENT_ITEM, 0},
        };
        // Keyed by fully qualified class name, because that is the form ActivityInfo.name takes in
        // the lookup below.
        Map<String, Bundle> extras = new HashMap<>();
        for (Object[] row : table) {
            Bundle b = new Bundle();
            // Starts at 1 and steps by 2, so row[i] is a key and row[i + 1] its value; for
            // example, a row of length 5 yields i = 1 and i = 3.
            for (int i = 1; i < row.length; i += 2) {
                b.putSerializable((String) row[i], (Serializable) row[i + 1]);
            }
            extras.put(((Class<?>) row[0]).getName(), b);
        }
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            Intent intent = new Intent().setClassName(info.packageName, info.name);
            if (extras.containsKey(info.name)) {
                intent.putExtras(extras.get(info.name));
            }
            try {
                // setup() carries the activity through create, start and resume, and pause, stop
                // and destroy then run the teardown callbacks, so faults in either half are
                // caught. asSubclass throws for a manifest entry that is not an Activity.
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent)
                        .setup().pause().stop().destroy();
                idle();
            } catch (Throwable e) {
                e.printStackTrace();
                failed.add(info.name + ": " + e);
            }
        }
        // Comparing with an empty string makes the assertion message list every failed activity,
        // one per line.
        assertEquals("", String.join("\n", failed));
    }
}
