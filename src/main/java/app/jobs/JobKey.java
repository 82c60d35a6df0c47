/*
 * A singleton key: the private constructor leaves INSTANCE as the only one.
 */
package app.jobs;

import app.context.ContextKey;

/** The key under which a context holds its job. */
public final class JobKey implements ContextKey {
    public static final JobKey INSTANCE = new JobKey();

    private JobKey() {
    }
}
