package downloader;

import android.net.Uri;

import callbacks.DownloadStatusListener;

/**
 * One file to fetch over http(s) into destinationUri (a file path), with its retry policy,
 * priority and the listener told of progress, completion or failure. The queue sets id.
 */
public class DownloadRequest {
    public final Uri uri;
    public DownloadPolicy policy = new DownloadPolicy();
    public Uri destinationUri;
    public int priority;
    public DownloadStatusListener statusListener;
    public int id;

    public DownloadRequest(Uri uri) {
        if (uri == null) {
            throw new NullPointerException("uri");
        }
        String scheme = uri.getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            throw new IllegalArgumentException("Can only download HTTP/HTTPS URIs: " + uri);
        }
        this.uri = uri;
    }
}
