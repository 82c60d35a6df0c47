package android.support.v4.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the sticker picker dialog (R.layout.dailog_sticker_view): c and d are the two
 * group tabs' images, e the back row, f and g the two group tabs, h the done row and i the list.
 */
public final class StickerDialogBinding {
    public final int kind;
    public final LinearLayout b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;

    public StickerDialogBinding(LinearLayout root, ImageView c, ImageView d, LinearLayout e, LinearLayout f,
               LinearLayout g, LinearLayout h, RecyclerView i, int kind) {
        this.kind = kind;
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    public final View getRoot() {
        return b;
    }
}
