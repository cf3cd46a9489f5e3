package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/** Stand-in for the banner view (an AAR): shows its first item; a click reports the item and position. */
public class Banner extends FrameLayout {
    private BannerImageAdapter adapter;
    private OnBannerListener listener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setAdapter(BannerImageAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public Banner addBannerLifecycleObserver(Object owner) {
        return this;
    }

    public Banner setIndicator(RectangleIndicator indicator) {
        return this;
    }

    public Banner setIndicatorSelectedWidth(int width) {
        return this;
    }

    public Banner setIndicatorSpace(int space) {
        return this;
    }

    /**
     * Ignored here; the library's Banner auto-plays its pages at this interval.
     */
    public Banner setLoopTime(long loopTime) {
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Only the first item becomes a page here, unlike the library's Banner, which pages through
     * every item.
     */
    public Banner setDatas(List datas) {
        adapter.setDatas(datas);
        removeAllViews();
        if (!datas.isEmpty()) {
            View page = adapter.createPage(getContext(), 0).itemView;
            page.setOnClickListener(v -> listener.OnBannerClick(adapter.getDatas().get(0), 0));
            addView(page);
        }
        return this;
    }
}
