package pub.devrel.easypermissions;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Stand-in for EasyPermissions' AppSettingsDialog: a dialog that opens this app's settings. */
public class AppSettingsDialog {
    private final Context context;

    private AppSettingsDialog(Context context) {
        this.context = context;
    }

    public void a() {
        // Settings are opened with startActivity, so no result returns, unlike the library, which
        // opens settings for a result.
        new AlertDialog.Builder(context)
                .setMessage("Some permissions were denied. Open this app's settings to grant them.")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> context.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static class b_2 {
        private final Fragment fragment;

        public b_2(Fragment fragment) {
            this.fragment = fragment;
        }

        public AppSettingsDialog a() {
            return new AppSettingsDialog(fragment.getActivity());
        }
    }
}
