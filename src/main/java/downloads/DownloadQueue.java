/*
 * Runs file downloads on a fixed-size worker pool whose waiting jobs are ordered by request
 * priority. add stamps each request with an id and records it in running. cancel removes the entry
 * and flags the request, and a job removes its own entry when it succeeds or gives up. Each job
 * retries with a growing timeout and streams the body into a .part file. It moves that file into
 * place only if the transfer was not cancelled.
 */
package downloads;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import downloader.DownloadPolicy;
import requests.FileDownload;

/**
 * Fetches added downloads over HTTP on worker threads, higher priority first, writing each to its
 * destination through a temporary file, so a failed or cancelled download leaves no partial file.
 * The download's listener hears progress, completion and failure on the main thread; a cancelled
 * download tells it nothing more.
 */
public class DownloadQueue {
    /**
     * One static counter serves every queue, so ids start at 1 and rise by one per add across all
     * instances.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final ThreadPoolExecutor executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the requests that are still queued or running. Once a job finishes, cancel finds
     * nothing and returns 0.
     */
    private final Map<Integer, FileDownload> running = new ConcurrentHashMap<>();

    public DownloadQueue(int threadPoolSize) {
        // Core and maximum sizes are equal, so the pool never grows beyond threads, and the
        // unbounded priority queue holds the rest. A size of 0 or less still gets one thread. The
        // queue orders its elements by Job.compareTo.
        int threads = Math.max(1, threadPoolSize);
        executor = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>());
        // Idle core threads exit after 30 seconds, so an unused queue holds no threads.
        executor.allowCoreThreadTimeOut(true);
    }

    /** Queues the download and returns the id it was given. */
    public int add(FileDownload request) {
        request.id = NEXT_ID.getAndIncrement();
        running.put(request.id, request);
        executor.execute(new Job(request));
        return request.id;
    }

    /** Cancels the download with this id; returns 1 when it was still queued or running, else 0. */
    public int cancel(int downloadId) {
        FileDownload request = running.remove(downloadId);
        if (request == null) {
            return 0;
        }
        // The entry is removed before the request is flagged, so a second cancel of the same id
        // returns 0. A queued job still starts, but its loop sees the flag and exits before
        // fetching.
        request.cancel();
        return 1;
    }

    public void cancelAll() {
        // The key set of a ConcurrentHashMap tolerates removal during iteration, so cancel can
        // drop entries while this loop walks them.
        for (Integer id : running.keySet()) {
            cancel(id);
        }
    }

    /** Cancels everything and stops the worker threads; the queue takes no more downloads. */
    public void release() {
        cancelAll();
        // shutdownNow discards queued jobs without running them; their requests were already
        // cancelled above, so their listeners hear nothing.
        executor.shutdownNow();
    }

    private final class Job implements Runnable, Comparable<Job> {
        final FileDownload request;

        Job(FileDownload request) {
            this.request = request;
        }

        @Override
        public int compareTo(Job other) {
            // The arguments are reversed so that the higher priority sorts first. For a 5-job
            // against a 1-job, compare(1, 5) is -1, which places the 5-job ahead.
            return Integer.compare(other.request.priority, request.priority);
        }

        @Override
        public void run() {
            // A request without retrySettings gets the defaults: 5000 ms, one retry, multiplier 1.
            DownloadPolicy policy = request.retrySettings != null ? request.retrySettings : new DownloadPolicy();
            int timeout = policy.timeoutMs;
            // attemptsLeft counts only the retries, so maxRetries 1 allows two fetches in total.
            int attemptsLeft = policy.maxRetries;
            while (!request.isCancelled()) {
                try {
                    // A non-200 status, a cancel and an IOException all fall through to the checks
                    // below.
                    if (fetch(timeout)) {
                        running.remove(request.id);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                request.listener.onComplete(request);
                            }
                        });
                        return;
                    }
                } catch (IOException e) {
                    // retried below while attempts are left
                }
                // A cancel seen after a failed attempt ends the job silently, without onError.
                if (request.isCancelled()) {
                    return;
                }
                // This is a post-decrement. With maxRetries 1, the first failure reads 1 and
                // retries, and the second reads 0 and reports onError. A negative value fails
                // after one attempt.
                if (attemptsLeft-- <= 0) {
                    running.remove(request.id);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            request.listener.onError();
                        }
                    });
                    return;
                }
                // The timeout grows by timeout times the multiplier: 5000 ms with 1.0 becomes
                // 10000, then 20000, and a multiplier of 0 keeps it fixed.
                timeout += (int) (timeout * policy.backoffMultiplier);
            }
        }

        /** Tells the listener on the main thread, unless the download was cancelled meanwhile. */
        private void post(final Runnable call) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The cancel is checked again on the main thread because one can arrive
                    // between posting and running; a null listener is skipped here too.
                    if (!request.isCancelled() && request.listener != null) {
                        call.run();
                    }
                }
            });
        }

        /** One attempt; true when the body was stored, false on a status other than 200 or a cancel. */
        private boolean fetch(int timeout) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
            // The connect timeout and the read timeout both use the current attempt's timeout,
            // which grows with each retry.
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            try {
                // A 206 or any other non-200 status counts as a failed attempt and may be retried.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return false;
                }
                // getContentLength returns -1 when the length is unknown, and total is then not
                // positive.
                final long total = connection.getContentLength();
                File destination = new File(request.destination.getPath());
                File parent = destination.getParentFile();
                // Missing parent directories are created; if that fails, an IOException makes the
                // attempt a retryable failure.
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException("cannot create " + parent);
                }
                // The body is written next to the destination, so the destination is only touched
                // by the final rename.
                File partial = new File(destination.getPath() + ".part");
                long done = 0;
                // When total is not positive, percent stays -1, which equals this starting value,
                // so no progress is posted at all.
                int lastPercent = -1;
                // try-with-resources closes both streams before the cancel check and the rename
                // below.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        // The flag is checked after each read, so a cancel stops the transfer
                        // within one 8192-byte buffer, and that last buffer is not written.
                        if (request.isCancelled()) {
                            break;
                        }
                        out.write(buffer, 0, count);
                        done += count;
                        // Example: 4096 done of 8192 total gives 4096 * 100 / 8192 = 50. Using
                        // long arithmetic keeps large files from overflowing.
                        final int percent = total > 0 ? (int) (done * 100 / total) : -1;
                        // Progress is posted only when the whole percent changes, which means at
                        // most 101 posts per attempt.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            // The value is copied into a final local because the posted Runnable
                            // reads it later on the main thread.
                            final long current = done;
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    request.listener.onProgress(current, total, percent);
                                }
                            });
                        }
                    }
                }
                // A cancel during the transfer deletes the .part file and returns false, and run
                // then sees the flag and stops.
                if (request.isCancelled()) {
                    partial.delete();
                    return false;
                }
                // renameTo reports failure by returning false; the .part file is then removed and
                // the attempt counts as failed.
                if (!partial.renameTo(destination)) {
                    partial.delete();
                    throw new IOException("cannot write " + destination);
                }
                return true;
            } finally {
                // disconnect runs on every path, including the early non-200 return and any thrown
                // IOException.
                connection.disconnect();
            }
        }
    }
}
