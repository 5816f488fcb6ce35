/*
 * Checks the main screen's room-check records tab and the screen that shows one record's checked
 * items by type. Records are made on the test server by check, which calls the same API as the app
 * after grab from ComplaintTest has taken an order. selectTab and refresh click a tab or trigger a
 * pull and then run the main looper long enough for delayed work to finish. tabs visits each page
 * of ConsumableSupplementHisActivity's pager so that every fragment and its rows exist, and names
 * renders each adapter row to compare item names as a list string.
 */
package com.mc.app.fwthotel;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.mc.app.fwthotel.activity.ConsumableSupplementHisActivity;
import com.mc.app.fwthotel.adapter.GoodsHisAdapter;
import com.mc.app.fwthotel.bean.RoomGoodsHisBean;
import com.mc.app.fwthotel.bean.RoomItemSuppleInfo;
import com.mc.app.fwthotel.common.http.Params;
import com.mc.app.fwthotel.fragment.ClothesHisFragment;
import com.mc.app.fwthotel.fragment.DefectHisFragment;
import com.mc.app.fwthotel.fragment.GoodsSuppleHisFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.mc.app.fwthotel.ComplaintTest.api;
import static com.mc.app.fwthotel.ComplaintTest.grab;
import static com.mc.app.fwthotel.ComplaintTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J34-J35: the tab 查房列表 with the user's room-check records, and one record's checked items. */
public class RoomCheckRecordTest extends Harness {

    @Test
    public void browseRoomCheckRecords() throws Exception {
        MainActivity main = loginToMain();
        // grab returns the uoid, and the record gets one item of type 2 with quantity 1.
        check(grab(102), "305", item(1, "台灯", 2, 1));
        selectTab(main, 2);
        ListView list = (ListView) main.msgView.findViewById(R.id.msg_list);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("如家酒店(东直门店)", text(row, R.id.msg_name));
        assertEquals("房间号:305", text(row, R.id.msg_content));
        // Only the prefix is checked, since the time is when the check was submitted.
        assertTrue(text(row, R.id.msg_time).startsWith("查房时间:20"));

        check(grab(101), "801", item(5, "床单", 4, 2));
        // After a pull-down refresh the new record for room 801 comes first.
        refresh(main, true);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("房间号:801", text(list.getAdapter().getView(0, null, list), R.id.msg_content));
        // Loading more moves messagepage to 2, but the count stays at 2, so no row is repeated.
        refresh(main, false);
        assertEquals(2, main.messagepage);
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void viewRoomCheckDetails() throws Exception {
        MainActivity main = loginToMain();
        int uoid = grab(101);
        // Room 801 gets items of types 2, 4 and 3 (one per tab), and room 802 a single item with
        // quantity 0.
        check(uoid, "801", item(1, "台灯", 2, 1), item(5, "床单", 4, 2), item(3, "洗发水", 3, 1.5f));
        check(uoid, "802", item(6, "浴巾", 5, 0));
        selectTab(main, 2);
        ListView list = (ListView) main.msgView.findViewById(R.id.msg_list);
        View row802 = list.getAdapter().getView(0, null, list);
        assertEquals("房间号:802", text(row802, R.id.msg_content));
        // The newest record, room 802, whose one item has quantity 0, opens no screen and only
        // shows a toast.
        row802.findViewById(R.id.layout_main).performClick();
        assertEquals("没有查房数据", toast());

        // Row 1 is the older record, room 801, which does open its details.
        list.getAdapter().getView(1, null, list).findViewById(R.id.layout_main).performClick();
        ConsumableSupplementHisActivity his = start(ConsumableSupplementHisActivity.class,
                started(main, ConsumableSupplementHisActivity.class));
        assertEquals("查房详情", text(his, R.id.tv_header_title));
        Fragment[] tabs = tabs(his);
        GoodsHisAdapter defect = ((DefectHisFragment) tabs[0]).defectListAdapter;
        assertEquals(1, defect.getCount());
        View item = defect.getView(0, null, (ViewGroup) tabs[0].getView());
        assertEquals("台灯", text(item, R.id.str_goodname));
        assertEquals("1", text(item, R.id.dec_num));
        assertEquals(1, ((ClothesHisFragment) tabs[1]).zbcListAdapter.getCount());
        item = ((GoodsSuppleHisFragment) tabs[2]).suppleListAdapter.getView(0, null, (ViewGroup) tabs[2].getView());
        assertEquals("洗发水", text(item, R.id.str_goodname));
        // A fractional quantity is shown as it is: 1.5 becomes "1.5".
        assertEquals("1.5", text(item, R.id.dec_num));
    }

    @Test
    public void checkedItemsSplitByType() throws Exception {
        List<RoomGoodsHisBean> goods = new ArrayList<>();
        // One bean per type from 0 to 7; the assertions below place types 1 to 6 in one list each,
        // and types 0 and 7 in none of the lists checked.
        for (int type = 0; type <= 7; type++) {
            RoomGoodsHisBean b = new RoomGoodsHisBean();
            b.Ing_TypeID = type;
            b.str_name = "t" + type;
            goods.add(b);
        }
        // the screen as the system recreates it (as on a turn of the device)
        ConsumableSupplementHisActivity his = Robolectric.buildActivity(ConsumableSupplementHisActivity.class,
                new Intent().putExtra("orderid", 102).putExtra("roomno", "305").putExtra("List", (Serializable) goods))
                .setup().recreate().get();
        Fragment[] tabs = tabs(his);
        DefectHisFragment defect = (DefectHisFragment) tabs[0];
        ClothesHisFragment clothes = (ClothesHisFragment) tabs[1];
        assertEquals("[t2]", names(defect.defectListAdapter, defect.defect_list));
        assertEquals("[t1]", names(defect.defectList1Adapter, defect.defect_list1));
        assertEquals("[t4]", names(clothes.zbcListAdapter, clothes.zbc_list));
        assertEquals("[t5]", names(clothes.kpListAdapter, clothes.kp_list));
        assertEquals("[t6]", names(clothes.lszjListAdapter, clothes.lszj_list));
        GoodsSuppleHisFragment assets = (GoodsSuppleHisFragment) tabs[2];
        assertEquals("[t3]", names(assets.suppleListAdapter, assets.supple_list));
    }

    // ---------------------------------------------------------------- helpers

    /** Arrives and submits a room's check, as ConsumableSupplementActivity sends it. */
    private static void check(int uoid, String room, RoomItemSuppleInfo... items) {
        // The arrival call comes before the items are saved for the room.
        api().confirmOrderTime(Params.getConfirmOrderTimeParams(uoid, 0)).toBlocking().single();
        api().exitRootGoods(Params.getSaveRoomItemParams(uoid, room, Arrays.asList(items))).toBlocking().single();
    }

    private static RoomItemSuppleInfo item(int id, String name, int type, float num) throws Exception {
        RoomItemSuppleInfo i = new RoomItemSuppleInfo();
        i.ItemID = id;
        i.ItemName = name;
        i.Type = type;
        // The quantity goes to the field named Num plus the type, so type 4 sets Num4; a type
        // without such a field throws NoSuchFieldException.
        RoomItemSuppleInfo.class.getField("Num" + type).setFloat(i, num);
        return i;
    }

    private static void selectTab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.ntb_horizontal)).getChildAt(index).performClick();
        // One second of looper time lets the posted tab change run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static void refresh(MainActivity main, boolean pullDown) {
        com.scwang.smart.refresh.layout.api.RefreshLayout layout =
                (com.scwang.smart.refresh.layout.api.RefreshLayout) main.msgView.findViewById(R.id.refreshLayout_msg);
        if (pullDown) {
            layout.autoRefresh();
        } else {
            layout.autoLoadMore();
        }
        // Three seconds covers the delayed finish of the refresh or load.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    /** The three tabs' fragments, each shown once so that its rows exist. */
    private static Fragment[] tabs(ConsumableSupplementHisActivity his) {
        ViewPager pager = (ViewPager) his.findViewById(R.id.vp_main_content);
        Fragment[] tabs = new Fragment[3];
        // Visits pages 2, 1 and 0 without animation and maps each fragment to a slot by class;
        // anything not Defect or Clothes goes to slot 2, and later visits overwrite a slot with
        // the current instance.
        for (int i = 2; i >= 0; i--) {
            pager.setCurrentItem(i, false);
            idle();
            for (Fragment f : his.getSupportFragmentManager().getFragments()) {
                int at = f instanceof DefectHisFragment ? 0 : f instanceof ClothesHisFragment ? 1 : 2;
                tabs[at] = f;
            }
        }
        return tabs;
    }

    private static String names(GoodsHisAdapter adapter, ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes each row freshly inflated, so every row is rendered whether
            // or not it is laid out.
            names.add(text(adapter.getView(i, null, list), R.id.str_goodname));
        }
        return names.toString();
    }
}
