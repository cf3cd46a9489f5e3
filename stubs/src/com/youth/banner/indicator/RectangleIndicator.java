package com.youth.banner.indicator;

import android.content.Context;
import android.view.View;

/** Stand-in for the banner library's page indicator; nothing is drawn here. */
public class RectangleIndicator extends View {
    /**
     * Draws nothing, unlike the library's indicator.
     */
    public RectangleIndicator(Context context) {
        super(context);
    }
}
