package com.WelleTo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.WelleTo.ui.bvm.VideoTemplateActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

import app.ads.AdsHelper;
import home.BasePermissionActivity;
import platform.PlatformApp;
import platform.PlatformInitProvider;
import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherShowsHomeButtons() {
        Robolectric.setupContentProvider(PlatformInitProvider.class);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNotNull(activity.binding.reminderButton);
        assertTrue(activity.binding.shareButton.isShown());
    }

    @Test
    public void customAdFromTheServerShowsOnVideoTemplatesAndOpensItsLink() throws Exception {
        // A new process: no ads, custom ad or remote config (with its stored answer) left by earlier tests.
        AdsHelper.initialized = false;
        BasePermissionActivity.customAds = null;
        Field platform = PlatformApp.class.getDeclaredField("instance");
        platform.setAccessible(true);
        platform.set(null, null);
        HttpServer server = ContentServer.start(8080, new File("../stubs/server/content"));
        try {
            Robolectric.setupContentProvider(PlatformInitProvider.class);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // The config comes in, then the custom ad it names.
            for (int i = 0; i < 1000 && BasePermissionActivity.customAds == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            home.binding.videoButton.performClick();
            Intent videos = shadowOf(home).getNextStartedActivity();
            VideoTemplateActivity screen = Robolectric.buildActivity(VideoTemplateActivity.class, videos).setup().get();
            assertTrue(screen.binding.adButton.isShown());
            screen.binding.adButton.performClick();

            Intent view = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("http://127.0.0.1:8080/app.html", view.getDataString());
        } finally {
            server.stop(0);
        }
    }
}
