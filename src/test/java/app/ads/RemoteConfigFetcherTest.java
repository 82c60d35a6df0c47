/*
 * An end-to-end test: starting the launcher against a local content server must leave the app's
 * addresses, ad settings and a data-fetch broadcast in place.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.WelleTo.Launcher;
import com.WelleTo.ui.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigFetcherTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Launcher.startServer starts the local HTTP server that the launcher's config requests
        // reach.
        server = Launcher.startServer();
    }

    @After
    public void tearDown() {
        // stop(0) shuts the server down without waiting, which frees its port for the next test.
        server.stop(0);
    }

    @Test
    public void theLauncherTakesItsAddressesAndAdsFromTheContentServer() throws Exception {
        // startHome runs the launcher flow and returns the home activity it reaches.
        HomeActivity home = Launcher.startHome();

        assertEquals("http://127.0.0.1:8080/template_list", AppConfig.templateListUrl);
        assertEquals("http://127.0.0.1:8080/fonts/", AppConfig.fontUrl);
        assertEquals("http://127.0.0.1:8080/songs/", AppConfig.bdaySongNameUrl);
        assertEquals("local-ironsource-app", AdsHelper.adConfig.ironsourceAppId);
        // The server's ad data must yield exactly one interstitial.
        assertEquals(1, AdsHelper.interstitialManager.interstitials.size());
        List<Intent> broadcasts = shadowOf(home.getApplication()).getBroadcastIntents();
        // The last broadcast sent must carry the data-fetch action, so it goes out after the other
        // setup has finished.
        assertEquals("com.WelleTo.datafetch", broadcasts.get(broadcasts.size() - 1).getAction());
    }
}
