/*
 * Sends TelemetryData to the Google Play services client-telemetry service. The static block
 * builds one Api from a client key and a TelemetryClientFactory, which GoogleApi uses to create
 * the connected TelemetryServiceClient. log wraps a TelemetryServiceCall in a TaskApiCall, and
 * GoogleApi runs it against that client as a best-effort write.
 */
package telemetry.client;

import android.content.Context;

import com.google.android.gms.common.internal.TelemetryData;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.zaf;
import com.google.android.gms.tasks.Task;

public final class TelemetryClient extends GoogleApi<TelemetryLoggingOptions> implements TelemetryLoggingClient {
    public static final int DEFAULT_FLAGS;
    private static final Api.ClientKey CLIENT_KEY;
    private static final Api.AbstractClientBuilder SERVICE_FACTORY;
    private static final Api<TelemetryLoggingOptions> API;

    static {
        DEFAULT_FLAGS = 0;
        Api.ClientKey clientKey = new Api.ClientKey();
        CLIENT_KEY = clientKey;
        TelemetryClientFactory factory = new TelemetryClientFactory();
        SERVICE_FACTORY = factory;
        API = new Api<>("ClientTelemetry.API", factory, clientKey);
    }

    public TelemetryClient(Context context, TelemetryLoggingOptions options) {
        super(context, API, options, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Void> log(TelemetryData telemetryData) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(zaf.zaa);
        // With auto-resolution off, a missing feature is not resolved before the call runs.
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new TelemetryServiceCall(telemetryData));
        return doBestEffortWrite(builder.build());
    }
}
