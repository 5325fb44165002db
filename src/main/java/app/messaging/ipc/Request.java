package app.messaging.ipc;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/** One message to the service: its id, its what code and data, and the source its reply completes. */
abstract class Request {
    final int id;
    final int what;
    final Bundle data;
    final TaskCompletionSource completionSource = new TaskCompletionSource();

    Request(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    abstract boolean isOneWay();

    /** Handles the reply bundle that the service sent for this request. */
    abstract void onResponse(Bundle reply);

    final void finish(Object result) {
        completionSource.setResult(result);
    }

    final void fail(Failure failure) {
        completionSource.setException(failure);
    }

    @Override
    public String toString() {
        return "Request { what=" + what + " id=" + id + " oneWay=" + isOneWay() + "}";
    }

    /** Why a request failed: 0 unbound, 1 bind timeout, 2 disconnected, 3 reply timeout, 4 unsupported. */
    static final class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
