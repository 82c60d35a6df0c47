/*
 * Runs DownloadQueue against a local HTTP server to check two cases: a file is fetched to its
 * destination with progress and completion reported, and a path the server does not know (a 404)
 * gives an error and leaves no file. Each test starts a fresh JDK HttpServer on a free loopback
 * port that serves 20000 patterned bytes at /video.mp4. Requests point there and carry one
 * listener that logs every callback as a string into events. awaitEvent polls that log while
 * draining the main looper, where the callbacks are delivered.
 */
package downloads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import download.DownloadListener;
import download.DownloadTask;
import requests.FileDownload;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadQueueTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer server;
    /**
     * Filled in startServer with i cast to byte, so the content is not constant and a truncated or
     * shuffled write fails assertArrayEquals.
     */
    private final byte[] body = new byte[20000];
    /**
     * Each callback appends one line here, so list order is call order; the first test relies on
     * this to require that completion comes last.
     */
    private final List<String> events = new ArrayList<>();

    private final DownloadListener listener = new DownloadListener() {
        @Override
        public void onProgress(long current, long total, int count) {
            events.add("progress " + count);
        }

        @Override
        public void onComplete(DownloadTask task) {
            events.add("complete " + task.destination.getPath());
        }

        @Override
        public void onError() {
            events.add("error");
        }
    };

    @Before
    public void startServer() throws Exception {
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) i;
        }
        // Port 0 lets the system pick a free port, which request reads back through getAddress; a
        // backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/video.mp4", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private FileDownload request(String path, File destination) {
        // The destination is handed over as a Uri parsed from a bare file path, with no scheme.
        FileDownload request = new FileDownload(Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + path));
        request.destination = Uri.parse(destination.getPath());
        request.listener = listener;
        return request;
    }

    private void awaitEvent(String prefix) throws InterruptedException {
        // At most 2000 rounds with a 10 ms sleep each, about 20 s, before failing with the events
        // seen so far.
        for (int i = 0; i < 2000; i++) {
            // Runs the tasks queued on the main looper; callbacks posted there reach events only
            // once this has run.
            shadowOf(Looper.getMainLooper()).idle();
            for (String event : events) {
                if (event.startsWith(prefix)) {
                    return;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no " + prefix + " in " + events);
    }

    @Test
    public void storesTheFileAndReportsProgressThenCompletion() throws Exception {
        File destination = new File(tmp.getRoot(), "videos/video_1.mp4");
        new DownloadQueue(28).add(request("/video.mp4", destination));
        awaitEvent("complete");
        assertArrayEquals(body, Files.readAllBytes(destination.toPath()));
        assertTrue(events.contains("progress 100"));
        // Completion must be the last event logged, after every progress call.
        assertEquals("complete " + destination.getPath(), events.get(events.size() - 1));
    }

    @Test
    public void aMissingFileIsAnErrorAndLeavesNoFile() throws Exception {
        File destination = new File(tmp.getRoot(), "missing.mp4");
        new DownloadQueue(28).add(request("/missing.mp4", destination));
        awaitEvent("error");
        // Neither the destination nor a .part file beside it may remain, so a failed download must
        // not leave a partial file behind.
        assertFalse(destination.exists());
        assertFalse(new File(destination.getPath() + ".part").exists());
    }
}
