/*
 * A view-model factory that builds instances only through the overload taking CreationExtras. It
 * looks up the class among the initializers given at construction and invokes the matching one
 * with the extras.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelFactory;

import checks.Checks;
import extras.CreationExtras;

public final class ViewModelInitializers implements ViewModelFactory {
    public final ViewModelInitializer[] initializers;

    public ViewModelInitializers(ViewModelInitializer... initializers) {
        Checks.checkNotNull(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        ViewModel viewModel = null;
        // No early exit: the last initializer registered for the class wins.
        for (ViewModelInitializer entry : this.initializers) {
            // Matching uses equality, so an initializer registered for a superclass does not serve
            // a subclass.
            if (Checks.areEqual(entry.modelClass, modelClass)) {
                Object result = entry.initializer.invoke(extras);
                // A result that is not a ViewModel counts as none, and since the loop continues,
                // it also clears a result from an earlier match.
                if (!(result instanceof ViewModel)) {
                    result = null;
                }
                viewModel = (ViewModel) result;
            }
        }
        // Thrown both when no entry matches and when the last matching initializer returns
        // something other than a ViewModel.
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
        return viewModel;
    }
}
