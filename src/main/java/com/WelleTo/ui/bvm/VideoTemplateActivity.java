package com.WelleTo.ui.bvm;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelleTo.R;
import com.WelleTo.model.video.VideoModel;
import com.loopj.android.http.AsyncHttpClient;

import app.ui.list.VideoTemplateAdapter;
import banner.AdBannerHelper;
import home.ApiResponseHandler;
import home.BasePermissionActivity;
import template.TemplateCallback;

import java.util.ArrayList;

/**
 * The list of video templates, fetched from the address in R.string.video_templates_url, with the
 * custom ad banner.
 */
public class VideoTemplateActivity extends BasePermissionActivity {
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

        Binding(View root) {
            adBanner = AdBannerHelper.bind(root.findViewById(R.id.custom_ad_banner));
            locationButton = root.findViewById(R.id.ly_loading);
            recyclerView = root.findViewById(R.id.recycler_templates);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        instance = this;
        setContentView(R.layout.activity_video_template);
        binding = new Binding(getWindow().getDecorView());
        adapter = new VideoTemplateAdapter((Activity) this, new TemplateCallback(this));
        RecyclerView list = (RecyclerView) binding.recyclerView;
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter);
        new AsyncHttpClient().get(getString(R.string.video_templates_url), new ApiResponseHandler(3, this));
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
