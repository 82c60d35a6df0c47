/*
 * Keeps app-wide settings in static fields and methods only; the private constructor forbids
 * instances. The folder getters build their path lazily under the public DCIM directory in
 * APP_FOLDER, create it and cache the string. clearStorageFlags drops the cache so the next getter
 * builds and creates the folder again. The two exhausted flags are read by the template adapter
 * and fragments and reset by clearAdFlags; the picked photo fields are reset by clearMediaFlags.
 */
package app.state;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

/**
 * App-wide state shared by the screens: reminder row settings, the picked photo, the paging flags
 * of the template lists and the folders the app saves its creations in.
 */
public final class AppState {
    public static final String TAG = "AppState";
    public static final String KEY = "key";
    public static final String imagePathExtra = "image_path";
    /** dataType of reminder rows in BDayReminder; countdown rows have 0. */
    public static final int DATA_TYPE = 1;
    /**
     * Has the same value as DATA_TYPE, so either name matches reminder rows.
     */
    public static final int reminderType = DATA_TYPE;
    /** Pattern of Notify_Date + " " + Notify_Time. */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /** Folder under the app's files dir that downloaded fonts go to. */
    public static final String fontsFolder = "Fonts";
    public static final String APP_FOLDER = "WelleTo";

    public static boolean imageListExhausted;
    public static boolean templateListExhausted;
    public static String selectedImagePath;
    /**
     * Final, so clearMediaFlags empties it in place and every holder of this reference sees it
     * empty.
     */
    public static final ArrayList<String> selectedImages = new ArrayList<>();

    private static String videosPath;
    private static String imagesPath;
    private static String songsPath;

    private AppState() {
    }

    public static String getVideosPath() {
        // Computed on first call only; later calls return the cached string, even if the folder
        // has gone, until clearStorageFlags runs.
        if (videosPath == null) {
            videosPath = folder("Videos");
        }
        return videosPath;
    }

    /** Downloaded videos go with the rendered ones. */
    public static String getSavePath() {
        return getVideosPath();
    }

    public static String getImagesPath() {
        if (imagesPath == null) {
            imagesPath = folder("Images");
        }
        return imagesPath;
    }

    public static String getSongsPath() {
        if (songsPath == null) {
            songsPath = folder("Songs");
        }
        return songsPath;
    }

    private static String folder(String name) {
        // For example, folder("Videos") gives the path DCIM/APP_FOLDER/Videos on shared storage.
        File dir = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), APP_FOLDER), name);
        // mkdirs also creates missing parents and does nothing when the folder exists; its result
        // is not checked, so the path is returned either way.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Forgets the folders, so they are made again on next use (after storage access is granted). */
    public static void clearStorageFlags() {
        videosPath = null;
        imagesPath = null;
        songsPath = null;
    }

    /** Drops the photo picked earlier. */
    public static void clearMediaFlags() {
        selectedImagePath = null;
        selectedImages.clear();
    }

    /** Lets the template lists page again. */
    public static void clearAdFlags() {
        imageListExhausted = false;
        templateListExhausted = false;
    }
}
