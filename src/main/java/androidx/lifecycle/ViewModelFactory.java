package androidx.lifecycle;

import extras.CreationExtras;

/** Makes view models: d without extras, f with the creation extras. */
public interface ViewModelFactory {
    ViewModel d(Class modelClass);

    ViewModel f(Class modelClass, CreationExtras extras);
}
