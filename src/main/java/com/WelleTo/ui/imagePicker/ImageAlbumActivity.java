/*
 * Sets up the album list screen. ModelBinding builds the layout, and its secondary view finishes
 * the screen when tapped. Its quaternary view becomes a vertical RecyclerView backed by
 * AlbumAdapter. A MediaTask is then started with this activity and a kind-0 CallbackHolder to load
 * the albums off the main thread.
 */
package com.WelleTo.ui.imagePicker;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapters.AlbumAdapter;
import app.birthday.MediaTask;
import app.ui.ModelBinding;
import home.BasePermissionActivity;
import libraryversion.CallbackHolder;

/**
 * The photo picker's album list: loads the device's image folders in the background and lists
 * them; a tap opens AlbumPhotosActivity, whose pick also closes this screen.
 */
public class ImageAlbumActivity extends BasePermissionActivity {
    /**
     * Cleared in onDestroy only if it still refers to the screen being destroyed, so a newer
     * screen's reference survives an older one's destruction.
     */
    public static Activity instance;

    /** Kind-1 binding of activity_image_album: back, progress bar, album list, title. */
    public ModelBinding binding;
    public ArrayList albums = new ArrayList();
    public AlbumAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        binding = ModelBinding.buildImageAlbumLayout(getLayoutInflater());
        setContentView(binding.getLayout());
        ((LinearLayout) binding.secondary).setOnClickListener(view -> finish());
        adapter = new AlbumAdapter(this);
        RecyclerView recyclerView = (RecyclerView) binding.quaternary;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The task is started after the list and adapter are in place, with an empty parameter
        // array.
        new MediaTask(this, new CallbackHolder(0, this)).execute(new Void[0]);
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
