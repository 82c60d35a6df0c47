package com.WelleTo.ui.bswn;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.SongPlayBinding;

/**
 * Plays the song named by the extras "bday_play_url" and "bday_play_name"; downloading is true
 * while a song download is running.
 */
public class BdaySongPlayActivity extends AppCompatActivity {
    public static boolean downloading;
    public SongPlayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SongPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
    }
}
