package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import config.AppConfig;
import platform.PlatformApp;
import remoteconfig.RemoteConfigClient;
import remoteconfig.RemoteConfigProvider;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigFetcherTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        AdsHelper.interstitialManager = null;
        AdsHelper.appOpenManager = null;
        AdsHelper.initialized = false;
        String adsData = "{\"gg_appid\":\"gg-app\",\"ironsource_appid\":\"iron-app\",\"ads_duration\":30000,"
                + "\"first_duration\":10000,\"show_forword_interstitial\":true,"
                + "\"interstitial_adunits\":[{\"id\":\"inter-1\",\"provider\":1,\"priority\":1}],"
                + "\"banner_adunits\":[{\"id\":\"banner-1\",\"provider\":2,\"priority\":1,\"type\":1}]}";
        JSONObject entries = new JSONObject().put("New_Font_URL", "http://127.0.0.1/fonts/").put("ads_data", adsData);
        byte[] body = new JSONObject().put("entries", entries).toString().getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void startupFetchAppliesTheServedConfigAndStartsTheAds() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PlatformApp.initializeApp(activity);
        RemoteConfigClient client = ((RemoteConfigProvider) PlatformApp.getInstance().componentRegistry.get(RemoteConfigProvider.class)).getDefault();
        client.fetchHandler.configUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/config";

        new RemoteConfigFetcher().fetchIfOnline(activity, activity);
        for (int i = 0; i < 1000 && !AdsHelper.initialized; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(AdsHelper.initialized);
        assertEquals("http://127.0.0.1/fonts/", AppConfig.fontUrl);
        assertEquals("iron-app", AdsHelper.adConfig.ironsourceAppId);
        assertEquals(1, AdsHelper.interstitialManager.interstitials.size());
        assertEquals(1, AdsHelper.sdkList.size());
        List<Intent> broadcasts = shadowOf(activity.getApplication()).getBroadcastIntents();
        assertEquals("com.WelleTo.datafetch", broadcasts.get(broadcasts.size() - 1).getAction());
    }
}
