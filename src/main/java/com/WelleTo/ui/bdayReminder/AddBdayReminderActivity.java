/*
 * Sets up an entry screen on the shared birthday layout titled "Reminder" and seeds year, month,
 * day, hour and minute with defaults before any input. Clicks on back, save, the notification
 * time, the birthday and the notification date go to ReminderClickListener with codes 0 to 4, and
 * each gets this activity. A banner loads once, when the network is up and AdsHelper is
 * initialized.
 */
package com.WelleTo.ui.bdayReminder;

import android.os.Bundle;

import home.BasePermissionActivity;

import reminder.ReminderClickListener;

import java.util.Calendar;

import databinding.AddBdayLayoutBinding;

import app.ads.AdsHelper;
import app.birthday.BdayDbHelper;
import banner.AdBannerHelper;

public class AddBdayReminderActivity extends BasePermissionActivity {
    public AdBannerHelper adBanner;
    public AddBdayLayoutBinding binding;
    public Calendar calendar;
    public BdayDbHelper dbHelper;

    public int year ;
    public int month ;
    public int day ;
    public int hour ;
    public int minute ;


    public static final int DEFAULT_TYPE = 0;
    /**
     * These are not set in onCreate, so they keep Java's zero default until other code writes
     * them.
     */
    public long reminderTime;
    public int repeatType, repeatCount, offsetDays;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adBanner = null;
        binding = AddBdayLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        dbHelper = new BdayDbHelper(getApplicationContext());
        year = 2000;
        // 01 and 00 are octal int literals equal to 1 and 0, so the defaults are year 2000, month
        // 1, day 14 and 00:00.
        month = 01;
        day = 14;
        hour = 00;
        minute = 00;

        binding.titleText.setText("Reminder");
        binding.backButton.setOnClickListener(new ReminderClickListener(this,0));
        binding.saveButton.setOnClickListener(new ReminderClickListener(this,1));


        binding.notifyTimeInput.setOnClickListener(new ReminderClickListener(this,2));
        binding.birthdayInput.setOnClickListener(new ReminderClickListener(this,3));
        binding.notifyDateInput.setOnClickListener(new ReminderClickListener(this,4));

        if (AdsHelper.isNetworkAvailable(getApplicationContext())) {
            if (AdsHelper.initialized && adBanner == null) {
                adBanner = new AdBannerHelper(this, binding.adContainer);
                adBanner.loadBanner();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
