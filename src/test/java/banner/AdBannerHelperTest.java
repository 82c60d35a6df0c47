/*
 * Tests AdBannerHelper against ad units placed in the static AdsHelper.sdkList. A unit of type 1
 * fills the given slot with an AdView, and one of type 2 fills it with a NativeAdView drawn in the
 * configured colours. Each test gets a fresh activity and slot, sets the list and calls
 * loadBanner. It then idles the main looper so the load callback can add the view.
 */
package banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.WelleTo.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import admodel.AdConfig;
import app.ads.AdsHelper;

@RunWith(RobolectricTestRunner.class)
public class AdBannerHelperTest {
    /**
     * Made anew before each test, so views added to the slot never carry over.
     */
    private Activity activity;
    private LinearLayout slot;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        slot = new LinearLayout(activity);
    }

    /**
     * Builds a unit with a fixed id; provider and type decide which kind of ad loadBanner makes.
     */
    private static AdConfig unit(int provider, int type) {
        AdConfig config = new AdConfig();
        config.id = "banner-unit";
        config.provider = provider;
        config.type = type;
        return config;
    }

    @Test
    public void bannerSlotShowsTheLoadedBanner() {
        ArrayList<AdConfig> units = new ArrayList<>();
        units.add(unit(1, 1));
        AdsHelper.sdkList = units;

        new AdBannerHelper(activity, slot).loadBanner();
        // Load results arrive through posted callbacks; without the idle the slot would still be
        // empty.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof AdView);
    }

    @Test
    public void nativeAdIsDrawnWithTheConfiguredColours() {
        AdConfig nativeUnit = unit(1, 2);
        nativeUnit.bgColor = "#112233";
        // btnColor is set but not checked; only the background and the button text colour are read
        // below.
        nativeUnit.btnColor = "#445566";
        nativeUnit.btnTxtColor = "#778899";
        ArrayList<AdConfig> units = new ArrayList<>();
        units.add(nativeUnit);
        AdsHelper.sdkList = units;

        new AdBannerHelper(activity, slot).loadBanner();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, slot.getChildCount());
        NativeAdView adView = (NativeAdView) slot.getChildAt(0);
        assertEquals(Color.parseColor("#112233"), ((ColorDrawable) adView.findViewById(R.id.ly_main).getBackground()).getColor());
        TextView cta = adView.findViewById(R.id.ad_call_to_action);
        assertEquals(Color.parseColor("#778899"), cta.getCurrentTextColor());
        assertEquals("Ad", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
    }
}
