/*
 * Connects to the Google Play services client-telemetry service as a GmsClient. The overrides give
 * the base class what it needs to bind: the start action, the service descriptor, extra request
 * arguments from the options, dynamic lookup, a minimum APK version and the API features.
 * createServiceInterface turns the returned binder into the TelemetryServiceProxy that
 * TelemetryServiceCall casts the service to.
 */
package telemetry.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.zaf;

public final class TelemetryServiceClient extends GmsClient {
    private final TelemetryLoggingOptions options;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryLoggingOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        // options are kept for getGetServiceRequestExtraArgs(), which hands their Bundle to the base class.
        super(context, looper, 270, clientSettings, callbacks, failureListener);
        this.options = options;
    }

    @Override
    protected final Bundle getGetServiceRequestExtraArgs() {
        return this.options.zaa();
    }

    @Override
    protected final String getServiceDescriptor() {
        // This descriptor must match the one in createServiceInterface(), or in-process binders will not be recognised.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final boolean getUseDynamicLookup() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no service interface.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // An in-process binder whose local interface is already a TelemetryServiceProxy is used
        // directly. Any other binder, including one from another process, is wrapped in a new
        // proxy.
        return localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface : new TelemetryServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return zaf.zab;
    }
}
