// Stand-in for the ironSource mediation SDK (com.ironsource.sdk:mediationsdk) IronSourceBannerLayout,
// which is not served here: once loaded it holds a plain block labelled "Ad".
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class IronSourceBannerLayout extends FrameLayout {
    private final ISBannerSize size;

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    void showPlaceholder() {
        if (getChildCount() != 0) {
            return;
        }
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.rgb(0x55, 0x2E, 0x8C));
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size.getHeight(), getResources().getDisplayMetrics());
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }
}
