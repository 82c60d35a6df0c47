/*
 * Builds a two-column grid whose adapter is given a DataSource on this screen, then starts
 * BackgroundTask kind 0 with this screen. The adapter is attached before the task starts, so the
 * grid already exists when the task runs.
 */
package com.WelleTo.ui.bdaySong;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.R;

import java.util.ArrayList;

import app.reminder.ui.ReminderAdapter;
import app.task.BackgroundTask;
import data.DataSource;

/**
 * Lists the birthday songs; songs holds the entries shown, in list order, and adapter shows them
 * as thumbnails. The list is read from the assets when the screen opens.
 */
public class BdaySongsActivity extends AppCompatActivity {
    /**
     * A raw, untyped list; its element type is decided only by the code that adds to it.
     */
    public ArrayList songs = new ArrayList();
    public ReminderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bday_songs);
        RecyclerView recyclerView = findViewById(R.id.recycler_view_songs);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ReminderAdapter(this, new DataSource(this));
        recyclerView.setAdapter(adapter);
        // An empty Void array: the task is given no input.
        new BackgroundTask(0, this).execute(new Void[0]);
    }
}
