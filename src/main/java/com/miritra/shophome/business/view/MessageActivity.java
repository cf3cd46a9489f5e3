package com.miritra.shophome.business.view;

import android.app.Activity;

/** Opens with its title, from the manifest. */
public class MessageActivity extends Activity {
}
