/*
 * Sets up an entry screen on the shared birthday layout, hides its notification date and time
 * inputs, and titles it "Countdown". Clicks on back, save and the birthday input all go to
 * CountdownClickListener, which gets this activity and a code of 0, 1 or 2 to tell them apart. The
 * fields year, month, day, calendar and title are not set here. A banner loads only when the
 * network is up and AdsHelper is initialized.
 */
package com.WelleTo.ui.bdayCountdown;

import android.os.Bundle;
import android.view.View;

import home.BasePermissionActivity;

import countdown.CountdownClickListener;

import java.util.Calendar;

import databinding.AddBdayLayoutBinding;

import app.ads.AdsHelper;
import app.birthday.BdayDbHelper;
import banner.AdBannerHelper;

public class AddBdayCountdownActivity extends BasePermissionActivity {
    public AdBannerHelper adBanner;
    public AddBdayLayoutBinding binding;
    public Calendar calendar;
    public BdayDbHelper dbHelper;

    public int year ;
    public int month ;
    public int day ;
    public static String title;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adBanner = null;
        binding = AddBdayLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The helper is built from the application context, so it is not given this activity.
        dbHelper = new BdayDbHelper(getApplicationContext());


        binding.notifyDateInput.setVisibility(View.GONE);
        binding.notifyTimeInput.setVisibility(View.GONE);

        binding.titleText.setText("Countdown");

        binding.backButton.setOnClickListener(new CountdownClickListener(this,0));
        binding.saveButton.setOnClickListener(new CountdownClickListener(this,1));
        binding.birthdayInput.setOnClickListener(new CountdownClickListener(this,2));


        if (AdsHelper.isNetworkAvailable(getApplicationContext()))  {
            if (AdsHelper.initialized && adBanner == null) {
                adBanner = new AdBannerHelper(this, binding.adContainer);
                adBanner.loadBanner();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

}
