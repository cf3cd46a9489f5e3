package d.d.a.a;

import android.content.Intent;
import android.net.Uri;

/** Stand-in for a utility library's obfuscated PhoneUtils name. */
public class i_2 {
    public static void a(String phoneNumber) {
        p.app().startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
