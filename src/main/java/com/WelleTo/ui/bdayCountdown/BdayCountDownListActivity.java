/*
 * Builds a list screen from every row of the BDayReminder table, newest Bday_Id first, and keeps
 * the rows whose bday_data_type equals DEFAULT_FILTER. loadItems recomputes each row's notifyDate
 * as the next yearly occurrence of its stored date and hands the result to ReminderAdapter. It
 * then shows either the RecyclerView or a TextView, depending on whether any row passed the
 * filter. It runs once from onCreate with a banner allowed, and again without one when a result
 * with request code 1107 comes back OK. A CountdownTimer runs only between onResume and onPause.
 */
package com.WelleTo.ui.bdayCountdown;

import app.birthday.BdayReminder;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SevenViewBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import home.BasePermissionActivity;

import countdown.BdayFilter;
import countdown.CountdownListClickListener;
import countdown.CountdownTimer;

import app.birthday.BdayDbHelper;
import app.ads.AdsHelper;
import app.reminder.ui.ReminderAdapter;
import banner.AdBannerHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class BdayCountDownListActivity extends BasePermissionActivity {
    /**
     * On API 24 and up each loadItems call replaces this list rather than refilling it, so code
     * holding an older reference keeps the previous list.
     */
    public ArrayList<BdayReminder> items;
    public static final int DEFAULT_FILTER = 0;
    public ReminderAdapter adapter;
    public CountdownTimer timer;
    public AdBannerHelper adBanner ;
    public SevenViewBinding binding;
    public BdayDbHelper dbHelper;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adBanner = null;
        binding = SevenViewBinding.inflateList(getLayoutInflater());
        setContentView((LinearLayout) binding.b);
        dbHelper = new BdayDbHelper(getApplicationContext());
        items = new ArrayList<>();
        ((TextView) binding.a).setText("Countdown");
        ((AppCompatButton) binding.d).setText("Add Countdown");
        ((RecyclerView) binding.f).setItemAnimator(new DefaultItemAnimator());

        ((RecyclerView) binding.f).setLayoutManager(new LinearLayoutManager( getApplicationContext()));
        adapter = new ReminderAdapter(this, DEFAULT_FILTER);
        ((RecyclerView) binding.f).setAdapter(adapter);

        ((LinearLayout) binding.e).setOnClickListener(new CountdownListClickListener(this,0));
        ((AppCompatButton) binding.d).setOnClickListener(new CountdownListClickListener(this,1));
        // Created here but first started in onResume, which follows onCreate.
        timer = new CountdownTimer(this);

        loadItems(true);
    }


    /**
     * isShowAd is true only for the first load from onCreate; reloads after a result pass false
     * and skip all banner work.
     */
    public final void loadItems(boolean isShowAd) {
        items.clear();
        ArrayList<BdayReminder> rows = new ArrayList<>();
        Cursor cursor = dbHelper.db.query("BDayReminder", null, null, null, null, null, "Bday_Id DESC");
        // An empty table leaves rows empty, which ends in the empty-state view.
        if (cursor != null && cursor.moveToFirst()) {
            int columnId = cursor.getColumnIndex("Bday_Id");
            int columnName = cursor.getColumnIndex("Bday_Name");
            int columnDate = cursor.getColumnIndex("Bday_Date");
            int columnNotifyDate = cursor.getColumnIndex("Notify_Date");
            int columnNotifyTime = cursor.getColumnIndex("Notify_Time");
            int columnNotifyIs = cursor.getColumnIndex("Notify_Is");
            int columnDataType = cursor.getColumnIndex("bday_data_type");

            do {
                BdayReminder item = new BdayReminder();
                item.id = cursor.getInt(columnId);
                item.name = cursor.getString(columnName);
                item.date = cursor.getString(columnDate);

                // Bday_Date must split on "-" into at least three parts, with the month at index 1
                // and the day at index 2; this runs outside the try, so a shorter value throws out
                // of loadItems.
                String[] dateParts = cursor.getString(columnDate).split("-");
                String month = dateParts[1];
                String day = dateParts[2];


                Calendar today = Calendar.getInstance();
                int thisYear = today.get(Calendar.YEAR);
                int thisMonth = today.get(Calendar.MONTH) + 1;
                int thisDay = today.get(Calendar.DATE);

                // The month is 1-based after adding 1, and neither the month nor the day is
                // zero-padded; SimpleDateFormat parsing still reads single digits for MM and dd.
                String currentDate = thisYear  + "-" + thisMonth + "-" + thisDay;
                String birthdayThisYear = thisYear + "-"+ month + "-"+day;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                // Next occurrence of the birthday: this year, or next year if it is today or already past
                String nextBirthday = "";
                try {
                    Date todayDate = sdf.parse(currentDate);
                    Date thisYearDate = sdf.parse(birthdayThisYear);

                    // Example: for a stored date ending in -03-05, a load on March 4 gives
                    // thisYear-03-05, while a load on March 5 or later gives (thisYear+1)-03-05.
                    if (todayDate.compareTo(thisYearDate) >= 0) {
                        nextBirthday = (thisYear + 1) + "-"+month + "-"+day;
                    } else {
                        nextBirthday = (thisYear) + "-"+month + "-"+day;
                    }
                } catch (Exception e) {
                    // On a parse failure nextBirthday stays "", and the item is still added with that
                    // empty notifyDate.
                    e.printStackTrace();
                }

                // notifyDate holds the computed next occurrence, not the stored Notify_Date
                // column.
                item.notifyDate =nextBirthday;
                item.notifyTime = cursor.getString(columnNotifyTime);
                item.notifyIs = cursor.getInt(columnNotifyIs);

                item.dataType = cursor.getInt(columnDataType);
                rows.add(item);
            } while (cursor.moveToNext());


        }
        if (cursor != null) {
            cursor.close();
        }

        // Streams need API 24; older versions loop instead and keep the rows whose dataType equals
        // DEFAULT_FILTER.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            items.addAll(rows);
            List<BdayReminder> filtered = items.stream().filter(new BdayFilter(DEFAULT_FILTER)).collect(Collectors.toList());
            items =(ArrayList<BdayReminder>) filtered;
        } else {
            for(int i = 0; i < rows.size(); i++) {
                if (rows.get(i).dataType == DEFAULT_FILTER ) {
                    items.add(rows.get(i));
                }
            }
        }



        if (items != null && items.size() > 0) {
            ((TextView) binding.g).setVisibility(View.GONE);
            ((RecyclerView) binding.f).setVisibility(View.VISIBLE);
            // The adapter receives the same list object as items and then redraws every row.
            adapter.items = items;
            adapter.notifyDataSetChanged();

            if (isShowAd) {
                if (AdsHelper.isNetworkAvailable(getApplicationContext())) {
                    // The null check limits each activity instance to at most one banner, however
                    // often loadItems runs.
                    if (AdsHelper.initialized && adBanner == null) {
                        adBanner = new AdBannerHelper(this, (LinearLayout) binding.c);
                        adBanner.loadBanner();
                    }
                }
            }

        } else {
            ((TextView) binding.g).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.f).setVisibility(View.GONE);
            ((LinearLayout) binding.c).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1107 with RESULT_OK reloads the list; any other result leaves it as it
        // is.
        if(resultCode == RESULT_OK) {
            if (requestCode == 1107) {
                loadItems(false);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The interstitial is requested after super.onBackPressed has run.
        AdsHelper.showInterstitial(BdayCountDownListActivity.this,false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On every resume the timer is cancelled before it starts; together with onPause, this
        // ties the timer to the resumed state.
        if (timer != null) {
            timer.cancel();
            timer.start();
        }
    }
}
