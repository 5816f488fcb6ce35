/*
 * Robolectric tests drive MainActivity's task tab and the screens behind it by clicking real
 * views, then check the results on screen and by reading the backend through the app's own
 * ApiService. Each test first calls grab, which logs in once into the shared main field and grabs
 * orders from the grab list. From there the test walks the screens in the order the app requires:
 * task row, order detail or room list, then the room's guide, check or photo screen. next follows
 * each started intent, asserts the target class and starts it. click idles the main looper after
 * each tap so queued work runs before asserting, and call blocks on a request and fails unless its
 * state is 1.
 */
package com.mc.app.fwthotel;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidong.photopicker.PhotoPickerActivity;
import com.mc.app.fwthotel.activity.CleanGuideActivity;
import com.mc.app.fwthotel.activity.ConsumableSupplementActivity;
import com.mc.app.fwthotel.activity.ExamineFailedActivity;
import com.mc.app.fwthotel.activity.FailedReasonActivity;
import com.mc.app.fwthotel.activity.FinishActivity;
import com.mc.app.fwthotel.activity.MainTaskActivity;
import com.mc.app.fwthotel.activity.OrderDetailActivity;
import com.mc.app.fwthotel.activity.ReasonImageWallActivity;
import com.mc.app.fwthotel.activity.RoomCenterActivity;
import com.mc.app.fwthotel.activity.RoomImageWallActivity;
import com.mc.app.fwthotel.activity.RoomListActivity;
import com.mc.app.fwthotel.activity.SecondActivity;
import com.mc.app.fwthotel.activity.UploadRoomActivity;
import com.mc.app.fwthotel.adapter.TaskListAdapter;
import com.mc.app.fwthotel.bean.ResponseBean;
import com.mc.app.fwthotel.bean.RoomItemSuppleInfo;
import com.mc.app.fwthotel.bean.SimpleStoreOrderBean;
import com.mc.app.fwthotel.bean.SimpleStoreOrderDetailSumBean;
import com.mc.app.fwthotel.bean.UserOrderBean;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.ApiService;
import com.mc.app.fwthotel.common.http.Params;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * My tasks (tab 任务列表) and the cleaning workflow (J18-J30): each job starts from the login and the grab list,
 * against the local server (orders 101 guide clean, 102 room check, 103 repair).
 */
public class TaskWorkflowTest extends Harness {
    /**
     * Base64 text that upload sends as each image. n copies give a room n photos without going
     * through the picker.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mN4tmUaVsQwtCQAx/KMAcMsn6wAAAAASUVORK5CYII=";
    /**
     * JUnit builds a new instance per test, so this is null until the test's first grab and is
     * then reused. tab, task, tasks and openTask all need grab to have run first.
     */
    private MainActivity main;

    @Test
    public void taskListShowsActiveOrdersPagesSortsAndTodaysFigures() {
        // grab with no ids only logs in. The task tab is therefore empty and shows its no-data
        // layout.
        grab();
        tab(1);
        assertEquals(View.VISIBLE, main.layout_noorderdata.getVisibility());
        grab(101, 103);
        // In the default order 103 is listed before 101.
        assertEquals(Arrays.asList(103, 101), tasks());
        assertEquals("已接单", text(row(main.tasklist, 0), R.id.taskstatus));
        // The figures count today's grabbed orders and sum the expected income of the two grabbed
        // here.
        assertEquals("今日接单: 2", main.task_num.getText().toString());
        assertEquals("预计收入: 155.0", main.task_income.getText().toString());
        // The first tap on the time sort keeps the default order, and the second tap reverses it.
        click(main.taskView, R.id.task_TimeOrderLayout);
        assertEquals(Arrays.asList(103, 101), tasks());
        click(main.taskView, R.id.task_TimeOrderLayout);
        assertEquals(Arrays.asList(101, 103), tasks());
        // Posts a user position so the distance sort has a point to measure from. The refresh
        // after choosing that sort reloads the list with 103 first.
        Api.getInstance().mApiService.userPosition(Params.getUserPositionParams("116.4172", "39.8976")).toBlocking().first();
        click(main.taskView, R.id.task_DisOrderLayout);
        main.mRefreshLayout_task.autoRefresh();
        settle();
        assertEquals(Arrays.asList(103, 101), tasks());
        // With a page size of 1, leaving the tab and coming back reloads the first page with one
        // row. A load-more then fetches the second row.
        main.tasklimit = 1;
        tab(0);
        tab(1);
        assertEquals(1, tasks().size());
        main.mRefreshLayout_task.autoLoadMore();
        // Advancing the looper clock by three seconds also runs work posted with a delay, which a
        // plain idle would leave queued.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(2, tasks().size());
    }

    @Test
    public void openingARoomCheckTaskSignsInAndOpensTheRooms() {
        grab(102);
        // Tapping the room-check row goes straight to the room list with no detail screen in
        // between, and the order moves to state 3.
        RoomListActivity rooms = openTask(102, RoomListActivity.class);
        assertEquals(3, detail(rooms.uoid).getOrderM().getIng_user_state());
        // The number in brackets in the title is the room count.
        assertEquals("清洁房间列表(1)", title(rooms));
    }

    @Test
    public void arrivingAtTheHotelIsRecordedAndOpensTheRooms() {
        grab(101);
        OrderDetailActivity d = openTask(101, OrderDetailActivity.class);
        assertEquals("锦江之星(王府井店)", d.storename.getText().toString());
        assertEquals("到达酒店", d.button_arrive.getText().toString());
        // Arrive records state 3 and starts the room list. Reopening the task still shows the
        // detail, with the button now labelled as in progress.
        click(d, R.id.button_arrive);
        assertEquals(3, detail(d.uoid).getOrderM().getIng_user_state());
        next(d, RoomListActivity.class);
        assertEquals("清洁中", openTask(101, OrderDetailActivity.class).button_arrive.getText().toString());
    }

    @Test
    public void grantingTheBasePermissionsPlansNoRouteAndAClosedDetailIsLetGo() {
        grab(101);
        click(row(main.tasklist, 0), R.id.rl_bg_task);
        // The activity is built by hand, not through next, so that this controller can destroy it
        // later.
        ActivityController<OrderDetailActivity> shown = Robolectric.buildActivity(OrderDetailActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup();
        OrderDetailActivity d = shown.get();
        int toasts = ShadowToast.shownToastCount();
        // Request code 3 reports the location permission as granted. The toast count must not
        // change, so no message is shown for it.
        d.onRequestPermissionsResult(3, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        // Destroying the detail must remove it from the static activityList.
        shown.destroy();
        assertFalse(OrderDetailActivity.activityList.contains(d));
    }

    @Test
    public void cancellingTakesTheOrderOffTheTaskList() {
        grab(101);
        OrderDetailActivity d = openTask(101, OrderDetailActivity.class);
        assertEquals(View.VISIBLE, d.image_cancel.getVisibility());
        // Cancel asks for confirmation first. Confirming closes the detail and drops the order,
        // which leaves the task tab empty.
        click(d, R.id.image_cancel);
        assertEquals("是否确认取消", confirm());
        assertTrue(d.isFinishing());
        assertEquals(0, tasks().size());
        assertEquals(View.VISIBLE, main.layout_noorderdata.getVisibility());
    }

    @Test
    public void roomListShowsEachRoomAndItsState() {
        RoomListActivity rooms = rooms(101);
        assertEquals("清洁房间列表(2)", title(rooms));
        assertEquals("802房间", text(row(rooms.room_list, 1), R.id.roomno));
        assertEquals("未清洁", text(row(rooms.room_list, 0), R.id.roomstatus));
        // Marks room 801 as left through the API, without going through the photo screens.
        leave(rooms.uoid, "801");
        rooms.initdata(); // what onResume runs on coming back
        idle();
        assertEquals("清洁完成", text(row(rooms.room_list, 0), R.id.roomstatus));
        // The guide for the second room receives the store order id as the soid extra.
        assertEquals(101, openRoom(rooms, 1, CleanGuideActivity.class).getIntent().getIntExtra("soid", 0));
    }

    @Test
    public void cleanGuideRecordsEnteringTheRoomAndGoesOnToPhotos() {
        RoomListActivity rooms = rooms(101);
        CleanGuideActivity guide = openRoom(rooms, 0, CleanGuideActivity.class);
        assertEquals("清洁指导(801房间)", title(guide));
        // Opening the guide records entry into the room, so the first room's state becomes 1.
        assertEquals(1, detail(rooms.uoid).getDetail().get(0).getState());
        WebView web = (WebView) guide.findViewById(R.id.webView);
        // The guide text is loaded into the WebView as HTML data. The shadow keeps the last data
        // passed so its content can be checked.
        assertTrue(Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains("撤换床单被套"));
        click(guide, R.id.button_complete);
        next(guide, UploadRoomActivity.class);
    }

    @Test
    public void roomCheckSendsTheCountsOverZero() {
        grab(102);
        RoomListActivity rooms = openTask(102, RoomListActivity.class);
        click(row(rooms.room_list, 0), R.id.room_cell);
        // what is typed after the system recreated the screen (as on a turn of the device) is what is sent
        ConsumableSupplementActivity check = Robolectric.buildActivity(ConsumableSupplementActivity.class,
                Shadows.shadowOf(rooms).getNextStartedActivity()).setup().recreate().get();
        assertEquals("查房(305房间)", title(check));
        // Page 0 holds the defect counters; this taps plus on the qs counter of row 1.
        tap(list(check, 0, R.id.defect_list), 1, R.id.qs_plus);
        tap(list(check, 1, R.id.clotheslist), 0, R.id.kp_plus);
        tap(list(check, 2, R.id.goodslist), 0, R.id.supple_plus);
        // Text is committed through an InputConnection, as a keyboard would do it, so the field's
        // own listeners see each character. With the cursor after the 0, the two commits make 015,
        // which the backend later holds as 15.
        InputConnection typing = row(list(check, 2, R.id.goodslist), 1).findViewById(R.id.supple_num)
                .onCreateInputConnection(new EditorInfo());
        typing.setSelection(1, 1); // after the 0 the field shows
        typing.commitText("1", 1);
        typing.commitText("5", 1);
        // Submitting saves the counts. Counters that were not tapped come back as 0.
        click(check, R.id.button_complete);
        assertEquals("提交成功", toast());
        assertTrue(check.isFinishing());
        // Each GetRoomItem type reads back one category. A delta of 0 makes the floating-point
        // comparison exact.
        List<RoomItemSuppleInfo> defects = call(api().GetRoomItem(Params.getGetRoomItemParams(rooms.uoid, "305", 1))).getObj();
        assertEquals(0, defects.get(0).getNum2(), 0);
        assertEquals(1, defects.get(1).getNum2(), 0);
        assertEquals(1, call(api().GetRoomItem(Params.getGetRoomItemParams(rooms.uoid, "305", 3))).getObj().get(0).getNum5(), 0);
        List<RoomItemSuppleInfo> assets = call(api().GetRoomItem(Params.getGetRoomItemParams(rooms.uoid, "305", 2))).getObj();
        assertEquals(1, assets.get(0).getNum3(), 0);
        assertEquals(15, assets.get(1).getNum3(), 0);
        rooms.initdata();
        idle();
        // After a reload, the checked room shows the room-check-done label.
        assertEquals("已完成查房", text(row(rooms.room_list, 0), R.id.roomstatus));
    }

    /**
     * Native graphics mode decodes and scales real bitmaps, which the 400-pixel width check below
     * depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photosAndRemarkAreUploadedScaledThenTheRoomIsLeft() throws Exception {
        RoomListActivity rooms = rooms(101);
        UploadRoomActivity up = photos(rooms, 0);
        assertEquals("大床房", up.bedtype.getText().toString());
        // No photos yet, so the photo count shows 0.
        assertEquals("0", up.imageSize.getText().toString());
        type(up, R.id.text_remark, "床品已换");
        // The counter shows the typed length over the 100-character limit; the four-character
        // remark gives 4/100.
        assertEquals("4/100", up.text_maxlength.getText().toString());
        // Two 800 by 600 PNG files in DCIM give the picker something to list.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        for (int i = 0; i < 2; i++) {
            ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", new File(dcim, i + ".png"));
        }
        // Tapping grid item 0 starts the picker with a total cap of 12 photos.
        up.gridView_list.performItemClick(null, 0, 0);
        Intent pick = Shadows.shadowOf(up).getNextStartedActivity();
        assertEquals(12, pick.getIntExtra(PhotoPickerActivity.EXTRA_MAX_TOTAL, 0));
        PhotoPickerActivity picker = start(PhotoPickerActivity.class, pick);
        // The picker's views are found by position: child 1 is the photo grid, and child 0 is the
        // bar whose last child confirms the choice.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        AdapterView<?> grid = (AdapterView<?>) root.getChildAt(1);
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        ViewGroup bar = (ViewGroup) root.getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        // Hands the picker's result back to the upload screen, as the system would on return.
        Shadows.shadowOf(up).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        // Picking two photos raises the grid to three items.
        assertEquals(3, up.gridView_list.getAdapter().getCount());
        up.button_save.performClick();
        // Save uploads on a worker thread. awaitUpload keeps idling until the screen finishes.
        awaitUpload(up);
        assertTrue(up.isFinishing());
        assertEquals(2, detail(rooms.uoid).getDetail().get(0).getState());
        assertEquals("床品已换", detail(rooms.uoid).getDetail().get(0).getTask_detail());
        String url = call(api().getRoomImg(Params.getRoomImgParams(rooms.uoid, "801"))).getObj().get(1).getStr_url();
        // A width of 400 read back from the stored image shows that the 800-wide picture was
        // halved before sending.
        assertEquals(400, ImageIO.read(new URL(url)).getWidth());
        // Saving room 802 with no photos still finishes the screen and leaves the room, with zero
        // images recorded.
        UploadRoomActivity second = photos(rooms, 1);
        click(second, R.id.button_save);
        assertTrue(second.isFinishing());
        assertEquals(2, detail(rooms.uoid).getDetail().get(1).getState());
        assertEquals(0, detail(rooms.uoid).getDetail().get(1).getIng_ImgTotal());
    }

    @Test
    public void photoRemovedInPreviewIsNotUploaded() throws Exception {
        RoomListActivity rooms = rooms(101);
        UploadRoomActivity up = photos(rooms, 0);
        ArrayList<String> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // The files are written to the cache directory and handed in directly as
            // select_result, so the picker screen is skipped.
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), i + ".png");
            ImageIO.write(new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "png", f);
            picked.add(f.getPath());
        }
        up.gridView_list.performItemClick(null, 0, 0);
        Shadows.shadowOf(up).receiveResult(Shadows.shadowOf(up).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", picked));
        // Now that photos are in the grid, tapping item 0 opens a preview. Its preview_result
        // keeps only the second file, so the first is removed.
        up.gridView_list.performItemClick(null, 0, 0);
        Shadows.shadowOf(up).receiveResult(Shadows.shadowOf(up).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("preview_result", new ArrayList<>(picked.subList(1, 2))));
        click(up, R.id.button_save);
        awaitUpload(up);
        // Only the photo kept in preview is uploaded.
        assertEquals(1, detail(rooms.uoid).getDetail().get(0).getIng_ImgTotal());
    }

    @Test
    public void roomPhotosOpenOneFullSize() {
        RoomListActivity rooms = rooms(101);
        // Two images uploaded through the API make the photo screen show 2.
        upload(rooms.uoid, "801", 2);
        UploadRoomActivity up = photos(rooms, 0);
        assertEquals("2", up.imageSize.getText().toString());
        click(up, R.id.layout_image);
        RoomImageWallActivity wall = next(up, RoomImageWallActivity.class);
        assertEquals("房间照片(801房间)", title(wall));
        assertEquals(2, wall.mImageGridView.getAdapter().getCount());
        wall.mImageGridView.performItemClick(null, 1, 1);
        SecondActivity photo = next(wall, SecondActivity.class);
        // The title shows the position over the total, so item 1 of 2 shows 2/2.
        assertEquals("2/2", title(photo));
        // Image URLs reach the viewer as absolute http addresses.
        assertTrue(photo.imageUrls[1].startsWith("http://"));
    }

    @Test
    public void roomCenterAndFinishWorkWithTheExtrasTheyRead() {
        RoomListActivity rooms = rooms(101);
        // Both screens read the orderid and roomno extras. The room center gets a copy, so each
        // screen is started with its own intent.
        Intent it = new Intent().putExtra("orderid", rooms.uoid).putExtra("roomno", "801");
        RoomCenterActivity center = start(RoomCenterActivity.class, new Intent(it));
        assertEquals("801房间", title(center));
        click(center, R.id.room_guide);
        next(center, CleanGuideActivity.class);
        // Reaching the guide through the room center records entry just as the room list does.
        assertEquals(1, detail(rooms.uoid).getDetail().get(0).getState());
        FinishActivity finish = start(FinishActivity.class, it);
        assertEquals("锦江之星(王府井店)", finish.storename.getText().toString());
        // Leaving from the finish screen closes it and sets the room's state to 2.
        click(finish, R.id.button_leave);
        assertTrue(finish.isFinishing());
        assertEquals(2, detail(rooms.uoid).getDetail().get(0).getState());
    }

    @Test
    public void repairTaskRecordsEnteringAndLeavingTheRoom() {
        RoomListActivity rooms = rooms(103);
        // The title of order 103 names repair rooms.
        assertEquals("维修房间列表(1)", title(rooms));
        // A repair room opens the main task screen instead of the clean guide, and opening it
        // records entry.
        MainTaskActivity task = openRoom(rooms, 0, MainTaskActivity.class);
        assertEquals("空调不制冷，检查并维修", task.str_Maintask.getText().toString());
        assertEquals(1, detail(rooms.uoid).getDetail().get(0).getState());
        // On this screen button_arrive leaves the room. The screen closes, and after a reload the
        // room shows as repaired.
        click(task, R.id.button_arrive);
        assertTrue(task.isFinishing());
        rooms.initdata();
        idle();
        assertEquals("维修完成", text(row(rooms.room_list, 0), R.id.roomstatus));
    }

    @Test
    public void submittingTheOrderSendsItToReview() {
        RoomListActivity rooms = rooms(101);
        // Both rooms are left through the API before the room list's submit is tapped.
        leave(rooms.uoid, "801", "802");
        click(rooms, R.id.button_save);
        assertEquals("是否确认提交", confirm());
        assertEquals("订单提交成功", toast());
        assertTrue(rooms.isFinishing());
        // Back on the task tab, the order's row now shows it as under review.
        assertEquals("审核中", text(row(main.tasklist, 0), R.id.taskstatus));
    }

    @Test
    public void rejectedOrderShowsTheReasonsAndIsResubmitted() {
        RoomListActivity rooms = rooms(101);
        upload(rooms.uoid, "801", 1);
        leave(rooms.uoid, "801", "802");
        // A flag of 1 submits the order without the UI, so that review can then reject it.
        call(api().confirmOrderTime(Params.getConfirmOrderTimeParams(rooms.uoid, 1)));
        // The rejection carries one reason, written as room number and text separated by a colon.
        // The reason row below shows the two parts separately.
        server.review(rooms.uoid, false, "801:地面有水渍");
        // Selecting the tab again reloads the task list with the rejected state.
        tab(1);
        assertEquals("审核未通过", text(row(main.tasklist, 0), R.id.taskstatus));
        ExamineFailedActivity failed = openTask(101, ExamineFailedActivity.class);
        click(failed, R.id.layout_showreason);
        FailedReasonActivity reasons = next(failed, FailedReasonActivity.class);
        View reason = row(reasons.reasonList, 0);
        assertEquals("原因:地面有水渍", text(reason, R.id.text_reason));
        assertEquals("房间号:801", text(reason, R.id.text_roomno));
        assertEquals("图片信息(1张)", text(reason, R.id.text_size));
        click(reason, R.id.layout_image);
        ReasonImageWallActivity wall = next(reasons, ReasonImageWallActivity.class);
        wall.mImageGridView.performItemClick(null, 0, 0);
        assertEquals("1/1", title(next(wall, SecondActivity.class)));
        // Resubmit reopens the room list, where the rejected room is marked in red.
        click(reasons, R.id.text_resubmit);
        RoomListActivity again = next(reasons, RoomListActivity.class);
        TextView state = (TextView) row(again.room_list, 0).findViewById(R.id.roomstatus);
        assertEquals("未通过审核", state.getText().toString());
        assertEquals(Color.RED, state.getCurrentTextColor());
        // The rejected room's photo screen is saved without new photos and the order is submitted
        // again, which puts it in state 4.
        click(photos(again, 0), R.id.button_save);
        click(again, R.id.button_save);
        assertEquals("是否确认提交", confirm());
        assertEquals(4, detail(rooms.uoid).getOrderM().getIng_user_state());
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void changStaLabelsEachStateOnTheTaskRowAndTheArriveButton() {
        // The adapter is used only for changSta, so it is built with no context data or listener.
        TaskListAdapter adapter = new TaskListAdapter(RuntimeEnvironment.getApplication(), null, null);
        TextView label = new TextView(RuntimeEnvironment.getApplication());
        // Both label arrays are indexed by state 0 to 10. They differ only at state 2, where the
        // button shows the arrive action instead of the accepted label.
        String[] rows = {"订单无效", "已发布", "已接单", "清洁中", "审核中", "审核通过", "已结算", "审核未通过", "自己取消", "店家取消", "订单无效"};
        String[] buttons = {"订单无效", "已发布", "到达酒店", "清洁中", "审核中", "审核通过", "已结算", "审核未通过", "自己取消", "店家取消", "订单无效"};
        grab(101);
        OrderDetailActivity d = openTask(101, OrderDetailActivity.class);
        for (int s = 0; s <= 10; s++) {
            adapter.changSta(label, s, 0);
            assertEquals(rows[s], label.getText().toString());
            d.changSta(s, 0);
            assertEquals(buttons[s], d.button_arrive.getText().toString());
            // Only states 2 and 3 leave the arrive button enabled.
            assertEquals(s == 2 || s == 3, d.button_arrive.isEnabled());
        }
        // A second argument of 1 turns state 3 into the repair label, both on the row and on the
        // button.
        adapter.changSta(label, 3, 1);
        assertEquals("维修中", label.getText().toString());
        d.changSta(3, 1);
        assertEquals("维修中", d.button_arrive.getText().toString());
    }

    @Test
    public void taskRoutingFollowsStateThenWay() {
        grab(101, 102);
        openTask(101, OrderDetailActivity.class);
        int uoid = task(102).getIng_uoid();
        // After this call, tapping order 102 opens its room list.
        call(api().confirmOrderTime(Params.getConfirmOrderTimeParams(uoid, 0)));
        openTask(102, RoomListActivity.class);
        // An empty item save for room 305, followed by submitting with a flag of 1, makes the
        // order reviewable. After the rejection its row opens the failed screen, which carries the
        // order's way, here 1.
        call(api().exitRootGoods(Params.getSaveRoomItemParams(uoid, "305", new ArrayList<RoomItemSuppleInfo>())));
        call(api().confirmOrderTime(Params.getConfirmOrderTimeParams(uoid, 1)));
        server.review(uoid, false, "305:毛巾未补");
        assertEquals(1, openTask(102, ExamineFailedActivity.class).ing_way);
    }

    @Test
    public void roomRoutingFollowsSkillWayGuideAndRoomCheck() {
        // The way of the order is decided first: the repair order's room opens MainTaskActivity,
        // and the room-check order's room opens ConsumableSupplementActivity.
        openRoom(rooms(103), 0, MainTaskActivity.class);
        grab(102);
        openRoom(openTask(102, RoomListActivity.class), 0, ConsumableSupplementActivity.class);
        RoomListActivity rooms = rooms(101);
        // With Ing_IsQDCF set, the guide's complete button leads to the check screen instead of
        // the photos.
        rooms.roomListAdapter.Ing_IsQDCF = 1;
        CleanGuideActivity guide = openRoom(rooms, 0, CleanGuideActivity.class);
        click(guide, R.id.button_complete);
        next(guide, ConsumableSupplementActivity.class);
        // With Ing_CleanGuide at 0 the guide is skipped. The room opens the check screen directly,
        // or the photo screen once Ing_IsQDCF is 0 as well.
        rooms.roomListAdapter.Ing_CleanGuide = 0;
        openRoom(rooms, 0, ConsumableSupplementActivity.class);
        rooms.roomListAdapter.Ing_IsQDCF = 0;
        openRoom(rooms, 0, UploadRoomActivity.class);
    }

    @Test
    public void countsStayWithinTheirLimits() {
        grab(102);
        ConsumableSupplementActivity check = openRoom(openTask(102, RoomListActivity.class), 0, ConsumableSupplementActivity.class);
        ListView defects = list(check, 0, R.id.defect_list); // 台灯: MaxNum 1
        // sh stops at the row's limit of 1, so a second plus keeps 1.
        assertEquals("1", tap(defects, 0, R.id.sh_plus).sh);
        assertEquals("1", tap(defects, 0, R.id.sh_plus).sh);
        // qs plus is refused while sh holds the limit. sh and qs together stay within the row's
        // maximum.
        assertEquals("0", tap(defects, 0, R.id.qs_plus).qs);
        // Minus stops at 0. Once sh is back at 0, qs can take the one free unit.
        assertEquals("0", tap(defects, 0, R.id.sh_minus).sh);
        assertEquals("0", tap(defects, 0, R.id.sh_minus).sh);
        assertEquals("1", tap(defects, 0, R.id.qs_plus).qs);
        ListView clothes = list(check, 1, R.id.clotheslist); // 床单: MaxNum 2
        tap(clothes, 0, R.id.zbc_plus);
        // zbc reaches the limit of 2, after which kp plus stays at 0 because the two share that
        // limit.
        assertEquals("2", tap(clothes, 0, R.id.zbc_plus).zbc);
        assertEquals("0", tap(clothes, 0, R.id.kp_plus).kp);
        // lszj has no such cap: three taps show 3.
        for (int i = 0; i < 3; i++) {
            tap(clothes, 0, R.id.lszj_plus);
        }
        assertEquals("3", text(row(clothes, 0), R.id.lszj_num));
    }

    @Test
    public void submittingNeedsTheOrderInStateThreeOrSeven() {
        grab(102);
        RoomListActivity rooms = openTask(102, RoomListActivity.class);
        ConsumableSupplementActivity check = openRoom(rooms, 0, ConsumableSupplementActivity.class);
        // Submitting the order through the API takes it out of state 3. Both the check screen and
        // the room list then refuse with a toast and stay open.
        call(api().exitRootGoods(Params.getSaveRoomItemParams(rooms.uoid, "305", new ArrayList<RoomItemSuppleInfo>())));
        call(api().confirmOrderTime(Params.getConfirmOrderTimeParams(rooms.uoid, 1)));
        click(check, R.id.button_complete);
        assertEquals("当前订单状态不可提交", toast());
        assertFalse(check.isFinishing());
        // Clears the first refusal so that the room list's own toast is the one read.
        ShadowToast.reset();
        click(rooms, R.id.button_save);
        assertEquals("当前订单状态不可提交", toast());
        assertFalse(rooms.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in (once) and grabs the store orders with the 抢单 buttons of the grab list. */
    private void grab(int... soids) {
        // main is set once per test, and every later grab reuses the logged-in screen.
        if (main == null) {
            main = loginToMain();
        }
        for (int soid : soids) {
            // Returns to tab 0 before each id so the grab list is the one shown.
            tab(0);
            ListView list = main.orderlist;
            // An id that is not listed is skipped without failing. Every row that matches gets its
            // grab button clicked.
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (((SimpleStoreOrderBean) list.getAdapter().getItem(i)).getIng_soid() == soid) {
                    click(row(list, i), R.id.rob_order);
                }
            }
        }
    }

    private void tab(int i) {
        // idle lets the tab's loading finish before callers read its lists.
        main.navigationTabBar.setModelIndex(i);
        idle();
    }

    private UserOrderBean task(int soid) {
        for (int i = 0; i < main.tasklist.getAdapter().getCount(); i++) {
            UserOrderBean b = (UserOrderBean) main.tasklist.getAdapter().getItem(i);
            if (b.getIng_store_order_id() == soid) {
                return b;
            }
        }
        // Returns null when no task row holds the store order.
        return null;
    }

    /**
     * Collects the store order ids of the task rows in display order, which the sort assertions
     * compare.
     */
    private List<Integer> tasks() {
        List<Integer> soids = new ArrayList<>();
        for (int i = 0; i < main.tasklist.getAdapter().getCount(); i++) {
            soids.add(((UserOrderBean) main.tasklist.getAdapter().getItem(i)).getIng_store_order_id());
        }
        return soids;
    }

    /** Taps the task row of the store order; returns the screen it opens. */
    private <T extends Activity> T openTask(int soid, Class<T> type) {
        for (int i = 0; i < main.tasklist.getAdapter().getCount(); i++) {
            if (((UserOrderBean) main.tasklist.getAdapter().getItem(i)).getIng_store_order_id() == soid) {
                // Every matching row is clicked. next then checks the first screen started.
                click(row(main.tasklist, i), R.id.rl_bg_task);
            }
        }
        return next(main, type);
    }

    /** Grabs an order of way 0 and goes from its task row through 到达酒店 to its room list. */
    private RoomListActivity rooms(int soid) {
        grab(soid);
        OrderDetailActivity d = openTask(soid, OrderDetailActivity.class);
        click(d, R.id.button_arrive);
        return next(d, RoomListActivity.class);
    }

    private static <T extends Activity> T openRoom(RoomListActivity rooms, int i, Class<T> type) {
        // The screen type passed in asserts which route the room took.
        click(row(rooms.room_list, i), R.id.room_cell);
        return next(rooms, type);
    }

    /** Room i through its clean guide to the photo screen. */
    private static UploadRoomActivity photos(RoomListActivity rooms, int i) {
        CleanGuideActivity guide = openRoom(rooms, i, CleanGuideActivity.class);
        click(guide, R.id.button_complete);
        return next(guide, UploadRoomActivity.class);
    }

    /** The pager's page shown, its list. */
    private static ListView list(Activity a, int page, int id) {
        ((ViewPager) a.findViewById(R.id.vp_main_content)).setCurrentItem(page);
        // idle lets the pager build the page before its list is looked up by id.
        idle();
        return (ListView) a.findViewById(id);
    }

    /** Taps a counter button of row i; returns the counts the row then shows. */
    private static Counts tap(ListView list, int i, int id) {
        click(row(list, i), id);
        // The counts are read from a freshly built row, so they show what the adapter stored, not
        // the clicked view's own state.
        return new Counts(row(list, i));
    }

    /**
     * Holds the counter texts of one row. A counter that the row's layout lacks is null.
     */
    private static final class Counts {
        final String sh, qs, zbc, kp;

        Counts(View row) {
            sh = row.findViewById(R.id.sh_num) == null ? null : text(row, R.id.sh_num);
            qs = row.findViewById(R.id.qs_num) == null ? null : text(row, R.id.qs_num);
            zbc = row.findViewById(R.id.zbc_num) == null ? null : text(row, R.id.zbc_num);
            kp = row.findViewById(R.id.kp_num) == null ? null : text(row, R.id.kp_num);
        }
    }

    private static View row(ListView list, int i) {
        // getView with no view to recycle builds a new, unattached row from the adapter's current
        // data. Clicks on it act through that data.
        return list.getAdapter().getView(i, null, list);
    }

    private static void click(View v, int id) {
        // Every click is followed by idle, so work the click posts to the main looper runs before
        // the caller asserts.
        v.findViewById(id).performClick();
        idle();
    }

    /** The upload runs on its own thread; the screen closes when it is done. */
    private static void awaitUpload(UploadRoomActivity up) throws InterruptedException {
        // Polls up to 1500 times, 20 ms apart, which is about 30 seconds, idling each time so the
        // finish posted back to the main thread can run. A timeout returns quietly, and the
        // caller's isFinishing check reports it.
        for (int i = 0; i < 1500 && !up.isFinishing(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    private static String title(Activity a) {
        // The header title id is looked up from the window's decor view.
        return text(a.getWindow().getDecorView(), R.id.tv_header_title);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the oldest started intent. If nothing was started, the class check throws.
        Intent it = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), it.getComponent().getClassName());
        return start(type, it);
    }

    /** Confirms the newest SweetAlert dialog; returns its title. */
    private static String confirm() {
        // The title is read before confirming, because the click may dismiss the dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        String title = text(d.getWindow().getDecorView(), cn.pedant.SweetAlert.R.id.title_text);
        click(d.getWindow().getDecorView(), cn.pedant.SweetAlert.R.id.confirm_button);
        return title;
    }

    private static ApiService api() {
        return Api.getInstance().mApiService;
    }

    /** A request of the test's own, through the app's client; it must succeed. */
    private static <T> ResponseBean<T> call(Observable<ResponseBean<T>> request) {
        // Blocks for the first response. Any state other than 1 fails with the response's message.
        ResponseBean<T> r = request.toBlocking().first();
        assertEquals(r.getMsg(), 1, r.getState());
        return r;
    }

    private static SimpleStoreOrderDetailSumBean detail(int uoid) {
        // Reads the order header and its room rows fresh from the API on each call.
        return call(api().orderDetailAY(Params.getOrderDetailParamsAY(uoid))).getObj();
    }

    private static void leave(int uoid, String... roomnos) {
        for (String roomno : roomnos) {
            // A flag of 1 records each room as left, which the room list then shows as done.
            call(api().confirmRooomTime(Params.getConfirmRoomTimeParams(uoid, roomno, 1)));
        }
    }

    private static void upload(int uoid, String roomno, int n) {
        // Uploads n copies of PNG with an empty remark for one room.
        call(api().upLoad(Params.getRoomUploadParams(uoid, roomno, new ArrayList<>(Collections.nCopies(n, PNG)), "")));
    }
}
