/*
 * Handles three taps on the template list screen: 0 opens the custom ad's link, 1 hides the ad
 * banner, and any other code goes back.
 */
package app.video.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import com.WelleTo.ui.bvm.VideoTemplateActivity;

import banner.AdBannerHelper;
import home.BasePermissionActivity;

public final class VideoTemplateClickListener implements View.OnClickListener {
    public final int action;
    public final VideoTemplateActivity activity;

    public VideoTemplateClickListener(VideoTemplateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        VideoTemplateActivity videoTemplateActivity = this.activity;
        switch (action) {
            case 0:
                // The ad's type data is parsed as a URI and sent in an ACTION_VIEW intent.
                // customAds must be set and some app must handle the URI, since nothing here
                // catches a failure.
                videoTemplateActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(BasePermissionActivity.customAds.getTypeData())));
                return;
            case 1:
                ((RelativeLayout) ((AdBannerHelper) videoTemplateActivity.binding.adBanner).bannerLayout).setVisibility(View.GONE);
                return;
            default:
                videoTemplateActivity.onBackPressed();
                return;
        }
    }
}
