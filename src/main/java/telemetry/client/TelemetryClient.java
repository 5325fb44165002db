package telemetry.client;

import android.content.Context;

import com.google.android.gms.common.internal.TelemetryData;

import f7.j_2;
import f7.k_2;

import z7.i_2;

public final class TelemetryClient extends d7.d_2 implements j_2 {
    public static final int DEFAULT_FLAGS;
    private static final d7.a_2.g_2 CLIENT_KEY;
    private static final d7.a_2.a_3 SERVICE_FACTORY;
    private static final d7.a_2 API;

    static {
        DEFAULT_FLAGS = 0;
        d7.a_2.g_2 clientKey = new d7.a_2.g_2();
        CLIENT_KEY = clientKey;
        TelemetryClientFactory factory = new TelemetryClientFactory();
        SERVICE_FACTORY = factory;
        API = new d7.a_2("ClientTelemetry.API", factory, clientKey);
    }

    public TelemetryClient(Context context, k_2 options) {
        super(context, API, options, d7.d_2.a_2.c);
    }

    /**
     * Each call builds a new request around its own TelemetryServiceCall; the send happens when
     * that call runs, not here.
     */
    @Override
    public final i_2 a(TelemetryData telemetryData) {
        com.google.android.gms.common.api.internal.c_2.a_2 builder = com.google.android.gms.common.api.internal.c_2.a();
        builder.d(p7.d_2.a);
        builder.c(false);
        builder.b(new TelemetryServiceCall(telemetryData));
        return c(builder.a());
    }
}
