/*
 * Chooses between the stored and a fresh config by comparing the stored last-fetch time with the
 * caller's interval. A fresh fetch sends the caller's headers plus the installation id, reads the
 * whole body as UTF-8 JSON and keeps only its entries object. The entries string and the fetch
 * time go into the preferences in one edit, so the cache and its timestamp change together. A
 * non-200 answer throws before anything is stored, so the old cache stays and the next call tries
 * the server again.
 */
package fetching;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Fetches the remote config from the server at configUrl: a JSON object whose "entries" object
 * maps each key to its string value. A fetch within the minimum interval after the last one
 * reuses the stored values.
 */
public final class FetchHandler {
    /** Twelve hours, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 12L * 60 * 60;

    public final ConfigMetadata metadataClient;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final Installations installations;
    public final Executor executor;
    public String configUrl;

    public FetchHandler(ConfigMetadata metadataClient, Installations installations, Executor executor, String configUrl) {
        this.metadataClient = metadataClient;
        this.installations = installations;
        this.executor = executor;
        this.configUrl = configUrl;
    }

    /**
     * Returns the fetched values, from the server when the last fetch is older than
     * minimumIntervalSeconds, else the stored ones.
     */
    public JSONObject fetch(long minimumIntervalSeconds, Map<String, String> headers, String installationId) throws IOException, JSONException {
        long now = System.currentTimeMillis();
        // The default of -1 marks that no fetch time was ever stored, and that forces a server
        // fetch.
        long lastFetch = metadataClient.preferences.getLong(ConfigMetadata.LAST_FETCH_TIME, -1L);
        String stored = metadataClient.preferences.getString(ConfigMetadata.FETCHED_CONFIG, null);
        // Example: with the default interval of 43200 s the limit is 43,200,000 ms, so a fetch
        // stored one hour (3,600,000 ms) ago is reused; without a stored config or time the server
        // is always asked.
        if (stored != null && lastFetch >= 0 && now - lastFetch < minimumIntervalSeconds * 1000L) {
            return new JSONObject(stored);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(configUrl).openConnection();
        try {
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // This is set after the caller's headers, so it replaces any X-Installation-Id header
            // the caller passed.
            connection.setRequestProperty("X-Installation-Id", installationId);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("remote config server answered " + code);
            }
            JSONObject response;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                response = new JSONObject(out.toString("UTF-8"));
            }
            // A response without an entries object counts as no values, and that empty object is
            // still cached with the new time.
            JSONObject entries = response.optJSONObject("entries");
            if (entries == null) {
                entries = new JSONObject();
            }
            metadataClient.preferences.edit()
                    .putString(ConfigMetadata.FETCHED_CONFIG, entries.toString())
                    .putLong(ConfigMetadata.LAST_FETCH_TIME, now)
                    .apply();
            return entries;
        } finally {
            connection.disconnect();
        }
    }
}
