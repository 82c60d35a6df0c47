/*
 * Adds no behaviour to AppCompatImageView. The context-and-attributes constructor is the one that
 * layout inflation calls.
 */
package com.WelleTo.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The photo thumbnail of the album grid. */
public class MyImageView extends AppCompatImageView {
    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
