package d.d.a.a;

import android.provider.Settings;

import java.util.UUID;

/**
 * Stand-in for a utility library's obfuscated DeviceUtils name. A device is not rebuilt here: the
 * Android id stands in for the IMEI and the device id, and the UUID is derived from it.
 */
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
