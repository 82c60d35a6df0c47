/*
 * Robolectric test of the birthday song search against the local stub server. The search helper
 * builds BSWNSearchActivity from the intent home just started, types the name, clicks search and
 * idles the main looper. AsyncTask work runs inline, so the result is on screen when the helper
 * returns. A served name leads to BdaySongPlayActivity with the song's URL and display name, and
 * an unknown name shows the error message and a try-again button.
 */
package com.WelleTo.ui.bswn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.WelleTo.Launcher;
import com.WelleTo.R;
import com.WelleTo.ui.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class BSWNSearchActivityTest {
    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static BSWNSearchActivity search(HomeActivity home, String name) {
        // Each call consumes the next started intent, so the home search button must be clicked
        // before every call.
        BSWNSearchActivity activity = Robolectric.buildActivity(BSWNSearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        activity.binding.songNameField.setText(name);
        activity.binding.searchButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aServedNameOpensItsSongAndAnotherIsNotFound() throws Exception {
        server = Launcher.startServer();
        HomeActivity home = Launcher.startHome();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        home.binding.searchButton.performClick();
        Intent player = shadowOf(search(home, "Anna Maria")).getNextStartedActivity();
        assertEquals(BdaySongPlayActivity.class.getName(), player.getComponent().getClassName());
        // The space in the name is percent-encoded in the URL, while the display name keeps it.
        assertEquals("http://127.0.0.1:8080/songs/Anna%20Maria.mp3", player.getStringExtra("bday_play_url"));
        assertEquals("HBD - Anna Maria.mp3", player.getStringExtra("bday_play_name"));

        home.binding.searchButton.performClick();
        BSWNSearchActivity missing = search(home, "Bob");
        assertNull(shadowOf(missing).getNextStartedActivity());
        assertEquals(missing.getString(R.string.str_song_error, "Bob"), missing.binding.messageText.getText().toString());
        assertEquals(View.VISIBLE, missing.binding.tryAgainButton.getVisibility());
    }
}
