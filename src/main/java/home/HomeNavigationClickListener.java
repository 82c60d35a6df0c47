/*
 * Handles taps on the home screen's navigation buttons, with the action number picking the
 * destination. Actions 0, 1 and 2 each need a live network and their own configured URL before
 * opening the templates, song-name search or songs screen. Any other action opens the user's
 * creations and is gated on storage permission instead. A screen that opens is followed by an
 * interstitial ad and an analytics event.
 */
package home;

import android.content.Intent;
import android.view.View;

import app.ads.AdsHelper;
import config.AppConfig;

import com.WelleTo.ui.HomeActivity;
import com.WelleTo.ui.bdaySong.BdaySongsActivity;
import com.WelleTo.ui.bdayWish.TemplatesActivity;
import com.WelleTo.ui.bswn.BSWNSearchActivity;
import com.WelleTo.ui.myCollection.MyCreationActivity;
import com.google.android.gms.internal.ads.AnalyticsEvents;

public final class HomeNavigationClickListener implements View.OnClickListener
{
    public final HomeActivity activity;

    /**
     * 0 templates, 1 song-name search, 2 songs; any other value falls to default.
     */
    public final int action;
    
    public HomeNavigationClickListener(final HomeActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final HomeActivity activity = this.activity;
        switch (action) {
            // The only branch that checks storage permission and the only one that skips the
            // network check. Without permission it just requests it and returns.
            default: {
                if (!BasePermissionActivity.hasStoragePermission(activity.getApplicationContext())) {
                    BasePermissionActivity.requestStoragePermission(activity);
                }
                else {
                    // Each branch starts the screen, then the interstitial, then logs the analytics
                    // event.
                    activity.startActivity(new Intent(activity, MyCreationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    AdsHelper.showInterstitial(activity, true);
                    AnalyticsEvents.logEvent(activity.analytics, "New_Act_Home_btn_mycreation_click");
                }
                return;
            }
            case 2: {
                // Both a connection and a non-null bdaySongUrl are needed; missing either returns
                // silently.
                if (!activity.isNetworkConnected() || AppConfig.bdaySongUrl == null) {
                    return;
                }
                activity.startActivity(new Intent(activity, BdaySongsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                AdsHelper.showInterstitial(activity, true);
                AnalyticsEvents.logEvent(activity.analytics, "New_Act_Home_btn_BdaySong_click");
                return;
            }
            case 1: {
                // Gated on bdaySongNameUrl, a different URL from the songs branch.
                if (!activity.isNetworkConnected() || AppConfig.bdaySongNameUrl == null) {
                    return;
                }
                activity.startActivity(new Intent(activity, BSWNSearchActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                AdsHelper.showInterstitial(activity, true);
                AnalyticsEvents.logEvent(activity.analytics, "New_Act_Home_btn_bswn_click");
                return;
            }
            case 0: {
                // Gated on templateListUrl; nothing is shown to the user when this check fails.
                if (!activity.isNetworkConnected() || AppConfig.templateListUrl == null) {
                    return;
                }
                activity.startActivity(new Intent(activity, TemplatesActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                AdsHelper.showInterstitial(activity, true);
                AnalyticsEvents.logEvent(activity.analytics, "New_Act_Home_btn_BdayWish_click");
                return;
            }
        }
    }
}
