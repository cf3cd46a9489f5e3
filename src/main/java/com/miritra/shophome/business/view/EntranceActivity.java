package com.miritra.shophome.business.view;

import android.app.Activity;

/**
 * An empty Activity subclass with no behaviour of its own.
 */
public class EntranceActivity extends Activity {
}
