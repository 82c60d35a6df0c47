package com.WelleTo.ui;

import android.os.Bundle;

import com.WelleTo.utils.MyAppPrefrence;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.RemoteConfigFetcher;
import databinding.ActivityHomeBinding;
import home.BasePermissionActivity;
import home.HomeMenuClickListener;
import home.HomeNavigationClickListener;

/**
 * The launcher screen: the home buttons that open reminders, countdowns, wish cards, videos,
 * songs and my creations, and share the app. Opening it starts the remote-config fetch.
 */
public class HomeActivity extends BasePermissionActivity {
    public ActivityHomeBinding binding;
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        analytics = FirebaseAnalytics.getInstance(this);
        MyAppPrefrence.init(this);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.videoButton.setOnClickListener(new HomeMenuClickListener(this, 0));
        binding.shareButton.setOnClickListener(new HomeMenuClickListener(this, 1));
        binding.countdownButton.setOnClickListener(new HomeMenuClickListener(this, 2));
        binding.reminderButton.setOnClickListener(new HomeMenuClickListener(this, 3));
        binding.wishButton.setOnClickListener(new HomeNavigationClickListener(this, 0));
        binding.searchButton.setOnClickListener(new HomeNavigationClickListener(this, 1));
        binding.songsButton.setOnClickListener(new HomeNavigationClickListener(this, 2));
        binding.creationButton.setOnClickListener(new HomeNavigationClickListener(this, 3));
        new RemoteConfigFetcher().fetchIfOnline(getApplicationContext(), this);
    }
}
