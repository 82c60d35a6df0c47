package androidx.fragment.app;

/** A special effect of a fragment transition: b() marks it complete and runs its completion. */
public final class g_2 {
    public final Runnable onComplete;
    public boolean completed;

    public g_2(Runnable onComplete) {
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
