/*
 * Shows a two-page cleaning guide for one room of an order. onCreate reads the order id and room
 * number from the launching intent and builds the process page and the position page from them,
 * giving both one shared loading dialog. It puts the pages in a ViewPager whose triangle indicator
 * shows the matching titles. The back row finishes the activity, and volume keys pressed on this
 * screen change the media stream volume instead of getting the default handling.
 */
package com.mc.app.fwthotel.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.common.App;
import com.mc.app.fwthotel.common.util.StatusBarCompat;
import com.mc.app.fwthotel.common.util.WeiboDialogUtils;
import com.mc.app.fwthotel.fragment.CleanPositionFragment;
import com.mc.app.fwthotel.fragment.CleanProcessFragment;
import com.mc.app.fwthotel.view.ViewPagerTriangleIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CleanGuideTwoActivity extends FragmentActivity {
    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.vpti_main_tab)
    public ViewPagerTriangleIndicator vpti_main_tab;
    @BindView(R.id.vp_main_content)
    public ViewPager vp_main_content;
    public SmartRefreshLayout refreshLayout_cleanroomlist;
    private Dialog mWeiboDialog;

    /**
     * Titles are matched to pages by index, so their order must follow mFragments: index 0 is the
     * process page and index 1 the position page.
     */
    private List<String> mTitles = Arrays.asList("清洁流程", "摆放位置");
    private List<Fragment> mFragments = new ArrayList<>();

    //订单id
    private int orderid = 0;
    private String roomno = "";
    //系统媒体声音管理
    private AudioManager audio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages are made here with their data; the system's saved ones would come back empty.
        super.onCreate(null);
        StatusBarCompat.compat(this, Color.parseColor("#4B4B4B"));
        setContentView(R.layout.activity_cleanguide_1);
        ButterKnife.bind(this);
        audio = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        //加入关闭删除集合
        App.finshRoomstore.add(this);
        //获取订单id
        orderid = getIntent().getIntExtra("orderid", 0);
        //房间号
        roomno = getIntent().getStringExtra("roomno");
        // For room 302 the title reads 清洁指导(302房间); getStringExtra gives null when the extra is
        // absent, which replaces the "" default and shows up as "null" in the title.
        tv_header_title.setText("清洁指导(" + roomno + "房间)");
        // Both pages receive this one dialog, so either can show or close it; the activity itself
        // never closes it.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        CleanProcessFragment cleanProcessFragment = CleanProcessFragment.newInstance(orderid, roomno, this, mWeiboDialog);
        mFragments.add(cleanProcessFragment);
        CleanPositionFragment cleanPositionFragment = CleanPositionFragment.newInstance(orderid, roomno, this, mWeiboDialog);
        mFragments.add(cleanPositionFragment);
        vpti_main_tab.setPageTitle(mTitles);
        vpti_main_tab.setViewPagerWithIndicator(vp_main_content);
        // The adapter hands out the fragment instances already built in mFragments rather than
        // creating new ones, so getCount() is 2 and getItem(1) returns the position page.
        vp_main_content.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        initdata();
    }

    @OnClick(R.id.rl_left)
    public void back() {
        finish();
    }

    public void initdata() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys return true so the event counts as handled; every other key returns whatever
        // the default handling returns.
        boolean super_result = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP://增高音量
                // FLAG_PLAY_SOUND plays a feedback tone and FLAG_SHOW_UI shows the system volume
                // panel on each step.
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN://降低音量
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
                break;
            default:
                super_result = super.onKeyDown(keyCode, event);
                break;
        }
        return super_result;
    }
}
