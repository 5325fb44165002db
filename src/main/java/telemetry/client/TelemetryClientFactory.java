/*
 * Builds the TelemetryServiceClient for the TelemetryClient API. It passes the context, looper,
 * client settings, options and connection callbacks straight to that client's constructor, so
 * every connection the API makes uses these values unchanged.
 */
package telemetry.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

final class TelemetryClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        // options must be a TelemetryLoggingOptions instance, or this cast throws.
        return new TelemetryServiceClient(context, looper, clientSettings, (TelemetryLoggingOptions) options, callbacks, failureListener);
    }
}
