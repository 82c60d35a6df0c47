/*
 * Checks Sticker.contains against the box that a 100x50 CanvasStickerData covers after a
 * StickerTransform built from an identity matrix, a 2x scale and a (200, 100) translation. The
 * test points sit just inside and just outside that box: (205, 60) is above its top edge at 75,
 * and (360, 120) is right of its right edge at 350.
 */
package model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.sticker.data.CanvasStickerData;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {

    @Test
    public void hitTestFollowsMoveAndScaleAboutTheCentre() {
        CanvasStickerData data = new CanvasStickerData(100, 50, RuntimeEnvironment.getApplication());
        Matrix translation = new Matrix();
        translation.setTranslate(200, 100);
        Matrix scaling = new Matrix();
        scaling.setScale(2, 2);
        Sticker sticker = new Sticker(data, new StickerTransform(new Matrix(), scaling, translation));

        // Scaled 2x about its centre (50, 25), then moved by (200, 100): it covers (150..350, 75..175).
        assertTrue(sticker.contains(155, 80));
        // Both inside points sit 5 units in from opposite corners: (155, 80) from (150, 75), and
        // (345, 170) from (350, 175).
        assertTrue(sticker.contains(345, 170));
        assertFalse(sticker.contains(205, 60));
        assertFalse(sticker.contains(360, 120));
    }
}
