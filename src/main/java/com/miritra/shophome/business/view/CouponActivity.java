package com.miritra.shophome.business.view;

import android.app.Activity;

/**
 * An empty Activity subclass that adds nothing to Activity.
 */
public class CouponActivity extends Activity {
}
