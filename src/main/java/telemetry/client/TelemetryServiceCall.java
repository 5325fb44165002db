/*
 * Performs one telemetry log request as a RemoteCall. Given the connected client and a completion
 * source, it sends the stored TelemetryData through the client's service proxy and then completes
 * the source with null.
 */
package telemetry.client;

import com.google.android.gms.common.internal.TelemetryData;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TelemetryServiceCall implements RemoteCall {
    public final TelemetryData telemetryData;

    public TelemetryServiceCall(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        TelemetryData telemetryData = this.telemetryData;
        // obj must be a TelemetryServiceClient whose getService() is a TelemetryServiceProxy, or these
        // casts throw.
        TelemetryServiceProxy service = (TelemetryServiceProxy) ((TelemetryServiceClient) obj).getService();
        int i = TelemetryClient.DEFAULT_FLAGS;
        // If logTelemetry throws RemoteException, the completion source is left unset and the
        // exception propagates out of accept.
        service.logTelemetry(telemetryData);
        ((TaskCompletionSource) obj2).setResult(null);
    }
}
