/*
 * Wraps the IBinder handed over on connection and picks the transport from its interface
 * descriptor. After construction exactly one of the two fields is non-null, and send forwards to
 * that one. Any other descriptor throws RemoteException, which callers can handle like any other
 * connection failure.
 */
package app.messaging.ipc;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.gms.cloudmessaging.zzd;

/** Sends to the bound service through a platform Messenger or the library's MessengerCompat. */
final class MessengerWrapper {
    private final Messenger messenger;
    private final zzd messengerCompat;

    MessengerWrapper(IBinder binder) throws RemoteException {
        String descriptor = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(descriptor)) {
            messenger = new Messenger(binder);
            messengerCompat = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
            messengerCompat = new zzd(binder);
            messenger = null;
        } else {
            throw new RemoteException("Invalid interface descriptor: " + descriptor);
        }
    }

    void send(Message message) throws RemoteException {
        if (messenger != null) {
            messenger.send(message);
        } else {
            // Reached only when messenger is null, which the constructor allows only when
            // messengerCompat was set.
            messengerCompat.zzb(message);
        }
    }
}
