/*
 * Bundles the editor screen's views into one object, built either from each view passed one by one
 * or by copying the references held by an EditorState. Most fields are typed Object, so callers
 * must cast them back to the view type they expect. Beside the views it keeps one cached byte
 * array and its type code, which storeBytes either replaces or keeps by comparing the new type
 * code with the stored one.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import player.EditorState;

import com.WelleTo.Sticker.view.StickerCanvasView;
import com.divyanshu.colorseekbar.ColorSeekBar;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.tabs.TabLayout;

import util.ByteArrayUtils;

public final class EditorBinding {
    public Object rootLayout;
    public final Object colorPicker;
    public final Object colorSeekBar;
    public Object photoViewFront;
    public Object photoViewBack;
    public Object imageViewFirst;
    public Object imageViewSecond;
    public Object imageViewThird;
    public Object imageViewFourth;
    public Object stickerCanvas;
    public Object containerFirst;
    public Object containerSecond;
    public Object containerThird;
    public Object containerFourth;
    public final Object containerFifth;
    public final Object containerSixth;
    public Object containerSeventh;
    public final Object containerEighth;
    public final LinearLayout sideLayoutFirst;
    public final LinearLayout sideLayoutSecond;
    /**
     * After storeBytes runs, cachedBytes holds a copy of a byte array and cachedBytesLength holds
     * the boxed type code passed with it, not a length; until then both hold whatever a
     * constructor put there.
     */
    public Object cachedBytes;
    public Object cachedBytesLength;
    public final Object containerNinth;
    public Object containerTenth;
    public Object containerEleventh;
    public Object containerTwelfth;
    public final Object seekBar;
    public final Object tabLayout;
    public final Object textViewFirst;
    public final Object textViewSecond;
    public final Object textViewThird;

    /**
     * Stores each argument by reference as given, with no null checks; most static types are lost
     * once the arguments land in Object fields.
     */
    public EditorBinding(
            LinearLayout rootLayout,
            CardView colorPicker,
            ColorSeekBar colorSeekBar,
            PhotoView photoViewFront,
            PhotoView photoViewBack,
            ImageView imageViewFirst,
            ImageView imageViewSecond,
            ImageView imageViewThird,
            ImageView imageViewFourth,
            StickerCanvasView stickerCanvas,
            LinearLayout containerFirst,
            RelativeLayout containerSecond,
            LinearLayout containerThird,
            LinearLayout containerFourth,
            LinearLayout containerFifth,
            LinearLayout containerSixth,
            LinearLayout containerSeventh,
            LinearLayout containerEighth,
            LinearLayout sideLayoutFirst,
            LinearLayout sideLayoutSecond,
            LinearLayout cachedBytes,
            LinearLayout cachedBytesLength,
            LinearLayout containerNinth,
            LinearLayout containerTenth,
            LinearLayout containerEleventh,
            RelativeLayout containerTwelfth,
            SeekBar seekBar,
            TabLayout tabLayout,
            TextView textViewFirst,
            TextView textViewSecond,
            TextView textViewThird) {
        this.rootLayout = rootLayout;
        this.colorPicker = colorPicker;
        this.colorSeekBar = colorSeekBar;
        this.photoViewFront = photoViewFront;
        this.photoViewBack = photoViewBack;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.imageViewThird = imageViewThird;
        this.imageViewFourth = imageViewFourth;
        this.stickerCanvas = stickerCanvas;
        this.containerFirst = containerFirst;
        this.containerSecond = containerSecond;
        this.containerThird = containerThird;
        this.containerFourth = containerFourth;
        this.containerFifth = containerFifth;
        this.containerSixth = containerSixth;
        this.containerSeventh = containerSeventh;
        this.containerEighth = containerEighth;
        this.sideLayoutFirst = sideLayoutFirst;
        this.sideLayoutSecond = sideLayoutSecond;
        this.cachedBytes = cachedBytes;
        this.cachedBytesLength = cachedBytesLength;
        this.containerNinth = containerNinth;
        this.containerTenth = containerTenth;
        this.containerEleventh = containerEleventh;
        this.containerTwelfth = containerTwelfth;
        this.seekBar = seekBar;
        this.tabLayout = tabLayout;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
    }

    // Keeps the stored bytes only while they are of type 3 and the new ones are not.
    public final void storeBytes(int bytesType, byte[] bytes) {
        // The short-circuit order matters: the (Integer) cast runs only when a cache exists and
        // the new type is not 3, and it throws ClassCastException if cachedBytesLength still holds
        // a non-Integer, such as a layout set by the first constructor. Example, reading areEqual
        // as an equality test: stored type 3 and new type 1 fail all three tests, so the call
        // returns with the cache untouched.
        if (cachedBytes == null || ByteArrayUtils.areEqual(bytesType, 3) || !ByteArrayUtils.areEqual((Integer) cachedBytesLength, 3)) {
            // clone copies the array, so later writes to the caller's array do not reach the
            // cache; a null array throws NullPointerException here.
            cachedBytes = bytes.clone();
            // Autoboxes the type code, which is the form the Integer cast above expects on the
            // next call.
            cachedBytesLength = bytesType;
        }
    }

    /**
     * Copies each field reference from the state. sideLayoutFirst and sideLayoutSecond are final
     * but take no value from the state, so they are set to null and callers must expect null
     * there.
     */
    public EditorBinding(EditorState state) {
        this.rootLayout = state.rootLayout;
        this.containerFirst = state.containerFirst;
        this.containerThird = state.containerThird;
        this.containerFourth = state.containerFourth;
        this.containerFifth = state.containerFifth;
        this.containerSixth = state.containerSixth;
        this.containerSeventh = state.containerSeventh;
        this.containerEighth = state.containerEighth;
        this.sideLayoutFirst = null;
        this.sideLayoutSecond = null;
        this.cachedBytes = state.cachedBytes;
        this.cachedBytesLength = state.cachedBytesLength;
        this.containerNinth = state.containerNinth;
        this.containerTenth = state.containerTenth;
        this.containerEleventh = state.containerEleventh;
        this.colorPicker = state.colorPicker;
        this.colorSeekBar = state.colorSeekBar;
        this.photoViewFront = state.photoViewFront;
        this.photoViewBack = state.photoViewBack;
        this.imageViewFirst = state.imageViewFirst;
        this.imageViewSecond = state.imageViewSecond;
        this.imageViewThird = state.imageViewThird;
        this.imageViewFourth = state.imageViewFourth;
        this.stickerCanvas = state.stickerCanvas;
        this.containerSecond = state.containerSecond;
        this.containerTwelfth = state.containerTwelfth;
        this.seekBar = state.seekBar;
        this.tabLayout = state.tabLayout;
        this.textViewFirst = state.textViewFirst;
        this.textViewSecond = state.textViewSecond;
        this.textViewThird = state.textViewThird;
    }

}
