package com.WelleTo.ui.bvm;

import android.os.Bundle;
import android.view.View;

import com.WelleTo.R;
import com.WelleTo.model.video.VideoModel;

import banner.AdBannerHelper;
import home.BasePermissionActivity;

import java.util.ArrayList;

/**
 * The list of video templates, fetched from the address in R.string.video_templates_url, with the
 * custom ad banner.
 */
public class VideoTemplateActivity extends BasePermissionActivity {
    public static VideoTemplateActivity instance;

    public Binding binding;
    public ArrayList<VideoModel> videos = new ArrayList<>();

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
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
