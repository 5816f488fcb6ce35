// Small replacement for the NavigationTabBar library (devlight.io.library.ntb), written from this app's
// calls; not the original. A row of tabs (icon over title, the selected one in its model's colour) bound
// to a ViewPager: tapping a tab selects its page, and a page selected in the pager selects its tab.
package devlight.io.library.ntb;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class NavigationTabBar extends LinearLayout {

    private ArrayList<Model> models = new ArrayList<>();
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    private final ViewPager.OnPageChangeListener pagerListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            showIndex(position);
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageScrollStateChanged(state);
            }
        }
    };

    public NavigationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setModels(ArrayList<Model> models) {
        this.models = models;
        removeAllViews();
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < models.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(12);
            tab.setText(models.get(i).title);
            models.get(i).icon.setBounds(0, 0, size, size);
            if (models.get(i).selectedIcon != null) {
                models.get(i).selectedIcon.setBounds(0, 0, size, size);
            }
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setModelIndex(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        showIndex(viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    public void setViewPager(ViewPager viewPager, int index) {
        if (this.viewPager != viewPager) {
            if (this.viewPager != null) {
                this.viewPager.removeOnPageChangeListener(pagerListener);
            }
            this.viewPager = viewPager;
            viewPager.addOnPageChangeListener(pagerListener);
        }
        setModelIndex(index);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    /** Selects a tab; with a pager, selects its page, whose listener then selects the tab (the shown one again). */
    public void setModelIndex(int index) {
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, true);
        } else if (viewPager != null) {
            pagerListener.onPageSelected(index);
        } else {
            showIndex(index);
        }
    }

    private void showIndex(int index) {
        for (int i = 0; i < getChildCount() && i < models.size(); i++) {
            Model model = models.get(i);
            Drawable icon = i == index && model.selectedIcon != null ? model.selectedIcon : model.icon;
            TextView tab = (TextView) getChildAt(i);
            tab.setCompoundDrawables(null, icon, null, null);
            tab.setAlpha(i == index ? 1f : 0.6f);
            tab.setBackgroundColor(i == index ? model.color : Color.TRANSPARENT);
        }
    }

    public static class Model {
        private final Drawable icon;
        private final int color;
        private final Drawable selectedIcon;
        private final String title;

        private Model(Builder builder) {
            icon = builder.icon;
            color = builder.color;
            selectedIcon = builder.selectedIcon;
            title = builder.title;
        }

        public static class Builder {
            private final Drawable icon;
            private final int color;
            private Drawable selectedIcon;
            private String title = "";

            public Builder(Drawable icon, int color) {
                this.icon = icon;
                this.color = color;
            }

            public Builder title(String title) {
                this.title = title;
                return this;
            }

            public Builder selectedIcon(Drawable selectedIcon) {
                this.selectedIcon = selectedIcon;
                return this;
            }

            public Model build() {
                return new Model(this);
            }
        }
    }
}
