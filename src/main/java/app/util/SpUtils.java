/*
 * Static wrapper over one private SharedPreferences file that stores every value as text.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Preferences, each value stored as a string so that it reads both as a String and as an int. */
public class SpUtils {
    private static SharedPreferences prefs;

    /**
     * Must run before any get or put, or prefs is still null; ShopApplication.onCreate calls it.
     */
    public static void init(Context context) {
        prefs = context.getSharedPreferences("shop", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        String value = prefs.getString(key, null);
        // put("n", 5) stores "5", and getInt then reads 5. A stored text that is not a decimal
        // int, such as "5.0" or "null", makes Integer.parseInt throw NumberFormatException.
        return value == null ? defValue : Integer.parseInt(value);
    }

    public static void put(String key, Object value) {
        // String.valueOf writes null as the text "null". apply() updates memory at once and writes
        // to disk later, so a following get already sees the new value.
        prefs.edit().putString(key, String.valueOf(value)).apply();
    }
}
