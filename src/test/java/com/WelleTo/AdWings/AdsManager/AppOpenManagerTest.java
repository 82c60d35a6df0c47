package com.WelleTo.AdWings.AdsManager;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import admodel.AdConfig;
import app.ads.AdsHelper;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest implements LifecycleOwner {
    private LifecycleRegistry registry;
    private AppOpenManager manager;

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    @Before
    public void setUp() {
        AdsHelper.isShowingAd = false;
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdConfig unit = new AdConfig();
        unit.id = "app-open-unit";
        unit.provider = 1;
        ArrayList<AdConfig> units = new ArrayList<>();
        units.add(unit);
        manager = new AppOpenManager(activity, units);
        manager.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        registry = new LifecycleRegistry(this);
        registry.addObserver(manager);
    }

    @Test
    public void appOpenAdShowsWhenTheAppStartsAndIsReloadedAfterDismissal() {
        AppOpenAd loaded = manager.appOpenAd;
        assertNotNull(loaded);

        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(manager.appOpenAd);
        assertNotSame(loaded, manager.appOpenAd);
    }

    @Test
    public void noAppOpenAdWhileAnInterstitialIsShowing() {
        AppOpenAd loaded = manager.appOpenAd;
        AdsHelper.isShowingAd = true;

        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(loaded, manager.appOpenAd);
    }
}
