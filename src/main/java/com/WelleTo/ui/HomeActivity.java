package com.WelleTo.ui;

import android.os.Bundle;

import databinding.ActivityHomeBinding;
import home.BasePermissionActivity;

/**
 * The launcher screen: the home buttons that open reminders, countdowns, wish cards, videos,
 * songs and my creations, and share the app.
 */
public class HomeActivity extends BasePermissionActivity {
    public ActivityHomeBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
