package telemetry.client;

import com.google.android.gms.common.internal.TelemetryData;

import e7.i_2;

import z7.j_2;

public final class TelemetryServiceCall implements i_2 {
    public final TelemetryData telemetryData;

    public TelemetryServiceCall(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    /**
     * obj2 is completed with null only after logTelemetry returns; if logTelemetry throws, obj2 is
     * never completed.
     */
    @Override
    public final void a(Object obj, Object obj2) {
        TelemetryData telemetryData = this.telemetryData;
        // obj must be a TelemetryServiceClient whose D() is a TelemetryServiceProxy, or these
        // casts throw.
        TelemetryServiceProxy service = (TelemetryServiceProxy) ((TelemetryServiceClient) obj).D();
        int i = TelemetryClient.DEFAULT_FLAGS;
        service.logTelemetry(telemetryData);
        ((j_2) obj2).c(null);
    }
}
