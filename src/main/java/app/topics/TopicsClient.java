/*
 * Gives the base class the platform TopicsManager taken from the context and fails at construction
 * if the device provides none.
 */
package app.topics;

import android.adservices.topics.TopicsManager;
import android.content.Context;

import checks.Checks;

public final class TopicsClient extends TopicsManagerBase {
    public TopicsClient(Context context) {
        super(systemService(context));
    }

    private static TopicsManager systemService(Context context) {
        // getSystemService(Class) returns null when the service is not available.
        TopicsManager service = context.getSystemService(TopicsManager.class);
        Checks.checkExpressionNotNull(service, "context.getSystemService…opicsManager::class.java)");
        return service;
    }
}
