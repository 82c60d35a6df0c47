/*
 * Handles a tap on a mode 0 GalleryAdapter image. It logs an analytics event named after the
 * position. Only if the activity's progress dialog exists and is not showing does it record the
 * tapped slot in the editing activity and open the system image picker. Otherwise, or when no
 * picker app exists, a short toast appears instead.
 */
package app.ui.list;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.WelleTo.R;
import com.WelleTo.ui.bvm.BdayVideoEditActivity;
import com.google.android.gms.internal.ads.AnalyticsEvents;
import com.google.firebase.analytics.FirebaseAnalytics;

import events.EventRegistry;

import libraryversion.CallbackHolder;

public final class PickImageClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final int position;

    public PickImageClickListener(GalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CallbackHolder callbackHolder = (CallbackHolder) adapter.albums;
        if (callbackHolder != null) {
            BdayVideoEditActivity activity = (BdayVideoEditActivity) callbackHolder.target;
            FirebaseAnalytics analytics = activity.analytics;
            StringBuilder builder = new StringBuilder("New_Act_VideoEdit_img_");
            int position = this.position;
            // The event name is built from the New_Act_VideoEdit_img_ prefix, the position and
            // _click.
            AnalyticsEvents.logEvent(analytics, EventRegistry.appendAndBuild(builder, position, "_click"));
            Dialog dialog = activity.progressDialog;
            Toast toast;
            // A null dialog also falls to the else branch, so the picker opens only when a dialog
            // exists and is hidden.
            if (dialog != null && !dialog.isShowing()) {
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                try {
                    // The tapped index is stored on the activity before the picker starts, and it
                    // stays set even if the start throws ActivityNotFoundException.
                    activity.selectedImageIndex = position;
                    activity.startActivityForResult(intent, 9162);
                    return;
                } catch (ActivityNotFoundException unused) {
                    toast = Toast.makeText(activity.context, R.string.crop__pick_error, Toast.LENGTH_SHORT);
                }
            } else {
                try {
                    activity.getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                toast = Toast.makeText(activity.context, "Please Wait while Creating Video.", Toast.LENGTH_SHORT);
            }
            toast.show();
        }
    }
}
