/*
 * Holds one upload's outcome in three final fields set once by the constructor: code, redirectUrl
 * and nextRequestWaitMillis; none of them is checked.
 */
package backend;

import java.net.URL;

/** The outcome of an upload: the HTTP code, the redirect target if any, and how long to wait. */
public final class BackendResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestWaitMillis;

    public BackendResponse(int code, URL redirectUrl, long nextRequestWaitMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
