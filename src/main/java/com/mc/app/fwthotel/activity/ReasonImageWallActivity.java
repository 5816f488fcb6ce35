/*
 * Displays a grid of images whose URLs arrive in the "imagelist" intent extra. Tapping an image
 * opens SecondActivity at that position and passes along every URL. The URL list is copied once
 * into the imageUrls array that item clicks send. The adapter is refreshed each time scrolling
 * comes to rest.
 */
package com.mc.app.fwthotel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mc.app.fwthotel.BaseActivity;
import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.adapter.ImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReasonImageWallActivity extends BaseActivity implements AbsListView.OnScrollListener {

    @BindView(R.id.rl_left)
    public LinearLayout rl_left;
    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;
    @BindView(R.id.gridView)
    public GridView mImageGridView;
    /**
     * onCreate replaces this list with the one taken from the intent, so the initial empty list is
     * discarded.
     */
    private List<String> mUrList = new ArrayList<String>();
    private ImageAdapter mImageAdapter;
    /**
     * Stays null while the URL list is empty. updateImageUrl fills it from mUrList.
     */
    private String[] imageUrls = null;
    private boolean mIsGridViewIdle = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roomwall);
        ButterKnife.bind(this);
        mUrList = this.getIntent().getStringArrayListExtra("imagelist");
        // This must run before any item click, because clicks send imageUrls rather than mUrList.
        updateImageUrl();
        tv_header_title.setText("查看照片");
        mImageAdapter = new ImageAdapter(mUrList, this, mIsGridViewIdle);
        mImageGridView.setAdapter(mImageAdapter);
        mImageGridView.setOnScrollListener(this);
        mImageGridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ReasonImageWallActivity.this, SecondActivity.class);
                Bundle b = new Bundle();
                b.putStringArray("imageUrls", imageUrls);
                intent.putExtras(b);
                // The position indexes both the grid and imageUrls, because the array is filled in
                // list order. For example, tapping the third cell sends position 2, which matches
                // imageUrls[2].
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    public void updateImageUrl() {
        // For an empty list, imageUrls is left as it was (null on the first call) instead of
        // becoming a zero-length array.
        if (mUrList.size() > 0) {
            imageUrls = new String[mUrList.size()];
            int index = 0;
            for (String urls : mUrList) {
                imageUrls[index] = urls;
                index++;
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The grid is redrawn only when scrolling reaches SCROLL_STATE_IDLE. Touch and fling
        // scrolling just clear the flag.
        if (scrollState == SCROLL_STATE_IDLE) {
            mIsGridViewIdle = true;
            mImageAdapter.notifyDataSetChanged();
        } else {
            mIsGridViewIdle = false;
        }
    }

    @OnClick(R.id.rl_left)
    public void back() {
        finish();
    }
}
