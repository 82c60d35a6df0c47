/*
 * A FrameLayout that feeds every touch to a GestureDetector built around a StickerGestureListener.
 */
package widget;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.sticker.StickerGestureListener;

/**
 * A view holding one sticker; a long press on it goes to its long-click listener with targetView
 * as the clicked view.
 */
public class StickerView extends FrameLayout {
    public View.OnLongClickListener onLongClickListener;
    public View targetView;
    private final GestureDetector gestureDetector;

    public StickerView(Context context) {
        super(context);
        targetView = this;
        // The detector gets this view and kind 1. targetView starts as this view and can be
        // replaced.
        gestureDetector = new GestureDetector(context, new StickerGestureListener(1, this));
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        // The listener goes into a public field and is not passed to View's own long-click
        // handling.
        onLongClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Returning true always claims the whole touch stream, which the detector needs to see a
        // long press from down to up.
        return true;
    }
}
