package com.WelleTo.ui.bswn;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.result.c_2;
import androidx.appcompat.app.AppCompatActivity;

import app.binding.BswnSearchBinding;

/**
 * Looks up the birthday song made for a name: songUrl is the address checked, songName the name,
 * loadingDialog the progress dialog shown while the address is checked.
 */
public class BSWNSearchActivity extends AppCompatActivity {
    public static String songUrl;
    public String songName;
    public BswnSearchBinding binding;
    public c_2 loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BswnSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        loadingDialog = new c_2((Activity) this);
    }
}
