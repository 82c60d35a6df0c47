/*
 * Handles taps on several home-screen buttons, with the action number given at construction
 * choosing what one listener instance does. Action 2 and any unlisted value open another screen
 * and then show an interstitial ad. Action 1 offers the app's store listing through a share
 * chooser and briefly disables the share button. Action 0, the video-template action, is gated on
 * storage permission, a live network and a configured video URL.
 */
package home;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.ads.AdsHelper;
import config.AppConfig;

import com.WelleTo.R;
import com.WelleTo.ui.HomeActivity;
import com.WelleTo.ui.bdayCountdown.BdayCountDownListActivity;
import com.WelleTo.ui.bdayReminder.BdayReminderListActivity;
import com.WelleTo.ui.bvm.VideoTemplateActivity;
import com.google.android.gms.internal.ads.AnalyticsEvents;

public final class HomeMenuClickListener implements View.OnClickListener
{
    public final HomeActivity activity;

    /**
     * 0 opens video templates, 1 shares the app, 2 opens the countdown list; any other value falls
     * to default and opens the reminder list.
     */
    public final int action;
    
    public HomeMenuClickListener(final HomeActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final HomeActivity activity = this.activity;
        switch (action) {
            // Listed first, but a switch matches by value, so only actions other than 0, 1 and 2
            // reach this branch.
            default: {
                activity.startActivity(new Intent(activity, BdayReminderListActivity.class));
                AdsHelper.showInterstitial(activity, true);
                return;
            }
            case 2: {
                activity.startActivity(new Intent(activity, BdayCountDownListActivity.class));
                AdsHelper.showInterstitial(activity, true);
                return;
            }
            case 1: {
                Intent intent;
                try {
                    intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
                    // The text carries the store listing address for this package between blank
                    // lines.
                    intent.putExtra("android.intent.extra.TEXT", "\nhttps://play.google.com/store/apps/details?id=com.WelleTo\n\n");
                    activity.startActivity(Intent.createChooser(intent, "choose one"));
                }
                catch (Exception ex) {
                    // If no chooser can start, the exception is only printed; the analytics event
                    // and the button disabling below still run.
                    ex.printStackTrace();
                }
                AnalyticsEvents.logEvent(activity.analytics, "New_Act_Home_btn_ShareApp_click");
                // Disable the share button briefly to block repeated taps.
                activity.binding.shareButton.setEnabled(false);
                // new Handler() binds to the looper of the calling thread, here the main thread
                // that delivered the click, so ReenableViewTask runs there after 1000 ms.
                new Handler().postDelayed(new androidx.activity.ReenableViewTask(17, this), 1000L);
                return;
            }
            case 0: {
                // Without permission this only sends the request. Nothing here waits for the
                // result, so the user has to tap again after granting.
                if (!BasePermissionActivity.hasStoragePermission(activity.getApplicationContext())) {
                    BasePermissionActivity.requestStoragePermission(activity);
                }
                else if (activity.isNetworkConnected() && AppConfig.bdayVideoUrl != null) {
                    activity.startActivity(new Intent(activity, VideoTemplateActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    AdsHelper.showInterstitial(activity, true);
                    AnalyticsEvents.logEvent(activity.analytics, "New_Act_Home_btn_BdayVideo_click");
                }
                return;
            }
        }
    }
}
