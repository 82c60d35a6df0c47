/*
 * Checks that action 1 of VideoTemplateClickListener hides the ad banner on the video template
 * screen by setting its AdBannerHelper's layout to GONE.
 */
package app.video.listeners;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RelativeLayout;

import banner.AdBannerHelper;

import com.WelleTo.ui.bvm.VideoTemplateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoTemplateClickListenerTest {

    @Test
    public void closeHidesTheAdBanner() {
        VideoTemplateActivity activity = Robolectric.buildActivity(VideoTemplateActivity.class).setup().get();

        new VideoTemplateClickListener(activity, 1).onClick(null);

        // GONE, so the banner also gives up its space in the layout.
        assertEquals(View.GONE, ((RelativeLayout) ((AdBannerHelper) activity.binding.adBanner).bannerLayout).getVisibility());
    }
}
