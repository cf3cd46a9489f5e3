/*
 * Starts MainActivity against the local server with a signed-in user and prints what the home page
 * ended up showing: tool names, first banner image, goods, badge, progress and dialog. It asserts
 * nothing beyond the wait, so it fails only if loading never finishes within await's ten seconds.
 */
package com.miritra.shophome;

import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.miritra.shophome.business.view.MainActivity;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start: the app against the stand-in shop server, printing what the home screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        MockWebServer server = TestShop.startServer();
        TestShop.signIn();
        // setupActivity takes MainActivity through create, start and resume, which is when the
        // home page sends its requests.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        GridView goods = activity.findViewById(R.id.gvGoods);
        // Goods and the dialog both come from replies, so printing before they arrive would show
        // an empty grid and no dialog.
        TestShop.await(() -> goods.getCount() > 0 && ShadowAlertDialog.getLatestAlertDialog() != null);
        for (int id : new int[]{R.id.tvLive, R.id.tvTool, R.id.tvSuggest, R.id.tvMy, R.id.tvStudy, R.id.tvGive, R.id.tvSetUpShop, R.id.tvMentorQuery}) {
            System.out.println("Tool: " + ((TextView) activity.findViewById(id)).getText());
        }
        // Home image views keep their image url as tag, as HomeTest also checks.
        System.out.println("Banner image: " + ((ViewGroup) activity.findViewById(R.id.mBanner)).getChildAt(0).getTag());
        for (int i = 0; i < goods.getCount(); i++) {
            System.out.println("Goods: " + goods.getItemAtPosition(i));
        }
        ViewGroup actionBar = activity.findViewById(R.id.actionBar);
        // The badge is the action bar's last child, the same lookup as HomeTest.badge().
        System.out.println("Badge: " + ((TextView) actionBar.getChildAt(actionBar.getChildCount() - 1)).getText());
        System.out.println("Progress: " + ((ProgressBar) activity.findViewById(R.id.pbProgress)).getProgress());
        System.out.println("Dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        server.shutdown();
    }
}
