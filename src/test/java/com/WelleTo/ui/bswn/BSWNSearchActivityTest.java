package com.WelleTo.ui.bswn;

import config.AppConfig;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.WelleTo.utils.MyAppPrefrence;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class BSWNSearchActivityTest {
    private HttpServer server;

    @After
    public void tearDown() {
        AppConfig.bdaySongNameUrl = null;
        if (server != null) server.stop(0);
    }

    @Test
    public void aNameWhoseSongExistsOpensThePlayerWithTheSong() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/songs/", exchange -> {
            asked.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/songs/Bo.mp3") ? 200 : 404, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/songs/";
        AppConfig.bdaySongNameUrl = base;
        MyAppPrefrence.init(RuntimeEnvironment.getApplication());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        BSWNSearchActivity activity = Robolectric.buildActivity(BSWNSearchActivity.class).setup().get();

        activity.binding.f.setText("Bo");
        activity.binding.d.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("HEAD /songs/Bo.mp3"), asked);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(BdaySongPlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(base + "Bo.mp3", player.getStringExtra("bday_play_url"));
        assertEquals("HBD - Bo.mp3", player.getStringExtra("bday_play_name"));
    }
}
