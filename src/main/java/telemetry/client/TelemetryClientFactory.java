package telemetry.client;

import android.content.Context;
import android.os.Looper;

import e7.h_2;

import f7.k_2;

final class TelemetryClientFactory extends d7.a_2.a_3 {
    @Override
    public final d7.a_2.f_2 b(Context context, Looper looper, f7.b_2 clientSettings, Object options, e7.c_2 callbacks, h_2 failureListener) {
        // options must be a k_2 instance, or this cast throws.
        return new TelemetryServiceClient(context, looper, clientSettings, (k_2) options, callbacks, failureListener);
    }
}
