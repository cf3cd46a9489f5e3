/*
 * Holds one process-wide, mutable configuration object. NetworkManager reads its baseUrl once when
 * it builds Retrofit and again on every request.
 */
package app.config;

public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    /**
     * The shop server. Every request goes to this scheme, host and port, the fixed
     * https://shop.example/ calls included.
     */
    public String baseUrl = "https://shop.example/";

    public static AppConfig getInstance() {
        return INSTANCE;
    }
}
