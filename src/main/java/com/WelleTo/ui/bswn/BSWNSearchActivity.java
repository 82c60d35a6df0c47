/*
 * Turns the typed name into a song address and hands it to a background check. The try-again
 * handler resets the result view: it clears the message, hides its own button and shows the name
 * field and search button again.
 */
package com.WelleTo.ui.bswn;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.SharedHolder;
import androidx.appcompat.app.AppCompatActivity;


import app.binding.BswnSearchBinding;
import app.task.BackgroundTask;
import config.AppConfig;

/**
 * Looks up the birthday song made for a name: songUrl is the address checked, songName the name,
 * loadingDialog the progress dialog shown while the address is checked. The search button checks
 * AppConfig.bdaySongNameUrl + name + ".mp3" (BackgroundTask kind 2, which opens the player or shows the error);
 * try-again brings the name field back.
 */
public class BSWNSearchActivity extends AppCompatActivity {
    /**
     * Static, so the last address searched outlives this screen and other classes can read it.
     */
    public static String songUrl;
    public String songName;
    public BswnSearchBinding binding;
    public SharedHolder loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BswnSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        loadingDialog = new SharedHolder((Activity) this);
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });
        binding.tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.messageText.setText("");
                binding.tryAgainButton.setVisibility(View.GONE);
                binding.songNameField.setVisibility(View.VISIBLE);
                binding.searchButton.setVisibility(View.VISIBLE);
            }
        });
    }

    private void search() {
        // Example: " Anna Maria " is trimmed to "Anna Maria" before it is used.
        String name = binding.songNameField.getText().toString().trim();
        songName = name;
        // Uri.encode escapes the name so it is safe in a path, e.g. "Anna Maria" becomes
        // "Anna%20Maria", giving bdaySongNameUrl + "Anna%20Maria.mp3".
        songUrl = AppConfig.bdaySongNameUrl + Uri.encode(name) + ".mp3";
        // The address is the task's only parameter; the task also gets this screen.
        new BackgroundTask(2, this).execute(new String[]{songUrl});
    }
}
