/*
 * Builds the path of the fonts folder under the app's files directory. If that path is not already
 * a directory, it creates it along with any missing parents.
 */
package storage;

import android.content.Context;

import java.io.File;

import app.state.AppState;

/**
 * Makes sure the app's private fonts folder (files/Fonts) exists before fonts are looked up in it
 * or downloaded into it.
 */
public final class StorageHelper {
    public final File fontsDir;

    public StorageHelper(Context context) {
        fontsDir = new File(context.getFilesDir(), AppState.fontsFolder);
        if (!fontsDir.isDirectory()) {
            fontsDir.mkdirs();
        }
    }
}
