/*
 * Builds the editor in a fixed order: the views, the preview player's listener, the save dialog,
 * then the template config, and only after loadTemplate the image-slot list, because the slot
 * count comes from the config. The template folder anchors everything: the preview video, the
 * config and formatArgument all resolve files against it. The static instance lets the static
 * formatArgument and the listener classes reach the live editor. The playback position survives a
 * pause, so the preview resumes where it stopped.
 */
package com.WelleTo.ui.bvm;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.firebase.analytics.FirebaseAnalytics;

import home.BasePermissionActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

import app.ui.list.GalleryAdapter;
import app.video.listeners.EditActivityClickListener;
import app.video.listeners.PlayerStateListener;
import libraryversion.CallbackHolder;

/**
 * The birthday-video editor: the template unpacked in the folder given as extra "filepath", its
 * config (python.json), the preview player, and the save (render) progress.
 */
public class BdayVideoEditActivity extends BasePermissionActivity {
    public static BdayVideoEditActivity instance;

    public FirebaseAnalytics analytics;
    public Context context;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread, whichever
     * thread posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Binding binding;
    public ProgressBinding progressBinding;
    public Dialog progressDialog;
    public AsyncTask saveTask;

    public String templateFolder;
    public JSONObject templateConfig;
    /**
     * One entry per element of the config's images array; it stays null until loadTemplate gets
     * that far, and then no slot list is built.
     */
    public String[] imagePaths;
    public String loopInputPath;
    /**
     * Kept as text straight from the config; "0" when the key is absent.
     */
    public String duration;
    public ArrayList<String> commandArgs;
    public String[] command;
    public String outputPath;
    /**
     * The slot a picked image is written to; onActivityResult checks it against the array bounds
     * before writing.
     */
    public int selectedImageIndex;
    public GalleryAdapter imagesAdapter;

    /**
     * Saved by pausePlayback and passed back to play, so the preview resumes there instead of at
     * the start.
     */
    public long playbackPosition;
    public boolean playing;

    /** After a finished save has been scanned: show the video on the play screen. */
    public final Runnable afterScanRunnable = new Runnable() {
        @Override
        public void run() {
            // outputPath is read when the runnable runs, not when it is built, so it opens the
            // latest save.
            startActivity(new Intent(getApplicationContext(), VideoPlayActivity.class).putExtra(VideoPlayActivity.EXTRA_VIDEO_PATH, outputPath));
        }
    };

    /** The editor layout's views. */
    public static final class Binding {
        public final PlayerView playerView;
        public final View progressBar;
        public final ImageView playIcon;
        public final StartPanel startPanel;
        public final View backButton;
        public final View saveButton;
        public final RecyclerView imageList;

        /**
         * Looked up from the window's decor view, which holds the content set just before; an id
         * missing from the layout leaves its field null.
         */
        Binding(View root) {
            playerView = root.findViewById(R.id.player_view);
            progressBar = root.findViewById(R.id.progress_bar);
            playIcon = root.findViewById(R.id.img_play);
            startPanel = new StartPanel(root.findViewById(R.id.start_panel));
            backButton = root.findViewById(R.id.btn_back);
            saveButton = root.findViewById(R.id.btn_save);
            imageList = root.findViewById(R.id.recycler_images);
        }
    }

    /** The panel that starts the preview. */
    public static final class StartPanel {
        /**
         * Held as Object, so callers must cast to View before using it, as onCreate does.
         */
        public final Object root;

        StartPanel(View root) {
            this.root = root;
        }
    }

    /** The save progress dialog's views. */
    public static final class ProgressBinding {
        public final Object root;
        public final Object progressBar;
        public final View cancelButton;

        /**
         * These views are found in the inflated dialog layout, not in the activity's own layout.
         */
        ProgressBinding(View root) {
            this.root = root;
            this.progressBar = root.findViewById(R.id.save_progress);
            this.cancelButton = root.findViewById(R.id.btn_cancel_save);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        instance = this;
        context = this;
        analytics = FirebaseAnalytics.getInstance(this);
        setContentView(R.layout.activity_bday_video_edit);
        // The decor view holds the content only after setContentView, so this must follow it.
        binding = new Binding(getWindow().getDecorView());
        binding.playerView.setPlayerListener(new PlayerStateListener(this, 0));
        // Inflated with no parent, because the dialog becomes its container through
        // setContentView.
        progressBinding = new ProgressBinding(getLayoutInflater().inflate(R.layout.dialog_video_save, null, false));
        progressDialog = new Dialog(this);
        progressDialog.setContentView((View) progressBinding.root);
        // Not cancelable: back and outside taps do not close it, so only code closes it.
        progressDialog.setCancelable(false);
        if (progressDialog.getWindow() != null) {
            // A transparent window background, so only the dialog layout's own drawing shows.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // May be null; loadTemplate then returns at once and no slot list is built.
        templateFolder = getIntent().getStringExtra("filepath");
        // Must run before the slot list below, because it fills imagePaths.
        loadTemplate();
        binding.backButton.setOnClickListener(new EditActivityClickListener(this, 0));
        binding.saveButton.setOnClickListener(new EditActivityClickListener(this, 1));
        ((View) binding.startPanel.root).setOnClickListener(new EditActivityClickListener(this, 2));
        binding.playIcon.setOnClickListener(new EditActivityClickListener(this, 2));
        progressBinding.cancelButton.setOnClickListener(new EditActivityClickListener(this, 3));
        // One slot per template image; a tap picks its image (PickImageClickListener, result 9162).
        if (imagePaths != null) {
            imagesAdapter = new GalleryAdapter(this, imagePaths.length, imagePaths, new CallbackHolder(22, this));
            binding.imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.imageList.setAdapter(imagesAdapter);
        }
    }

    /** The picked image fills the slot that was tapped. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, a cancelled pick, no data or no slots ends here without changing
        // anything.
        if (requestCode != 9162 || resultCode != RESULT_OK || data == null || data.getData() == null || imagePaths == null) {
            return;
        }
        String path = pickedPath(data.getData());
        // Example: with three slots and selectedImageIndex 1, only imagePaths[1] is replaced and
        // only row 1 is redrawn; an index of 3 or -1 is ignored.
        if (path != null && selectedImageIndex >= 0 && selectedImageIndex < imagePaths.length) {
            imagePaths[selectedImageIndex] = path;
            imagesAdapter.notifyItemChanged(selectedImageIndex);
        }
    }

    private String pickedPath(Uri uri) {
        // A file: URI already carries the path itself.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Otherwise the content resolver is asked for the _data column; try-with-resources closes
        // the cursor, and a null cursor or an empty result falls through to null.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** Reads python.json of the template folder: the image slots, the loop input and the duration. */
    private void loadTemplate() {
        // With no folder or no config every template field stays null.
        if (templateFolder == null) {
            return;
        }
        File json = new File(templateFolder, "python.json");
        if (!json.exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(json)) {
            // Sized from the file length and filled in a loop, because one read may return fewer
            // bytes than asked.
            byte[] data = new byte[(int) json.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                // -1 means end of stream; read then counts only the bytes that actually arrived.
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Decoded as UTF-8 from the bytes read, not the whole buffer.
            templateConfig = new JSONObject(new String(data, 0, read, "UTF-8"));
            // Only the length of images is used here. If the key is missing this throws,
            // templateConfig is already set, and imagePaths, duration and loopInputPath stay null.
            imagePaths = new String[templateConfig.getJSONArray("images").length()];
            // An empty path marks a slot with no image picked yet.
            Arrays.fill(imagePaths, "");
            // Example: {"duration":"15"} gives "15", and a config without it gives "0".
            duration = templateConfig.optString("duration", "0");
            // Example: "loop":"bg.gif" gives the folder + "/bg.gif"; with no loop key the path
            // ends in "/loop.gif".
            loopInputPath = templateFolder + "/" + templateConfig.optString("loop", "loop.gif");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Template arguments name their files relative to the template folder. */
    public static String formatArgument(String argument) {
        // instance is read once into a local, so it cannot turn null between the checks.
        BdayVideoEditActivity activity = instance;
        // Example: with folder /t holding a.png, "a.png" becomes "/t/a.png", while "-y", which
        // names no file there, comes back unchanged.
        if (activity != null && activity.templateFolder != null && new File(activity.templateFolder, argument).isFile()) {
            return new File(activity.templateFolder, argument).getAbsolutePath();
        }
        return argument;
    }

    /** Plays the template's preview video from the start or from where it was paused. */
    public final void startPreview() {
        File preview = new File(String.valueOf(templateFolder), "preview.mp4");
        // The icon is hidden while playing; pausePlayback shows it again.
        binding.playIcon.setVisibility(View.GONE);
        binding.playerView.play(preview.getAbsolutePath(), playbackPosition);
        playing = true;
    }

    public final void pausePlayback() {
        // The guard keeps a second pause from overwriting the saved position.
        if (playing) {
            playbackPosition = binding.playerView.getCurrentPosition();
            binding.playerView.pause();
            playing = false;
            // Shows the play image so a tap on the icon resumes through startPreview.
            binding.playIcon.setImageResource(R.drawable.img_video);
            binding.playIcon.setVisibility(View.VISIBLE);
        }
    }

    public final void dismissProgress() {
        // Closes only a dialog that is actually showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** Hides the status and navigation bars behind a dialog. */
    public final void hideSystemBars(Dialog dialog) {
        if (dialog.getWindow() != null) {
            // Fullscreen hides the status bar and hide-navigation the navigation bar;
            // immersive-sticky lets a swipe show them for a moment before they hide again.
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public void onPause() {
        // Pausing here saves the position, so coming back resumes the preview there.
        pausePlayback();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Cleared only if no newer editor has taken the reference, so formatArgument sees null
        // once no editor is alive.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
