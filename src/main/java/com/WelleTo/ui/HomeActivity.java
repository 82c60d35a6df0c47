/*
 * Sets up the home buttons, then links two asynchronous steps through a broadcast. The receiver is
 * registered first and the remote-config fetch is started last, so the fetch cannot report before
 * anything listens. Each broadcast that arrives fires one HTTP request for the custom ad, whose
 * reply goes to ApiResponseHandler. The receiver is held for exactly the span from onCreate to
 * onDestroy.
 */
package com.WelleTo.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.WelleTo.utils.MyAppPrefrence;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.loopj.android.http.AsyncHttpClient;

import app.ads.RemoteConfigFetcher;
import config.AppConfig;
import databinding.ActivityHomeBinding;
import home.ApiResponseHandler;
import home.BasePermissionActivity;
import home.HomeMenuClickListener;
import home.HomeNavigationClickListener;

/**
 * The launcher screen: the home buttons that open reminders, countdowns, wish cards, videos,
 * songs and my creations, and share the app. Opening it starts the remote-config fetch; once
 * AdsHelper reports the config in ("com.WelleTo.datafetch"), it requests the custom ad.
 */
public class HomeActivity extends BasePermissionActivity {
    public ActivityHomeBinding binding;
    public FirebaseAnalytics analytics;
    /**
     * Kept in a final field so onDestroy unregisters the same object that onCreate registered.
     */
    public final BroadcastReceiver dataFetchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on every matching broadcast, so two reports mean two requests; the handler gets
            // this screen so it can act on the reply.
            new AsyncHttpClient().get(AppConfig.customAdsUrl, new ApiResponseHandler(0, HomeActivity.this));
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        analytics = FirebaseAnalytics.getInstance(this);
        MyAppPrefrence.init(this);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Four buttons share HomeMenuClickListener and four share HomeNavigationClickListener; the
        // number passed is the only thing that tells them apart.
        binding.videoButton.setOnClickListener(new HomeMenuClickListener(this, 0));
        binding.shareButton.setOnClickListener(new HomeMenuClickListener(this, 1));
        binding.countdownButton.setOnClickListener(new HomeMenuClickListener(this, 2));
        binding.reminderButton.setOnClickListener(new HomeMenuClickListener(this, 3));
        binding.wishButton.setOnClickListener(new HomeNavigationClickListener(this, 0));
        binding.searchButton.setOnClickListener(new HomeNavigationClickListener(this, 1));
        binding.songsButton.setOnClickListener(new HomeNavigationClickListener(this, 2));
        binding.creationButton.setOnClickListener(new HomeNavigationClickListener(this, 3));
        IntentFilter dataFetch = new IntentFilter("com.WelleTo.datafetch");
        // The RECEIVER_NOT_EXPORTED flag exists only from API 33, so older versions use the call
        // without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(dataFetchReceiver, dataFetch, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(dataFetchReceiver, dataFetch);
        }
        // Started after registration, so the broadcast it leads to has a receiver waiting.
        new RemoteConfigFetcher().fetchIfOnline(getApplicationContext(), this);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; without it the receiver would keep this
        // destroyed activity referenced.
        unregisterReceiver(dataFetchReceiver);
        super.onDestroy();
    }
}
