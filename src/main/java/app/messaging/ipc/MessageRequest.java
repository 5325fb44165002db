package app.messaging.ipc;

import android.os.Bundle;

/** A request whose task completes with the "data" bundle of the reply. */
final class MessageRequest extends Request {
    MessageRequest(int id, int what, Bundle data) {
        super(id, what, data);
    }

    @Override
    boolean isOneWay() {
        return false;
    }

    @Override
    void onResponse(Bundle reply) {
        Bundle data = reply.getBundle("data");
        finish(data == null ? Bundle.EMPTY : data);
    }
}
