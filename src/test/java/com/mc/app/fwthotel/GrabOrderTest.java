/*
 * Robolectric tests of the order-grabbing screens, each run against the per-test local server and
 * immediate Rx schedulers that Harness sets up. Tests log in through the real login screen and
 * read MainActivity's grab list, which the server fills with three open orders (101, 102, 103).
 * The helper here() must run before loginToMain when a test needs distances or a position, since
 * without it rows show a failure text instead of a distance. Other helpers build rows through the
 * list adapter, open detail screens from rows, and step through the navigation popup and the
 * cleaning-guide tabs.
 */
package com.mc.app.fwthotel;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.mc.app.fwthotel.activity.BaiduActivity;
import com.mc.app.fwthotel.activity.CleanGuideTwoActivity;
import com.mc.app.fwthotel.activity.CleanRoomListActivity;
import com.mc.app.fwthotel.activity.GrapDetailActivity;
import com.mc.app.fwthotel.activity.MyOrderActivity;
import com.mc.app.fwthotel.bean.SimpleStoreOrderBean;
import com.mc.app.fwthotel.bean.UserAccountBean;
import com.mc.app.fwthotel.bean.UserOrderBean;
import com.mc.app.fwthotel.common.baidubikenav.BNaviGuideActivity;
import com.mc.app.fwthotel.common.baidubikenav.WNaviGuideActivity;
import com.mc.app.fwthotel.common.baidunav.BNDemoGuideActivity;
import com.mc.app.fwthotel.common.http.Api;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.common.util.CalculateUtil;
import com.mc.app.fwthotel.common.util.DateUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs J12-J17: the grab list, its sorting and address line, grabbing, the order detail and the cleaning guide. */
@Config(qualifiers = "w360dp-h780dp")
public class GrabOrderTest extends Harness {

    @Test
    public void browseGrabList() {
        // The position is set before login so that rows get a distance; addressLineAndMap shows
        // that without one the distance reads "位置获取失败".
        here(39.9142, 116.3930);
        MainActivity main = loginToMain();
        // The server's first page holds the three open orders.
        assertEquals(3, main.orderlist.getCount());
        View row = row(main, 0);
        assertEquals("如家酒店(东直门店)", text(row, R.id.store_name));
        assertEquals("房间号：305", text(row, R.id.room_no));
        assertEquals("1 间", text(row, R.id.room_num));
        assertEquals("20.00", text(row, R.id.income_value));
        // Row 0 is order 102, 4.61 km from this position.
        assertEquals("4.61km", text(row, R.id.distance));
        assertTrue(text(row, R.id.order_time).matches("\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals(View.INVISIBLE, main.layout_nograpdata.getVisibility());
        // the row of an order without reward, bound again to one with a reward, shows that reward
        assertEquals(0, row.findViewById(R.id.extra_pay).getLayoutParams().height);
        // Position 1 is bound into the same recycled row, so a row's reward height must be reset
        // on each bind and not only on first inflation.
        main.orderlist.getAdapter().getView(1, row, main.orderlist);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, row.findViewById(R.id.extra_pay).getLayoutParams().height);
        // Bound back to position 0 so that the click below grabs order 102.
        main.orderlist.getAdapter().getView(0, row, main.orderlist);
        click(row, R.id.rob_order);
        // A grab leaves the row in place; the list only drops the order on the next refresh.
        assertEquals(3, main.orderlist.getCount());
        main.mRefreshLayout_grap.autoRefresh();
        settle();
        // After the refresh, 102 is gone and 101 and 103 keep their relative order.
        assertEquals("[101, 103]", ids(main));
    }

    @Test
    public void sortGrabList() {
        // Distances are needed because the distance sort keys on them.
        here(39.9142, 116.3930);
        MainActivity main = loginToMain();
        // The default (composite) order: 102, then 101, then 103.
        assertEquals("[102, 101, 103]", ids(main));
        // The first tap on the time header leaves this order unchanged, and the second tap
        // reverses it.
        main.grap_TimeOrderLayout.performClick();
        assertEquals("[102, 101, 103]", ids(main));
        main.grap_TimeOrderLayout.performClick();
        assertEquals("[103, 101, 102]", ids(main));
        // Nearest first: 101 at 1.49 km, then 103, and 102 at 4.61 km last.
        main.grap_DisOrderLayout.performClick();
        assertEquals("[101, 103, 102]", ids(main));
        main.mRefreshLayout_grap.autoRefresh();
        settle();
        // A refresh keeps the chosen sort instead of falling back to the default.
        assertEquals("[101, 103, 102]", ids(main));
        main.grap_ComOrderLayout.performClick();
        assertEquals("[102, 101, 103]", ids(main));
    }

    @Test
    public void sortingKeepsOrdersWithEqualTimesOrDistancesInPlace() {
        // 32 orders with many equal keys, in an order that breaks a sort whose comparison never answers 0
        int[] keys = {0, 1, 1, 0, 2, 1, 2, 1, 1, 1, 1, 1, 1, 0, 0, 1, 2, 0, 0, 2, 2, 2, 1, 2, 2, 2, 1, 2, 0, 2, 1, 1};
        MainActivity main = loginToMain();
        // The task sorts on MainActivity and the sorts on MyOrderActivity are exercised against
        // the same data.
        MyOrderActivity my = start(MyOrderActivity.class, new Intent(main, MyOrderActivity.class));
        // The even indexes sort by time and the odd ones by distance, which is why the check at
        // the expected-order loop picks the key order from s % 2.
        View[] sorts = {main.grap_ComOrderLayout, main.grap_DisOrderLayout, main.task_TimeOrderLayout,
                main.task_DisOrderLayout, my.myorder_ComOrderLayout, my.myorder_DisOrderLayout};
        for (int s = 0; s < sorts.length; s++) {
            // Fresh lists are made for each header so that one round's sorting cannot leak into
            // the next; main and my share a single task list.
            main.simpleStoreOrderBeen = new ArrayList<>();
            main.userOrderBeen = my.userOrderBeen = new ArrayList<>();
            for (int i = 0; i < keys.length; i++) {
                SimpleStoreOrderBean grab = new SimpleStoreOrderBean();
                grab.setIng_soid(i);
                // Times use the server's "/Date(ms)/" form, which DateUtil.dateParse reads (see
                // distanceAndServerDates), so key 2 is the newest.
                grab.setDt_create_time("/Date(" + keys[i] + ")/");
                grab.setDistance(keys[i]);
                main.simpleStoreOrderBeen.add(grab);
                UserOrderBean task = new UserOrderBean();
                task.setIng_store_order_id(i);
                task.setDt_cretate_time("/Date(" + keys[i] + ")/");
                task.setDistance(keys[i]);
                main.userOrderBeen.add(task);
            }
            sorts[s].performClick();
            List<Integer> expected = new ArrayList<>();
            // The expected list is what a stable sort gives: the indexes grouped by key, each
            // group kept in original order. For the time sort the key-2 group comes first,
            // starting 4, 6, 15, 19.
            for (int k : s % 2 == 0 ? new int[]{2, 1, 0} : new int[]{0, 1, 2}) { // newest or nearest first
                for (int i = 0; i < keys.length; i++) {
                    if (keys[i] == k) {
                        expected.add(i);
                    }
                }
            }
            List<Integer> sorted = new ArrayList<>();
            for (int i = 0; i < keys.length; i++) {
                // Indexes 0 and 1 read the grab list, 2 and 3 the task adapter's items, and 4 and
                // 5 MyOrderActivity's list.
                sorted.add(s < 2 ? main.simpleStoreOrderBeen.get(i).getIng_soid() : s < 4
                        ? ((UserOrderBean) main.taskListAdapter.getItem(i)).getIng_store_order_id()
                        : my.userOrderBeen.get(i).getIng_store_order_id());
            }
            assertEquals(expected, sorted);
        }
    }

    @Test
    @Config(shadows = HostGeocoder.class)
    public void addressLineAndMap() {
        // With no position set, the address line and every row distance show their failure texts.
        MainActivity main = loginToMain();
        assertEquals("获取位置信息失败", main.grapaddress.getText().toString());
        assertEquals("位置获取失败", text(row(main, 0), R.id.distance));
        main.layout_address.performClick();
        assertEquals("获取位置信息失败", toast());
        // A tap with no position only shows a toast and starts no screen.
        assertNull(next(main));
        here(39.9142, 116.3930);
        main.layout_address.performClick();
        // Once a position exists, the same tap opens the map at that position.
        Intent it = next(main);
        assertEquals(BaiduActivity.class.getName(), it.getComponent().getClassName());
        BaiduActivity map = start(BaiduActivity.class, it);
        assertEquals(39.9142, map.latitude, 1e-9);
        assertEquals(116.3930, map.longitude, 1e-9);
        // The geocoder still knows no address, so the line keeps its failure text.
        assertEquals("获取位置信息失败", main.grapaddress.getText().toString());

        Address known = new Address(Locale.CHINA);
        known.setLatitude(39.9142);
        known.setLongitude(116.3930);
        known.setAddressLine(0, "北京市东城区东长安街1号");
        HostGeocoder.known = known;
        main.layout_address.performClick();
        idle();
        // A tap now reverse-geocodes the position and writes the address line.
        assertEquals("北京市东城区东长安街1号", main.grapaddress.getText().toString());
    }

    /** The host's geocoder data, as a run sets it: the one address it knows, for that position only. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        /**
         * Stays null until a test sets it, in which case the geocoder finds nothing.
         */
        static Address known;

        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as present so that the app goes on to ask it for an address.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> list = new ArrayList<>();
            // Matches only on exact equality of both coordinates and ignores maxResults; any other
            // position yields an empty list.
            if (known != null && known.getLatitude() == latitude && known.getLongitude() == longitude) {
                list.add(known);
            }
            return list;
        }
    }

    @Test
    public void grabFromRow() {
        MainActivity main = loginToMain();
        // No position is set, so row 0 is order 102 in the default order.
        View row = row(main, 0);
        click(row, R.id.rob_order);
        assertEquals("抢单成功", toast());
        // A successful grab moves the pager to page 1, whose task list now starts with 102.
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals(102, main.userOrderBeen.get(0).getIng_store_order_id());
        // The same row, clicked again, gets the server's refusal for an order that is already
        // taken.
        click(row, R.id.rob_order);
        assertEquals("该订单已被抢", toast());
    }

    @Test
    public void grabNeedsCompleteReviewedAccount() {
        // RxSubscribeThread.mapAccountCodes turns the codes U01/U02 into state 0 with its own message before
        // the row's isShowOrder sees them, so the user reads that message.
        MainActivity main = loginToMain("13800000001");
        // The second account has not filled in its details, so the server refuses the grab.
        click(row(main, 0), R.id.rob_order);
        assertEquals("用户未完善信息", toast());
        UserAccountBean account = new UserAccountBean();
        account.setStr_name("李明");
        // The profile and face check are sent straight through the API, and toBlocking().first()
        // waits for each reply before the next step.
        Api.getInstance().mApiService.saveUserAccount(Params.saveUserAccountParams(account)).toBlocking().first();
        Api.getInstance().mApiService.identface(Params.getFaceParams("110101199001011234", "李明", "aGVsbG8=")).toBlocking().first();
        click(row(main, 0), R.id.rob_order);
        assertEquals("用户审核中", toast());
        // A refused grab leaves the pager on the grab page.
        assertEquals(0, main.viewPager.getCurrentItem());
    }

    @Test
    public void orderDetailAndGrab() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // drive navigation keeps its data there
        here(39.9142, 116.3930);
        MainActivity main = loginToMain();
        // Row 1 in the default order is order 101, and tapping its body opens the detail screen.
        click(row(main, 1), R.id.rl_bg_grap);
        GrapDetailActivity detail = start(GrapDetailActivity.class, next(main));
        assertEquals("锦江之星(王府井店)", detail.storename.getText().toString());
        assertEquals("北京市东城区王府井大街88号", detail.address.getText().toString());
        assertEquals("2 间", detail.roomnum.getText().toString());
        assertEquals("801房等", detail.roomno.getText().toString());
        assertEquals("大床房", detail.bedtype.getText().toString());
        // The income of 60.00 is the 55.00 base pay plus the 5.00 cleaning reward shown below.
        assertEquals("60.00", detail.income_value.getText().toString());
        assertEquals("清洁奖励:5.00", detail.extra_pay.getText().toString());
        assertEquals("基本薪酬:55.00", detail.base_pay.getText().toString());
        assertEquals("1.49km", detail.distance.getText().toString());
        assertTrue(detail.ordernum.getText().toString().matches("订单号:SO\\d{8}101"));
        assertTrue(detail.publishtime.getText().toString().matches("发布时间:20\\d\\d-.+"));
        assertTrue(detail.request_arrtime.getText().toString().matches("要求到达时间:20\\d\\d-.+"));
        assertTrue(detail.request_dotime.getText().toString().matches("要求完成时间:20\\d\\d-.+"));

        click(detail, R.id.image_iphone);
        Intent dial = next(detail);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01065120001", dial.getDataString());

        // The extra-detail block starts collapsed at height 0 and toggles between 0 and
        // miss_height on each tap of the direction row.
        assertEquals(0, detail.layout_misdetail.getLayoutParams().height);
        click(detail, R.id.layout_direction);
        assertEquals(detail.miss_height, detail.layout_misdetail.getLayoutParams().height);
        click(detail, R.id.layout_direction);
        assertEquals(0, detail.layout_misdetail.getLayoutParams().height);

        // Each of the three modes in the navigation popup starts its own guide screen: drive, bike
        // and walk.
        assertEquals(BNDemoGuideActivity.class.getName(), navigate(detail, R.id.btn_navi));
        assertEquals(BNaviGuideActivity.class.getName(), navigate(detail, R.id.btn_bikenavi));
        assertEquals(WNaviGuideActivity.class.getName(), navigate(detail, R.id.btn_walknavi));

        click(detail, R.id.button_grap);
        assertEquals("抢单成功", toast());
        // Grabbing from the detail screen closes it and moves the main pager to the task page.
        assertTrue(detail.isFinishing());
        assertEquals(1, main.viewPager.getCurrentItem());
    }

    @Test
    public void navigationRefusals() {
        MainActivity main = loginToMain();
        Intent it = new Intent(main, GrapDetailActivity.class);
        // Order 999 is unknown to the server, so the screen opens with no order and no hotel
        // position.
        GrapDetailActivity unknown = start(GrapDetailActivity.class, it.putExtra("orderid", 999));
        assertEquals("订单不存在", toast());
        click(unknown, R.id.button_navi);
        assertEquals("酒店位置信息错误", toast());
        // This controller is built by hand so that the test can destroy the screen afterwards.
        ActivityController<GrapDetailActivity> shown = Robolectric.buildActivity(GrapDetailActivity.class, it.putExtra("orderid", 101)).setup();
        GrapDetailActivity detail = shown.get();
        click(detail, R.id.button_navi);
        // The order is known, but no device position has been set yet.
        assertEquals("获取当前位置失败", toast());
        shown.destroy();
        // Destroying the screen must remove it from the static activityList.
        assertFalse(GrapDetailActivity.activityList.contains(detail));
        // A position far enough from the hotel that walking navigation is refused.
        here(39.0842, 117.2009);
        detail = start(GrapDetailActivity.class, it);
        assertEquals("步行距离过远", navigateRefused(detail, R.id.btn_walknavi));
    }

    @Test
    public void cleaningGuide() {
        MainActivity main = loginToMain();
        // Order 101 covers two rooms, so its guide button opens a room list first.
        GrapDetailActivity two = detail(main, 101);
        click(two, R.id.button_guide);
        CleanRoomListActivity rooms = start(CleanRoomListActivity.class, next(two));
        assertEquals("清洁房间列表(2)", rooms.tv_header_title.getText().toString());
        // The cell at position 1 is room 802; tapping it opens that room's guide.
        View cell = rooms.room_list.getAdapter().getView(1, null, rooms.room_list);
        assertEquals("802房间", text(cell, R.id.roomno));
        click(cell, R.id.room_cell);
        CleanGuideTwoActivity guide = start(CleanGuideTwoActivity.class, next(rooms));
        assertEquals("清洁指导(802房间)", guide.tv_header_title.getText().toString());
        // Each tab is a fragment whose WebView holds that step's guide text.
        assertTrue(html(guide, 0).contains("撤换床单被套"));
        assertTrue(html(guide, 1).contains("枕头两只居中"));

        // Order 102 has a single room (305), so the guide opens directly, with no room list.
        GrapDetailActivity one = detail(main, 102);
        click(one, R.id.button_guide);
        guide = start(CleanGuideTwoActivity.class, next(one));
        assertEquals("清洁指导(305房间)", guide.tv_header_title.getText().toString());
        assertTrue(html(guide, 0).contains("先上后下"));
    }

    @Test
    public void pagingEndsOnEmptyPageAndEmptyListShowsNoData() {
        MainActivity main = loginToMain();
        // The first load-more is accepted and asks for page 2.
        assertTrue(main.mRefreshLayout_grap.autoLoadMore());
        settle();
        assertEquals(2, main.orderpage);
        // Page 2 came back empty, so loading more is switched off and the list keeps its three
        // rows.
        assertFalse(main.mRefreshLayout_grap.autoLoadMore());
        assertEquals(3, main.orderlist.getCount());
        for (int i = 0; i < 3; i++) {
            // Rows are built fresh for each index; a grab does not shrink the list before the next
            // reload, so all three indexes still exist.
            click(row(main, i), R.id.rob_order);
        }
        // Grabs move the pager to page 1; coming back to page 0 shows the emptied list and the
        // no-data layout.
        main.viewPager.setCurrentItem(0);
        idle();
        assertEquals(0, main.orderlist.getCount());
        assertEquals(View.VISIBLE, main.layout_nograpdata.getVisibility());
    }

    @Test
    public void distanceAndServerDates() {
        // One degree of arc on a sphere of radius 6378137 m is about 111319.49 m.
        double degree = 6378137.0 * Math.PI / 180;
        // The arguments run longitude, latitude, longitude, latitude; one degree along a meridian
        // here and along the equator below both give that arc.
        assertEquals(degree, CalculateUtil.algorithm(116.4, 39.0, 116.4, 40.0), 1e-6);
        assertEquals(degree, CalculateUtil.algorithm(0, 0, 1, 0), 1e-6);
        assertEquals(0, CalculateUtil.algorithm(116.4, 39.9, 116.4, 39.9), 0);
        assertEquals(1500000000000L, DateUtil.dateParse("/Date(1500000000000)/").getTime());
        // A null input and a "/Date()/" with no number both give null instead of throwing.
        assertNull(DateUtil.dateParse(null));
        assertNull(DateUtil.dateParse("/Date()/"));
    }

    /** The device's last known position, with the location, phone and storage permissions granted. */
    private static void here(double latitude, double longitude) {
        // The phone-state and storage permissions are granted along with location, because the
        // screens under test may ask for them before using the position.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        l.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Set as the GPS provider's last known location; Harness clears it after every test.
        Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** Row i of the grab list as the list builds it. */
    private static View row(MainActivity main, int i) {
        // A null convertView makes the adapter inflate a new row for each call.
        return main.orderlist.getAdapter().getView(i, null, main.orderlist);
    }

    /**
     * Grab-list ids in their current order, formatted like "[102, 101, 103]" for comparison.
     */
    private static String ids(MainActivity main) {
        List<Integer> ids = new ArrayList<>();
        for (SimpleStoreOrderBean bean : main.simpleStoreOrderBeen) {
            ids.add(bean.getIng_soid());
        }
        return ids.toString();
    }

    /** The detail screen of store order soid, opened from its row. */
    private static GrapDetailActivity detail(MainActivity main, int soid) {
        // Clicks the row whose order id matches, then opens the screen that click started.
        for (int i = 0; i < main.orderlist.getCount(); i++) {
            if (main.simpleStoreOrderBeen.get(i).getIng_soid() == soid) {
                click(row(main, i), R.id.rl_bg_grap);
            }
        }
        return start(GrapDetailActivity.class, next(main));
    }

    /** Chooses a mode in the navigation popup; returns the guide screen it started. */
    private static String navigate(GrapDetailActivity detail, int mode) {
        click(detail, R.id.button_navi);
        // The click on button_navi shows the popup in menuWindow, and the chosen mode is clicked
        // inside its content view.
        detail.menuWindow.getContentView().findViewById(mode).performClick();
        idle();
        return next(detail).getComponent().getClassName();
    }

    private static String navigateRefused(GrapDetailActivity detail, int mode) {
        click(detail, R.id.button_navi);
        detail.menuWindow.getContentView().findViewById(mode).performClick();
        idle();
        // A refused mode starts no screen, so the reason is read from the toast.
        assertNull(next(detail));
        return toast();
    }

    private static String html(CleanGuideTwoActivity guide, int tab) {
        guide.vp_main_content.setCurrentItem(tab);
        // Idling lets the pager create the tab's fragment and its view before they are read.
        idle();
        View page = ((android.support.v4.app.Fragment) guide.getSupportFragmentManager().getFragments().get(tab)).getView();
        // A hidden no-data layout means the tab loaded its content.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.layout_nodata).getVisibility());
        return Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    private static void click(View parent, int id) {
        // The View-based counterpart of Harness.click, for rows and list cells, idling after the
        // click the same way.
        parent.findViewById(id).performClick();
        idle();
    }

    /** Lets the refresh layout's animations run to their end. */}
