/*
 * Holds the views of the sticker picker dialog after inflation: the root layout, two tabs with
 * their images, the back and done rows and the sticker list. The constructor takes concrete view
 * types but stores every child as plain View, so callers must cast to use type-specific methods.
 * getRoot returns the root LinearLayout.
 */
package android.support.v4.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the sticker picker dialog (R.layout.dailog_sticker_view).
 */
public final class StickerDialogBinding {
    public final int kind;
    public final LinearLayout root;
    public final View firstTabImage;
    public final View secondTabImage;
    public final View backRow;
    public final View firstTab;
    public final View secondTab;
    public final View doneRow;
    public final View list;

    public StickerDialogBinding(LinearLayout root, ImageView firstTabImage, ImageView secondTabImage, LinearLayout backRow, LinearLayout firstTab,
               LinearLayout secondTab, LinearLayout doneRow, RecyclerView list, int kind) {
        this.kind = kind;
        this.root = root;
        this.firstTabImage = firstTabImage;
        this.secondTabImage = secondTabImage;
        this.backRow = backRow;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.doneRow = doneRow;
        this.list = list;
    }

    public final View getRoot() {
        return root;
    }
}
