/*
 * Base activity for screens that need storage or media access, also offering network,
 * dialog-background and video-sharing helpers. The static check and request helpers pick the
 * permission set by API level, and the request always uses code 1222, which
 * onRequestPermissionsResult matches. If any permission comes back denied it builds the permission
 * dialog, whose allow button asks again or opens the app's settings page; if all are granted it
 * clears three groups of AppState flags. The static customAds field is filled by
 * ApiResponseHandler when a custom-ads request succeeds and is shared by every subclass.
 */
package home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import banner.AdBannerHelper;
import app.compat.PermissionDialogCancelListener;
import app.state.AppState;
import util.DimensionUtils;

import com.WelleTo.R;
import com.WelleTo.model.cusomAds.CustomAdsModel;

import java.io.File;
import java.util.Objects;

public abstract class BasePermissionActivity extends AppCompatActivity
{
    /**
     * Null until a type 0 ApiResponseHandler succeeds; a later failed parse leaves the old value
     * in place.
     */
    public static CustomAdsModel customAds;
    /**
     * Set anew on each showPermissionDialog call, so it refers only to the newest dialog;
     * PermissionDialogClickListener dismisses it.
     */
    public Dialog permissionDialog;
    
    /**
     * True only when every permission in the set for the running API level is granted. Level 33
     * and up uses the three media permissions, older levels use external storage read and write.
     */
    public static boolean hasStoragePermission(final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_AUDIO") == PackageManager.PERMISSION_GRANTED;
        }
        return ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }
    
    /**
     * Code 1222 must stay equal to the one onRequestPermissionsResult checks, or the result goes
     * to the superclass and no dialog appears. The answer arrives later through that callback, not
     * as a return value.
     */
    public static void requestStoragePermission(final BasePermissionActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, new String[] { "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO" }, 1222);
        }
        else {
            ActivityCompat.requestPermissions(activity, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" }, 1222);
        }
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        if (requestCode == 1222) {
            // The rationale flag of the last permission decides what the dialog offers.
            boolean showRationale = true;
            int deniedCount = 0;
            // Example: with two permissions, the first granted and the second denied with its
            // rationale flag false, deniedCount is 1 and showRationale is false, so the dialog's
            // allow button opens settings. An empty permissions array leaves deniedCount at 0 and
            // takes the granted branch.
            for (int i = 0; i < permissions.length; i++) {
                showRationale = this.shouldShowRequestPermissionRationale(permissions[i]);
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedCount++;
                }
            }
            if (deniedCount != 0) {
                this.showPermissionDialog(showRationale);
            }
            else {
                // Runs only when no result in the array was a denial.
                AppState.clearStorageFlags();
                AppState.clearMediaFlags();
                AppState.clearAdFlags();
            }
        }
        else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    
    public final boolean isNetworkConnected() {
        // The "connectivity" string is the value of Context.CONNECTIVITY_SERVICE. Returns false
        // when there is no active network or it is not connected.
        final ConnectivityManager connectivityManager = (ConnectivityManager)this.getSystemService("connectivity");
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }
    
    /**
     * Gives the dialog window a two-layer background. clearLayer has no shape or colour set, and
     * the white layer's top inset equals the display height in pixels, so on a 2340-pixel-high
     * display the white rectangle starts 2340 pixels below the window's top. Does nothing when the
     * dialog has no window.
     */
    public final void applyDialogBackground(final Dialog dialog) {
        final Window window = dialog.getWindow();
        if (window != null) {
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            final GradientDrawable clearLayer = new GradientDrawable();
            final GradientDrawable whiteLayer = new GradientDrawable();
            // The second layer is an opaque white rectangle.
            whiteLayer.setShape(GradientDrawable.RECTANGLE);
            whiteLayer.setColor(Color.WHITE);
            final LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { clearLayer, whiteLayer });
            layerDrawable.setLayerInsetTop(1, displayMetrics.heightPixels);
            window.setBackgroundDrawable(layerDrawable);
        }
    }
    
    /**
     * The authority "com.WelleTo.provider" must match a FileProvider declared for the app, and the
     * file must lie under one of its configured paths, or getUriForFile throws. That error and a
     * failed chooser launch are caught and only printed. The text extra is the share string
     * followed directly by the package name.
     */
    public final void shareVideo(final String videoPath) {
        try {
            final Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("video/*");
            final Uri uri = FileProvider.getUriForFile(this.getApplicationContext(), "com.WelleTo.provider", new File(videoPath));
            // Grants the receiving app read access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.putExtra("android.intent.extra.TEXT", this.getString(R.string.share) + this.getPackageName());
            this.startActivity(Intent.createChooser(intent, "Share Your Video!"));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Looks up the four views one by one, updating missingId before each lookup. The first null
     * stops the chain and falls through to the throw below, which names that view, e.g.
     * dialog_permission_cancle when only the cancel button is absent. A complete layout returns
     * right after show().
     */
    public final void showPermissionDialog(final boolean showRationale) {
        this.permissionDialog = new Dialog(this, com.airbnb.lottie.R.style.Theme_AppCompat_Dialog_Alert);
        final View dialogView = this.getLayoutInflater().inflate(R.layout.dailog_pemission, null, false);
        // Tracks the view being looked up, for the error message if it is missing.
        int missingId = R.id.dialog_permission_allow;
        final TextView allowButton = (TextView)DimensionUtils.findView(dialogView, R.id.dialog_permission_allow);
        if (allowButton != null) {
            missingId = R.id.dialog_permission_cancle;
            final TextView cancelButton = (TextView)DimensionUtils.findView(dialogView, R.id.dialog_permission_cancle);
            if (cancelButton != null) {
                // The inflated root itself must be a LinearLayout or this cast throws; it is
                // passed twice to AdBannerHelper.
                final LinearLayout rootLayout = (LinearLayout)dialogView;
                missingId = R.id.title_delete;
                final TextView titleView = (TextView)DimensionUtils.findView(dialogView, R.id.title_delete);
                if (titleView != null) {
                    missingId = R.id.txt_rateusdiscription;
                    final TextView descriptionView = (TextView)DimensionUtils.findView(dialogView, R.id.txt_rateusdiscription);
                    if (descriptionView != null) {
                        final AdBannerHelper dialogBinding = new AdBannerHelper(rootLayout, allowButton, cancelButton, rootLayout, titleView, descriptionView, 4);
                        this.permissionDialog.setContentView(dialogBinding.getRoot());
                        final Window window = this.permissionDialog.getWindow();
                        // Throws NullPointerException at once if the dialog has no window, before
                        // any listener is attached.
                        Objects.requireNonNull(window);
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        this.permissionDialog.setCancelable(true);
                        ((TextView)dialogBinding.allowButton).setOnClickListener(new PermissionDialogClickListener(this, showRationale));
                        ((TextView)dialogBinding.cancelButton).setOnClickListener(new PermissionDialogCancelListener(2, this));
                        // Shown only after both listeners are attached. The allow listener gets
                        // the rationale flag from onRequestPermissionsResult and so either
                        // requests again or opens settings.
                        this.permissionDialog.show();
                        return;
                    }
                }
            }
        }
        final String resourceName = dialogView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
