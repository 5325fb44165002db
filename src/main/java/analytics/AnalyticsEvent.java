/*
 * Holds one analytics event, a required name plus a map of attributes that
 * AnalyticsManager.logEvent reads, and stores the map reference it is given rather than a copy.
 */
package analytics;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEvent {
    private HashMap keyValues;
    private final String name;

    public AnalyticsEvent(String name, HashMap event_key_values) {
        Intrinsics.checkNotNullParameter(name, "Eventname");
        Intrinsics.checkNotNullParameter(event_key_values, "event_key_values");
        this.name = name;
        this.keyValues = event_key_values;
    }

    public final HashMap getKeyValues() {
        return this.keyValues;
    }

    public final String getName() {
        return this.name;
    }
}
