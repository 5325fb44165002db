package app.network;

/**
 * res is untyped; implementations cast it to the model the call returns.
 */
public abstract class ResultCallback {
    public abstract void onSuccess(Object res);

    public abstract void onError(Throwable th);

    public abstract void onMessage(String msg);
}
