/*
 * Routes gestures for one of two owner types, chosen by mode. Mode 0 treats owner as a
 * StickerRenderer and drives the template editor screen; any other mode treats owner as a
 * StickerView. In mode 0, a single tap picks the topmost visible sticker under the finger, moves
 * it to the end of the renderer's list so it draws on top, and opens the font menu for text or the
 * main menu otherwise. Also in mode 0, a double tap opens a text-editing dialog, and a down on
 * empty space shows the main menu. Other modes mostly fall back to the default handlers, except
 * long press.
 */
package app.sticker;

import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.activity.result.SharedHolder;
import androidx.appcompat.widget.AppCompatButton;

import com.WelleTo.ui.bdayWish.TemplateEditActivity;

import listeners.DeleteClickListener;

import home.DialogKeyListener;

import widget.StickerView;

import model.Sticker;
import app.sticker.data.CanvasStickerData;

import app.sticker.listeners.StickerEventListener;

import dialogs.EditTextDialog;

public final class StickerGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * 0 selects the renderer behaviour and any other value the StickerView behaviour. owner must
     * match, or the casts below throw ClassCastException.
     */
    public final int mode;
    public final Object owner;

    public StickerGestureListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * In mode 0, the renderer's listener must be a TemplateEditActivity, because it is cast to
     * one. Only a non-image sticker opens the dialog, and the method returns false either way.
     */
    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        switch (mode) {
            case 0:
                StickerEventListener listener = ((StickerRenderer) owner).listener;
                if (listener != null) {
                    TemplateEditActivity activity = (TemplateEditActivity) listener;
                    CanvasStickerData sticker = activity.stickerCanvas.getCurRemoveSticker();
                    // The static currentSticker is overwritten even when no sticker is returned.
                    TemplateEditActivity.currentSticker = sticker;
                    if (sticker != null && !sticker.isImage) {
                        // The dialog shows an inflated name sheet. Its d view is cast to EditText
                        // and filled with the sticker's text, and its c view is cast to
                        // AppCompatButton and given the delete handler.
                        EditTextDialog dialog = new EditTextDialog(activity);
                        SharedHolder binding = SharedHolder.inflateNameSheet(activity.getLayoutInflater());
                        dialog.setContentView(binding.getLinearRoot());
                        // Below API 28, FLAG_FULLSCREEN makes the dialog window full screen. Later
                        // versions use the activity's own background setup.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        } else {
                            activity.applyDialogBackground(dialog);
                        }
                        dialog.setOnKeyListener(new DialogKeyListener(1, dialog));
                        // Any exception while copying the sticker text is caught, so the dialog
                        // still opens.
                        try {
                            ((EditText) binding.d).setText(sticker.sourceText.getText());
                        } catch (Exception e) {
                            e.getStackTrace();
                        }
                        ((AppCompatButton) binding.c).setOnClickListener(new DeleteClickListener(activity, binding, sticker, dialog));
                        dialog.show();
                    }
                }
                return false;
            default:
                return super.onDoubleTap(event);
        }
    }

    /**
     * In mode 0 the main menu appears only when the touch hits no visible sticker and a listener
     * is set. The result is false on every path.
     */
    @Override
    public final boolean onDown(MotionEvent event) {
        switch (mode) {
            case 0:
                StickerRenderer renderer = (StickerRenderer) owner;
                if (renderer.findStickerAt(event.getX(), event.getY()) == null) {
                    StickerEventListener listener = renderer.listener;
                    if (listener != null) {
                        ((TemplateEditActivity) listener).showMainMenu();
                        return false;
                    }
                    return false;
                }
                return false;
            default:
                return super.onDown(event);
        }
    }

    /**
     * Neither mode consumes a fling.
     */
    @Override
    public final boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        switch (mode) {
            case 0:
                return false;
            default:
                ((StickerView) owner).getClass();
                return false;
        }
    }

    /**
     * In non-zero modes, a long press is forwarded to the StickerView's long-click listener with
     * its targetView, if one is set.
     */
    @Override
    public final void onLongPress(MotionEvent event) {
        switch (mode) {
            case 0:
                super.onLongPress(event);
                return;
            default:
                StickerView stickerView = (StickerView) owner;
                View.OnLongClickListener onLongClickListener = stickerView.onLongClickListener;
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(stickerView.targetView);
                    return;
                }
                return;
        }
    }

    /**
     * Mode 0 leaves scrolls unconsumed.
     */
    @Override
    public final boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
        switch (mode) {
            case 0:
                return false;
            default:
                return super.onScroll(event1, event2, distanceX, distanceY);
        }
    }

    @Override
    public final void onShowPress(MotionEvent event) {
        switch (mode) {
            case 0:
                super.onShowPress(event);
                return;
            default:
                super.onShowPress(event);
                return;
        }
    }

    /**
     * Mode 0 always returns true, even when no sticker was hit.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        switch (mode) {
            case 0:
                StickerRenderer renderer = (StickerRenderer) owner;
                float x = event.getX();
                float y = event.getY();
                Sticker sticker = null;
                // Scans from the end of the list, which is the top of the draw order, and keeps
                // the first visible sticker that contains the point. For [A, B, C] where A and C
                // both contain the tap, C is chosen. This is the same search as findStickerAt.
                int index = renderer.stickers.size();
                while (true) {
                    index--;
                    if (index < 0) {
                        break;
                    } else {
                        Sticker candidate = (Sticker) renderer.stickers.get(index);
                        if (candidate.visible && candidate.contains(x, y)) {
                            sticker = candidate;
                            break;
                        }
                    }
                }
                StickerEventListener listener = renderer.listener;
                // Menu changes happen only when a sticker was hit. For text, the seek bar is set
                // to its textSize before the font menu opens, and the canvas is redrawn.
                if (listener != null && sticker != null) {
                    TemplateEditActivity activity = (TemplateEditActivity) listener;
                    CanvasStickerData data = sticker.data;
                    if (data != null && !data.isImage) {
                        ((SeekBar) activity.binding.seekBar).setProgress(data.textSize);
                        activity.showFontMenu();
                        activity.stickerCanvas.invalidate();
                    } else {
                        activity.showMainMenu();
                    }
                }
                // Moves the hit sticker to the top: tapping A in [A, B, C] gives [B, C, A].
                // Removing it first stops it from appearing twice.
                if (sticker != null) {
                    renderer.stickers.remove(sticker);
                    renderer.stickers.addLast(sticker);
                }
                return true;
            default:
                return super.onSingleTapUp(event);
        }
    }
}
