package app.video.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.WelleTo.R;
import com.WelleTo.ui.bvm.VideoPlayActivity;

import java.io.File;

public final class VideoPlayShareClickListener implements View.OnClickListener {
    public final int action;
    public final VideoPlayActivity activity;

    public VideoPlayShareClickListener(VideoPlayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        VideoPlayActivity activity = this.activity;
        switch (action) {
            case 0:
                String path = activity.videoPath;
                // getUriForFile throws IllegalArgumentException when the authority is not declared
                // or the file lies outside the provider's configured paths.
                Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), "com.WelleTo.provider", new File(path));
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // setPackage limits the intent to that single app, so when the app is absent
                // startActivity throws ActivityNotFoundException.
                intent.setPackage("com.whatsapp");
                // The text extra is the share string followed directly by the package name, with
                // no separator added here.
                intent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.share) + activity.getPackageName());
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("video/*");
                // FLAG_GRANT_READ_URI_PERMISSION grants read access to the content URI, so the
                // receiving app can open the file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(activity.getApplicationContext(), "Whatsapp not installed.", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                String facebookPath = activity.videoPath;
                Intent facebookIntent = new Intent("android.intent.action.SEND");
                facebookIntent.setType("video/*");
                Uri facebookUri = FileProvider.getUriForFile(activity.getApplicationContext(), "com.WelleTo.provider", new File(facebookPath));
                facebookIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                facebookIntent.putExtra("android.intent.extra.STREAM", facebookUri);
                facebookIntent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.share) + activity.getPackageName());
                facebookIntent.setPackage("com.facebook.katana");
                try {
                    // Unlike action 0, this action and the next wrap the package-restricted intent
                    // in a chooser titled "Share Video...".
                    activity.startActivity(Intent.createChooser(facebookIntent, "Share Video..."));
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "Facebook not installed.", Toast.LENGTH_LONG).show();
                    return;
                }
            case 2:
                // Same steps as action 1, with only the target package and the toast text changed.
                String instagramPath = activity.videoPath;
                Intent instagramIntent = new Intent("android.intent.action.SEND");
                instagramIntent.setType("video/*");
                Uri instagramUri = FileProvider.getUriForFile(activity.getApplicationContext(), "com.WelleTo.provider", new File(instagramPath));
                instagramIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                instagramIntent.putExtra("android.intent.extra.STREAM", instagramUri);
                instagramIntent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.share) + activity.getPackageName());
                instagramIntent.setPackage("com.instagram.android");
                try {
                    activity.startActivity(Intent.createChooser(instagramIntent, "Share Video..."));
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "Please Install Instagram", Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                // Any code above 2 shares through the activity's shareVideo, with no package
                // restriction applied here.
                activity.shareVideo(activity.videoPath);
                return;
        }
    }
}
