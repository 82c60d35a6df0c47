package remote;

/**
 * Where the wish templates' font files are served: a font's address is baseUrl followed by its
 * file name. The address is a setting of the app's template server.
 */
public final class FontSource {
    public static String baseUrl = "http://127.0.0.1:8080/fonts/";

    private FontSource() {
    }
}
