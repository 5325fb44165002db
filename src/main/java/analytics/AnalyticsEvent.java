package analytics;

import java.util.HashMap;

import qf.m_2;

/**
 * Stores the caller's map itself, so later edits to that map show up when the event is logged.
 * Values must be non-null for logEvent.
 */
public final class AnalyticsEvent {
    private HashMap keyValues;
    private final String name;

    public AnalyticsEvent(String name, HashMap event_key_values) {
        m_2.f(name, "Eventname");
        m_2.f(event_key_values, "event_key_values");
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
