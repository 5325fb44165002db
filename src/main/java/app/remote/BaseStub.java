/*
 * Server side of a binder interface: the constructor registers this object under its descriptor,
 * and onTransact checks each call before passing it to dispatchTransaction. Subclasses override
 * dispatchTransaction to read arguments and write results; the default returns false, reporting
 * the code as unknown.
 */
package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for AIDL stub implementations.
 */
public abstract class BaseStub extends Binder implements IInterface {

  protected BaseStub(String descriptor) {
    attachInterface(this, descriptor);
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  protected boolean dispatchTransaction(
          int code,
          Parcel request,
          Parcel reply,
          int flags
  ) throws RemoteException {
    return false;
  }

  @Override
  public final boolean onTransact(
          int code,
          Parcel request,
          Parcel reply,
          int flags
  ) throws RemoteException {
    // Codes above 0xFFFFFF are outside the range for user calls and go first to Binder's own
    // handling; user calls must carry the matching interface token.
    if (code > 0xFFFFFF) {
      if (super.onTransact(code, request, reply, flags)) {
        return true;
      }
    } else {
      request.enforceInterface(getInterfaceDescriptor());
    }

    return dispatchTransaction(code, request, reply, flags);
  }
}
