/*
 * Lists rows of the BDayReminder table, newest Bday_Id first, filtered by the shared
 * AppState.reminderType rather than a fixed value. The result therefore depends on what other code
 * set before loadItems runs. Each item copies its stored columns, including Notify_Date, as they
 * are. The list feeds a ReminderAdapter built with 1. loadItems runs from onCreate with a banner
 * allowed, and again without one after an OK result for request code 1108.
 */
package com.WelleTo.ui.bdayReminder;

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
import reminder.ReminderListClickListener;

import app.ads.AdsHelper;
import app.birthday.BdayDbHelper;
import app.reminder.ui.ReminderAdapter;
import banner.AdBannerHelper;
import app.state.AppState;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class BdayReminderListActivity extends BasePermissionActivity {
    /**
     * On API 24 and up each load replaces this field with the filtered list, so it holds a new
     * ArrayList after every load.
     */
    public ArrayList<BdayReminder> items;
    public static final int DEFAULT_TYPE = 0;
    public ReminderAdapter adapter;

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
        ((TextView) binding.a).setText("Reminder");
        ((AppCompatButton) binding.d).setText("Add Reminder");
        ((RecyclerView) binding.f).setItemAnimator(new DefaultItemAnimator());

        ((RecyclerView) binding.f).setLayoutManager(new LinearLayoutManager( getApplicationContext()));
        // ReminderAdapter gets 1 here, while the countdown list passes DEFAULT_FILTER, which is 0.
        adapter = new ReminderAdapter(this, 1);
        ((RecyclerView) binding.f).setAdapter(adapter);

        ((LinearLayout) binding.e).setOnClickListener(new ReminderListClickListener(this,0));
        ((AppCompatButton) binding.d).setOnClickListener(new ReminderListClickListener(this,1));
        // The first load allows a banner, but the banner only appears if some rows pass the
        // filter.
        loadItems(true);
    }

    public final void loadItems(boolean isShowAd) {
        items.clear();
        ArrayList<BdayReminder> rows = new ArrayList<>();
        Cursor cursor = dbHelper.db.query("BDayReminder", null, null, null, null, null, "Bday_Id DESC");
        // An empty table or a null cursor leaves rows empty, so the TextView is shown in place of
        // the list.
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
                // Unlike the countdown list, notifyDate here is the stored column, not a
                // recomputed next occurrence.
                item.notifyDate = cursor.getString(columnNotifyDate);
                item.notifyTime = cursor.getString(columnNotifyTime);
                item.notifyIs = cursor.getInt(columnNotifyIs);
                item.dataType = cursor.getInt(columnDataType);
                rows.add(item);
            } while (cursor.moveToNext());


        }
        // The cursor is closed whether or not it had rows, since every needed value has already
        // been copied into rows.
        if (cursor != null) {
            cursor.close();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            items.addAll(rows);
            // AppState.reminderType is read at each load, so a change to it takes effect only on
            // the next loadItems call.
            List<BdayReminder> filtered = items.stream().filter(new BdayFilter(AppState.reminderType)).collect(Collectors.toList());
            items =(ArrayList<BdayReminder>) filtered;
        } else {
            // Streams need API 24; older versions loop instead and keep the rows whose dataType
            // equals AppState.reminderType.
            for(int i = 0; i < rows.size(); i++) {
                if (rows.get(i).dataType == AppState.reminderType ) {
                    items.add(rows.get(i));
                }
            }
        }
        if (items != null && items.size() > 0) {
            ((TextView) binding.g).setVisibility(View.GONE);
            ((RecyclerView) binding.f).setVisibility(View.VISIBLE);
            // The adapter and the activity share this list object, and every row is then redrawn.
            adapter.items = items;
            adapter.notifyDataSetChanged();

            if (isShowAd) {
                if (AdsHelper.isNetworkAvailable(getApplicationContext())) {
                    // At most one banner is created per activity instance; reloads with isShowAd
                    // false skip this block entirely.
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

        if(resultCode == RESULT_OK) {
            // Only request code 1108 with RESULT_OK reloads the list, and that reload makes no
            // banner attempt.
            if (requestCode == 1108) {
                loadItems(false);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AdsHelper.showInterstitial(BdayReminderListActivity.this,false);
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
