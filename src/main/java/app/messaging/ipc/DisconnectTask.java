/*
 * Runnable that, when run, fails its RequestQueue with code 2 and the message "Service
 * disconnected".
 */
package app.messaging.ipc;

public final class DisconnectTask implements Runnable {
    public final RequestQueue client;

    public DisconnectTask(RequestQueue requestQueue) {
        this.client = requestQueue;
    }

    @Override
    public final void run() {
        this.client.fail(2, "Service disconnected");
    }
}
