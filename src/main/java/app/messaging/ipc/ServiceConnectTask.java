/*
 * Handles the result of binding to the service. A null binder, or a RemoteException while wrapping
 * it, fails the queue with code 0. Otherwise the wrapped binder becomes the queue's service, the
 * state becomes 2 and the waiting requests are drained.
 */
package app.messaging.ipc;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceConnectTask implements Runnable {
    public final RequestQueue client;
    public final IBinder binder;

    public ServiceConnectTask(RequestQueue requestQueue, IBinder iBinder) {
        this.client = requestQueue;
        this.binder = iBinder;
    }

    @Override
    public final void run() {
        RequestQueue requestQueue = this.client;
        IBinder iBinder = this.binder;
        // All of this runs under the queue's lock, so the service, the state and the drain change
        // together.
        synchronized (requestQueue) {
            if (iBinder == null) {
                requestQueue.fail(0, "Null service connection");
                return;
            }
            try {
                MessengerWrapper messengerWrapper = new MessengerWrapper(iBinder);
                requestQueue.service = messengerWrapper;
                requestQueue.state = 2;
                requestQueue.drain();
            } catch (RemoteException remoteException) {
                requestQueue.fail(0, remoteException.getMessage());
            }
        }
    }
}
