/*
 * An immutable holder of one float; nothing here scales or checks it.
 */
package shape;

/**
 * A corner size given in pixels, whatever the size of the shape.
 */
public final class AbsoluteCornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }
}
