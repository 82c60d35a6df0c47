package androidx.fragment.app;

/** A special effect of a fragment transition: b() marks it complete and runs its completion. */
public final class SpecialEffect {
    public final Runnable onComplete;
    public boolean completed;

    public SpecialEffect(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    public void b() {
        if (!completed) {
            completed = true;
            if (onComplete != null) {
                onComplete.run();
            }
        }
    }
}
