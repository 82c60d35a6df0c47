/*
 * Checks when AppOpenManager shows its app-open ad. Going to the background and returning shows
 * the loaded ad, and after it is dismissed a new load replaces it. No ad shows while
 * AdsHelper.isShowingAd is true. The manager follows the process lifecycle, so setUp starts that
 * lifecycle from the manifest's provider and tearDown leaves it stopped.
 */
package com.WelleTo.AdWings.AdsManager;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

import admodel.AdConfig;
import app.ads.AdsHelper;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    private ActivityController<AppCompatActivity> app;
    private AppOpenManager manager;

    @Before
    public void setUp() {
        // A static flag, reset here because the second test sets it to true.
        AdsHelper.isShowingAd = false;
        // The process lifecycle starts from the manifest's provider, as on a device.
        Context context = RuntimeEnvironment.getApplication();
        ProviderInfo provider = context.getPackageManager().resolveContentProvider("com.WelleTo.lifecycle-process", 0);
        // Without this the process lifecycle owner gets no events, and a return to the foreground
        // goes unseen.
        Robolectric.buildContentProvider(ProcessLifecycleOwnerInitializer.class).create(provider);
        app = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AdConfig unit = new AdConfig();
        unit.id = "app-open-unit";
        unit.provider = 1;
        ArrayList<AdConfig> units = new ArrayList<>();
        units.add(unit);
        manager = new AppOpenManager(app.get(), units);
        // Loaded once per test; the idle lets the load callback store the ad in appOpenAd.
        manager.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // The process lifecycle is static: leave it stopped for the next test.
        app.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void leaveAndReturn() {
        app.pause().stop();
        // A second covers the process lifecycle's delay before the app counts as stopped; with
        // less time, the return would not count as a new start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appOpenAdShowsWhenTheAppReturnsToTheForeground() {
        AppOpenAd loaded = manager.appOpenAd;
        assertNotNull(loaded);

        leaveAndReturn();

        // Shown, dismissed and replaced by a fresh load.
        assertNotNull(manager.appOpenAd);
        // Another object means the ad was shown and then replaced by a fresh load.
        assertNotSame(loaded, manager.appOpenAd);
    }

    @Test
    public void noAppOpenAdWhileAnInterstitialIsShowing() {
        AppOpenAd loaded = manager.appOpenAd;
        AdsHelper.isShowingAd = true;

        leaveAndReturn();

        // The flag blocks the show, so the first ad is still held.
        assertSame(loaded, manager.appOpenAd);
    }
}
