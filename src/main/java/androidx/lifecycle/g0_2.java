package androidx.lifecycle;

/** Owner of a view-model store. */
public interface g0_2 {
    f0_2 c();
}
