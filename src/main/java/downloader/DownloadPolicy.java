/*
 * The defaults give a 5000 ms timeout and one retry; a multiplier of 1 doubles the timeout for
 * each retry in DownloadQueue.
 */
package downloader;

/**
 * How a download is retried: the socket timeout of one attempt, how many more attempts follow a
 * failed one, and by what factor the timeout grows each time.
 */
public class DownloadPolicy {
    public int timeoutMs = 5000;
    public int maxRetries = 1;
    public float backoffMultiplier = 1f;
}
