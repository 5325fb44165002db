package telemetry.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import e7.h_2;

import f7.k_2;

public final class TelemetryServiceClient extends com.google.android.gms.common.internal.c_2 {
    private final k_2 options;

    public TelemetryServiceClient(Context context, Looper looper, f7.b_2 clientSettings, k_2 options, e7.c_2 callbacks, h_2 failureListener) {
        // options are kept for A(), which hands their Bundle to the base class.
        super(context, looper, 270, clientSettings, callbacks, failureListener);
        this.options = options;
    }

    @Override
    protected final Bundle A() {
        return this.options.b();
    }

    @Override
    protected final String E() {
        // This descriptor must match the one in s(), or in-process binders will not be recognised.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String F() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final boolean I() {
        return true;
    }

    @Override
    public final int k() {
        return 203400000;
    }

    @Override
    protected final IInterface s(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // An in-process binder is used as is; a remote one is wrapped in a new proxy.
        return localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface : new TelemetryServiceProxy(iBinder);
    }

    @Override
    public final Feature[] v() {
        return p7.d_2.b;
    }
}
