/*
 * Shared stateless Continuation that turns a finished IPC Task into its Bundle result or an
 * IOException.
 */
package app.messaging.ipc;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class RpcBundleConverter implements Continuation {
    /**
     * One instance is enough because the converter holds no state.
     */
    public static final RpcBundleConverter INSTANCE = new RpcBundleConverter();

    private RpcBundleConverter() {
    }

    /**
     * When isSuccessful() the result of getResult() is returned as a Bundle; otherwise getException() becomes the cause
     * of an IOException.
     */
    @Override
    public final Object then(Task task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        } else {
            // A cancelled task also takes this branch, and there getException() returns null, so
            // the IOException then has no cause.
            if (Log.isLoggable("Rpc", 3)) {
                String error = String.valueOf(task.getException());
                StringBuilder message = new StringBuilder(error.length() + 24);
                message.append("Error making request: ");
                message.append(error);
                Log.d("Rpc", message.toString());
            }

            // Every failure is reported with the same message, SERVICE_NOT_AVAILABLE, whatever its
            // cause.
            throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
        }
    }
}
