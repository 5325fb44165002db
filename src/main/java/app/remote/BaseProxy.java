/*
 * Client side of a binder interface: obtainRequestParcel starts a request with the interface
 * token, a subclass writes its arguments, and transactRemote sends it synchronously.
 * transactRemote always recycles the request; the caller owns and must recycle the returned reply.
 */
package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for AIDL proxy implementations.
 */
public abstract class BaseProxy implements IInterface {

  private final IBinder mRemote;
  private final String mDescriptor;

  protected BaseProxy(IBinder remote, String descriptor) {
    mRemote = remote;
    mDescriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return mRemote;
  }

  protected final Parcel transactRemote(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();

    try {
      mRemote.transact(code, data, reply, 0);
      // Rethrows an exception the remote side wrote into the reply, after which the reply is
      // recycled.
      reply.readException();
    } catch (RuntimeException | RemoteException e) {
      reply.recycle();

      throw e;
    } finally {
      data.recycle();
    }

    return reply;
  }

  protected final Parcel obtainRequestParcel() {
    Parcel request = Parcel.obtain();

    request.writeInterfaceToken(mDescriptor);

    return request;
  }
}
