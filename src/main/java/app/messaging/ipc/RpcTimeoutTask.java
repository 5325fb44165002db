package app.messaging.ipc;

import android.util.Log;

import java.io.IOException;

import z7.j_2;

public final class RpcTimeoutTask implements Runnable {
    public final j_2 completionSource;

    public RpcTimeoutTask(j_2 completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void run() {
        j_2 completionSource = this.completionSource;
        IOException localIOException = new IOException("TIMEOUT");
        // The warning is logged only when d accepts the TIMEOUT exception.
        if (completionSource.d(localIOException)) {
            Log.w("Rpc", "No response");
        }
    }
}
