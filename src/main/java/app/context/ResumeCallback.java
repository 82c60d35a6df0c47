/*
 * getContext lets an emitter check where the continuation will resume.
 */
package app.context;

/** Receives the result of a suspended task, in the context it resumes in. */
public interface ResumeCallback {
    void resumeWith(Object result);

    ExecutionContext getContext();
}
