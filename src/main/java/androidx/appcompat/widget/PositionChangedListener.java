/*
 * Single-method callback carrying the new position as an int.
 */
package androidx.appcompat.widget;

/** Told when the selected position of a list popup changes. */
public interface PositionChangedListener {
    void onPositionChanged(int position);
}
