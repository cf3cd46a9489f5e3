/*
 * Constant names of preference keys for SpUtils; the private constructor keeps the class from
 * being instantiated.
 */
package app.config;

public final class PrefKeys {
    public static final String USER_ID = "USER_ID";

    private PrefKeys() {
    }
}
