/*
 * Shows one album's photos in a three-column grid. onCreate reads the folder path and bucket name
 * from the intent and lists the folder's image files. It sorts them newest first and appends one
 * AlbumModel per file to the adapter's own list before attaching the adapter. Taps go through the
 * kind-0 CallbackHolder given to GalleryAdapter.
 */
package com.WelleTo.ui.imagePicker;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.R;
import com.WelleTo.model.bdayWsh.AlbumModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.ui.list.GalleryAdapter;
import home.BasePermissionActivity;
import libraryversion.CallbackHolder;

/**
 * The photos of one album ("Album_image_path" is its folder, "Album_bucket" its name), newest
 * first; a tap picks the photo and closes the picker.
 */
public class AlbumPhotosActivity extends BasePermissionActivity {
    public GalleryAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_photos);
        String folder = getIntent().getStringExtra("Album_image_path");
        String bucket = getIntent().getStringExtra("Album_bucket");
        ((TextView) findViewById(R.id.tv_album_title)).setText(bucket);
        adapter = new GalleryAdapter(this, new CallbackHolder(0, this));
        ArrayList photos = (ArrayList) adapter.albums;
        // A missing folder extra, a path that is not a directory, or a listing error all leave
        // files null, so the grid simply starts empty.
        File[] files = folder == null ? null : new File(folder).listFiles(
                file -> file.isFile() && isImage(file.getName()));
        if (files != null) {
            // Descending by modification time: b is compared before a, so a file changed at 2000
            // ms sorts ahead of one changed at 1000 ms.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                photos.add(new AlbumModel(file.getAbsolutePath(), file.getAbsolutePath(), bucket, 1));
            }
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_album_photos);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
    }

    static boolean isImage(String name) {
        // Lower-casing first makes the test ignore case, so PHOTO.JPG counts; a name with any
        // other extension is left out.
        String lower = name.toLowerCase();
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".gif") || lower.endsWith(".webp") || lower.endsWith(".bmp");
    }
}
