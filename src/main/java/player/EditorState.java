/*
 * A plain mutable holder with no behaviour: every field is a public Object with no type checks,
 * and nothing in this class fills or reads them. PlayerListener.onEditorStateChanged and
 * ResultTarget.onStateChanged pass the object around whole, so a receiver sees whatever values the
 * producer stored, and null for any field that was never set.
 */
package player;

/**
 * A snapshot of the values an app.binding.EditorBinding holds, one field for each of them.
 */
public final class EditorState {
    public Object rootLayout;
    public Object colorPicker;
    public Object colorSeekBar;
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
    public Object containerFifth;
    public Object containerSixth;
    public Object containerSeventh;
    public Object containerEighth;
    public Object cachedBytes;
    public Object cachedBytesLength;
    public Object containerNinth;
    public Object containerTenth;
    public Object containerEleventh;
    public Object containerTwelfth;
    public Object seekBar;
    public Object tabLayout;
    public Object textViewFirst;
    public Object textViewSecond;
    public Object textViewThird;
}
