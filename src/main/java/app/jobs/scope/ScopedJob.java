package app.jobs.scope;

import app.jobs.JobBase;

/** The job of a scope: emissions from inside it count as coming from its parent. */
public class ScopedJob extends JobBase {
}
