/*
 * Holds one upload's target URL, body and API key in final fields set once by the constructor;
 * nothing is checked.
 */
package backend;

import java.net.URL;

/** One upload to a transport backend: where it goes, the optional API key and the body to encode. */
public final class BackendRequest {
    public final URL url;
    public final Object body;
    public final String apiKey;

    public BackendRequest(URL url, Object body, String apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}
