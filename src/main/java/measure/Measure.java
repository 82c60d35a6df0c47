/*
 * A mutable record whose behaviour and dimension fields describe the request, while the measured
 * fields and flags are written by a Measurer.
 */
package measure;

/**
 * One measure request and its result. Behaviours: 1 fixed, 2 wrap content, 3 match constraint,
 * 4 match parent.
 */
public final class Measure {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measureStrategy;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean needsSolverPass;
    public boolean measuredHasBaseline;
}
