/*
 * A process-wide singleton created lazily under the class lock. Its constructor registers a
 * RemoteConfigProvider, so other code can look it up by class through componentRegistry.
 * initializeApp must run before getInstance, which otherwise throws.
 */
package platform;

import android.content.Context;

import remoteconfig.RemoteConfigProvider;

/**
 * The app-wide platform instance, made once per process by {@link PlatformInitProvider}; it holds
 * the components such as the remote config.
 */
public final class PlatformApp {
    private static PlatformApp instance;

    public final ComponentRegistry componentRegistry = new ComponentRegistry();
    private boolean deleted;

    private PlatformApp(Context context) {
        componentRegistry.put(RemoteConfigProvider.class, new RemoteConfigProvider(context));
    }

    public static synchronized PlatformApp initializeApp(Context context) {
        if (instance == null) {
            // Only the first call builds the instance, using the application context so no
            // shorter-lived context is held; contexts passed on later calls are ignored.
            instance = new PlatformApp(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized PlatformApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("PlatformApp is not initialized in this process");
        }
        return instance;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("PlatformApp was deleted");
        }
    }

    public void delete() {
        // Only sets the flag. The instance stays in place, so getInstance still returns it and
        // checkNotDeleted then throws.
        deleted = true;
    }
}
