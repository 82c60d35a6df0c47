/*
 * Only static constants live here, and the private constructor keeps the class from being
 * instantiated.
 */
package fetch;

public final class FetchConstants {
    /** HTTP codes after which a fetch is retried later: too many requests and server unavailable. */
    public static final int[] CODES = {429, 502, 503, 504};

    private FetchConstants() {
    }
}
