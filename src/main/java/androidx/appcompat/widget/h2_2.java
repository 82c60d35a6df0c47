package androidx.appcompat.widget;

/** Told when the selected position of a list popup changes. */
public interface h2_2 {
    void onPositionChanged(int position);
}
