/*
 * Runs one of seven jobs as an AsyncTask, picked by taskType and done against the screen or
 * fragment held in target, which each branch casts to the one type it expects. onPreExecute
 * prepares that target on the UI thread. doInBackground does the slow work on a worker thread: it
 * reads a bundled JSON asset, probes a URL, builds and starts an FFmpeg command, or lists a media
 * folder. onPostExecute then hands the result back on the UI thread. Types 4, 5 and any other
 * value go through scanFiles and publishFiles. The result's type is fixed per taskType, so the
 * background and post branches must agree case by case.
 */
package app.task;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.R;
import com.WelleTo.model.bdaySong.SongsMaster;
import com.WelleTo.model.songs.BdaySongsModel;
import com.WelleTo.model.sticker.StickerMaster;
import com.WelleTo.ui.bdaySong.BdaySongsActivity;
import com.WelleTo.ui.bdayWish.TemplateEditActivity;
import com.WelleTo.ui.bswn.BSWNSearchActivity;
import com.WelleTo.ui.bswn.BdaySongPlayActivity;
import com.WelleTo.ui.bvm.BdayVideoEditActivity;
import com.WelleTo.utils.MyAppPrefrence;
import com.arthenica.mobileffmpeg.Config;
import com.google.gson.Gson;

import app.template.listeners.TemplateEditClickListener;
import app.template.listeners.ToggleSelectionListener;

import app.video.listeners.EditActivityHolder;

import app.media.stats.IdSequence;

import app.ui.stickers.StickerAdapter;

import app.reminder.ui.ReminderAdapter;

import app.gallery.GridPhotosFragment;
import app.gallery.ListPhotosFragment;
import app.gallery.StaggeredPhotosFragment;

import ffmpeg.ExecuteCommandTask;

import util.DimensionUtils;

import app.state.AppState;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

import sorting.FileOrderComparator;

/**
 * taskType selects the branch in every method, and target must be the type that branch casts to,
 * or a ClassCastException is thrown. For example, taskType 2 needs a BSWNSearchActivity, and any
 * value outside 0 to 5 needs a GridPhotosFragment.
 */
public final class BackgroundTask extends AsyncTask {
    public final int taskType;
    public final Object target;

    /**
     * Both fields are final, so one instance serves exactly one job, matching the AsyncTask rule
     * that an instance can be executed only once.
     */
    public BackgroundTask(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    /**
     * Runs on the UI thread before doInBackground. Only types 2, 4 and the default branch do
     * anything beyond calling super.
     */
    @Override
    public final void onPreExecute() {
        switch (taskType) {
            case 0:
                super.onPreExecute();
                break;
            case 1:
                super.onPreExecute();
                break;
            case 2:
                super.onPreExecute();
                // The loading holder may be null, so the search dialog is shown only when one
                // exists. onPostExecute dismisses it under the same check.
                androidx.activity.result.SharedHolder holder = ((BSWNSearchActivity) target).loadingDialog;
                if (holder != null)
                    holder.showDialog("Searching..");
                break;
            case 3:
                super.onPreExecute();
                break;
            case 4:
                super.onPreExecute();
                ((StaggeredPhotosFragment) target).photos = new ArrayList<>();
                break;
            case 5:
                super.onPreExecute();
                break;
            default:
                super.onPreExecute();
                ((GridPhotosFragment) target).photos = new ArrayList<>();
                break;
        }
    }

    /**
     * Runs on a worker thread, and whatever it returns reaches onPostExecute unchanged. Types 0
     * and 1 return the parsed asset or null, type 2 returns a Boolean, type 3 always returns null,
     * and the rest return the list from scanFiles.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch (taskType) {
            case 0:
                SongsMaster songsmaster = null;
                try {
                    // available() on the asset stream is taken as the whole file size, and one
                    // read fills the buffer before it is decoded as UTF-8 and mapped by Gson onto
                    // SongsMaster. Any failure, such as a missing asset or bad JSON, is caught and
                    // leaves songsmaster null, which onPostExecute turns into an empty list.
                    AssetManager assetManager = ((BdaySongsActivity) target).getApplicationContext().getAssets();
                    InputStream inputStream = assetManager.open("bdaySongs.json");
                    int size = inputStream.available();
                    byte[] buffer = new byte[size];
                    inputStream.read(buffer);
                    inputStream.close();
                    String json = new String(buffer, "UTF-8");
                    songsmaster = new Gson().fromJson(json, SongsMaster.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return songsmaster;
            case 1:
                StickerMaster stickermaster = null;

                try {
                    // Same read as type 0 but for the sticker list. Here a null result makes
                    // onPostExecute build no dialog at all.
                    AssetManager assetManager = ((TemplateEditActivity) target).getApplicationContext().getAssets();
                    InputStream inputStream = assetManager.open("stikerList.json");
                    int size = inputStream.available();
                    byte[] buffer = new byte[size];
                    inputStream.read(buffer);
                    inputStream.close();
                    String json = new String(buffer, "UTF-8");
                    stickermaster = new Gson().fromJson(json, StickerMaster.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return stickermaster;
            case 2:
                // The URL is the first execute argument, which must be passed as a String array.
                // An empty array throws outside the IOException catch.
                String url = ((String[]) params)[0];
                Boolean urlExists;
                try {
                    // setFollowRedirects is static, so it turns off redirects for every
                    // HttpURLConnection in the process, not only this one. With it off, a 301 or
                    // 302 reply comes back as is and counts as missing, because only code 200
                    // yields TRUE.
                    HttpURLConnection.setFollowRedirects(false);
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // A HEAD request fetches only the status line and headers, so the file itself
                    // is not downloaded just to test it.
                    connection.setRequestMethod("HEAD");
                    urlExists = (connection.getResponseCode() == HttpURLConnection.HTTP_OK);
                } catch (IOException e) {
                    e.printStackTrace();
                    urlExists = Boolean.FALSE;
                }
                return urlExists;
            case 3:
                try {
                    // The output name carries the current time to the second, in the order day,
                    // month, year, hour, minute, second, under the videos folder from AppState.
                    String timestamp = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss").format(Calendar.getInstance().getTime());
                    StringBuilder path = new StringBuilder();
                    path.append(AppState.getVideosPath());
                    path.append("/video_");
                    path.append(timestamp);
                    path.append(".mp4");
                    ((BdayVideoEditActivity) target).commandArgs = new ArrayList();
                    try {
                        File jsonFile = new File(((BdayVideoEditActivity) target).templateFolder + "/python.json");
                        // Opening the file only checks that the template config exists.
                        new FileInputStream(jsonFile).close();

                        // Each images entry adds its prefix strings and then the image at the same
                        // index in imagePaths, so imagePaths needs at least as many entries as
                        // images. For i = 0 with a two-string prefix, three arguments are added:
                        // both prefix strings, then imagePaths[0]. Too few paths throw and land in
                        // the catch below.
                        for (int i = 0; i < ((BdayVideoEditActivity) target).templateConfig.getJSONArray("images").length(); i++) {
                            JSONArray prefix = ((BdayVideoEditActivity) target).templateConfig.getJSONArray("images").getJSONObject(i).getJSONArray("prefix");
                            for (int j = 0; j < prefix.length(); j++) {
                                ((BdayVideoEditActivity) target).commandArgs.add(prefix.getString(j));
                            }
                            ((BdayVideoEditActivity) target).commandArgs.add(((BdayVideoEditActivity) target).imagePaths[i]);
                        }


                        // static_inputs work the same way, except that the input added is the file
                        // named by the entry, resolved inside templateFolder.
                        for (int i = 0; i < ((BdayVideoEditActivity) target).templateConfig.getJSONArray("static_inputs").length(); i++) {
                            JSONArray prefix = ((BdayVideoEditActivity) target).templateConfig.getJSONArray("static_inputs").getJSONObject(i).getJSONArray("prefix");
                            for (int j = 0; j < prefix.length(); j++) {
                                ((BdayVideoEditActivity) target).commandArgs.add(prefix.getString(j));
                            }
                            ((BdayVideoEditActivity) target).commandArgs.add(((BdayVideoEditActivity) target).templateFolder + "/" + ((BdayVideoEditActivity) target).templateConfig.getJSONArray("static_inputs").getJSONObject(i).getString("name"));
                        }
                        ((BdayVideoEditActivity) target).commandArgs.add("-ignore_loop");
                        ((BdayVideoEditActivity) target).commandArgs.add("0");
                        ((BdayVideoEditActivity) target).commandArgs.add("-i");
                        ((BdayVideoEditActivity) target).commandArgs.add(((BdayVideoEditActivity) target).loopInputPath);

                        // The arrays under the keys m, r and d are appended in that order, each
                        // string passed through formatArgument. All three keys must exist, since
                        // getJSONArray throws when one is absent, while an empty array simply adds
                        // nothing.
                        JSONArray args = ((BdayVideoEditActivity) target).templateConfig.getJSONArray("m");

                        if (args.length() != 0) {
                            for (int j = 0; j < args.length(); j++) {
                                ((BdayVideoEditActivity) target).commandArgs.add(BdayVideoEditActivity.formatArgument(args.getString(j)));
                            }
                        }
                        args = ((BdayVideoEditActivity) target).templateConfig.getJSONArray("r");

                        if (args.length() != 0) {
                            for (int j = 0; j < args.length(); j++) {
                                ((BdayVideoEditActivity) target).commandArgs.add(BdayVideoEditActivity.formatArgument(args.getString(j)));
                            }
                        }
                        args = ((BdayVideoEditActivity) target).templateConfig.getJSONArray("d");

                        if (args.length() != 0) {
                            for (int j = 0; j < args.length(); j++) {
                                ((BdayVideoEditActivity) target).commandArgs.add(BdayVideoEditActivity.formatArgument(args.getString(j)));
                            }
                        }

                        ((BdayVideoEditActivity) target).commandArgs.add("-preset");
                        ((BdayVideoEditActivity) target).commandArgs.add("ultrafast");
                        ((BdayVideoEditActivity) target).commandArgs.add(path.toString());
                    } catch (Exception e) {
                        // Any failure while building, from a missing python.json to an absent key,
                        // is logged here. The emptied list then sends control into the
                        // empty-command branch after the length check.
                        Log.d("FFMPEGExc", "" + e);
                        // A part of the command is no command: none is run.
                        ((BdayVideoEditActivity) target).commandArgs.clear();
                    }
                    ((BdayVideoEditActivity) target).command = new String[((BdayVideoEditActivity) target).commandArgs.size()];
                    ((BdayVideoEditActivity) target).command = ((BdayVideoEditActivity) target).commandArgs.toArray(((BdayVideoEditActivity) target).command);
                    ((BdayVideoEditActivity) target).outputPath = path.toString();
                    // A non-empty command is started, while an empty one only reports failure.
                    // outputPath has already been set in both cases.
                    if (((BdayVideoEditActivity) target).command.length != 0) {
                        BdayVideoEditActivity activity = (BdayVideoEditActivity) target;
                        // The parsed value is discarded, but a duration that is not a whole number
                        // throws NumberFormatException here. The outer catch logs it, and no
                        // command is started.
                        Long.parseLong(activity.duration);
                        EditActivityHolder callback = new EditActivityHolder(activity);
                        // Each run takes the next value of the shared IdSequence counter as its
                        // id. The command runs on the thread-pool executor rather than the serial
                        // one, so it does not queue behind other AsyncTasks.
                        long executionId = IdSequence.sequence.incrementAndGet();
                        new ExecuteCommandTask(executionId, activity.command, callback)
                                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        Config.b = new EditActivityHolder(activity);
                    } else {
                        // This runs off the main thread, so the failure is shown from there.
                        ((BdayVideoEditActivity) target).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((BdayVideoEditActivity) target).dismissProgress();
                                // dismissProgress runs before the toast, so the progress indicator
                                // is gone when the message appears.
                                Toast.makeText(((BdayVideoEditActivity) target).getApplicationContext(), "Command Empty", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("FFMPEGExc", "" + e.getMessage());
                }
                // Type 3 reports its outcome through the command callback or the toast, so it
                // returns nothing and its onPostExecute only calls super.
                return null;
            case 4:
                // Types 4, 5 and the default all use scanFiles, which branches on taskType again
                // to pick a folder.
                return scanFiles();
            case 5:
                return scanFiles();
            default:
                return scanFiles();
        }
    }

    /**
     * Runs on the UI thread with whatever doInBackground returned. Each branch casts that object
     * back to the type its own background branch produced.
     */
    @Override
    public final void onPostExecute(Object object) {
        switch (taskType) {
            case 0:
                SongsMaster songsmaster = (SongsMaster) object;
                super.onPostExecute(songsmaster);
                // Either a failed load or JSON with no list gives an empty list, so the adapter
                // always receives a non-null list.
                if (songsmaster != null && songsmaster.getBdayList() != null) {
                    ((BdaySongsActivity) target).songs = songsmaster.getBdayList();
                } else {
                    ((BdaySongsActivity) target).songs = new ArrayList<>();
                }
                BdaySongsActivity songsActivity = (BdaySongsActivity) target;
                ReminderAdapter songsAdapter = songsActivity.adapter;
                // The adapter is given the same list the activity holds, and notifyDataSetChanged
                // redraws every row.
                songsAdapter.items = songsActivity.songs;
                songsAdapter.notifyDataSetChanged();
                break;
            case 1:
                StickerMaster stickerMaster = (StickerMaster) object;
                super.onPostExecute(stickerMaster);
                // Both sticker groups are kept in static fields of TemplateEditActivity, so they
                // outlive this activity instance. The dialog's list starts on the first group.
                if (stickerMaster != null) {
                    TemplateEditActivity.stickerItems = stickerMaster.getSticker_g1();
                    TemplateEditActivity.textItems = stickerMaster.getSticker_g2();
                    ((TemplateEditActivity) target).loadingDialog = new Dialog((TemplateEditActivity) target, R.style.Theme_StoryStar);
                    // Below API 28 the window is made fullscreen through flags. From 28 on, these
                    // flags are not set.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        ((TemplateEditActivity) target).loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }
                    // The layout is inflated without attaching it to a parent, then each child is
                    // looked up in turn, and the first null stops the chain.
                    View view = ((TemplateEditActivity) target).getLayoutInflater().inflate(R.layout.dailog_sticker_view, null, false);
                    // missingId always holds the id currently being looked up. If any view is missing,
                    // the exception below names the first missing one. Success returns early, so
                    // the throw is reached only on a missing view.
                    ImageView img_sticker_1 = (ImageView) DimensionUtils.findChildViewById(view, R.id.img_sticker_1);
                    int missingId = R.id.img_sticker_1;
                    if (img_sticker_1 != null) {
                        missingId = R.id.img_sticker_2;
                        ImageView img_sticker_2 = (ImageView) DimensionUtils.findChildViewById(view, R.id.img_sticker_2);
                        if (img_sticker_2 != null) {
                            missingId = R.id.ly_back;
                            LinearLayout ly_back = (LinearLayout) DimensionUtils.findChildViewById(view, R.id.ly_back);
                            if (ly_back != null) {
                                missingId = R.id.ly_sticker_1;
                                LinearLayout ly_sticker_1 = (LinearLayout) DimensionUtils.findChildViewById(view, R.id.ly_sticker_1);
                                if (ly_sticker_1 != null) {
                                    missingId = R.id.ly_sticker_2;
                                    LinearLayout ly_sticker_2 = (LinearLayout) DimensionUtils.findChildViewById(view, R.id.ly_sticker_2);
                                    if (ly_sticker_2 != null) {
                                        missingId = R.id.ly_sticker_choose_done;
                                        LinearLayout ly_sticker_choose_done = (LinearLayout) DimensionUtils.findChildViewById(view, R.id.ly_sticker_choose_done);
                                        if (ly_sticker_choose_done != null) {
                                            missingId = R.id.recycler_view_sticker;
                                            RecyclerView recycler_view_sticker = (RecyclerView) DimensionUtils.findChildViewById(view, R.id.recycler_view_sticker);
                                            if (recycler_view_sticker != null) {
                                                // All seven views were found, so the binding can be
                                                // built. The root view must be a LinearLayout, or
                                                // the cast throws.
                                                final android.support.v4.media.StickerDialogBinding binding = new android.support.v4.media.StickerDialogBinding((LinearLayout) view,
                                                        img_sticker_1, img_sticker_2, ly_back, ly_sticker_1, ly_sticker_2, ly_sticker_choose_done
                                                        , recycler_view_sticker, 4);
                                                ((TemplateEditActivity) target).loadingDialog.setContentView(binding.getRoot());
                                                ((TemplateEditActivity) target).loadingDialog.setCancelable(true);

                                                ((RecyclerView) binding.list).setRecycledViewPool(new RecyclerView.RecycledViewPool());
                                                ((RecyclerView) binding.list).setLayoutManager(new GridLayoutManager((TemplateEditActivity) target, 3));
                                                ((RecyclerView) binding.list).setItemAnimator(new DefaultItemAnimator());
                                                // The list gets a fresh view pool, a three-column
                                                // grid and the default animator before the adapter
                                                // is attached and filled with stickerItems.
                                                final StickerAdapter adapter = new StickerAdapter(((TemplateEditActivity) target).getApplicationContext(),
                                                        (TemplateEditActivity) target);
                                                ((RecyclerView) binding.list).setAdapter(adapter);
                                                adapter.replaceStickers(TemplateEditActivity.stickerItems);

                                                binding.backRow.setOnClickListener(new TemplateEditClickListener((TemplateEditActivity) target, 4));
                                                binding.doneRow.setOnClickListener(new androidx.appcompat.widget.DeleteOrDoneClickListener((TemplateEditActivity) target, 4, adapter));
                                                // The two tab rows get ToggleSelectionListeners that
                                                // share the binding and adapter and differ only in
                                                // index: 0 for the first tab, 1 for the second.
                                                binding.firstTab.setOnClickListener(new ToggleSelectionListener(binding, adapter, 0));
                                                binding.secondTab.setOnClickListener(new ToggleSelectionListener(binding, adapter, 1));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // getResourceName turns the numeric id into its resource name, so the message
                    // names the layout entry that is absent.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
                break;
            case 2:
                // urlExists is unboxed in the if below. Type 2's background branch returns a
                // Boolean on the success path and on the IOException path.
                Boolean urlExists = (Boolean) object;
                super.onPostExecute(urlExists);
                // The dialog is dismissed before either outcome, under the same null check used in
                // onPreExecute.
                androidx.activity.result.SharedHolder holder = ((BSWNSearchActivity) target).loadingDialog;
                if (holder != null)
                    holder.dismissDialog();

                // On a 200 reply the player screen opens with FLAG_ACTIVITY_NEW_TASK, passing the
                // static songUrl and a display name built from songName. For songName "Song" the
                // name is "HBD - Song.mp3". Otherwise the search button and name field are hidden,
                // and the error text with songName is shown above a visible try-again button.
                if (urlExists) {
                    ((BSWNSearchActivity) target).startActivity(
                            new Intent(((BSWNSearchActivity) target), BdaySongPlayActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .putExtra("bday_play_url", BSWNSearchActivity.songUrl)
                                    .putExtra("bday_play_name", "HBD - " + ((BSWNSearchActivity) target).songName + ".mp3"));

                    // The preference key is the song name itself, set to true. apply() writes in
                    // the background without blocking the UI thread.
                    MyAppPrefrence.editor.putBoolean(((BSWNSearchActivity) target).songName, true).apply();

                } else {

                    ((BSWNSearchActivity) target).binding.searchButton.setVisibility(View.GONE);
                    ((BSWNSearchActivity) target).binding.songNameField.setVisibility(View.GONE);
                    ((BSWNSearchActivity) target).binding.messageText.setText(String.format(
                            ((BSWNSearchActivity) target).getString(R.string.str_song_error), ((BSWNSearchActivity) target).songName));
                    ((BSWNSearchActivity) target).binding.tryAgainButton.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                // Type 3 always returns null, so this cast yields null and nothing else happens.
                Void v = (Void) object;
                super.onPostExecute(v);
                break;
            case 4:
                publishFiles((ArrayList) object);
                break;
            case 5:
                publishFiles((ArrayList) object);
                break;

            default:
                publishFiles((ArrayList) object);
                break;
        }
    }

    /**
     * Hands a finished scan to its fragment on the UI thread. Element types differ: paths for type
     * 4 and the default, BdaySongsModel for type 5. Type 4 and the default also store the list in
     * photos, replacing the empty list set in onPreExecute, while type 5 only feeds its adapter.
     * The default branch sets adapter.items directly and redraws instead of calling setItems.
     */
    public final void publishFiles(ArrayList list) {
        switch (taskType) {
            case 4:
                super.onPostExecute(list);
                ((StaggeredPhotosFragment) target).photos = list;
                ((StaggeredPhotosFragment) target).adapter.setItems(list);
                break;
            case 5:
                super.onPostExecute(list);
                ((ListPhotosFragment) target).adapter.setItems(list);
                break;
            default:
                super.onPostExecute(list);
                ((GridPhotosFragment) target).photos = list;
                ((GridPhotosFragment) target).adapter.items = list;
                ((GridPhotosFragment) target).adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Runs on the worker thread. Each branch lists one AppState folder, sorts it with a
     * FileOrderComparator given its own number, and keeps only regular files, so subfolders are
     * skipped.
     */
    public final ArrayList scanFiles() {
        ArrayList scanList;
        switch (taskType) {
            case 4:
                scanList = new ArrayList<>();
                String imagesPath = AppState.getImagesPath();
                File imagesDir = new File(imagesPath);
                // listFiles returns null for a path that is not a directory or on an I/O error.
                // That case and a missing folder both leave the list empty.
                if (imagesDir.exists() && imagesDir.listFiles() != null) {
                    File[] files = imagesDir.listFiles();
                    Objects.requireNonNull(files);
                    // Arrays.asList is backed by the array, so the sort reorders files in place.
                    List<File> list = Arrays.asList(files);
                    Collections.sort(list, new FileOrderComparator(1, this));

                    for (File file : list) {
                        if (file.isFile()) {
                            scanList.add(file.getAbsolutePath());
                        }
                    }
                }
                break;
            case 5:
                scanList = new ArrayList<>();
                String songsPath = AppState.getSongsPath();
                File songsDir = new File(songsPath);
                if (songsDir.exists() && songsDir.listFiles() != null) {
                    File[] files = songsDir.listFiles();
                    Objects.requireNonNull(files);
                    List<File> list = Arrays.asList(files);
                    Collections.sort(list, new FileOrderComparator(2, this));
                    BdaySongsModel song;
                    // Each song file becomes a BdaySongsModel holding its bare file name and
                    // absolute path, in sorted order.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isFile()) {
                            song = new BdaySongsModel();
                            song.setBdaySongName(list.get(i).getName());
                            song.setBdaySongPath(list.get(i).getAbsolutePath());
                            scanList.add(song);
                        }
                    }
                }
                break;
            default:
                scanList = new ArrayList<>();
                String videosPath = AppState.getVideosPath();
                File videosDir = new File(videosPath);
                if (videosDir.exists() && videosDir.listFiles() != null) {
                    File[] files = videosDir.listFiles();
                    Objects.requireNonNull(files);
                    List<File> list = Arrays.asList(files);
                    Collections.sort(list, new FileOrderComparator(3, this));

                    // Video paths are collected the same way as images. This is the folder where
                    // type 3 writes its rendered output.
                    for (File file : list) {
                        if (file.isFile()) {
                            scanList.add(file.getAbsolutePath());
                        }
                    }
                }
                break;
        }
        // Every branch creates its own list, so a fresh, non-null list is returned on each call.
        return scanList;
    }
}
