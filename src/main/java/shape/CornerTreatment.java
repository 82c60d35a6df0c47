package shape;

import treatment.ShapeDelegate;

/**
 * The cut (bevelled) treatment of a shape's corners.
 */
public class CornerTreatment extends ShapeDelegate {
}
