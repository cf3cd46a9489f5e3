package com.youth.banner.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/** Stand-in for the banner library's image adapter: builds a page for an item of its list. */
public abstract class BannerImageAdapter<T> {
    private List<T> datas;

    public BannerImageAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract void onBindView(BannerImageHolder holder, T data, int position, int size);

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public List<T> getDatas() {
        return datas;
    }

    /**
     * The library's adapter has no such method; its pages come from RecyclerView holders.
     */
    public BannerImageHolder createPage(Context context, int position) {
        BannerImageHolder holder = new BannerImageHolder(new ImageView(context));
        onBindView(holder, datas.get(position), position, datas.size());
        return holder;
    }
}
