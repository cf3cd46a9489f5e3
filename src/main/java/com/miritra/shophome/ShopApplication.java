/*
 * Sets up SpUtils once at process start, before any activity can read preferences.
 */
package com.miritra.shophome;

import android.app.Application;

import app.util.SpUtils;

public class ShopApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SpUtils.init(this);
    }
}
