/*
 * RequestQueueRunner schedules one of these 30 seconds after taking each request; when run it
 * passes that request's id to onTimeout.
 */
package app.messaging.ipc;

public final class RequestTimeoutTask implements Runnable {
    public final RequestQueue client;
    public final Request request;

    public RequestTimeoutTask(RequestQueue requestQueue, Request request) {
        this.client = requestQueue;
        this.request = request;
    }

    @Override
    public final void run() {
        this.client.onTimeout(this.request.id);
    }
}
