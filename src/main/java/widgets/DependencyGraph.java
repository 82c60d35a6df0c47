/*
 * A single flag that starts true, so the first layout always counts as needing a rebuild.
 */
package widgets;

/** Whether the container's dependency graph must be built again before the next layout. */
public final class DependencyGraph {
    public boolean needsRebuild = true;
}
