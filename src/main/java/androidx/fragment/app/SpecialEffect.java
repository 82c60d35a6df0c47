/*
 * Runs its completion callback at most once.
 */
package androidx.fragment.app;

/** A special effect of a fragment transition: complete() marks it complete and runs its completion. */
public final class SpecialEffect {
    public final Runnable onComplete;
    public boolean completed;

    public SpecialEffect(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    public void complete() {
        // The flag is set before onComplete runs, so a re-entrant complete() from inside the
        // callback does nothing; a null callback just marks completion.
        if (!completed) {
            completed = true;
            if (onComplete != null) {
                onComplete.run();
            }
        }
    }
}
