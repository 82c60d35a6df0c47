/*
 * Fits the template canvas into the editor once the central area has a usable size. The listener
 * stays registered until both the area and the canvas sizes are positive, then removes itself so
 * the sizing runs only once.
 */
package viewtree;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.WelleTo.ui.bdayWish.TemplateEditActivity;

/**
 * Runs once its view has been laid out. Kind 4: the wish editor's central area is measured, the
 * template's canvasWidth x canvasHeight is fitted into it keeping its proportions, and the editing
 * area (the sticker layout) is given that size: pendingWidth x pendingHeight, drawn at textScale
 * of the saved image's size.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GlobalLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        // Other kinds do nothing and leave the listener registered.
        if (kind != 4) {
            return;
        }
        TemplateEditActivity activity = (TemplateEditActivity) target;
        View area = (View) activity.binding.containerFirst;
        // Padding is subtracted so the canvas fits inside the content box.
        int areaWidth = area.getWidth() - area.getPaddingLeft() - area.getPaddingRight();
        int areaHeight = area.getHeight() - area.getPaddingTop() - area.getPaddingBottom();
        // Returning before removal lets a later layout pass try again once the sizes are known.
        if (areaWidth <= 0 || areaHeight <= 0 || activity.canvasWidth <= 0 || activity.canvasHeight <= 0) {
            return;
        }
        area.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The smaller ratio keeps the aspect. For example, an area of 1080 x 1500 and a canvas of
        // 720 x 1280 give min(1.5, 1.171875) = 1.171875, so the pending size becomes 844 x 1500.
        float scale = Math.min(areaWidth / (float) activity.canvasWidth, areaHeight / (float) activity.canvasHeight);
        activity.textScale = scale;
        activity.pendingWidth = Math.round(activity.canvasWidth * scale);
        activity.pendingHeight = Math.round(activity.canvasHeight * scale);
        View editingArea = activity.mainStickerLayout;
        ViewGroup.LayoutParams params = editingArea.getLayoutParams();
        params.width = activity.pendingWidth;
        params.height = activity.pendingHeight;
        // setLayoutParams is needed so the changed width and height trigger a new layout.
        editingArea.setLayoutParams(params);
    }
}
