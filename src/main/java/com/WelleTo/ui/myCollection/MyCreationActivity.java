/*
 * Builds a three-tab pager of saved creations. Fragments and titles go into the pager adapter's
 * two lists in matching order. Index 0 pairs StaggeredPhotosFragment with the images title, 1
 * pairs GridPhotosFragment with videos, and 2 pairs ListPhotosFragment with songs.
 * setupWithViewPager makes the tabs read those titles, and the back button uses a
 * MultiActionClickListener of kind 1.
 */
package com.WelleTo.ui.myCollection;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.WelleTo.R;
import com.google.android.material.tabs.TabLayout;

import app.gallery.GridPhotosFragment;
import app.gallery.ListPhotosFragment;
import app.gallery.PhotoPagerAdapter;
import app.gallery.StaggeredPhotosFragment;
import app.video.listeners.MultiActionClickListener;
import home.BasePermissionActivity;

/**
 * "My creations": the user's saved cards, videos and songs, one tab each.
 */
public class MyCreationActivity extends BasePermissionActivity {
    public static int requestCode;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_creation);
        PhotoPagerAdapter pagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager());
        // Each fragment add must be followed by its own title add; adding them out of step would
        // label the tabs wrongly.
        pagerAdapter.fragments.add(new StaggeredPhotosFragment());
        pagerAdapter.titles.add(getString(R.string.str_creation_images));
        pagerAdapter.fragments.add(new GridPhotosFragment());
        pagerAdapter.titles.add(getString(R.string.str_creation_videos));
        pagerAdapter.fragments.add(new ListPhotosFragment());
        pagerAdapter.titles.add(getString(R.string.str_creation_songs));
        ViewPager pager = findViewById(R.id.pager_creations);
        pager.setAdapter(pagerAdapter);
        ((TabLayout) findViewById(R.id.tabs_creations)).setupWithViewPager(pager);
        findViewById(R.id.btn_back).setOnClickListener(new MultiActionClickListener(1, this));
    }
}
