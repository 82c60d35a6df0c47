package com.WelleTo.ui.bswn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.state.AppState;

@RunWith(RobolectricTestRunner.class)
public class BdaySongPlayActivityTest {
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
    }

    @Test
    public void tappingTheIconDownloadsTheSongIntoTheSongsFolder() throws Exception {
        byte[] song = new byte[20000];
        song[0] = 'I';
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/songs/Bo.mp3", exchange -> {
            exchange.sendResponseHeaders(200, song.length);
            exchange.getResponseBody().write(song);
            exchange.close();
        });
        server.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BdaySongPlayActivity.class)
                .putExtra("bday_play_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/songs/Bo.mp3")
                .putExtra("bday_play_name", "HBD - Bo.mp3");
        BdaySongPlayActivity activity = Robolectric.buildActivity(BdaySongPlayActivity.class, intent).setup().get();

        activity.binding.statusIcon.performClick();
        File stored = new File(AppState.getSongsPath(), "HBD - Bo.mp3");
        for (int i = 0; i < 400 && BdaySongPlayActivity.downloading; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertArrayEquals(song, Files.readAllBytes(stored.toPath()));
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.statusIcon.getVisibility());
    }
}
