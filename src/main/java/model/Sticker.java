/*
 * Combines the sticker's own size with the matrices of its StickerTransform into one matrix from
 * sticker to canvas coordinates, and hit-tests canvas points through the inverse of that matrix.
 * setSize sets the content size to the same values.
 */
package model;

import android.graphics.Matrix;

import app.sticker.data.CanvasStickerData;

/**
 * One sticker placed on the canvas: what it shows (data), its size in px and its placement.
 * Rotations and scalings act about its centre.
 */
public final class Sticker {
    public final CanvasStickerData data;
    public final StickerTransform transform;
    public boolean visible = true;
    public int width;
    public int height;
    public float contentWidth;
    public float contentHeight;
    /** Factor the content is rendered at; the placement's own scaling comes on top of it. */
    public float scale = 1.0f;

    public Sticker(CanvasStickerData data, StickerTransform transform) {
        this.data = data;
        this.transform = transform;
        setSize(data.width, data.height);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        this.contentWidth = width;
        this.contentHeight = height;
    }

    public Matrix buildMatrix() {
        Matrix matrix = new Matrix();
        // Read the steps from the point's side: shift the centre to the origin, scale, rotate,
        // shift back, then apply both translations; so a 100 by 50 sticker turns about (50, 25).
        matrix.setTranslate(width / 2.0f, height / 2.0f);
        matrix.preConcat(transform.rotation);
        matrix.preConcat(transform.extraRotation);
        matrix.preConcat(transform.scaling);
        matrix.preConcat(transform.extraScaling);
        matrix.preTranslate(-width / 2.0f, -height / 2.0f);
        matrix.postConcat(transform.translation);
        matrix.postConcat(transform.extraTranslation);
        return matrix;
    }

    /** Whether the canvas point (x, y) lies on the sticker. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix with zero scale cannot be inverted, and such a sticker is treated as containing
        // no point.
        if (!buildMatrix().invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        // The bounds are the sticker's own rect from (0,0) to (width,height), edges included.
        return point[0] >= 0 && point[0] <= width && point[1] >= 0 && point[1] <= height;
    }
}
