/*
 * Offers one shared instance, DEFAULT_INITIALIZER; each invoke ignores its argument and returns a
 * fresh anonymous ViewModel, so no two calls share a view model.
 */
package app.initializers;

import androidx.lifecycle.ViewModel;

import app.functions.Invokable;

/**
 * The default view-model initializer: whatever the creation extras, it makes a new view model
 * that holds no state of its own.
 */
public final class InitializerFunction implements Invokable {
    public static final InitializerFunction DEFAULT_INITIALIZER = new InitializerFunction();

    /**
     * Private, so DEFAULT_INITIALIZER is the only instance.
     */
    private InitializerFunction() {
    }

    @Override
    public Object invoke(Object extras) {
        return new ViewModel() {
        };
    }
}
