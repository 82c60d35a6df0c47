/*
 * A subclass of downloads.DownloadQueue that adds enqueue on top of the inherited add.
 */
package queue;

import downloader.DownloadRequest;

/**
 * The wish editor's name for the download queue: enqueue(...) hands the request to
 * downloads.DownloadQueue, the one queue that fetches, with its policy, destination and listener.
 */
public class DownloadQueue extends downloads.DownloadQueue {

    public DownloadQueue(int threadPoolSize) {
        super(threadPoolSize);
    }

    /** Queues the request and returns the id it was given. */
    public int enqueue(DownloadRequest request) {
        // The three copies happen before add, so the request is queued with its retry settings,
        // destination and listener already filled from policy, destinationUri and statusListener.
        request.retrySettings = request.policy;
        request.destination = request.destinationUri;
        request.listener = request.statusListener;
        return add(request);
    }
}
