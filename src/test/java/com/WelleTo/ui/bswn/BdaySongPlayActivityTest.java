/*
 * Robolectric test of playing a song from the song list and downloading it. Home's songs button
 * opens BdaySongsActivity, whose list is laid out by hand so that its rows exist. The second row's
 * card opens the player with the served URL, and the player's status icon starts a download. The
 * test waits on the player's static downloading flag, then compares the stored file with the stub
 * server's copy.
 */
package com.WelleTo.ui.bswn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.Launcher;
import com.WelleTo.R;
import com.WelleTo.ui.HomeActivity;
import com.WelleTo.ui.bdaySong.BdaySongsActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.state.AppState;

@RunWith(RobolectricTestRunner.class)
public class BdaySongPlayActivityTest {
    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void aListSongPlaysFromTheServerAndItsIconDownloadsIt() throws Exception {
        server = Launcher.startServer();
        HomeActivity home = Launcher.startHome();
        home.binding.songsButton.performClick();
        // Inline AsyncTask execution is set before the list activity is built, so any task it
        // starts during setup runs at once.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        BdaySongsActivity songs = Robolectric.buildActivity(BdaySongsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = songs.findViewById(R.id.recycler_view_songs);
        // Without measure and layout the RecyclerView has no children. getChildAt(1) is the second
        // row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).findViewById(R.id.img_bday_card).performClick();
        Intent toPlayer = shadowOf(songs).getNextStartedActivity();
        assertEquals("http://127.0.0.1:8080/songs/birthday_wishes.mp3", toPlayer.getStringExtra("bday_play_url"));

        BdaySongPlayActivity activity = Robolectric.buildActivity(BdaySongPlayActivity.class, toPlayer).setup().get();
        activity.binding.statusIcon.performClick();
        Launcher.waitFor(() -> !BdaySongPlayActivity.downloading);

        assertArrayEquals(Files.readAllBytes(new File("../stubs/server/content/songs/birthday_wishes.mp3").toPath()),
                Files.readAllBytes(new File(AppState.getSongsPath(), "Birthday Wishes").toPath()));
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.statusIcon.getVisibility());
    }
}
