package androidx.fragment.app;

/** The fragment an animation effect belongs to. */
public final class i_2 {
    public final Fragment fragment;

    public i_2(Fragment fragment) {
        this.fragment = fragment;
    }
}
