/*
 * Immutable. It is sent with a LoadData to every SourceEventListener callback except
 * notifyUploadProgress.
 */
package source;

import android.net.Uri;

/** Where and when a load happened. */
public final class LoadInfo {
    public final long loadTaskId;
    public final Uri uri;
    public final long elapsedRealtimeMs;

    public LoadInfo(long loadTaskId, Uri uri, long elapsedRealtimeMs) {
        this.loadTaskId = loadTaskId;
        this.uri = uri;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
    }
}
