/*
 * Holds the state of one sticker on the wish canvas as mutable fields that the renderer reads and
 * fills. Only the size and context come from the constructor, and the paint is made once per
 * sticker. The SVG fields or the text fields apply depending on isImage, while matrix and the two
 * bitmaps hold what the renderer last drew.
 */
package app.sticker.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.EditText;

/**
 * What one sticker on the wish canvas shows: an SVG from the assets (isImage) or a text laid out
 * at width x height px, with the bitmap the renderer last drew for it.
 */
public class CanvasStickerData {
    /** Laid-out size in px; the renderer scales it by the sticker's own scale. */
    public int width;
    public int height;
    public final Context context;
    /**
     * Anti-aliasing and bitmap filtering keep edges smooth when the sticker is scaled or rotated.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /** True for an SVG sticker drawn from assetPath, false for a text sticker. */
    public boolean isImage;
    public String assetPath;
    /** Size an SVG sticker is rendered at before its scale; 0 means its laid-out size. */
    public int baseWidth;
    public int baseHeight;

    public String text;
    /** The field the text was typed in; its text is re-measured when the font or size changes. */
    public EditText sourceText;
    public int textColor;
    public int textSize;
    public int defaultTextSize;
    public int scaledTextSize;
    public Typeface typeface;
    public float letterSpacing;
    public float lineSpacing;

    public Matrix matrix;
    public Bitmap bitmap;
    public Bitmap lastBitmap;

    /**
     * Every field not set here keeps its default (null, 0 or false), so a new sticker counts as a
     * text sticker until isImage is set.
     */
    public CanvasStickerData(int width, int height, Context context) {
        this.width = width;
        this.height = height;
        this.context = context;
    }
}
