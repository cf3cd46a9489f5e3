package com.youth.banner.holder;

import android.view.View;
import android.widget.ImageView;

/** Stand-in for the banner library's page holder: one image per page. */
public class BannerImageHolder {
    public final View itemView;
    public final ImageView imageView;

    public BannerImageHolder(ImageView imageView) {
        this.itemView = imageView;
        this.imageView = imageView;
    }
}
