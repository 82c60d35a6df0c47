/*
 * Two overloads let a caller supply creation extras or omit them entirely.
 */
package androidx.lifecycle;

import extras.CreationExtras;

/** Makes view models: without extras, or with the creation extras. */
public interface ViewModelFactory {
    ViewModel create(Class modelClass);

    ViewModel create(Class modelClass, CreationExtras extras);
}
