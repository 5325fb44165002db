/*
 * TelemetryService plays the binder side of the client telemetry service interface and keeps each
 * TelemetryData it unparcels from transaction 1. The first test builds a TelemetryServiceClient
 * through TelemetryClientFactory and checks its start action and the api extra of its service
 * request. It then wraps the service in the client's TelemetryServiceProxy and logs one
 * TelemetryData across the parcel. The second test logs through TelemetryClient and polls the main
 * looper until the task completes, expecting failure status code 17.
 */
package telemetry.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.remote.BaseStub;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TelemetryClientTest {

    /** The telemetry service side: call 1 carries one TelemetryData. */
    private static final class TelemetryService extends BaseStub {
        final List<TelemetryData> received = new ArrayList<>();

        TelemetryService() {
            super("com.google.android.gms.common.internal.service.IClientTelemetryService");
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel request, Parcel reply, int flags) {
            // Any other transaction code is reported as not handled by returning false.
            if (code != 1) return false;
            // A leading non-zero int marks a present Parcelable, as AIDL-style proxies write it; a
            // zero means null, and then nothing is added.
            if (request.readInt() != 0) received.add(TelemetryData.CREATOR.createFromParcel(request));
            // Marks the reply as a success for the caller that reads it back.
            reply.writeNoException();
            return true;
        }
    }

    @Test
    public void clientBuiltByTheApiFactoryLogsThroughTheServiceBinder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TelemetryLoggingOptions options = TelemetryLoggingOptions.builder().setApi("scores").build();
        TelemetryServiceClient client = (TelemetryServiceClient) new TelemetryClientFactory().buildClient(context,
                Looper.getMainLooper(), ClientSettings.createDefault(context), options,
                new ConnectionCallbacks() {
                    @Override public void onConnected(Bundle bundle) {}
                    @Override public void onConnectionSuspended(int cause) {}
                }, (ConnectionResult result) -> {});
        assertEquals("com.google.android.gms.common.telemetry.service.START", client.getStartServiceAction());
        assertEquals("scores", client.getGetServiceRequestExtraArgs().getString("api"));

        TelemetryService service = new TelemetryService();
        IInterface remote = client.createServiceInterface(service);
        MethodInvocation invocation = new MethodInvocation(270, 0, 0, 5L, 9L, null, null, 0);
        ((TelemetryServiceProxy) remote).logTelemetry(new TelemetryData(3, Collections.singletonList(invocation)));

        assertEquals(1, service.received.size());
        // The test expects zaa() to give back the 3 and zab() the one-invocation list passed to
        // the constructor, so both must survive the parcel round trip.
        assertEquals(3, service.received.get(0).zaa());
        assertEquals(1, service.received.get(0).zab().size());
    }

    @Test
    public void logGoesThroughGoogleApiAndFailsWithoutPlayServices() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Task<Void> task = new TelemetryClient(context, TelemetryLoggingOptions.builder().build())
                .log(new TelemetryData(0, null));
        // Allows at most 300 rounds of idling plus 10 ms sleeps, about 3 s, for the task to
        // complete; the assertion below fails if it has not.
        for (int i = 0; i < 300 && !task.isComplete(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(task.isComplete());
        // the GoogleApi host finds no Play services here: API_NOT_CONNECTED
        assertEquals(17, ((com.google.android.gms.common.api.ApiException) task.getException()).getStatusCode());
    }
}
