package com.WelleTo.ui.bswn;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.BswnSearchBinding;

/**
 * Looks up the birthday song made for a name: songUrl is the address checked, songName the name.
 */
public class BSWNSearchActivity extends AppCompatActivity {
    public static String songUrl;
    public String songName;
    public BswnSearchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BswnSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
    }
}
