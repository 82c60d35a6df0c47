/*
 * Holds only the store whose events it uploads.
 */
package scheduling;

import persistence.Store;

/** Uploads the events of a store. */
public final class UploadScheduler {
    public final Store store;

    public UploadScheduler(Store store) {
        this.store = store;
    }
}
