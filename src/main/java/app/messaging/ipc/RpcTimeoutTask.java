/*
 * Runnable that, when run, tries to fail the held completion source with an IOException whose
 * message is TIMEOUT.
 */
package app.messaging.ipc;

import android.util.Log;

import java.io.IOException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RpcTimeoutTask implements Runnable {
    public final TaskCompletionSource completionSource;

    public RpcTimeoutTask(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void run() {
        TaskCompletionSource completionSource = this.completionSource;
        // If the task has already finished, trySetException returns false and leaves the result as
        // it was, so a late run changes nothing.
        IOException localIOException = new IOException("TIMEOUT");
        // The warning is logged only when trySetException accepts the TIMEOUT exception.
        if (completionSource.trySetException(localIOException)) {
            Log.w("Rpc", "No response");
        }
    }
}
