package queue;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import downloader.DownloadPolicy;
import downloader.DownloadRequest;

/**
 * Fetches queued requests over HTTP on worker threads, higher priority first, writing each to its
 * destination file (through a temporary file, so a failed download leaves no partial file). The
 * request's listener hears the outcome on the main thread.
 */
public class DownloadQueue {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final ThreadPoolExecutor executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadQueue(int threadPoolSize) {
        int threads = Math.max(1, threadPoolSize);
        executor = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
    }

    /** Queues the request and returns the id it was given. */
    public int enqueue(DownloadRequest request) {
        request.id = NEXT_ID.getAndIncrement();
        executor.execute(new Job(request));
        return request.id;
    }

    private final class Job implements Runnable, Comparable<Job> {
        final DownloadRequest request;

        Job(DownloadRequest request) {
            this.request = request;
        }

        @Override
        public int compareTo(Job other) {
            return Integer.compare(other.request.priority, request.priority);
        }

        @Override
        public void run() {
            DownloadPolicy policy = request.policy != null ? request.policy : new DownloadPolicy();
            int timeout = policy.timeoutMs;
            int attemptsLeft = policy.maxRetries;
            while (true) {
                int status = -1;
                String message;
                try {
                    status = fetch(timeout);
                    if (status == HttpURLConnection.HTTP_OK) {
                        mainHandler.post(() -> {
                            if (request.statusListener != null) {
                                request.statusListener.onDownloadComplete(request);
                            }
                        });
                        return;
                    }
                    message = "HTTP status " + status;
                } catch (IOException e) {
                    message = String.valueOf(e.getMessage());
                }
                if (attemptsLeft-- <= 0) {
                    final int code = status;
                    final String reason = message;
                    mainHandler.post(() -> {
                        if (request.statusListener != null) {
                            request.statusListener.onDownloadFailed(request, code, reason);
                        }
                    });
                    return;
                }
                timeout += (int) (timeout * policy.backoffMultiplier);
            }
        }

        /** One attempt; returns the HTTP status, having stored the body when it is 200. */
        private int fetch(int timeout) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setInstanceFollowRedirects(true);
            try {
                int status = connection.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    return status;
                }
                File destination = new File(request.destinationUri.getPath());
                File parent = destination.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException("cannot create " + parent);
                }
                File partial = new File(destination.getPath() + ".part");
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                if (!partial.renameTo(destination)) {
                    partial.delete();
                    throw new IOException("cannot write " + destination);
                }
                return status;
            } finally {
                connection.disconnect();
            }
        }
    }
}
