/*
 * Implemented by objects that can hand out creation extras for factories.
 */
package androidx.lifecycle;

import extras.CreationExtras;

/** An owner that supplies default creation extras. */
public interface DefaultExtrasOwner {
    CreationExtras getDefaultCreationExtras();
}
