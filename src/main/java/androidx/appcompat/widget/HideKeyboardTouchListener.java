/*
 * For kind 1 only, each finger-down asks the input method manager to hide the soft keyboard from
 * the touched view's window. Every other event and kind passes through untouched.
 */
package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Touch handler of the wish editor (kind 1): a touch on the editing area or on the done and save
 * buttons puts the soft keyboard away. The touch is not consumed, so clicks still arrive.
 */
public final class HideKeyboardTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public HideKeyboardTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN acts, so a gesture hides the keyboard once rather than on every move.
        if (kind == 1 && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // For kind 1 the target must be an Activity, or this cast throws ClassCastException.
            Activity activity = (Activity) target;
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        return false;
    }
}
