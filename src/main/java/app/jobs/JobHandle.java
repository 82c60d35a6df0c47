package app.jobs;

import app.context.ContextElement;

/** A running task as an element of its context, stored under {@link JobKey#INSTANCE}. */
public interface JobHandle extends ContextElement {
}
