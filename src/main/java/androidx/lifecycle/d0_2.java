package androidx.lifecycle;

/** Clears a view model that a store no longer holds. */
public final class d0_2 {

    private d0_2() {
    }

    public static void a(ViewModel viewModel) {
        viewModel.clear();
    }
}
