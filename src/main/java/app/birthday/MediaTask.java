/*
 * Runs one of two background jobs, picked by the constructor. Mode 0 groups gallery images by
 * folder for an AlbumCallback. Mode 1 renders the template editor's layout to a JPEG and opens a
 * preview. onPreExecute signals the start (onStart or a progress dialog), doInBackground does the
 * work, and onPostExecute delivers the result. In mode 1 the dialog is kept on the editor's
 * saveProgressDialog field from the pre step to the post step.
 */
package app.birthday;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.WelleTo.model.bdayWsh.AlbumModel;
import com.WelleTo.ui.bdayWish.ImagePreivewActivity;
import com.WelleTo.ui.bdayWish.TemplateEditActivity;

import androidx.activity.result.SharedHolder;
import app.state.AppState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;

public final class MediaTask extends AsyncTask
{
    /**
     * 0 selects the album scan; every switch sends any other value to the template-save branch,
     * which casts target to TemplateEditActivity.
     */
    public final int mode;
    public final Activity activity;
    public final Object target;

    /**
     * Mode 0: target must be an AlbumCallback, because onPreExecute and onPostExecute cast it to
     * one.
     */
    public MediaTask(Activity activity, AlbumCallback target) {
        super();
        this.mode = 0;
        this.activity = activity;
        this.target = target;
    }

    /**
     * Mode 1: target supplies the layout and receives the result, and activity is passed to the
     * SharedHolder built in onPreExecute.
     */
    public MediaTask(TemplateEditActivity target, TemplateEditActivity activity) {
        super();
        this.mode = 1;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public Object doInBackground(Object[] os) {
                Cursor cursor = null;
        switch (this.mode) {
            case 0:
            {
                Void[] args = (Void[])os;
                LinkedHashMap albumsMap = new LinkedHashMap();
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // _data gives the file path and bucket_display_name the folder label;
                // _display_name is requested but never read.
                String[] projections = new String[]{"_data", "_display_name", "bucket_display_name"};
                // Newest first, so the file path stored for each new album is the most recently
                // modified image in that folder.
                String sortOrder = "date_modified DESC";

                try {
                    Context context = this.activity;
                    // A null activity throws here; the catch leaves cursor null, and the task
                    // returns an empty list.
                    Objects.requireNonNull(context);
                    cursor = context.getContentResolver().query(uri, projections, null, null, sortOrder);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Group the gallery images by their parent folder and count them
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int dataColumn = cursor.getColumnIndex("_data");
                        int bucketColumn = cursor.getColumnIndex("bucket_display_name");

                        do {
                            String filePath = cursor.getString(dataColumn);
                            // Albums are keyed by parent directory path, not by label. For
                            // example, /sdcard/DCIM/Camera/a.jpg maps to /sdcard/DCIM/Camera, so
                            // two folders with the same label stay separate.
                            String bucket = (new File(filePath)).getParent();
                            if (albumsMap.containsKey(bucket)) {
                                AlbumModel model = (AlbumModel)albumsMap.get(bucket);
                                int mediaCount = (model != null ? model.getMediaCnt() : 0) + 1;
                                if (model != null) {
                                    model.setMediaCnt(mediaCount);
                                }
                            } else {
                                String bucketName = cursor.getString(bucketColumn);
                                // A newly seen folder starts with a count of 1; each later image
                                // in it adds 1 through setMediaCnt.
                                albumsMap.put(bucket, new AlbumModel(bucket, filePath, bucketName, 1));
                            }
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                }

                // LinkedHashMap keeps insertion order, so albums are listed by their newest image,
                // newest first.
                return new ArrayList(albumsMap.values());
            }
            default:
            {
                Void[] args = (Void[])os;
                TemplateEditActivity editor = (TemplateEditActivity)this.target;
                // The float casts keep the fraction. For example, a canvasHeight of 1080 over a
                // pendingHeight of 540 gives 2.0, applied to both axes.
                float scale = (float) editor.canvasHeight  / (float) editor.pendingHeight;
                ((RelativeLayout)editor.binding.containerTwelfth).setDrawingCacheEnabled(true);
                Matrix matrix = new Matrix();
                matrix.setScale(scale, scale);
                // Takes the pendingWidth by pendingHeight region from the layout's drawing cache
                // and scales it. At scale 2.0, a 540x540 region becomes 1080x1080.
                Bitmap bitmap = Bitmap.createBitmap(((RelativeLayout)editor.binding.containerTwelfth).getDrawingCache(), 0, 0, editor.pendingWidth, editor.pendingHeight, matrix, true);
                String directory = AppState.getImagesPath();
                // Names the file from the current local time in 14 digits, down to the second,
                // plus ".jpg".
                String timeStamp = (new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())).format(new Date());
                String fileName = timeStamp + ".jpg";
                // Stays null unless the write succeeds; onPostExecute reads null as failure.
                String savedPath = null;

                try {
                    FileOutputStream fos = new FileOutputStream(directory + File.separator + fileName);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    // Asks the media scanner to index the new file so the gallery can list it.
                    MediaScannerConnection.scanFile(editor, new String[]{directory + File.separator + fileName}, null, null);
                    savedPath = directory + File.separator + fileName;
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (bitmap != null) {
                    if (!bitmap.isRecycled()) {
                        // The pixels are already written to the file, so the bitmap's memory is
                        // freed here.
                        bitmap.recycle();
                    }
                }

                ((RelativeLayout)editor.binding.containerTwelfth).setDrawingCacheEnabled(false);

                return savedPath;
            }
        }
    }

    @Override
    public void onPostExecute(Object result) {
        // Runs on the main thread after doInBackground; the result is a list in mode 0 and a path
        // or null otherwise.
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                ArrayList models = (ArrayList)result;

                super.onPostExecute(models);
                ((AlbumCallback)target).onAlbumsLoaded(models);
                break;
            default:
                String pathString = (String)result;

                super.onPostExecute(pathString);
                TemplateEditActivity editor = (TemplateEditActivity)target;
                // Reads back the SharedHolder that onPreExecute stored on the editor.
                SharedHolder launcher = editor.saveProgressDialog;
                // The dialog is dismissed whether or not the save worked.
                if (launcher != null) {
                    launcher.dismissDialog();
                }
                // No file was written: say so, and open no preview.
                if (pathString == null) {
                    Toast.makeText(editor, "Failed...", Toast.LENGTH_SHORT).show();
                    break;
                }

                // Opens the preview with the saved path under the AppState.imagePathExtra key.
                Intent intent = (new Intent(editor, ImagePreivewActivity.class)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(AppState.imagePathExtra, pathString);
                editor.startActivity(intent);
        }

    }

    @Override
    public void onPreExecute() {
        // Runs on the main thread before doInBackground, so the start callback or dialog appears
        // before any work begins.
        int flag = this.mode;
        Object target = this.target;
        switch (flag) {
            case 0:
                super.onPreExecute();
                ((AlbumCallback)target).onStart();
                break;
            default:
                // Stored on the editor so onPostExecute can reach this same SharedHolder instance.
                super.onPreExecute();
                ((TemplateEditActivity)target).saveProgressDialog = new SharedHolder(activity);
                ((TemplateEditActivity)target).saveProgressDialog.showDialog("Save image...");
        }

    }
}
