/*
 * A mutable list with no other state; callers add and remove variables directly.
 */
package solver;

import java.util.ArrayList;

/** The goal row of the solver: the variables it tries to minimise. */
public final class GoalRow {
    public final ArrayList<SolverVariable> variables = new ArrayList<>();
}
