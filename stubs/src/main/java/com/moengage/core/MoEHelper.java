/*
 * Stand-in for the MoEngage SDK, which no registry here serves: only the members this app calls,
 * written from those calls. It tracks nothing and reaches no network.
 */
package com.moengage.core;

import android.content.Context;

/** Per-app helper for the user identity and events; this stand-in records nothing. */
public final class MoEHelper {
    private static MoEHelper instance;

    private MoEHelper() {
    }

    public static synchronized MoEHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MoEHelper();
        }
        return instance;
    }

    public void setUniqueId(String uniqueId) {
    }

    /** Called once when the analytics platform is chosen; nothing to switch on here. */
    public void enableSdk() {
    }

    public void trackEvent(String eventName, Properties properties) {
    }
}
