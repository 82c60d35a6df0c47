/*
 * Shared helpers that start parts of the app for the tests. They start the local content server
 * over the stub files and the home activity with static state from earlier tests cleared. They
 * also lay out storage for the share provider and offer a wait that keeps running the main looper.
 * startServer must come before startHome, because the home screen fetches its remote config from
 * that server.
 */
package com.WelleTo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.WelleTo.ui.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import app.ads.AdsHelper;
import config.AppConfig;
import home.BasePermissionActivity;
import platform.PlatformApp;
import platform.PlatformInitProvider;
import server.ContentServer;

/**
 * The app as a user starts it, for the tests: the content server stand-in on 127.0.0.1:8080 (the
 * address of remote_config_url) and the launcher, which fetches the remote config from it.
 */
public final class Launcher {
    private Launcher() {
    }

    public static HttpServer startServer() throws IOException {
        // The path is relative to the working directory of the test run.
        return ContentServer.start(8080, new File("../stubs/server/content"));
    }

    /**
     * Starts the launcher as in a new process (no ads, custom ad or remote config with its stored
     * answer left by earlier tests) and waits until its remote config is in AppConfig.
     */
    public static HomeActivity startHome() throws Exception {
        // Cleared so that the wait below sees only values set by this launch, not ones left by an
        // earlier test.
        AdsHelper.initialized = false;
        AdsHelper.interstitialManager = null;
        AdsHelper.appOpenManager = null;
        AppConfig.templateListUrl = null;
        BasePermissionActivity.customAds = null;
        Field platform = PlatformApp.class.getDeclaredField("instance");
        platform.setAccessible(true);
        // Sets the private static instance to null so the init provider set up next does its work
        // again.
        platform.set(null, null);
        Robolectric.setupContentProvider(PlatformInitProvider.class);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> AppConfig.templateListUrl != null && AdsHelper.initialized);
        return home;
    }

    /**
     * Lays out this test's storage as on a device, DCIM inside the external storage that the share
     * provider serves, and lets the provider find its roots anew in this test's folders.
     */
    public static void deviceStorage() throws Exception {
        // Moves external storage to the public storage root, so files made there lie under the
        // provider's configured roots.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // FileProvider caches its path roots in this static map; clearing it makes the provider
        // read them again for this test's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Runs the main looper until done, for up to 20 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of 20 ms, about 20 s; when time runs out it returns without error,
        // so callers need their own asserts. Each round idles the main looper so callbacks posted
        // from other threads run.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
