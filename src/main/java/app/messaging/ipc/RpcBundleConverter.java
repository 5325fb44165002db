package app.messaging.ipc;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

import z7.a_2;
import z7.i_2;

public final class RpcBundleConverter implements a_2 {
    public static final RpcBundleConverter INSTANCE = new RpcBundleConverter();

    private RpcBundleConverter() {
    }

    /**
     * When n() is true the result of j() is returned as a Bundle; otherwise i() becomes the cause
     * of an IOException.
     */
    @Override
    public final Object a(i_2 task) throws IOException {
        if (task.n()) {
            return (Bundle) task.j();
        } else {
            // Level 3 is Log.DEBUG, so the message is built only when that level is enabled.
            if (Log.isLoggable("Rpc", 3)) {
                String error = String.valueOf(task.i());
                StringBuilder message = new StringBuilder(error.length() + 24);
                message.append("Error making request: ");
                message.append(error);
                Log.d("Rpc", message.toString());
            }

            throw new IOException("SERVICE_NOT_AVAILABLE", task.i());
        }
    }
}
