/*
 * Robolectric tests of the video template flow against a throwaway HttpServer on a free port. The
 * first test serves a one-item template list and a zip holding only python.json, and follows the
 * list, preview and editor. It expects the render to end in a toast, then checks that the play
 * screen's home button finishes every activity in the flow. The second test gives the preview
 * links that cannot be fetched and checks that neither download nor Create goes anywhere. tearDown
 * stops the server and clears AppConfig.bdayVideoUrl.
 */
package com.WelleTo.ui.bvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.R;
import com.WelleTo.model.video.VideoModel;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import config.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoFlowTest {
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) server.stop(0);
        AppConfig.bdayVideoUrl = null;
    }

    /**
     * The helper polls up to 1000 times, 20 ms apart, about 20 seconds in all, idling the main
     * looper each round so posted results are delivered. On timeout it returns silently and leaves
     * the assertions to fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void serve(String path, byte[] body) {
        // Each path gets a fixed 200 reply with the whole body. HttpServer matches contexts by
        // path prefix, so longer paths under one are answered the same way.
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    @Test
    public void aTemplateIsDownloadedFromThePreviewEditedAndTheFlowClosedFromThePlayScreen() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("python.json"));
            // python.json lists two image inputs, which give the editor two slots, and no static
            // inputs. The loop file it names is not in the zip.
            out.write(("{\"images\":[{\"prefix\":[\"-i\"]},{\"prefix\":[\"-i\"]}],\"static_inputs\":[],"
                    + "\"m\":[],\"r\":[],\"d\":[],\"duration\":\"10\",\"loop\":\"loop.gif\"}").getBytes(StandardCharsets.UTF_8));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The base is built from the bound port, so the served JSON can link back to this same
        // server.
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        serve("/videos", ("{\"msg\":[{\"title\":\"Cake\",\"video_thumb\":\"" + base + "/cake.png\",\"video_link\":\""
                + base + "/cake.mp4\",\"video_zip\":\"" + base + "/cake.zip\"}]}").getBytes(StandardCharsets.UTF_8));
        serve("/cake.zip", zip.toByteArray());
        server.start();
        AppConfig.bdayVideoUrl = base + "/videos";

        VideoTemplateActivity list = Robolectric.buildActivity(VideoTemplateActivity.class).setup().get();
        // The adapter fills only after the list is fetched from AppConfig.bdayVideoUrl, so the
        // test waits for it.
        waitFor(() -> list.adapter.getItemCount() > 0);
        RecyclerView rows = (RecyclerView) list.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.img_video_thumb).performClick();
        Intent toPreview = shadowOf(list).getNextStartedActivity();

        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class, toPreview).setup().get();
        preview.findViewById(R.id.btn_create).performClick();
        assertTrue(preview.progressDialog.isShowing());
        waitFor(() -> shadowOf(preview).peekNextStartedActivity() != null);
        Intent toEditor = shadowOf(preview).getNextStartedActivity();
        assertEquals(BdayVideoEditActivity.class.getName(), toEditor.getComponent().getClassName());
        // The zip is unpacked into a folder named after the template title, and its path reaches
        // the editor as the filepath extra.
        File folder = new File(toEditor.getStringExtra("filepath"));
        assertEquals("Cake", folder.getName());
        assertTrue(new File(folder, "python.json").isFile());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        BdayVideoEditActivity editor = Robolectric.buildActivity(BdayVideoEditActivity.class, toEditor).setup().get();
        assertEquals(2, editor.binding.imageList.getAdapter().getItemCount());
        editor.findViewById(R.id.btn_save).performClick();
        assertTrue(editor.progressDialog.isShowing());
        waitFor(() -> !editor.progressDialog.isShowing());
        assertEquals("Failed...", ShadowToast.getTextOfLatestToast());

        // The home button on a play screen built with no extras must finish it and every earlier
        // screen of the flow, all of which are still alive in this test.
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class).setup().get();
        play.findViewById(R.id.btn_home).performClick();
        assertTrue(list.isFinishing() && preview.isFinishing() && editor.isFinishing() && play.isFinishing());
    }

    @Test
    public void linksThatCannotBeFetchedAreReportedAndLeaveNoTemplateFolder() {
        // The video link holds a | character, which is illegal in a URI, and the zip link is a
        // bare relative name with no host, so neither can be fetched.
        VideoModel template = new Gson().fromJson("{\"title\":\"Cake\",\"video_link\":\"cake|1.mp4\",\"video_zip\":\"cake.zip\"}", VideoModel.class);
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class,
                new Intent().putExtra("video_model", template)).setup().get();
        preview.findViewById(R.id.btn_download).performClick();
        assertFalse(preview.progressDialog.isShowing());
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());

        // A second Create asks again, and opens no editor on an empty folder.
        preview.findViewById(R.id.btn_create).performClick();
        // Neither click may leave the dialog showing, create the Cake folder in the data
        // directory, or start the editor.
        preview.findViewById(R.id.btn_create).performClick();
        assertFalse(preview.progressDialog.isShowing());
        assertFalse(new File(preview.getDataDir(), "Cake").exists());
        assertNull(shadowOf(preview).getNextStartedActivity());
    }
}
