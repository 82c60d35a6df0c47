/*
 * Works like TopicsClient but overrides buildRequest to turn the app's TopicsRequest into the
 * platform's GetTopicsRequest. Both the SDK name and the record-observation flag are carried over.
 */
package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.content.Context;

import checks.Checks;

public final class TopicsRequestClient extends TopicsManagerBase {
    public TopicsRequestClient(Context context) {
        super(systemService(context));
    }

    private static TopicsManager systemService(Context context) {
        TopicsManager service = context.getSystemService(TopicsManager.class);
        Checks.checkExpressionNotNull(service, "context.getSystemService…opicsManager::class.java)");
        return service;
    }

    @Override
    public final GetTopicsRequest buildRequest(TopicsRequest request) {
        Checks.checkParameterNotNull(request, "request");
        // Both fields are copied one to one into the platform builder.
        GetTopicsRequest platformRequest = new GetTopicsRequest.Builder().setAdsSdkName(request.getAdsSdkName()).setShouldRecordObservation(request.getShouldRecordObservation()).build();
        Checks.checkExpressionNotNull(platformRequest, "Builder()\n            .s…ion)\n            .build()");
        return platformRequest;
    }
}
