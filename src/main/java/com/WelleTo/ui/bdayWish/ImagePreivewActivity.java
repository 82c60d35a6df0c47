/*
 * Decodes the whole file at full size on the main thread and shows it as a bitmap.
 */
package com.WelleTo.ui.bdayWish;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.WelleTo.R;

import app.state.AppState;
import home.BasePermissionActivity;

/**
 * Shows a saved wish-card image, whose path comes as the AppState.imagePathExtra extra.
 */
public class ImagePreivewActivity extends BasePermissionActivity {
    public ImageView imageView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_preview);
        imageView = findViewById(R.id.img_preview);
        String path = getIntent().getStringExtra(AppState.imagePathExtra);
        // Without the extra the image view keeps whatever the layout gives it.
        if (path != null) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }
}
