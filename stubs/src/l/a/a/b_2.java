package l.a.a;

import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for EasyPermissions under its obfuscated name. a(context, perms): all granted?
 * a(fragment, rationale, code, perms): asks. a(fragment, perms): some denied for good?
 * a(code, perms, results, receivers): hands granted ones to each a_2's b, denied ones to its a.
 */
public class b_2 {

    public interface a_2 {
        void b(int requestCode, List<String> perms);

        void a(int requestCode, List<String> perms);
    }

    public static boolean a(Context context, String... perms) {
        for (String perm : perms) {
            if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void a(Fragment fragment, String rationale, int requestCode, String... perms) {
        // The rationale is ignored and the system prompt is always shown, whereas EasyPermissions
        // first reports already-granted permissions through the callbacks and shows the rationale
        // when it is needed.
        fragment.requestPermissions(perms, requestCode);
    }

    public static boolean a(Fragment fragment, List<String> perms) {
        for (String perm : perms) {
            if (!fragment.shouldShowRequestPermissionRationale(perm)) {
                return true;
            }
        }
        return false;
    }

    public static void a(int requestCode, String[] perms, int[] grantResults, Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < perms.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(perms[i]);
        }
        for (Object receiver : receivers) {
            if (receiver instanceof a_2) {
                if (!granted.isEmpty()) {
                    ((a_2) receiver).b(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((a_2) receiver).a(requestCode, denied);
                }
            }
        }
    }
}
