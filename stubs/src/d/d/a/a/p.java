package d.d.a.a;

import android.app.Application;
import android.widget.Toast;

/** Stand-in for a utility library's obfuscated ToastUtils name. */
public class p {
    /**
     * Runs on the caller's thread, while the library's ToastUtils posts the toast to the main
     * thread.
     */
    public static void a(String text) {
        Toast.makeText(app(), text, Toast.LENGTH_SHORT).show();
    }

    static Application app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
