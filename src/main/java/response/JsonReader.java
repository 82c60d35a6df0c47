/*
 * Parses a backend reply into the wait it asks for before the next request.
 */
package response;

import java.io.BufferedReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/** A backend's reply: how long to wait before the next request. */
public final class JsonReader {
    public final long waitMillis;

    public JsonReader(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    /** Reads {"nextRequestWaitMillis": n}; a missing field means no wait. */
    public static JsonReader read(BufferedReader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        String line;
        // Lines are joined without separators; JSON needs no line breaks between tokens, so the
        // object still parses.
        while ((line = reader.readLine()) != null) {
            text.append(line);
        }
        try {
            // {"nextRequestWaitMillis":500} gives 500 and {} gives 0; an empty or non-JSON body
            // fails to parse.
            return new JsonReader(new JSONObject(text.toString()).optLong("nextRequestWaitMillis", 0L));
        } catch (JSONException e) {
            // Wrapped so that callers handle a single IOException type for both read and parse
            // failures.
            throw new IOException(e);
        }
    }
}
