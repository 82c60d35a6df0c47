/*
 * A public, unsynchronized map from string key to view model.
 */
package androidx.lifecycle;

import java.util.HashMap;

/** Holds view models by key. */
public class KeyedViewModelStore {
    public final HashMap<String, ViewModel> map = new HashMap<>();
}
