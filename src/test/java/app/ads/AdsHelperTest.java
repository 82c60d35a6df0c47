/*
 * Robolectric tests for how AdsHelper paces its interstitial: whether a show call displays the ad
 * depends on the pacing wait and on the forward flag. Time is advanced by idling the main looper.
 * Whether an ad was shown is read from controller.interstitialAd changing to a newly loaded ad.
 */
package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.WelleTo.AdWings.AdsManager.InterstitialManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import admodel.AdConfig;
import admodel.AdTiming;
import ads.InterstitialController;

@RunWith(RobolectricTestRunner.class)
public class AdsHelperTest {
    private Activity activity;

    @Before
    public void setUp() {
        // AdsHelper keeps its managers and flags in static fields, so they are reset here to keep
        // one test's initialisation out of the next.
        AdsHelper.interstitialManager = null;
        AdsHelper.appOpenManager = null;
        AdsHelper.initialized = false;
        AdsHelper.isShowingAd = false;
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Initialises AdsHelper with one interstitial unit of provider 1, a first wait of 1000 ms and
     * an ads duration of 5000 ms, then returns that unit's controller.
     */
    private InterstitialController initWithAdMobInterstitial(boolean forwardEnabled) {
        AdTiming timing = new AdTiming();
        timing.ironsourceAppId = "iron-key";
        timing.firstDuration = 1000;
        timing.adsDuration = 5000;
        timing.showForwardInterstitial = forwardEnabled;
        AdConfig unit = new AdConfig();
        unit.id = "interstitial-unit";
        unit.provider = 1;
        ArrayList<AdConfig> interstitials = new ArrayList<>();
        interstitials.add(unit);
        // Empty lists go in for every other ad kind, so only the interstitial path is set up.
        AdsHelper.init(activity, new ArrayList<>(), interstitials, new ArrayList<>(), timing, new ArrayList<>());
        // Idling the looper lets the loading work that init posted run before the ad is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return (InterstitialController) AdsHelper.interstitialManager.interstitials.get(0);
    }

    @Test
    public void interstitialShowsOnlyAfterThePacingWaitThenReloadsAndWaitsAgain() {
        InterstitialController controller = initWithAdMobInterstitial(true);
        InterstitialAd loaded = controller.interstitialAd;
        assertNotNull(loaded);

        // Called before the 1000 ms first wait has passed, so no ad is shown and the loaded ad
        // stays the same.
        AdsHelper.showInterstitial(activity, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(loaded, controller.interstitialAd);

        // Advancing 1000 ms ends the first wait, after which the manager reports adShown as true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        InterstitialManager manager = AdsHelper.interstitialManager;
        assertTrue(manager.adShown);
        AdsHelper.showInterstitial(activity, true);
        shadowOf(Looper.getMainLooper()).idle();

        // A new ad instance means the earlier one was shown and a replacement was loaded.
        assertNotNull(controller.interstitialAd);
        assertNotSame(loaded, controller.interstitialAd);
        assertFalse(AdsHelper.isShowingAd);
        assertFalse(manager.adShown);
        // After the show, adShown is false and the timer is running again, so the next show must
        // wait once more.
        assertTrue(manager.timerRunning);
    }

    @Test
    public void backShowsTheInterstitialEvenWhenForwardInterstitialsAreOff() {
        // Forward interstitials are off here, and the first wait is passed before any show call.
        InterstitialController controller = initWithAdMobInterstitial(false);
        InterstitialAd loaded = controller.interstitialAd;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        AdsHelper.showInterstitial(activity, true);
        shadowOf(Looper.getMainLooper()).idle();
        // With the flag off, a call with true leaves the same ad loaded.
        assertSame(loaded, controller.interstitialAd);

        AdsHelper.showInterstitial(activity, false);
        shadowOf(Looper.getMainLooper()).idle();
        // A call with false still shows the ad and loads a new one.
        assertNotSame(loaded, controller.interstitialAd);
    }
}
