/*
 * Declares an activity with no members, so all its behaviour comes from Activity.
 */
package com.miritra.shophome.business.view;

import android.app.Activity;

public class MessageActivity extends Activity {
}
