/*
 * Holds the canvas context, the selected sticker and the drawables for its scale and remove corner
 * icons. With the no-argument constructor, context and both icons stay null until setContext runs.
 */
package editing;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.WelleTo.R;

import model.Sticker;

/**
 * The selected sticker of a canvas and how its selection is drawn: an outline and two corner
 * icons (bottom right scales the sticker, top left removes it).
 */
public class StickerEditor {
    public Context context;
    public Sticker sticker;
    public boolean showBorder;
    /** Mapped corners of the selected sticker: bottom right (0, 1) and top left (2, 3). */
    public float[] cornerPoints;
    public Drawable bottomRightIcon;
    public Drawable topLeftIcon;

    public StickerEditor() {
    }

    public StickerEditor(Context context) {
        setContext(context);
    }

    public void setContext(Context context) {
        this.context = context;
        // The icons are reloaded on every setContext call, so each context resolves its own
        // drawables.
        bottomRightIcon = ContextCompat.getDrawable(context, R.drawable.ic_sticker_scale);
        topLeftIcon = ContextCompat.getDrawable(context, R.drawable.ic_sticker_remove);
    }
}
