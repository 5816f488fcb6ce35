/*
 * Tab strip for a ViewPager. setPageTitle builds one equal-width TextView per title, and tapping
 * one moves the pager to its index. setViewPagerWithIndicator registers a listener that keeps
 * mPosition, mOffset and the highlighted title in step with the pager. dispatchDraw draws a small
 * upward triangle under the point the scroll has reached. Either setup call may come first, since
 * each highlights the pager's current page once both are present.
 */
package com.mc.app.fwthotel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 页签栏：每个标题一格，当前页的标题高亮，下方有随 ViewPager 滑动的小三角；点击标题切换页面
 */
public class ViewPagerTriangleIndicator extends LinearLayout {

    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#F18101");

    private ViewPager mViewPager;
    private int mPosition;
    private float mOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mTriangleWidth;
    private final float mTriangleHeight;

    public ViewPagerTriangleIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerTriangleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mPaint.setColor(COLOR_SELECTED);
        // The triangle is 14 dp wide and half that high, converted to pixels for this display.
        mTriangleWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        mTriangleHeight = mTriangleWidth / 2;
    }

    public void setPageTitle(List<String> titles) {
        removeAllViews();
        // Bottom padding of twice the triangle height keeps title text clear of the triangle.
        int padding = (int) (mTriangleHeight * 2);
        for (int i = 0; i < titles.size(); i++) {
            TextView tv = new TextView(getContext());
            // Width 0 with weight 1 splits the row equally among the titles.
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            tv.setLayoutParams(lp);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 0, 0, padding);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setText(titles.get(i));
            final int index = i;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(index);
                    }
                }
            });
            addView(tv);
        }
        highlight(mViewPager == null ? 0 : mViewPager.getCurrentItem());
    }

    public void setViewPagerWithIndicator(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Each scroll frame stores page and fraction and redraws, so the triangle glides.
                // The text highlight changes only in onPageSelected.
                mPosition = position;
                mOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                highlight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Starts at the pager's current page with no offset, so the triangle is placed before any
        // scroll event arrives.
        mPosition = viewPager.getCurrentItem();
        mOffset = 0;
        highlight(mPosition);
    }

    private void highlight(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the triangle lies on top of them.
        super.dispatchDraw(canvas);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        float tabWidth = (float) getWidth() / count;
        // Example: width 900 with 3 titles gives tabWidth 300. Position 1 with offset 0.5 gives
        // centerX = 300 * 1.5 + 150 = 600, midway between the second and third tab centers.
        float centerX = tabWidth * (mPosition + mOffset) + tabWidth / 2;
        float bottom = getHeight();
        mPath.reset();
        // The base sits on the bottom edge and the apex mTriangleHeight above it.
        mPath.moveTo(centerX - mTriangleWidth / 2, bottom);
        mPath.lineTo(centerX + mTriangleWidth / 2, bottom);
        mPath.lineTo(centerX, bottom - mTriangleHeight);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
