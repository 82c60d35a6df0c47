/*
 * Builds the video template screen and starts its data load. onCreate sets the layout, wraps its
 * views in a Binding, and makes a two-column grid backed by VideoTemplateAdapter. It sends the ad,
 * close-ad and back buttons to VideoTemplateClickListener with kinds 0, 1 and 2. When
 * AppConfig.bdayVideoUrl is set, it sends an asynchronous GET whose response goes to
 * ApiResponseHandler with kind 3 and this activity. The static instance lets other code reach the
 * live screen.
 */
package com.WelleTo.ui.bvm;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.R;
import com.WelleTo.model.video.VideoModel;
import com.loopj.android.http.AsyncHttpClient;

import app.ui.list.VideoTemplateAdapter;
import app.video.listeners.VideoTemplateClickListener;
import banner.AdBannerHelper;
import config.AppConfig;
import home.ApiResponseHandler;
import home.BasePermissionActivity;
import template.TemplateCallback;

import java.util.ArrayList;

/**
 * The list of video templates, fetched from the remote config's video address
 * (AppConfig.bdayVideoUrl, which the home screen requires before opening this one), with the custom
 * ad banner.
 */
public class VideoTemplateActivity extends BasePermissionActivity {
    /**
     * Set to the newest screen in onCreate. onDestroy clears it only while it still points at the
     * screen being destroyed, so an older screen closing after a newer one opened does not wipe
     * the newer reference.
     */
    public static VideoTemplateActivity instance;

    public Binding binding;
    public ArrayList<VideoModel> videos = new ArrayList<>();
    /** Made in onCreate: its inflater needs the activity's context. Type 0 (VideoModel rows). */
    public VideoTemplateAdapter adapter;

    /** The template list layout's views. */
    public static final class Binding {
        public final Object adBanner;
        public final Object locationButton;
        public final Object recyclerView;
        public final View adButton;
        public final View closeAdButton;
        public final View backButton;

        Binding(View root) {
            // The banner view is wrapped by AdBannerHelper.bind, and onCreate casts adBanner back
            // to AdBannerHelper to reach bannerLayout, so the two must stay matched.
            adBanner = AdBannerHelper.bind(root.findViewById(R.id.custom_ad_banner));
            locationButton = root.findViewById(R.id.ly_loading);
            recyclerView = root.findViewById(R.id.recycler_templates);
            adButton = root.findViewById(R.id.btn_custom_ad);
            closeAdButton = root.findViewById(R.id.btn_close_ad);
            backButton = root.findViewById(R.id.btn_back);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        instance = this;
        setContentView(R.layout.activity_video_template);
        // The decor view is the root, so every lookup in Binding searches the whole window; this
        // only works after setContentView has placed the layout.
        binding = new Binding(getWindow().getDecorView());
        adapter = new VideoTemplateAdapter((Activity) this, new TemplateCallback(this));
        RecyclerView list = (RecyclerView) binding.recyclerView;
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter);
        binding.adButton.setOnClickListener(new VideoTemplateClickListener(this, 0));
        binding.closeAdButton.setOnClickListener(new VideoTemplateClickListener(this, 1));
        binding.backButton.setOnClickListener(new VideoTemplateClickListener(this, 2));
        // The custom ad shows only once its link has been fetched.
        if (customAds == null) {
            ((RelativeLayout) ((AdBannerHelper) binding.adBanner).bannerLayout).setVisibility(View.GONE);
        }
        // Without the address no request is made, and the grid keeps whatever the adapter already
        // holds.
        if (AppConfig.bdayVideoUrl != null) {
            new AsyncHttpClient().get(AppConfig.bdayVideoUrl, new ApiResponseHandler(3, this));
        }
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
