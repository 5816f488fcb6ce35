/*
 * Shows a two-tab screen of complaint lists, with one fragment per page and a triangle tab
 * indicator tied to a ViewPager. onCreate binds the views and registers the activity in
 * App.finshRoomstore. It then creates a single loading dialog and hands that one dialog to both
 * fragments. Finally it gives the prebuilt fragment list to a FragmentPagerAdapter. The volume
 * keys are caught here and adjust the music stream.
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
import com.mc.app.fwthotel.fragment.ComplaintOfMyFragment;
import com.mc.app.fwthotel.fragment.MyComplaintFragment;
import com.mc.app.fwthotel.view.ViewPagerTriangleIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyComplaintActivity extends FragmentActivity{
    /**
     * Tab titles by page index. Their order must match the order in which onCreate adds fragments
     * to mFragments, so index 0 is MyComplaintFragment and index 1 is ComplaintOfMyFragment.
     */
    private List<String> mTitles = Arrays.asList("我投诉的", "投诉我的");

    private List<Fragment> mFragments = new ArrayList<Fragment>();

    private AudioManager audio;
    private Dialog mWeiboDialog ;
    @BindView(R.id.vpti_main_tab)
    public ViewPagerTriangleIndicator vpti_main_tab;
    @BindView(R.id.vp_main_content)
    public ViewPager vp_main_content;

    public SmartRefreshLayout refreshLayout_cleanroomlist;

    @OnClick(R.id.rl_left)
    public void back() {
        finish();
    }

    @BindView(R.id.rl_left)
    public LinearLayout rl_left;

    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages are made here with their data; the system's saved ones would come back empty.
        super.onCreate(null);
        StatusBarCompat.compat(MyComplaintActivity.this, Color.parseColor("#4B4B4B"));
        setContentView(R.layout.activity_mycomplaint);
        ButterKnife.bind(this);
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        App.finshRoomstore.add(this);
        tv_header_title.setText("投诉列表");

        // One loading dialog is created here and passed to both fragments, so both pages get the
        // same dialog instance.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(MyComplaintActivity.this, "加载中...");
        MyComplaintFragment fragment= MyComplaintFragment.newInstance(MyComplaintActivity.this, mWeiboDialog);
        mFragments.add(fragment);
        ComplaintOfMyFragment fragment2= ComplaintOfMyFragment.newInstance(MyComplaintActivity.this, mWeiboDialog);
        mFragments.add(fragment2);

        vpti_main_tab.setPageTitle(mTitles);
        vpti_main_tab.setViewPagerWithIndicator(vp_main_content);
        // The adapter serves the fragments already built above rather than creating new ones, so
        // getCount is 2 and each position maps straight into mFragments.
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

    public void initdata(){

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both volume keys change the music stream, showing the system volume UI and playing a
        // feedback sound. They return true so the key goes no further. Every other key, back
        // included, goes to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN: // 降低音量，音量减小
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP: // 提高音量，音量增大
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
