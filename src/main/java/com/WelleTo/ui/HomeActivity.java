package com.WelleTo.ui;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import databinding.ActivityHomeBinding;
import home.BasePermissionActivity;

/**
 * The launcher screen: the home buttons that open reminders, countdowns, wish cards, videos,
 * songs and my creations, and share the app.
 */
public class HomeActivity extends BasePermissionActivity {
    public ActivityHomeBinding binding;
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        analytics = FirebaseAnalytics.getInstance(this);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
