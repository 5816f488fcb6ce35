/*
 * Exercises the hotel app's complaint flow under Robolectric: filing a complaint from an order,
 * attaching and pruning photos, adding one follow-up, and paging the two complaint lists. Test
 * data is seeded by calling the app's own ApiService and blocking on each RxJava result with
 * toBlocking().single(). Results are checked by querying complaintSearch again, so assertions read
 * what the server kept rather than only what a screen shows. Screens are chained by pulling the
 * intent an activity started and starting it in turn, and ComplaintActivity's background upload is
 * awaited by polling until the activity finishes.
 */
package com.mc.app.fwthotel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;

import com.lidong.photopicker.PhotoPreviewActivity;
import com.mc.app.fwthotel.activity.ComplaintActivity;
import com.mc.app.fwthotel.activity.ExamineFailedActivity;
import com.mc.app.fwthotel.activity.MyComplaintActivity;
import com.mc.app.fwthotel.activity.OrderComplainActivity;
import com.mc.app.fwthotel.activity.OrderDetailActivity;
import com.mc.app.fwthotel.bean.ComplainstoreBean;
import com.mc.app.fwthotel.bean.UserOrderBean;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.ApiService;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.util.BitmapUtil;
import com.mc.app.fwthotel.common.util.SPerfUtil;
import com.mc.app.fwthotel.fragment.ComplaintOfMyFragment;
import com.mc.app.fwthotel.fragment.MyComplaintFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J31-J33: complaints about an order's store, their follow-up, and the two complaint lists. */
public class ComplaintTest extends Harness {
    /**
     * The store name on order 101; screens and stored complaints are compared against it as the
     * party complained about.
     */
    private static final String STORE = "锦江之星(王府井店)";

    @Test
    public void complainAboutOrderStore() throws Exception {
        loginToMain();
        int uoid = grab(101);
        OrderDetailActivity detail = start(OrderDetailActivity.class,
                new Intent().putExtra("uoid", uoid).putExtra("ing_way", 0));
        // The extra action starts ComplaintActivity; started() pulls that intent so its extras
        // carry the order into the complaint screen.
        click(detail, R.id.linear_extra);
        ComplaintActivity c = start(ComplaintActivity.class, started(detail, ComplaintActivity.class));
        assertEquals("被投诉人:" + STORE, text(c, R.id.text_person));

        GridView grid = (GridView) c.findViewById(R.id.gridView_list);
        // With no photos yet, position 0 is the add tile, so this click opens the photo picker for
        // a result.
        grid.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(c).getNextStartedActivityForResult();
        assertEquals(12, picker.intent.getIntExtra("max_total", 0));
        ArrayList<String> picked = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            picked.add(photo("p" + i));
        }
        // The twelve local paths come back under select_result, as the picker would deliver them
        // to onActivityResult.
        Shadows.shadowOf(c).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", picked));
        assertEquals(12, grid.getAdapter().getCount()); // 12 photos, no add tile left

        type(c, R.id.text_remark, "房间打扫得很不干净，地毯有污渍");
        click(c, R.id.button_save);
        awaitFinish(c);
        assertEquals("提交成功", toast());
        // search(0, orderno) filters by this order's number, and get(0) takes the complaint just
        // filed as the first match.
        ComplainstoreBean kept = search(0, detail.orderno).get(0);
        assertEquals("房间打扫得很不干净，地毯有污渍", kept.getComplaintMark());
        assertEquals(STORE, kept.getReceiveName());
        assertEquals(12, kept.getImgs().size());
    }

    @Test
    public void photoRemovedInPreviewIsNotUploaded() throws Exception {
        loginToMain();
        int uoid = grab(101);
        ComplaintActivity c = start(ComplaintActivity.class,
                new Intent().putExtra("uoid", uoid).putExtra("storename", STORE));
        GridView grid = (GridView) c.findViewById(R.id.gridView_list);
        grid.performItemClick(null, 0, 0);
        Shadows.shadowOf(c).receiveResult(Shadows.shadowOf(c).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo("a"), photo("b")))));
        // After two photos are picked, a second click at position 0 is answered with
        // preview_result holding only b, as if a was removed in the preview.
        grid.performItemClick(null, 0, 0);
        Shadows.shadowOf(c).receiveResult(Shadows.shadowOf(c).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("preview_result", new ArrayList<>(Arrays.asList(photo("b")))));
        type(c, R.id.text_remark, "房间打扫得很不干净，地毯有污渍");
        click(c, R.id.button_save);
        awaitFinish(c);
        // Only the photo left after the preview is uploaded, so the stored complaint has one image
        // rather than two.
        assertEquals(1, search(0, "").get(0).getImgs().size());
    }

    @Test
    public void viewComplaintAndAddOneFollowUp() throws Exception {
        loginToMain();
        // failedOrder leaves the order rejected by review, which is the order state
        // ExamineFailedActivity is opened for here.
        int uoid = failedOrder();
        ExamineFailedActivity failed = start(ExamineFailedActivity.class,
                new Intent().putExtra("uoid", uoid).putExtra("ing_way", 0));
        // The complaint is filed through the API before the click, so OrderComplainActivity finds
        // it when it loads.
        complain(uoid, "保洁员态度很差，还弄坏了台灯", 0);
        click(failed, R.id.linear_extra);
        // Built with a controller rather than start() so it can be paused and resumed later to
        // load again after the follow-up is filed.
        ActivityController<OrderComplainActivity> shown = Robolectric.buildActivity(OrderComplainActivity.class,
                started(failed, OrderComplainActivity.class)).setup();
        OrderComplainActivity oc = shown.get();
        idle();
        assertEquals(STORE, text(oc, R.id.storename));
        assertEquals(failed.orderno, text(oc, R.id.text_orderno));
        assertEquals("保洁员态度很差，还弄坏了台灯", text(oc, R.id.text_content));
        assertEquals("待处理", text(oc, R.id.text_status));

        click(oc, R.id.linear_extra);
        Intent follow = started(oc, ComplaintActivity.class);
        // The follow-up screen gets the parent complaint's PKID as parent_id; that id is what
        // files the follow-up as its child.
        assertEquals(search(0, failed.orderno).get(0).getPKID(), follow.getIntExtra("parent_id", 0));
        ComplaintActivity c = start(ComplaintActivity.class, follow);
        type(c, R.id.text_remark, "补充：台灯至今没有赔偿处理");
        click(c, R.id.button_save);
        awaitFinish(c);
        // Pausing and resuming makes the screen fetch again, so text_content1 shows the new
        // follow-up.
        shown.pause().resume();
        idle();
        assertEquals("补充：台灯至今没有赔偿处理", text(oc, R.id.text_content1));
        assertEquals(1, search(0, failed.orderno).get(0).getChild().size());
    }

    @Test
    public void listMyComplaintsInTwoTabs() throws Exception {
        MainActivity main = loginToMain();
        int uoid = grab(101);
        // An 8x8 bitmap as base64 serves as the single image payload the ComplaintHotel params
        // take here.
        String img = BitmapUtil.bitmapToBase64(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        Api.getInstance().mApiService.ComplaintHotel(Params.getComplaintHotelParams(uoid,
                Collections.singletonList(img), "床单上有头发，没有更换", 0)).toBlocking().single();
        main.personcenterView.findViewById(R.id.myComplaint).performClick();
        MyComplaintActivity list = start(MyComplaintActivity.class, started(main, MyComplaintActivity.class));
        MyComplaintFragment mine = null;
        ComplaintOfMyFragment ofMe = null;
        // The fragments' order is not assumed; each tab's fragment is picked out by its type.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            mine = f instanceof MyComplaintFragment ? (MyComplaintFragment) f : mine;
            ofMe = f instanceof ComplaintOfMyFragment ? (ComplaintOfMyFragment) f : ofMe;
        }

        assertEquals(1, mine.complainstoreAdapter.getCount());
        View row = mine.complainstoreAdapter.getView(0, null, mine.listView);
        assertEquals(STORE, text(row, R.id.storename));
        assertEquals("床单上有头发，没有更换", text(row, R.id.text_content));
        // Tapping the row's main layout expands it, which the visibility check on the detail
        // layout confirms.
        row.findViewById(R.id.layout_main).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_complaindetail).getVisibility());
        GridView photos = (GridView) row.findViewById(R.id.gridView_list);
        photos.performItemClick(null, 0, 0);
        Intent preview = started(list, PhotoPreviewActivity.class);
        // The preview is handed the image list the server stored, not the local bitmap, so it must
        // equal the searched complaint's images.
        assertEquals(search(0, "").get(0).getImgs(), preview.getStringArrayListExtra(PhotoPreviewActivity.EXTRA_PHOTOS));

        // The second tab lists a complaint this test never files, so it comes from data the server
        // already holds; its row shows a result text and hides the order-number layout.
        assertEquals(1, ofMe.complainstoreAdapter.getCount());
        row = ofMe.complainstoreAdapter.getView(0, null, ofMe.listView);
        assertEquals("801房间地毯有污渍未清理干净", text(row, R.id.text_content));
        assertEquals("已与保洁沟通，下次注意", text(row, R.id.text_result));
        assertEquals(View.GONE, row.findViewById(R.id.layout_orderno).getVisibility());

        // paging: the next page is empty, so the list stays and loading more stops; a refresh reloads page 1
        mine.smartRefreshLayout.autoLoadMore();
        // Advances the main looper clock by three seconds so the refresh layout's delayed work and
        // the request's answer are processed.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The page counter moves from 1 to 2 even though page 2 is empty, and the single row is
        // kept rather than cleared.
        assertEquals(2, mine.page);
        assertEquals(1, mine.complainstoreAdapter.getCount());
        complain(uoid, "卫生间的地漏堵塞没有清理", 0);
        mine.smartRefreshLayout.autoRefresh();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // A refresh resets the page to 1 and replaces the rows, so the newly filed complaint gives
        // 2 rows, not 1 appended to a stale list.
        assertEquals(1, mine.page);
        assertEquals(2, mine.complainstoreAdapter.getCount());

        // a row that showed a follow-up's photo, bound to a complaint without follow-up, shows none
        int first = search(0, "").get(0).getPKID();
        Api.getInstance().mApiService.ComplaintHotel(Params.getComplaintHotelParams(uoid,
                Collections.singletonList(img), "补充：床单至今没有更换处理", first)).toBlocking().single();
        mine.smartRefreshLayout.autoRefresh();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The list order is not assumed: followed is the index of the parent complaint, and 1 -
        // followed is the other row.
        int followed = ((ComplainstoreBean) mine.complainstoreAdapter.getItem(0)).getPKID() == first ? 0 : 1;
        row = mine.complainstoreAdapter.getView(followed, null, mine.listView);
        GridView followUp = (GridView) row.findViewById(R.id.gridView_list1);
        assertEquals(1, followUp.getAdapter().getCount());
        // The same row is passed back as convertView for the complaint without follow-up, so the
        // recycled follow-up grid and text must be emptied rather than keep the earlier photo.
        mine.complainstoreAdapter.getView(1 - followed, row, mine.listView);
        assertEquals(0, followUp.getAdapter().getCount());
        assertEquals("", text(row, R.id.text_content1));

        // a page that failed to load is asked for again by the next load-more
        mine.limit = 1;
        mine.smartRefreshLayout.autoRefresh();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Port 1 on loopback refuses the connection, so the next load-more fails.
        SPerfUtil.setUrl("127.0.0.1:1");
        mine.smartRefreshLayout.autoLoadMore();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("网络连接失败", toast());
        SPerfUtil.setUrl("127.0.0.1:" + server.getPort());
        // With the real port restored, load-more asks for the failed page 2 again rather than page
        // 3, bringing the count to 2.
        mine.smartRefreshLayout.autoLoadMore();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(2, mine.complainstoreAdapter.getCount());
    }

    @Test
    public void remarkNeedsTenCharacters() throws Exception {
        loginToMain();
        int uoid = grab(101);
        ComplaintActivity c = start(ComplaintActivity.class,
                new Intent().putExtra("uoid", uoid).putExtra("storename", STORE));
        // Nine characters are rejected and nothing reaches the server; the ten below pass, so 10
        // is the inclusive minimum.
        type(c, R.id.text_remark, "一二三四五六七八九");
        click(c, R.id.button_save);
        assertEquals("提交的内容不得少于10字", toast());
        assertTrue(search(0, "").isEmpty());
        type(c, R.id.text_remark, "一二三四五六七八九十");
        click(c, R.id.button_save);
        awaitFinish(c);
        assertEquals("提交成功", toast());
        assertEquals(1, search(0, "").size());
    }

    @Test
    public void onlyOneFollowUpPerComplaint() throws Exception {
        loginToMain();
        int uoid = grab(101);
        complain(uoid, "保洁员迟到了一个多小时", 0);
        String orderno = search(0, "").get(0).getOrderNo();
        // The second complaint is filed as a child of the first, using the first's PKID as parent.
        complain(uoid, "补充：迟到后也没有说明原因", search(0, "").get(0).getPKID());
        OrderComplainActivity oc = start(OrderComplainActivity.class, new Intent().putExtra("uoid", uoid)
                .putExtra("orderno", orderno).putExtra("storename", STORE));
        // With a follow-up already filed, the action is INVISIBLE yet the click below still
        // reaches it and gets a toast.
        assertEquals(View.INVISIBLE, oc.findViewById(R.id.linear_extra).getVisibility());
        // Drains the intents started so far, so assertNull below sees only what the click starts.
        while (Shadows.shadowOf(oc).getNextStartedActivity() != null) {
            // the screens started so far
        }
        click(oc, R.id.linear_extra);
        assertEquals("您已经追加投诉过了", toast());
        // No follow-up screen is opened, and the server still holds just the one child.
        assertNull(Shadows.shadowOf(oc).getNextStartedActivity());
        assertEquals(1, search(0, orderno).get(0).getChild().size());
    }

    // ---------------------------------------------------------------- setup through the app's own Api

    static ApiService api() {
        return Api.getInstance().mApiService;
    }

    static int grab(int soid) {
        // Creates a user order for store order soid, then finds its uoid by scanning the first
        // page of 10 orders; an order past that page fails with AssertionError.
        api().createUserOrder(Params.getCreateUserOrderParams(soid)).toBlocking().single();
        for (UserOrderBean o : api().userOrderSearch(Params.getUserOrderParams(10, 1)).toBlocking().single().getObj()) {
            if (o.getIng_store_order_id() == soid) {
                return o.getIng_uoid();
            }
        }
        throw new AssertionError("no order " + soid);
    }

    /** Order 101 grabbed, cleaned, submitted and failed by the hotel (state 7). */
    private int failedOrder() {
        int uoid = grab(101);
        // Each room is confirmed with flag 0 then 1, bracketed by the order's own 0 and 1
        // confirmations, before the server review rejects it with a remark on room 801.
        api().confirmOrderTime(Params.getConfirmOrderTimeParams(uoid, 0)).toBlocking().single();
        for (String room : Arrays.asList("801", "802")) {
            api().confirmRooomTime(Params.getConfirmRoomTimeParams(uoid, room, 0)).toBlocking().single();
            api().confirmRooomTime(Params.getConfirmRoomTimeParams(uoid, room, 1)).toBlocking().single();
        }
        api().confirmOrderTime(Params.getConfirmOrderTimeParams(uoid, 1)).toBlocking().single();
        server.review(uoid, false, "801:地毯未吸尘");
        return uoid;
    }

    private static void complain(int uoid, String text, int parent) {
        // Files a complaint with no images; parent 0 makes it top-level, a PKID makes it a
        // follow-up.
        api().ComplaintHotel(Params.getComplaintHotelParams(uoid, new ArrayList<String>(), text, parent))
                .toBlocking().single();
    }

    private static List<ComplainstoreBean> search(int type, String orderno) {
        // Reads page 1 with 15 rows, so only the first 15 matching complaints are ever seen.
        return api().complaintSearch(Params.complaintSearchParams(type, 15, 1, orderno)).toBlocking().single().getObj();
    }

    // ---------------------------------------------------------------- screen helpers

    /** The intent of the given screen among those the activity started. */
    static Intent started(Activity activity, Class<?> type) {
        Intent it;
        // Each call consumes the next started intent; non-matching intents before the match are
        // discarded, so a second lookup for the same screen fails unless it was started again.
        while ((it = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            if (it.getComponent() != null && it.getComponent().getClassName().equals(type.getName())) {
                return it;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    /** ComplaintActivity uploads on its own thread and answers through its handler. */
    private static void awaitFinish(Activity activity) throws InterruptedException {
        // Polls up to 200 times at 50 ms, about 10 seconds, running idle each round so the
        // handler's answer is delivered.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(activity.isFinishing());
    }

    private static String photo(String name) throws Exception {
        // Writes a 20x10 PNG into the cache directory; distinct names keep the files in one test
        // apart.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        FileOutputStream out = new FileOutputStream(f);
        Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return f.getPath();
    }
}
