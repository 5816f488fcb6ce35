// Small replacement for the SmartRefreshLayout 1.1 library, written from this app's calls; not the original.
// A thin layer over the served refresh-layout-kernel 2.0.5: its view does the pulling, and this class takes
// the app's 1.x listeners and adds a one-line text header and footer (the kernel alone has none).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    static {
        setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                return new Tip(context, true);
            }
        });
        setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                return new Tip(context, false);
            }
        });
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RefreshLayout setOnRefreshListener(final OnRefreshListener listener) {
        super.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                listener.onRefresh(SmartRefreshLayout.this);
            }
        });
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(final OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                listener.onLoadMore(SmartRefreshLayout.this);
            }
        });
        return this;
    }

    /** Header (pull down) or footer (pull up): one line of text telling the state. */
    static class Tip extends SimpleComponent implements RefreshHeader, RefreshFooter {
        private final boolean header;
        private final TextView text;

        Tip(Context context, boolean header) {
            super(context, null, 0);
            this.header = header;
            text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(0xff666666);
            addView(text, LayoutParams.MATCH_PARENT, (int) (60 * context.getResources().getDisplayMetrics().density));
        }

        @Override
        public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout, RefreshState oldState, RefreshState newState) {
            if (newState == RefreshState.Refreshing || newState == RefreshState.Loading) {
                text.setText(header ? "正在刷新..." : "正在加载...");
            } else if (newState == RefreshState.ReleaseToRefresh || newState == RefreshState.ReleaseToLoad) {
                text.setText(header ? "释放立即刷新" : "释放立即加载");
            } else {
                text.setText(header ? "下拉可以刷新" : "上拉加载更多");
            }
        }
    }
}
