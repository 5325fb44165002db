package common;

import android.util.Log;

/** Logs split-install warnings under the "PlayCore" tag, prefixed with the component's name. */
public final class SplitLogger {
    private final String name;

    public SplitLogger(String name) {
        this.name = name;
    }

    public void warn(String message) {
        Log.w("PlayCore", name + " : " + message);
    }
}
