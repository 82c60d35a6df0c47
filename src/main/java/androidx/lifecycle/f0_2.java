package androidx.lifecycle;

import java.util.HashMap;

/** Holds view models by key. */
public class f0_2 {
    public final HashMap<String, ViewModel> a = new HashMap<>();
}
