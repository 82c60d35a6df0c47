/*
 * Declares one getter that returns the job a child belongs to.
 */
package app.jobs;

/** Links a child job to the job it belongs to. */
public interface ParentLink {
    JobHandle getParent();
}
