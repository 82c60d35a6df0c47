/*
 * Static holder of remote config strings. Each stays null until assigned, so readers must
 * null-check, as VideoTemplateActivity does with bdayVideoUrl.
 */
package config;

/**
 * Addresses and keys from the remote config, set once it is fetched: the template list, font,
 * thumbnail, template, song, name-song and video addresses, the API key, the app link and the
 * custom ads address.
 */
public final class AppConfig {
    public static String templateListUrl;
    public static String xApiKey;
    public static String fontUrl;
    public static String thumbUrl;
    public static String templateUrl;
    public static String bdaySongUrl;
    public static String bdaySongNameUrl;
    public static String bdayVideoUrl;
    public static String bdayApp;
    public static String customAdsUrl;

    private AppConfig() {
    }
}
