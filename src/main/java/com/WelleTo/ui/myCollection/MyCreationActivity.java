package com.WelleTo.ui.myCollection;

import android.os.Bundle;

import com.WelleTo.R;

import home.BasePermissionActivity;

/**
 * "My creations": the user's saved cards and videos.
 */
public class MyCreationActivity extends BasePermissionActivity {
    public static int requestCode;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_creation);
    }
}
