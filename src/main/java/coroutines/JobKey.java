/*
 * Provides one shared identity object used as a context map key.
 */
package coroutines;

/** The context key under which a scope keeps its job. */
public final class JobKey {
    public static final JobKey KEY = new JobKey();

    private JobKey() {
    }
}
