/*
 * Sends the requests of a connected RequestQueue. While its state is 2, each request is polled,
 * stored in pending by id, given a 30-second timeout and sent as a Message. An empty queue is
 * closed, and any other state ends the loop.
 */
package app.messaging.ipc;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class RequestQueueRunner implements Runnable {
    public final RequestQueue client;

    public RequestQueueRunner(RequestQueue requestQueue) {
        this.client = requestQueue;
    }

    @Override
    public final void run() {
        while (true) {
            RequestQueue requestQueue = this.client;
            Request request;
            // Polling, the pending entry and the timeout are done under the queue lock, and the
            // request is in pending before its timeout is scheduled.
            synchronized (requestQueue) {
                if (requestQueue.state != 2) {
                    return;
                }
                if (requestQueue.queue.isEmpty()) {
                    requestQueue.close();
                    return;
                }
                request = (Request) requestQueue.queue.poll();
                requestQueue.pending.put(request.id, request);
                MessengerIpcClient.getScheduler(requestQueue.ipcClient).schedule(new RequestTimeoutTask(requestQueue, request), 30L, TimeUnit.SECONDS);
            }
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                String valueOf = String.valueOf(request);
                StringBuilder sb = new StringBuilder(valueOf.length() + 8);
                sb.append("Sending ");
                sb.append(valueOf);
                Log.d("MessengerIpcClient", sb.toString());
            }
            MessengerIpcClient messengerIpcClient = requestQueue.ipcClient;
            Messenger messenger = requestQueue.replyTo;
            int i = request.what;
            Context context = MessengerIpcClient.getContext(messengerIpcClient);
            // arg1 carries the request id and replyTo the queue's messenger, and the data bundle
            // wraps oneWay, the package name and the request's own data.
            Message obtain = Message.obtain();
            obtain.what = i;
            obtain.arg1 = request.id;
            obtain.replyTo = messenger;
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", request.isOneWay());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", request.data);
            obtain.setData(bundle);
            try {
                requestQueue.service.send(obtain);
            } catch (RemoteException e) {
                // A failed send fails the whole queue with code 2, and the loop then re-checks the
                // state and stops unless it is still 2.
                requestQueue.fail(2, e.getMessage());
            }
        }
    }
}
