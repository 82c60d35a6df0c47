/*
 * A container applies its minimum size whenever its width or height is set, and its layout pass
 * copies its own size onto match-constraint children.
 */
package widgets;

import java.util.ArrayList;

/**
 * A widget holding others. Width and height never go below the minimums; layout sizes the
 * match-constraint children to the container.
 */
public class WidgetContainer extends Widget {
    public final ArrayList<Widget> children = new ArrayList<>();
    public final DependencyGraph dependencyGraph = new DependencyGraph();
    public int minWidth;
    public int minHeight;
    public int pass;

    @Override
    public void setWidth(int width) {
        // For example, with minWidth 100, setWidth(40) stores 100. Raising minWidth later does not
        // resize a width already set.
        super.setWidth(Math.max(width, minWidth));
    }

    @Override
    public void setHeight(int height) {
        super.setHeight(Math.max(height, minHeight));
    }

    public void layout() {
        for (Widget child : children) {
            if (child.dimensionBehaviors[0] == 3) {
                // The child's own setWidth runs, so a child container still applies its minimum.
                child.setWidth(width);
            }
            if (child.dimensionBehaviors[1] == 3) {
                child.setHeight(height);
            }
        }
        // Cleared only after every child has been sized.
        dependencyGraph.needsRebuild = false;
    }
}
