package requests;

import android.net.Uri;

import download.DownloadListener;
import download.DownloadTask;
import downloader.DownloadPolicy;

/**
 * One file to fetch over http(s) into destination (a file path), with its retry settings,
 * priority and the listener told of progress, completion or failure. The queue sets id.
 */
public class FileDownload extends DownloadTask {
    public final Uri uri;
    /**
     * Each request starts with its own default DownloadPolicy.
     */
    public DownloadPolicy retrySettings = new DownloadPolicy();
    public int priority;
    public DownloadListener listener;
    public int id;
    /**
     * Volatile, so a cancel on one thread is seen by isCancelled on another; once set, the flag is
     * never cleared.
     */
    volatile boolean cancelled;

    public FileDownload(Uri uri) {
        String scheme = uri.getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            throw new IllegalArgumentException("Can only download HTTP/HTTPS URIs: " + uri);
        }
        this.uri = uri;
    }

    public final void cancel() {
        cancelled = true;
    }

    public final boolean isCancelled() {
        return cancelled;
    }
}
