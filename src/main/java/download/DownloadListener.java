/*
 * Defines callbacks for a download's progress, its successful completion with the task, and its
 * failure.
 */
package download;

/** Told of a download's progress (count in percent), its completion or its failure. */
public interface DownloadListener {
    void onProgress(long current, long total, int count);

    void onComplete(DownloadTask task);

    void onError();
}
