package app.ui;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static wrappers over android.util.Log that reject null tag or message through Intrinsics before
 * logging.
 */
public final class Logger {

    public static final Logger INSTANCE = new Logger();

    public static void debug(String tag,  String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "message");
        Log.d(tag, msg);
    }


    public static void error(String tag,  String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "message");

        Log.e(tag, msg);
    }

    /**
     * Prints the stack trace to standard error instead of going through Log.
     */
    public static void logException(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");

        e.printStackTrace();

    }

    private Logger() {
    }
}
