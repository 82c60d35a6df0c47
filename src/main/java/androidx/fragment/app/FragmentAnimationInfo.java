/*
 * Immutable holder pairing an animation effect with its owning fragment.
 */
package androidx.fragment.app;

/** The fragment an animation effect belongs to. */
public final class FragmentAnimationInfo {
    public final Fragment fragment;

    public FragmentAnimationInfo(Fragment fragment) {
        this.fragment = fragment;
    }
}
