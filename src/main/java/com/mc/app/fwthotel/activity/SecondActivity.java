/*
 * Shows a full-screen pager of photos taken from the imageUrls extra, starting at the position
 * extra, with a "current/total" title in the header. The pager adapter builds one ImageView per
 * page and loads it with Glide. Tapping a photo or the header's left area closes the screen. The
 * title is refreshed from onPageSelected, and once more after the start page is set, so it matches
 * whichever page appears first.
 */
package com.mc.app.fwthotel.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.R;

/**
 * 照片查看：extras imageUrls(String[])、position(点击的序号)，左右滑动切换，点击图片返回
 */
public class SecondActivity extends BaseActivity {

    public String[] imageUrls;
    public ViewPager vp_photos;
    public TextView tv_header_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        tv_header_title = findViewById(R.id.tv_header_title);
        findViewById(R.id.rl_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imageUrls = getIntent().getStringArrayExtra("imageUrls");
        // A missing extra becomes an empty array, so the field is never null after this point and
        // the pager simply has no pages.
        if (imageUrls == null) {
            imageUrls = new String[0];
        }
        // Defaults to 0 when the caller passes no position. Out-of-range values are ignored
        // further down.
        int position = getIntent().getIntExtra("position", 0);
        vp_photos = findViewById(R.id.vp_photos);
        vp_photos.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets a new ImageView, and destroyItem removes it from the container
                // again, so the adapter keeps no off-screen pages.
                ImageView imageView = new ImageView(SecondActivity.this);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The loading drawable shows while the request runs and the error image shows if
                // it fails. fitCenter keeps the whole photo visible inside the page.
                Glide.with(SecondActivity.this)
                        .load(imageUrls[position])
                        .placeholder(R.drawable.ic_loading)
                        .error(R.mipmap.default_error)
                        .fitCenter()
                        .into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vp_photos.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        // Keeps the pager from being asked for a page that does not exist. For example, position 5
        // with 3 urls leaves the pager on page 0.
        if (position >= 0 && position < imageUrls.length) {
            vp_photos.setCurrentItem(position);
        }
        // When the start page is already current (position 0), no page change happens and
        // onPageSelected is not called, so the title is set here directly.
        showTitle(vp_photos.getCurrentItem());
    }

    public void showTitle(int position) {
        // With 3 urls and position 1 the title reads "2/3". With no urls a fixed heading is shown
        // instead of "1/0".
        tv_header_title.setText(imageUrls.length == 0 ? "查看照片" : (position + 1) + "/" + imageUrls.length);
    }
}
