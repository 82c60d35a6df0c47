/*
 * commit pre-concatenates the extra rotation and scaling and post-concatenates the extra
 * translation, on the same sides Sticker.buildMatrix uses, so a commit leaves the combined matrix
 * unchanged. The extras are then reset to identity for the next gesture. The base matrices are the
 * caller's own objects and are changed in place.
 */
package model;

import android.graphics.Matrix;

/**
 * A sticker's placement. The extra matrices hold the gesture in progress and are folded into the
 * others when it ends.
 */
public final class StickerTransform {
    public final Matrix rotation;
    public final Matrix scaling;
    public final Matrix translation;
    public final Matrix extraRotation = new Matrix();
    public final Matrix extraScaling = new Matrix();
    public final Matrix extraTranslation = new Matrix();

    public StickerTransform(Matrix rotation, Matrix scaling, Matrix translation) {
        this.rotation = rotation;
        this.scaling = scaling;
        this.translation = translation;
    }

    /** Folds the gesture in progress into the placement. */
    public void commit() {
        rotation.preConcat(extraRotation);
        scaling.preConcat(extraScaling);
        translation.postConcat(extraTranslation);
        extraRotation.reset();
        extraScaling.reset();
        extraTranslation.reset();
    }
}
