package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import d.r.a.b.c.a_2;
import d.r.a.b.d.a.f_2;
import d.r.a.b.d.c.e_2;
import d.r.a.b.d.c.g_2;

/** Stand-in for the refresh layout (an AAR); autoRefresh and autoLoadMore stand for the user's pulls. */
public class SmartRefreshLayout extends LinearLayout implements f_2 {
    private g_2 refreshListener;
    private e_2 loadMoreListener;
    private boolean refreshing;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void a(g_2 listener) {
        refreshListener = listener;
    }

    public void a(e_2 listener) {
        loadMoreListener = listener;
    }

    /** Puts the header above the content. */
    public void a(a_2 header) {
        addView(header, 0);
    }

    /**
     * Calls the refresh listener at once and always returns true; SmartRefreshLayout first
     * animates the header and returns false when it is not idle.
     */
    public boolean autoRefresh() {
        refreshing = true;
        refreshListener.b(this);
        return true;
    }

    public boolean autoLoadMore() {
        loadMoreListener.a(this);
        return true;
    }

    /** Finishes the refresh. */
    public void b() {
        refreshing = false;
    }

    /** Finishes the load-more; no footer is shown here. */
    public void b(int delayed) {
    }

    public boolean isRefreshing() {
        return refreshing;
    }
}
