package app.messaging.ipc;

import android.os.Bundle;

/** A request whose task completes (with null) once the service acknowledges it. */
final class OneWayRequest extends Request {
    OneWayRequest(int id, int what, Bundle data) {
        super(id, what, data);
    }

    @Override
    boolean isOneWay() {
        return true;
    }

    @Override
    void onResponse(Bundle reply) {
        if (reply.getBoolean("ack", false)) {
            finish(null);
        } else {
            fail(new Failure(4, "Invalid response to one way request"));
        }
    }
}
