/*
 * Each variable carries nine goal strengths. toString falls back to "var" when no name is set.
 */
package solver;

/** A variable of the layout solver with its goal strengths. */
public final class SolverVariable {
    public final float[] strengths = new float[9];
    public String name;

    @Override
    public String toString() {
        return name != null ? name : "var";
    }
}
