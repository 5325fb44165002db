/*
 * Builds the per-environment key, socket host and API base URL, checks whether the device has a
 * usable network, and turns request failures into user-facing strings from the app resources. The
 * host methods check Java system properties first, so a set property wins over the environment
 * passed in. All methods are static. The single instance made in the static block exists so that
 * Java callers can also write NetworkHelper.instance.method(...), as ConnectivityInterceptor does.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.cbtf.liveline.R;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.concurrent.TimeoutException;

/**
 * Its members are static: Kotlin and Java call NetworkHelper.getErrorMessage(...) and the like
 * (Java's NetworkHelper.instance.x also compiles; Kotlin's does not).
 */
public final class NetworkHelper {
    public static final NetworkHelper instance;

    /**
     * Switching on a null Environment throws NullPointerException; the default branch cannot be
     * reached with the two current constants.
     */
    public static String getGuid(Environment URL) {
        String guid;
        switch (URL) {
            case STAGING:
                guid = "GUID_PLACEHOLDER_staging";
                break;
            case PRODUCTION:
                guid = "GUID_PLACEHOLDER";
                break;
            default:
                guid = "";
        }

        return guid;
    }

    /**
     * The setting that points the hosts elsewhere, such as at this machine: the Java system
     * properties liveline.socket.url (socket host, e.g. http://127.0.0.1:PORT) and liveline.api.url
     * (API base, ending in /). Unset, the given hosts below stay.
     */
    public static final String SOCKET_URL_SETTING = "liveline.socket.url", API_URL_SETTING = "liveline.api.url";

    public static String getSocketHost(Environment URL) {
        // The property value is returned exactly as set, with no check of its scheme or trailing
        // slash.
        if (System.getProperty(SOCKET_URL_SETTING) != null) {
            return System.getProperty(SOCKET_URL_SETTING);
        }
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https");
        String host;
        switch (URL) {
            case STAGING:
                host = "socket.staging.sportsfeed.example";
                builder.encodedAuthority(host);
                break;
            case PRODUCTION:
                host = "socket.sportsfeed.example";
                builder.encodedAuthority(host);
                break;
            default:
        }

        String url = builder.build().toString();
        return url;
    }

    public static String getApiHost(Environment URL) {
        if (System.getProperty(API_URL_SETTING) != null) {
            return System.getProperty(API_URL_SETTING);
        }
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https");
        String host;
        switch (URL) {
            case STAGING:
                host = "api.staging.sportsfeed.example";
                builder.encodedAuthority(host);
                break;
            case PRODUCTION:
                host = "api.sportsfeed.example";
                builder.encodedAuthority(host);
                break;
            default:
        }

        builder.appendEncodedPath("api_v3/");
        String url = builder.build().toString();
        return url;
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean available;
        try {
            NetworkInfo info = null;
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; a null context leaves
            // the manager null, so the method returns false.
            ConnectivityManager connectivityManager = (ConnectivityManager) (context != null
                    ? context.getSystemService("connectivity") : null);

            if (connectivityManager != null) {
                info = connectivityManager.getActiveNetworkInfo();
            }

            // A network that is still connecting counts as available; no active network gives
            // false.
            available = info != null && info.isConnectedOrConnecting();
        } catch (Exception e) {
            e.printStackTrace();
            available = false;
        }

        return available;
    }

    /**
     * Branch order matters: NoConnectivityException, UnknownHostException and ConnectException are
     * all IOExceptions and must be matched before the general IOException case. A
     * SocketTimeoutException is also an IOException, so it gets the server-error text;
     * request_error_time_out here covers only java.util.concurrent.TimeoutException.
     */
    public static String getErrorMessage(Context mContext, Throwable error) {
        String message;
        if (error instanceof NoConnectivityException) {
            message = mContext.getString(R.string.error_no_internet);
        } else if (error instanceof UnknownHostException) {
            message = mContext.getString(R.string.request_error_server);
        } else if (error instanceof ConnectException) {
            message = mContext.getString(R.string.error_connect);
        } else if (error instanceof TimeoutException) {
            message = mContext.getString(R.string.request_error_time_out);
        } else if (error instanceof IOException) {
            message = mContext.getString(R.string.request_error_server);
        } else if (error instanceof IllegalStateException) {
            message = mContext.getString(R.string.request_error_network);
        } else if (error instanceof ParseException) {
            message = mContext.getString(R.string.request_error_parse);
        } else {
            // Any other throwable shows its own message, falling back to the generic string when
            // that message is null; a null error throws NullPointerException here.
            message = error.getMessage();
            message = error.getMessage() != null ? message : null;
            if (message != null) {
                return message;
            }

            message = mContext.getString(R.string.something_want_wrong);
        }

        return message;
    }

    private NetworkHelper() {
    }

    static {
        NetworkHelper helper = new NetworkHelper();
        instance = helper;
    }
}
