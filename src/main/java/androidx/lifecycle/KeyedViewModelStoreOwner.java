/*
 * Single accessor for the store holding an owner's keyed view models.
 */
package androidx.lifecycle;

/** Owner of a view-model store. */
public interface KeyedViewModelStoreOwner {
    KeyedViewModelStore getViewModelStore();
}
