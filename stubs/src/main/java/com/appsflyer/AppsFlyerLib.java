/*
 * Stand-in for the AppsFlyer SDK (ad attribution). The registry serves the SDK, but it cannot run
 * here: it contacts AppsFlyer's servers (a DNS look-up of its settings host was seen on the first
 * event) and on the JVM it needs store-referrer libraries that no registry serves. Only the
 * members this app calls; it sends nothing and reaches no network.
 */
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /** The conversion listener is not called: no attribution data exists here. */
    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        return this;
    }

    public void start(Context context) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
