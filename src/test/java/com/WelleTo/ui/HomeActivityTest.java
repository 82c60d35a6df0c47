/*
 * Robolectric tests of the home screen. The first sets up PlatformInitProvider, builds
 * HomeActivity directly and checks its buttons. The second starts the stub server through
 * Launcher, grants media read permissions and opens home, then waits for
 * BasePermissionActivity.customAds to be filled. It then follows the video button into
 * VideoTemplateActivity and checks that the ad button fires a view intent for the served link. The
 * server is stopped in a finally block, so a failed assertion still releases it.
 */
package com.WelleTo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.WelleTo.Launcher;
import com.WelleTo.ui.bvm.VideoTemplateActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import home.BasePermissionActivity;
import platform.PlatformInitProvider;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherShowsHomeButtons() {
        // The provider is set up before the activity is built, so whatever it initialises is in
        // place when HomeActivity's setup runs.
        Robolectric.setupContentProvider(PlatformInitProvider.class);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNotNull(activity.binding.reminderButton);
        assertTrue(activity.binding.shareButton.isShown());
    }

    @Test
    public void customAdFromTheServerShowsOnVideoTemplatesAndOpensItsLink() throws Exception {
        HttpServer server = Launcher.startServer();
        try {
            // Permissions are granted on the shadow application before home starts, so every
            // permission check in the flow finds them already held.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
            HomeActivity home = Launcher.startHome();
            // The config comes in, then the custom ad it names.
            Launcher.waitFor(() -> BasePermissionActivity.customAds != null);

            home.binding.videoButton.performClick();
            // The click only records a started intent. Building the screen from that intent gives
            // it the same extras the home screen sent.
            Intent videos = shadowOf(home).getNextStartedActivity();
            VideoTemplateActivity screen = Robolectric.buildActivity(VideoTemplateActivity.class, videos).setup().get();
            assertTrue(screen.binding.adButton.isShown());
            screen.binding.adButton.performClick();

            Intent view = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // The link must match exactly, host and port included, as the served config names it.
            assertEquals("http://127.0.0.1:8080/app.html", view.getDataString());
        } finally {
            server.stop(0);
        }
    }
}
