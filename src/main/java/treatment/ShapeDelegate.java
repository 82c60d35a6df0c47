package treatment;

/**
 * How one corner or edge of a shape is drawn. This base draws it plain: a sharp corner, a
 * straight edge.
 */
public class ShapeDelegate {
}
