/*
 * Copies the twelve corner and edge values of a ShapeBuilder into final fields, so reassigning a
 * builder field later does not change a model that is already built. The values are typed Object
 * and taken as they are, including null, with no checks and no defaults.
 */
package shape;

import app.binding.ShapeBuilder;

/**
 * A shape's four corners (treatment and size) and four edges, as a builder set them.
 */
public final class ShapeAppearanceModel {
    public final Object topLeftCorner;
    public final Object topRightCorner;
    public final Object bottomRightCorner;
    public final Object bottomLeftCorner;
    public final Object topLeftCornerSize;
    public final Object topRightCornerSize;
    public final Object bottomRightCornerSize;
    public final Object bottomLeftCornerSize;
    public final Object topEdge;
    public final Object bottomEdge;
    public final Object leftEdge;
    public final Object rightEdge;

    public ShapeAppearanceModel(ShapeBuilder builder) {
        // The order is the four corner treatments, then the four corner sizes, then the four
        // edges. Each is read from the builder field of the same name.
        this.topLeftCorner = builder.topLeftCorner;
        this.topRightCorner = builder.topRightCorner;
        this.bottomRightCorner = builder.bottomRightCorner;
        this.bottomLeftCorner = builder.bottomLeftCorner;
        this.topLeftCornerSize = builder.topLeftCornerSize;
        this.topRightCornerSize = builder.topRightCornerSize;
        this.bottomRightCornerSize = builder.bottomRightCornerSize;
        this.bottomLeftCornerSize = builder.bottomLeftCornerSize;
        this.topEdge = builder.topEdge;
        this.bottomEdge = builder.bottomEdge;
        this.leftEdge = builder.leftEdge;
        this.rightEdge = builder.rightEdge;
    }
}
