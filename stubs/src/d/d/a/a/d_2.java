package d.d.a.a;

import android.provider.Settings;

import java.util.UUID;

/** Stand-in for DeviceUtils, obfuscated: no device here, so the Android id stands in for its ids. */
public class d_2 {
    public static String h() {
        return i();
    }

    public static String i() {
        String id = Settings.Secure.getString(p.app().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String j() {
        return UUID.nameUUIDFromBytes(i().getBytes()).toString();
    }
}
