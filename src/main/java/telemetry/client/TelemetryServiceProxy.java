package telemetry.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

import app.remote.BaseProxy;

/** Client side of the telemetry service interface: call 1 sends one TelemetryData. */
public final class TelemetryServiceProxy extends BaseProxy {
    TelemetryServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    /** Writes 1 (a parcelable follows) and the data, then sends call 1. */
    public void logTelemetry(TelemetryData telemetryData) throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeInt(1);
        telemetryData.writeToParcel(data, 0);
        transactRemote(1, data).recycle();
    }
}
