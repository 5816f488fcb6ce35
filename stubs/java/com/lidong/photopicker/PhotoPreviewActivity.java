// Small replacement for the PhotoPicker library (com.lidong.photopicker), written from this app's calls;
// not the original. Shows the photos (paths or URLs) one per page from the given one; "删除" removes the
// shown one, and leaving returns the remaining paths as EXTRA_RESULT.
package com.lidong.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PhotoPreviewActivity extends Activity {

    public static final String EXTRA_RESULT = "preview_result";
    public static final String EXTRA_PHOTOS = "photo_paths";
    public static final String EXTRA_CURRENT_ITEM = "current_item";
    public static final String EXTRA_SHOW_DELETE = "show_delete";

    private final ArrayList<String> paths = new ArrayList<>();
    private ViewPager pager;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> given = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        if (given != null) {
            paths.addAll(given);
        }

        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.parseColor("#4B4B4B"));
        TextView back = text("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        bar.addView(back);
        title = text("");
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (getIntent().getBooleanExtra(EXTRA_SHOW_DELETE, true)) {
            TextView delete = text("删除");
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (paths.isEmpty()) {
                        return;
                    }
                    int current = pager.getCurrentItem();
                    paths.remove(current);
                    if (paths.isEmpty()) {
                        onBackPressed();
                        return;
                    }
                    pager.setAdapter(pager.getAdapter());
                    pager.setCurrentItem(Math.min(current, paths.size() - 1));
                    showTitle();
                }
            });
            bar.addView(delete);
        }

        pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(PhotoPreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(PhotoPreviewActivity.this).load(paths.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle();
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_CURRENT_ITEM, 0));
        showTitle();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private TextView text(String s) {
        TextView t = new TextView(this);
        t.setPadding(30, 30, 30, 30);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(16);
        t.setTextColor(Color.WHITE);
        t.setText(s);
        return t;
    }

    private void showTitle() {
        title.setText((pager.getCurrentItem() + 1) + "/" + paths.size());
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
        finish();
    }
}
