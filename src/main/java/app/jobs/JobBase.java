/*
 * Keeps a job's parent link in a volatile field reached through the PARENT_HANDLE updater, and
 * files every job under JobKey.INSTANCE.
 */
package app.jobs;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.context.ContextKey;

/** A job whose link to its parent is read and set through PARENT_HANDLE. */
public class JobBase implements JobHandle {
    /**
     * newUpdater needs a volatile field named exactly parentHandle, or it throws when the class
     * loads.
     */
    public static final AtomicReferenceFieldUpdater<JobBase, Object> PARENT_HANDLE =
            AtomicReferenceFieldUpdater.newUpdater(JobBase.class, Object.class, "parentHandle");

    private volatile Object parentHandle;

    @Override
    public final ContextKey getKey() {
        return JobKey.INSTANCE;
    }
}
