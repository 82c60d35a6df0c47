/*
 * Receives the template as a serialized VideoModel and streams its video link; the play icon
 * starts it and onPause saves the position, so playback resumes there. The download dialog is
 * built once in onCreate, and saveDownloadedFile closes it after unpacking the template zip,
 * deleting the archive and opening the editor with the folder as its "filepath" extra. The static
 * instance lets the listener classes and callbacks reach the live screen.
 */
package com.WelleTo.ui.bvm;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.WelleTo.R;
import com.WelleTo.model.video.VideoModel;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.firebase.analytics.FirebaseAnalytics;

import downloads.DownloadQueue;
import home.BasePermissionActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.ui.ModelBinding;
import app.video.listeners.MultiActionClickListener;
import app.video.listeners.PlayerStateListener;
import app.video.listeners.VideoPreviewClickListener;

/**
 * Preview of one video template (extra "video_model"): plays its video, downloads it, shares it,
 * and downloads and unpacks the template before opening the editor.
 */
public class VideoPreviewActivity extends BasePermissionActivity {
    public static VideoPreviewActivity instance;

    public FirebaseAnalytics analytics;
    public Binding binding;
    public VideoModel template;
    public Dialog progressDialog;
    public DownloadQueue downloadQueue;
    public int downloadId;
    public String downloadedPath;
    public long playbackPosition;
    public boolean playing;

    /** The preview layout's views. */
    public static final class Binding {
        public final PlayerView playerView;
        /**
         * Held as Object, so callers cast to the view type first, as startPlayer does with
         * playIcon.
         */
        public final Object progressBar;
        public final Object thumbnail;
        public final Object playIcon;
        public final View shareButton;
        public final View downloadButton;
        public final View createButton;

        Binding(View root) {
            playerView = root.findViewById(R.id.player_view);
            progressBar = root.findViewById(R.id.progress_bar);
            thumbnail = root.findViewById(R.id.img_thumbnail);
            playIcon = root.findViewById(R.id.img_play);
            shareButton = root.findViewById(R.id.btn_share);
            downloadButton = root.findViewById(R.id.btn_download);
            createButton = root.findViewById(R.id.btn_create);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        instance = this;
        analytics = FirebaseAnalytics.getInstance(this);
        setContentView(R.layout.activity_video_preview);
        binding = new Binding(getWindow().getDecorView());
        binding.playerView.setPlayerListener(new PlayerStateListener(this, 1));
        // Null when the extra is missing; startPlayer then does nothing.
        template = (VideoModel) getIntent().getSerializableExtra("video_model");
        binding.playerView.setOnClickListener(new VideoPreviewClickListener(this, 0));
        binding.shareButton.setOnClickListener(new VideoPreviewClickListener(this, 1));
        binding.downloadButton.setOnClickListener(new VideoPreviewClickListener(this, 2));
        binding.createButton.setOnClickListener(new VideoPreviewClickListener(this, 3));
        ((ImageView) binding.playIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlayer();
            }
        });
        // The download dialog's cancel stops the running download.
        ModelBinding downloadDialog = ModelBinding.buildDownloadFileDialog(getLayoutInflater());
        ((LinearLayout) downloadDialog.secondary).setOnClickListener(new MultiActionClickListener(0, this));
        progressDialog = new Dialog(this);
        progressDialog.setContentView(downloadDialog.getLayout());
        // Not cancelable, so back and outside taps cannot close it while a download runs.
        progressDialog.setCancelable(false);
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** Plays the template's video from the start or from where it was paused. */
    public final void startPlayer() {
        // Without a template there is no link to play, so the icon stays visible.
        if (template == null) {
            return;
        }
        ((ImageView) binding.playIcon).setVisibility(View.GONE);
        // Streams straight from the template's link, starting at playbackPosition, which is 0
        // until the first pause.
        binding.playerView.play(template.getVideo_link(), playbackPosition);
        playing = true;
    }

    public final void pausePlayer() {
        if (playing) {
            // The position is saved before pausing, so the next startPlayer resumes there.
            playbackPosition = binding.playerView.getCurrentPosition();
            binding.playerView.pause();
            playing = false;
            ((ImageView) binding.playIcon).setImageResource(R.drawable.img_video);
            ((ImageView) binding.playIcon).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The template archive has arrived in folder: unpack it there, drop the archive and open the
     * editor on the folder.
     */
    public final void saveDownloadedFile(File archive, File folder) throws IOException {
        // try-with-resources closes the zip even if a write fails; an IOException then leaves this
        // method before the archive is deleted or the editor opened.
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(archive))) {
            byte[] buffer = new byte[8192];
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                // Example: entry "img/a.png" is written to folder/img/a.png.
                File out = new File(folder, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Makes the parent folders, since a file entry may come before, or without, its
                // folder entry.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    // read returns -1 at the end of each entry, which ends the copy for that file.
                    for (int n = zip.read(buffer); n > 0; n = zip.read(buffer)) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
        // Deleted only after every entry is unpacked.
        archive.delete();
        // Checked first, so dismissing never runs on a dialog that is not showing.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Intent intent = new Intent(getApplicationContext(), BdayVideoEditActivity.class);
        // The editor reads its template files from this folder.
        intent.putExtra("filepath", folder.getAbsolutePath());
        startActivity(intent);
    }

    public static void deleteRecursive(File file) {
        // listFiles returns null for a plain file, which ends the recursion; children are deleted
        // first because a directory must be empty before File.delete can remove it.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    @Override
    public void onPause() {
        // Saving the position on pause lets playback resume where it stopped.
        pausePlayer();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (downloadQueue != null) {
            // Releasing the queue when the screen goes away.
            downloadQueue.release();
        }
        if (instance == this) {
            // Cleared only if no newer preview screen has taken the reference.
            instance = null;
        }
        super.onDestroy();
    }
}
