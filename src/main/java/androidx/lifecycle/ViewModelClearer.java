/*
 * Static, non-instantiable helper that calls clear() on the given view model.
 */
package androidx.lifecycle;

/** Clears a view model that a store no longer holds. */
public final class ViewModelClearer {

    private ViewModelClearer() {
    }

    public static void clear(ViewModel viewModel) {
        viewModel.clear();
    }
}
