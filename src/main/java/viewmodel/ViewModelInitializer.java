/*
 * Pairs a view-model class with InitializerFunction.DEFAULT_INITIALIZER, the function
 * ViewModelInitializers invokes with the creation extras for that class.
 */
package viewmodel;

import app.functions.Invokable;
import app.initializers.InitializerFunction;

public final class ViewModelInitializer {
    public final Class modelClass;
    public final Invokable initializer;

    public ViewModelInitializer(Class modelClass) {
        InitializerFunction defaultInitializer = InitializerFunction.DEFAULT_INITIALIZER;
        this.modelClass = modelClass;
        this.initializer = defaultInitializer;
    }
}
