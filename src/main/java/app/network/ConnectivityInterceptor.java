/*
 * An OkHttp interceptor that checks connectivity before each request and either stops it with
 * NoConnectivityException or passes it on down the chain.
 */
package app.network;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ConnectivityInterceptor implements Interceptor {
    private final Context context;

    public ConnectivityInterceptor(Context mContext) {
        this.context = mContext;
    }

    // Fails the request early when the device has no network connection.
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Being an IOException, it reaches the caller as a failed call, which getErrorMessage maps
        // to the no-internet message.
        if (!NetworkHelper.instance.isNetworkAvailable(this.context)) {
            throw new NoConnectivityException();
        } else {
            Request.Builder builder = chain.request().newBuilder();
            return chain.proceed(builder.build());
        }
    }
}
