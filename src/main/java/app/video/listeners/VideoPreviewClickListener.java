/*
 * Handles taps on the template preview screen. Code 0 pauses the player and 1 shares the
 * downloaded video. Code 2 downloads the template video into the save folder, and any other code
 * opens the editor or first downloads the template's zip. Both downloads discard any earlier
 * DownloadQueue, start a fresh one with a single request and store its id in downloadId. The
 * cancel button in MultiActionClickListener uses that id to stop the download, and the progress
 * dialog is shown while it is queued.
 */
package app.video.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import callback.DownloadCallback;
import com.WelleTo.ui.bvm.BdayVideoEditActivity;
import com.WelleTo.ui.bvm.VideoPreviewActivity;
import com.google.android.gms.internal.ads.AnalyticsEvents;
import downloader.DownloadPolicy;
import downloads.DownloadQueue;

import java.io.File;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import libraryversion.CallbackHolder;
import requests.FileDownload;
import app.state.AppState;

public final class VideoPreviewClickListener implements View.OnClickListener {
    public final int action;
    public final VideoPreviewActivity activity;

    public VideoPreviewClickListener(VideoPreviewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        VideoPreviewActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.pausePlayer();
                return;
            case 1:
                // A null downloadedPath means there is nothing to share yet; the user gets a toast
                // and no event is logged.
                if (activity.downloadedPath == null) {
                    Toast.makeText(activity, "Download file before share", Toast.LENGTH_SHORT).show();
                    return;
                }
                AnalyticsEvents.logEvent(activity.analytics, "New_Act_VideoTempPrv_Share_btn_click");
                activity.shareVideo(activity.downloadedPath);
                return;
            case 2:
                if (!activity.progressDialog.isShowing()) {
                    activity.progressDialog.show();
                }
                String savePath = AppState.getSavePath();
                // The pattern gives paths like savePath/video_DD_MM_YYYY_HH_MM_SS.mp4, which
                // differ only down to the second.
                String timeStamp = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss").format(Calendar.getInstance().getTime());
                StringBuilder pathBuilder = new StringBuilder();
                pathBuilder.append(savePath);
                pathBuilder.append("/video_");
                pathBuilder.append(timeStamp);
                pathBuilder.append(".mp4");
                String destinationPath = pathBuilder.toString();
                try {
                    if (!activity.progressDialog.isShowing()) {
                        activity.progressDialog.show();
                    }
                    // The old queue is cancelled and released before the new one is created, so
                    // downloadId matches the queue now held by the activity.
                    DownloadQueue oldQueue = activity.downloadQueue;
                    if (oldQueue != null) {
                        oldQueue.cancelAll();
                        activity.downloadQueue.release();
                        activity.downloadQueue = null;
                    }
                    DownloadQueue newQueue = new DownloadQueue(28);
                    activity.downloadQueue = newQueue;
                    // java.net.URI rejects raw spaces with URISyntaxException, so spaces are
                    // escaped first; other illegal characters still end in the catch below.
                    URI uri = new URI(activity.template.getVideo_link().replace(" ", "%20"));
                    FileDownload request = new FileDownload(Uri.parse(uri.toString()));
                    request.retrySettings = new DownloadPolicy();
                    request.destination = Uri.parse(destinationPath);
                    request.priority = 3;
                    activity.getApplicationContext();
                    request.listener = new DownloadCallback(18, activity);
                    activity.downloadQueue.add(request);
                    // The request's id is saved so MultiActionClickListener's cancel button can
                    // pass it to queue.cancel.
                    activity.downloadId = request.id;
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("aj12", "downloadVideo: ex " + e.getMessage());
                    activity.progressDialog.dismiss();
                    Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
                }
                AnalyticsEvents.logEvent(activity.analytics, "New_Act_VideoTempPrv_download_btn_click");
                return;
            default:
                activity.analytics.logEvent("New_Act_VideoTempPrv_Creat_btn_click", new Bundle());
                if (activity.isNetworkConnected()) {
                    // getDataDir exists only from API 24, so API 23 and lower keep templates under
                    // getFilesDir instead; the folder is named after the template title.
                    File file = Build.VERSION.SDK_INT <= Build.VERSION_CODES.M ? new File(activity.getFilesDir(), activity.template.getTitle()) : new File(activity.getDataDir(), activity.template.getTitle());
                    String zipUrl = activity.template.getVideo_zip();
                    // An existing folder is taken as a ready template and passed to the editor as
                    // the "filepath" extra without downloading; MultiActionClickListener removes a
                    // cancelled download's folder so it is not mistaken for one.
                    if (file.exists()) {
                        Intent intent = new Intent(activity.getApplicationContext(), BdayVideoEditActivity.class);
                        intent.putExtra("filepath", file.getAbsolutePath());
                        activity.startActivity(intent);
                    } else {
                        file.mkdirs();
                        // For a title "Cake" this gives <folder>/Cake/Cake.zip, so the zip sits
                        // inside its own template folder.
                        String zipPath = file.getAbsolutePath() + "/" + activity.template.getTitle() + ".zip";
                        try {
                            if (!activity.progressDialog.isShowing()) {
                                activity.progressDialog.show();
                            }
                            // Same reset as the video download: the old queue is cancelled and
                            // released before a fresh one takes its place.
                            DownloadQueue previousQueue = activity.downloadQueue;
                            if (previousQueue != null) {
                                previousQueue.cancelAll();
                                activity.downloadQueue.release();
                                activity.downloadQueue = null;
                            }
                            DownloadQueue zipQueue = new DownloadQueue(28);
                            activity.downloadQueue = zipQueue;
                            FileDownload zipRequest = new FileDownload(Uri.parse(zipUrl));
                            zipRequest.retrySettings = new DownloadPolicy();
                            zipRequest.destination = Uri.parse(zipPath);
                            zipRequest.priority = 3;
                            zipRequest.listener = new CallbackHolder(21, activity);
                            activity.downloadQueue.add(zipRequest);
                            activity.downloadId = zipRequest.id;
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("aj12", "downloadFile ex: " + e.getMessage());
                            // No download started: the folder goes, so it doesn't count as finished.
                            VideoPreviewActivity.deleteRecursive(file);
                            activity.progressDialog.dismiss();
                            Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // Without a network connection nothing is created or downloaded; only the
                    // toast appears.
                    Toast.makeText(activity, "Please Connect to Internet.", Toast.LENGTH_SHORT).show();
                }
                // The player is paused on every path of this branch, including the offline one.
                activity.pausePlayer();
                return;
        }
    }
}
