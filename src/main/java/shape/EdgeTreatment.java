package shape;

import treatment.ShapeDelegate;

/**
 * The rounded treatment of a shape's corners, the default for every corner.
 */
public class EdgeTreatment extends ShapeDelegate {
}
