/*
 * Drives the personal centre tab of the main screen after logging in, checking it against the test
 * server's user record. The tests cover the profile fields, changing the head photo through the
 * pick, camera and crop intents, how scores and state codes map to labels and pictures, and
 * following grabbed orders into the order history screen. The tab only shows changes to the server
 * record after it is reloaded, so the tests switch to tab 2 and back to tab 3 after each such
 * change. The static helpers read views directly, and awaitHead polls because the head image loads
 * on another thread.
 */
package com.mc.app.fwthotel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mc.app.fwthotel.activity.MyOrderActivity;
import com.mc.app.fwthotel.activity.OrderDetailActivity;
import com.mc.app.fwthotel.activity.RoomListActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static com.mc.app.fwthotel.AccountTest.tab;
import static org.junit.Assert.assertEquals;

/** J36, J37, J46: the personal centre tab, the head photo, my orders; the score bands. */
public class PersonalCentreTest extends Harness {

    /** Waits for the head image, loaded on a worker thread. */
    private static void awaitHead(MainActivity main, int width) throws InterruptedException {
        // Polls up to 100 times with 50 ms sleeps, about 5 s in all, and drains the main looper
        // each round so a result posted from the worker gets applied; the width tells the expected
        // image apart from whatever the view held before.
        for (int i = 0; i < 100; i++) {
            idle();
            // The casts assume the view holds a BitmapDrawable at every poll; any other drawable
            // ends the test with a ClassCastException rather than a retry.
            if (((BitmapDrawable) ((ImageView) main.findViewById(R.id.imageHeader)).getDrawable()).getBitmap().getWidth() == width) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("head image not loaded");
    }

    /**
     * The three rows are checked together, so they must show or hide as one group.
     */
    private static void shiftRows(MainActivity main, int visibility) {
        for (int id : new int[]{R.id.myShift, R.id.myShiftTJ, R.id.myBHGood}) {
            assertEquals(visibility, main.findViewById(id).getVisibility());
        }
    }

    @Test
    public void profileSummary() throws Exception {
        MainActivity main = loginToMain();
        tab(main, 3);
        assertEquals(MOBILE, text(main, R.id.text_phone));
        assertEquals("张丽", text(main, R.id.text_name));
        assertEquals("92分", text(main, R.id.text_score));
        assertEquals("已审核", text(main, R.id.userState));
        shiftRows(main, View.VISIBLE);
        // The loaded head image is recognised by its 8-pixel width.
        awaitHead(main, 8);
        // Clearing isPD on the server record should hide all three rows once the tab is reloaded
        // by the two switches below.
        server.user(MOBILE).addProperty("isPD", 0);
        tab(main, 2);
        tab(main, 3);
        shiftRows(main, View.GONE);
    }

    @Test
    public void changeHeadPhoto() throws Exception {
        MainActivity main = loginToMain();
        tab(main, 3);
        // The shadow keeps started activities in a queue, and each getNextStartedActivityForResult
        // call takes one, so the reads below must follow the clicks in the same order.
        ShadowActivity shadow = Shadows.shadowOf(main);
        click(main, R.id.imageHeader);
        // menuWindow is the popup opened by the head click, so its buttons are found in its
        // content view.
        main.menuWindow.getContentView().findViewById(R.id.btn_pick_photo).performClick();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Answering the pick with an image URI makes the app start a crop request whose data is
        // that same URI.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, shadow.getNextStartedActivityForResult().intent.getData());

        click(main, R.id.imageHeader);
        main.menuWindow.getContentView().findViewById(R.id.btn_take_photo).performClick();
        Intent take = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, take.getAction());
        // files go to the camera and the crop as the app's provider hands them, not as file:// URIs
        Uri shared = Uri.parse("content://com.mc.app.fwthotel.provider/external/hand.jpg");
        assertEquals(shared, take.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // Writes a real 300x300 JPEG where the shared URI points under external storage, since the
        // camera result carries no image and the app has to read the file.
        File taken = new File(Environment.getExternalStorageDirectory(), "hand.jpg");
        FileOutputStream out = new FileOutputStream(taken);
        Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // Passing null data matches a camera that was given EXTRA_OUTPUT, so the crop request
        // below can only name the saved file's URI.
        shadow.receiveResult(take, Activity.RESULT_OK, null);
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(shared, crop.getData());
        // Masking isolates the read-grant bit, so other flags on the intent don't affect the
        // check; without the grant the crop activity could not open the content URI.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, crop.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The requested 150-pixel output matches the 150x150 bitmap sent back in "data", which
        // awaitHead then finds by its width.
        assertEquals(150, crop.getIntExtra("outputX", 0));
        Bitmap cropped = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        idle();
        assertEquals("头像更改成功", toast());
        awaitHead(main, 150);
    }

    @Test
    public void scoreBandsAndStateLabels() {
        MainActivity main = loginToMain();
        // Each row holds the score, the expected score text, the expected picture resource (0
        // means hidden), the state code and the expected state label; 95 and 90 share a picture,
        // 89 and 80 share another, so the band boundary lies between 89 and 90, and -1 shows a
        // no-assessment text with the picture hidden.
        Object[][] cases = {{95, "95分", R.drawable.emoji_1f44d, 0, "注销"}, {90, "90分", R.drawable.emoji_1f44d, 1, "待完善"},
                {89, "89分", R.drawable.emoji_270c, 2, "审核中"}, {80, "80分", R.drawable.emoji_270c, 4, "审核未通过"},
                {60, "60分", R.drawable.emoji_1f60a, 5, "未知"}, {0, "0分", R.drawable.emoji_1f62d, 3, "已审核"},
                {-1, "暂无考核", 0, 3, "已审核"}};
        for (Object[] c : cases) {
            server.user(MOBILE).addProperty("Ing_Score", (Integer) c[0]);
            server.user(MOBILE).addProperty("Ing_user_state", (Integer) c[3]);
            // Switching away and back makes the tab reload the profile with the values just
            // written.
            tab(main, 2);
            tab(main, 3);
            assertEquals(c[1], text(main, R.id.text_score));
            assertEquals(c[4], text(main, R.id.userState));
            ImageView emoji = (ImageView) main.findViewById(R.id.imageView5);
            // c[2] is a boxed Integer, so equals(0) picks out the hidden case; any real resource
            // id is non-zero.
            assertEquals(c[2].equals(0) ? View.GONE : View.VISIBLE, emoji.getVisibility());
            if (!c[2].equals(0)) {
                // getCreatedFromResId reports which drawable resource the ImageView was last set
                // from.
                assertEquals(c[2], Shadows.shadowOf(emoji.getDrawable()).getCreatedFromResId());
            }
        }
    }

    /**
     * Reads only the rows laid out as children, so rows outside the visible area are not counted.
     */
    private static String[] stores(ListView list) {
        String[] s = new String[list.getChildCount()];
        for (int i = 0; i < s.length; i++) {
            s[i] = ((TextView) list.getChildAt(i).findViewById(R.id.store_name)).getText().toString();
        }
        return s;
    }

    @Test
    public void myOrders() throws Exception {
        MainActivity main = loginToMain();
        ListView grab = (ListView) main.findViewById(R.id.order_list);
        String[] grabbed = stores(grab);
        // Grabs the first two orders in the grab list, and each grab has to end in the success
        // toast.
        for (int i = 0; i < 2; i++) {
            grab.getChildAt(i).findViewById(R.id.rob_order).performClick();
            idle();
            assertEquals("抢单成功", toast());
            // The short sleep keeps the two grab times apart, which the newest-first ordering
            // below depends on.
            Thread.sleep(5); // two grabbing times
        }
        tab(main, 3);
        click(main, R.id.layout_myorder);
        MyOrderActivity my = start(MyOrderActivity.class, Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals("我的清洁单", text(my, R.id.tv_header_title));
        ListView list = (ListView) my.findViewById(R.id.myorder_list);
        // Newest first means the second grab sits on top.
        String[] newest = {grabbed[1], grabbed[0]};
        assertEquals(newest, stores(list));
        assertEquals("已接单", ((TextView) list.getChildAt(0).findViewById(R.id.order_status)).getText().toString());
        // The first click on the time-order header keeps newest-first order, and the second
        // switches to grabbing order.
        click(my, R.id.myorder_TimeOrderLayout);
        assertEquals(newest, stores(list));
        click(my, R.id.myorder_TimeOrderLayout);
        assertEquals(grabbed, stores(list));
        // Loading more once every order is shown adds no rows; the 3 s of looper time runs the
        // delayed completion.
        my.refreshLayout_myorder.autoLoadMore();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(2, list.getAdapter().getCount());

        // 锦江之星 (order 101, way 0) opens its detail; 如家 (102, way 1, just grabbed) signs in and opens its rooms
        int jj = Arrays.asList(stores(list)).indexOf("锦江之星(王府井店)");
        list.getChildAt(jj).findViewById(R.id.rl_bg_grap).performClick();
        idle();
        OrderDetailActivity detail = start(OrderDetailActivity.class, Shadows.shadowOf(my).getNextStartedActivity());
        assertEquals("锦江之星(王府井店)", text(detail, R.id.storename));
        list.getChildAt(1 - jj).findViewById(R.id.rl_bg_grap).performClick();
        idle();
        RoomListActivity rooms = start(RoomListActivity.class, Shadows.shadowOf(my).getNextStartedActivity());
        assertEquals(1, rooms.room_list.getAdapter().getCount());
        // After the refresh, the row opened into its rooms shows a new status set by the visit
        // just made.
        my.refreshLayout_myorder.autoRefresh();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("清洁中", ((TextView) list.getChildAt(1 - jj).findViewById(R.id.order_status)).getText().toString());
    }
}
