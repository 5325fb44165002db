/*
 * Process-wide client that turns outgoing bundles into numbered requests and hands them to a
 * RequestQueue. getInstance lazily builds one instance backed by a single-thread scheduler.
 * sendMessage and sendOneWay take an id from a synchronized counter and pass the request to
 * enqueue, which adds it to the current queue or, if that queue refuses it, to a new one. The
 * caller's Task comes from the request's own completion source, so the caller sees the result
 * whichever queue handles it. The queue classes read the scheduler and application context through
 * the static accessors.
 */
package app.messaging.ipc;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.internal.cloudmessaging.zze;
import com.google.android.gms.tasks.Task;

public final class MessengerIpcClient {
    private final Context appContext;
    private final ScheduledExecutorService scheduler;
    private RequestQueue currentQueue = new RequestQueue(this, null);
    /**
     * Ids start at 1 and go up by one per request, so the first call returns 1 and leaves 2.
     */
    private int nextId = 1;
    private static MessengerIpcClient instance;

    MessengerIpcClient(Context context, ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
        this.appContext = context.getApplicationContext();
    }

    static Context getContext(MessengerIpcClient client) {
        return client.appContext;
    }

    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            zze.zza();
            // Built once under the class lock, so later calls ignore their context argument.
            instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
        }

        return instance;
    }

    static ScheduledExecutorService getScheduler(MessengerIpcClient client) {
        return client.scheduler;
    }

    private final synchronized int nextMessageId() {
        int id = this.nextId;
        this.nextId = id + 1;
        return id;
    }

    private final synchronized Task enqueue(Request request) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String description = String.valueOf(request);
            StringBuilder message = new StringBuilder(description.length() + 9);
            message.append("Queueing ");
            message.append(description);
            Log.d("MessengerIpcClient", message.toString());
        }

        // A queue that no longer accepts requests is replaced by a fresh one
        if (!this.currentQueue.add(request)) {
            this.currentQueue = new RequestQueue(this, null);
            this.currentQueue.add(request);
        }

        return request.completionSource.getTask();
    }

    public final Task sendMessage(int what, Bundle data) {
        return this.enqueue(new MessageRequest(this.nextMessageId(), what, data));
    }

    public final Task sendOneWay(int what, Bundle data) {
        return this.enqueue(new OneWayRequest(this.nextMessageId(), what, data));
    }
}
