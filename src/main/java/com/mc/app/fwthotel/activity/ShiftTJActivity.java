/*
 * Hosts two shift statistics pages, a today page and a by-date page, in a ViewPager that is driven
 * by a triangle tab indicator. Both fragments are created up front and kept in mFragments, and the
 * FragmentPagerAdapter serves them by index. The titles and the fragments must therefore stay in
 * the same order.
 */
package com.mc.app.fwthotel.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.common.util.StatusBarCompat;
import com.mc.app.fwthotel.fragment.ShiftTJDateFragment;
import com.mc.app.fwthotel.fragment.ShiftTJNowFragment;
import com.mc.app.fwthotel.view.ViewPagerTriangleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 交班统计：当日 / 按周按月 两页
 */
public class ShiftTJActivity extends FragmentActivity {

    /**
     * The order must match mFragments: index 0 is the today page and index 1 is the date page.
     */
    private List<String> mTitles = Arrays.asList("当日", "按日期");

    private List<Fragment> mFragments = new ArrayList<Fragment>();

    public ViewPagerTriangleIndicator vpti_main_tab;
    public ViewPager vp_main_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages are made here with their data; the system's saved ones would come back empty.
        super.onCreate(null);
        // Colors the status bar before the content layout is set.
        StatusBarCompat.compat(ShiftTJActivity.this, Color.parseColor("#4B4B4B"));
        setContentView(R.layout.activity_shifttj);
        ((TextView) findViewById(R.id.tv_header_title)).setText("交班统计");
        findViewById(R.id.rl_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        vpti_main_tab = findViewById(R.id.vpti_main_tab);
        vp_main_content = findViewById(R.id.vp_main_content);

        //两页各自创建加载框
        mFragments.add(ShiftTJNowFragment.newInstance(ShiftTJActivity.this, null));
        mFragments.add(ShiftTJDateFragment.newInstance(ShiftTJActivity.this, null));

        // Gives the indicator its tab titles and links it to the pager it drives.
        vpti_main_tab.setPageTitle(mTitles);
        vpti_main_tab.setViewPagerWithIndicator(vp_main_content);
        vp_main_content.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance instead of creating a new one.
                // FragmentPagerAdapter asks for an item only when its fragment manager holds no
                // fragment for that position.
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                // The page count follows the list size, which is 2 after onCreate.
                return mFragments.size();
            }
        });
    }
}
