/*
 * Everything runs through the StickerCanvasController made in setRenderer. Its renderer holds and
 * draws the sticker list, its editor holds the selected sticker and the two corner icons, and its
 * state holds the selection flag and hasChanges. Until setRenderer is called, drawing does
 * nothing, touches get the plain View handling, and addSticker would fail on the missing
 * controller. A gesture is classified once, on ACTION_DOWN, as delete, scale, move or
 * pass-through. Move and scale are then written to extra transforms, and commit is called when the
 * finger lifts.
 */
package com.WelleTo.Sticker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.sticker.StickerCanvasController;
import app.sticker.StickerRenderer;
import app.sticker.data.CanvasStickerData;
import app.sticker.listeners.StickerEventListener;
import app.ui.stickers.StickerCallBack;
import editing.StickerEditor;
import model.Sticker;
import model.StickerTransform;

/**
 * The wish editor's sticker and text canvas. The renderer draws it; a touch selects the sticker
 * under it, drags move the selected sticker, the bottom-right icon scales it and the top-left
 * icon removes it. Taps and double taps go to the renderer's gesture detector.
 */
public class StickerCanvasView extends View {
    /**
     * Mode of the current gesture, fixed on ACTION_DOWN and reset to TOUCH_NONE on up or cancel.
     */
    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_MOVE = 1;
    private static final int TOUCH_SCALE = 2;

    /** Editor class to create for this canvas; null means the plain StickerEditor. */
    public Class<?> editorClass;
    public StickerCanvasController controller;
    public StickerCallBack stickerCallBack;
    private int touchMode = TOUCH_NONE;
    /**
     * Down point of the gesture; move offsets are measured from it, not from the previous event.
     */
    private float downX;
    private float downY;
    /**
     * Distance from the selected sticker's centre to the down point when a scale starts; zero
     * stops scaling for that gesture.
     */
    private float downDistance;

    public StickerCanvasView(Context context) {
        super(context);
    }

    public StickerCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderer(StickerRenderer renderer) {
        controller = new StickerCanvasController(this, renderer);
        renderer.drawEnabled = true;
        // A callback set before the renderer is hooked up here; setStickerCallBack covers the
        // opposite order.
        if (stickerCallBack instanceof StickerEventListener) {
            renderer.listener = (StickerEventListener) stickerCallBack;
        }
        invalidate();
    }

    /** The screen told about the canvas; when it also listens to sticker events it gets those. */
    public void setStickerCallBack(StickerCallBack callBack) {
        stickerCallBack = callBack;
        if (controller != null && callBack instanceof StickerEventListener) {
            controller.renderer.listener = (StickerEventListener) callBack;
        }
    }

    /** Adds a sticker on top of the others and selects it. */
    public void addSticker(CanvasStickerData data, Matrix rotation, Matrix translation, Matrix scaling) {
        // Needs setRenderer first, since controller is used here without a check.
        Sticker sticker = new Sticker(data, new StickerTransform(rotation, scaling, translation));
        controller.renderer.stickers.addLast(sticker);
        select(sticker);
        invalidate();
    }

    /** The data of the selected sticker, or null when none is selected. */
    public CanvasStickerData getCurRemoveSticker() {
        if (controller == null || controller.editor.sticker == null) {
            return null;
        }
        return controller.editor.sticker.data;
    }

    /** Gives the selected sticker a new laid-out size. */
    public void resizeCurrentSticker(int width, int height) {
        if (controller != null && controller.editor.sticker != null) {
            controller.editor.sticker.setSize(width, height);
            // Any resize counts as an edit, even one to the same size.
            controller.state.hasChanges = true;
        }
    }

    private void select(Sticker sticker) {
        controller.editor.sticker = sticker;
        // Selecting null also clears the active flag, which hides the border and turns off both
        // icons for the next touch.
        controller.state.selection.active = sticker != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (controller == null) {
            return;
        }
        StickerEditor editor = controller.editor;
        // Recomputed on every draw, so the border follows the selection without separate
        // bookkeeping.
        editor.showBorder = editor.sticker != null && controller.state.selection.active;
        controller.renderer.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (controller == null) {
            return super.onTouchEvent(event);
        }
        StickerEditor editor = controller.editor;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Mode and down point are reset on every down, so nothing from the last gesture
                // carries over.
                touchMode = TOUCH_NONE;
                downX = x;
                downY = y;
                // The delete icon is tested before the scale icon, so a touch that falls on both
                // deletes. It returns at once and skips the gesture detector.
                if (editor.sticker != null && controller.state.selection.active
                        && onIcon(editor.topLeftIcon.getBounds().centerX(), editor.topLeftIcon.getBounds().centerY(), x, y)) {
                    controller.renderer.stickers.remove(editor.sticker);
                    select(null);
                    controller.state.hasChanges = true;
                    invalidate();
                    return true;
                }
                if (editor.sticker != null && controller.state.selection.active
                        && onIcon(editor.bottomRightIcon.getBounds().centerX(), editor.bottomRightIcon.getBounds().centerY(), x, y)) {
                    touchMode = TOUCH_SCALE;
                    downDistance = distanceToCentre(editor.sticker, x, y);
                } else {
                    // A touch away from the icons selects the sticker under it, or clears the
                    // selection when there is none.
                    Sticker hit = controller.renderer.findStickerAt(x, y);
                    select(hit);
                    if (hit == null) {
                        // Nothing of the canvas is hit: the touch goes on to the views beneath.
                        invalidate();
                        // Returning false on ACTION_DOWN also means the later events of this
                        // gesture are not delivered to this view.
                        return false;
                    }
                    touchMode = TOUCH_MOVE;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == TOUCH_MOVE) {
                    // Set, not added, so each move replaces the offset. Example: down at (100,
                    // 100) and now at (130, 90) gives an offset of (30, -10).
                    editor.sticker.transform.extraTranslation.setTranslate(x - downX, y - downY);
                } else if (touchMode == TOUCH_SCALE && downDistance > 0) {
                    // The ratio of the current distance from the centre to the starting one.
                    // Example: starting 50 px from the centre and now 75 px away gives a scale of
                    // 1.5. The downDistance > 0 check avoids dividing by zero when the touch began
                    // on the centre.
                    float factor = distanceToCentre(editor.sticker, x, y) / downDistance;
                    editor.sticker.transform.extraScaling.setScale(factor, factor);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchMode != TOUCH_NONE && editor.sticker != null) {
                    editor.sticker.transform.commit();
                    // hasChanges is set only when the lift point differs from the down point, so a
                    // tap that just selects a sticker is not an edit, and neither is a drag that
                    // ends exactly where it began.
                    if (x != downX || y != downY) {
                        controller.state.hasChanges = true;
                    }
                }
                touchMode = TOUCH_NONE;
                break;
            default:
                break;
        }
        // Every event that gets this far, down and up included, also reaches the renderer's
        // gesture detector for taps and double taps.
        if (controller.renderer.gestureDetector != null) {
            controller.renderer.gestureDetector.onTouchEvent(event);
        }
        invalidate();
        // Returning true claims the gesture, so the move and up events keep coming here.
        return true;
    }

    private boolean onIcon(float iconX, float iconY, float x, float y) {
        // A square hit box reaching half the bottom-right icon's width on each side of the icon's
        // centre, used for both icons. Example: a 40 px icon centred at (200, 300) takes touches
        // from x 180 to 220 and y 280 to 320.
        float radius = editorIconRadius();
        return Math.abs(x - iconX) <= radius && Math.abs(y - iconY) <= radius;
    }

    private float editorIconRadius() {
        return controller.editor.bottomRightIcon.getBounds().width() / 2.0f;
    }

    private static float distanceToCentre(Sticker sticker, float x, float y) {
        // Maps the sticker's own centre to the screen. Rotation and scaling are applied about that
        // centre, so they leave it in place and only the translation moves it. The extra move and
        // scale of a gesture in progress are not included.
        float[] centre = {sticker.width / 2.0f, sticker.height / 2.0f};
        Matrix matrix = new Matrix();
        matrix.setTranslate(centre[0], centre[1]);
        matrix.preConcat(sticker.transform.rotation);
        matrix.preConcat(sticker.transform.scaling);
        matrix.preTranslate(-centre[0], -centre[1]);
        matrix.postConcat(sticker.transform.translation);
        matrix.mapPoints(centre);
        return (float) Math.hypot(x - centre[0], y - centre[1]);
    }
}
