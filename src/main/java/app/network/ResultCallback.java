package app.network;

/**
 * What one CricketApiClient call reports, exactly once: onSuccess when the body's code is 200,
 * onMessage for any other code or a null body, onError when the call fails outright.
 * <p>
 * T is what onSuccess receives: the whole body (model Response&lt;X&gt;) for most fetch methods,
 * the result list for fetchRankings (ArrayList&lt;AdsModel&gt;) and the result for
 * fetchHomeMatches (HomeMatchModel). Callers write {@code new ResultCallback<Response<X>>()} in
 * Java (raw {@code new ResultCallback()} is fine too) or {@code object : ResultCallback<Response<X>>()}
 * in Kotlin (type argument and parentheses are required there), and override what they need:
 * onSuccess (or onResponse), onError, onMessage (or onFailure). Each method is a no-op by default.
 */
public abstract class ResultCallback<T> {
    public void onSuccess(T res) {
        onResponse(res);
    }

    public void onResponse(T res) {
    }

    public void onError(Throwable th) {
    }

    public void onMessage(String msg) {
        onFailure(msg);
    }

    public void onFailure(String msg) {
    }
}
