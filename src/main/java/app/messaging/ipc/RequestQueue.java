/*
 * Manages one binding to the messaging service and the requests sent over it. add queues a request
 * and, depending on state, starts binding, waits, or hands the queue to the scheduler to send.
 * Replies arrive on a main-looper handler, are matched to pending requests by id, and complete
 * their tasks. The connection callbacks, the bind timeout and per-request timeouts all funnel into
 * fail or close. These walk the state machine under the instance lock.
 */
package app.messaging.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

/**
 * One connection to the messaging service. State: 0 unbound, 1 binding, 2 connected, 3 unbinding,
 * 4 closed; a closed or unbinding queue takes no more requests (add returns false).
 */
final class RequestQueue implements ServiceConnection {
    int state;
    final Queue<Request> queue = new ArrayDeque<>();
    /**
     * Requests already sent and awaiting a reply, keyed by request id; onReply and onTimeout
     * remove entries by that id.
     */
    final SparseArray<Request> pending = new SparseArray<>();
    final MessengerIpcClient ipcClient;
    /**
     * Replies are handled on the main thread, and onReply returns true so the handler treats each
     * message as consumed.
     */
    final Messenger replyTo = new Messenger(new Handler(Looper.getMainLooper(), this::onReply));
    MessengerWrapper service;

    /**
     * The second argument is ignored.
     */
    RequestQueue(MessengerIpcClient ipcClient, Object unused) {
        this.ipcClient = ipcClient;
    }

    synchronized boolean add(Request request) {
        switch (state) {
            case 0:
                queue.add(request);
                state = 1;
                Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms");
                try {
                    // If binding is refused, fail runs while state is 1 and fails the request just
                    // queued; add still returns true, and the request's task carries the failure.
                    if (!MessengerIpcClient.getContext(ipcClient).bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                        fail(0, "Unable to bind to service");
                    } else {
                        // When it fires, the timeout only fails the queue if the state is still 1
                        // after 30 seconds.
                        MessengerIpcClient.getScheduler(ipcClient).schedule(this::onBindTimeout, 30L, TimeUnit.SECONDS);
                    }
                } catch (SecurityException e) {
                    fail(0, "Unable to bind to service");
                }
                return true;
            case 1:
                queue.add(request);
                return true;
            case 2:
                queue.add(request);
                drain();
                return true;
            default:
                return false;
        }
    }

    /** Sends the queued requests on the scheduler thread. */
    void drain() {
        MessengerIpcClient.getScheduler(ipcClient).execute(new RequestQueueRunner(this));
    }

    /** Fails every queued and pending request with the code and message, and unbinds. */
    synchronized void fail(int code, String message) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Disconnected: " + message);
        }
        switch (state) {
            case 0:
                // Failing before any bind attempt has started throws IllegalStateException.
                throw new IllegalStateException();
            case 1:
            case 2:
                // Setting state 4 first makes later add calls return false while the tasks are
                // being failed.
                state = 4;
                MessengerIpcClient.getContext(ipcClient).unbindService(this);
                Request.Failure failure = new Request.Failure(code, message);
                for (Request request : queue) {
                    request.fail(failure);
                }
                queue.clear();
                for (int i = 0; i < pending.size(); i++) {
                    pending.valueAt(i).fail(failure);
                }
                pending.clear();
                return;
            // Unbinding was already requested by close, so this only marks the queue closed
            // without a second unbindService.
            case 3:
                state = 4;
                return;
            default:
        }
    }

    /** Unbinds once connected with nothing queued or awaiting a reply. */
    synchronized void close() {
        // State 3 also makes add return false, so an idle queue stops accepting requests once it
        // starts unbinding.
        if (state == 2 && queue.isEmpty() && pending.size() == 0) {
            state = 3;
            MessengerIpcClient.getContext(ipcClient).unbindService(this);
        }
    }

    synchronized void onTimeout(int id) {
        Request request = pending.get(id);
        if (request != null) {
            Log.w("MessengerIpcClient", "Timing out request: " + id);
            pending.remove(id);
            request.fail(new Request.Failure(3, "Timed out waiting for response"));
            // Called after the removal so that a queue left with no work unbinds.
            close();
        }
    }

    private synchronized void onBindTimeout() {
        if (state == 1) {
            fail(1, "Timed out while binding");
        }
    }

    /** A reply from the service: arg1 names the pending request it answers. */
    private boolean onReply(Message message) {
        int id = message.arg1;
        Request request;
        synchronized (this) {
            request = pending.get(id);
            if (request == null) {
                Log.w("MessengerIpcClient", "Received response for unknown request: " + id);
                return true;
            }
            pending.remove(id);
            // The pending entry is removed and close runs under the lock; the request's task is
            // then completed outside it.
            close();
        }
        Bundle data = message.getData();
        // A reply flagged "unsupported" fails with code 4 and never reaches the request's own
        // onResponse.
        if (data.getBoolean("unsupported", false)) {
            request.fail(new Request.Failure(4, "Not supported by GmsCore"));
        } else {
            request.onResponse(data);
        }
        return true;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Connection callbacks only post a task, so setup and teardown run on the scheduler like
        // sending does.
        MessengerIpcClient.getScheduler(ipcClient).execute(new ServiceConnectTask(this, binder));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        MessengerIpcClient.getScheduler(ipcClient).execute(new DisconnectTask(this));
    }
}
