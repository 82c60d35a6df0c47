/*
 * Groups the mutable fields of one sticker canvas. The paint filters bitmaps when they are scaled.
 * The paint and the selection are created once per state and reused.
 */
package editing;

import android.graphics.Bitmap;
import android.graphics.Paint;

import stickerview.StickerSelection;

/**
 * State of one sticker canvas: its background (a colour, or a bitmap drawn plain or tiled over
 * width x height), the selection shown on it and whether it changed since it was last saved.
 */
public final class StickerState {
    public int width;
    public int height;
    public int targetWidth;
    public int targetHeight;
    public Bitmap backgroundBitmap;
    public int backgroundColor;
    public boolean tiled;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final StickerSelection selection = new StickerSelection();
    public boolean hasChanges;
}
