package com.youth.banner.util;

import android.content.res.Resources;

/** Stand-in for the banner library's utilities. */
public class BannerUtils {
    public static float dp2px(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
