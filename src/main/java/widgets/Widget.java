/*
 * Holds layout data as public fields and a size through plain accessors.
 */
package widgets;

/** A laid-out element: behaviours per axis, size, ratio and baseline. */
public class Widget {
    /**
     * Index 0 is horizontal and index 1 vertical. A value of 3 makes WidgetContainer.layout copy
     * the container's size onto that axis.
     */
    public final int[] dimensionBehaviors = {1, 1};
    public final int[] matchConstraintDefaults = {0, 0};
    public float dimensionRatio;
    public boolean hasBaseline;
    public int baselineDistance;
    protected int width;
    protected int height;

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    /**
     * No clamping here; subclasses such as WidgetContainer may clamp.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
