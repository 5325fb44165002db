/*
 * Stand-in for the MoEngage SDK, which no registry here serves: only the members this app calls,
 * written from those calls. It tracks nothing and reaches no network.
 */
package com.moengage.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The attributes of one event or user update, kept in insertion order. */
public final class Properties {
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private boolean nonInteractive;

    public Properties addAttribute(String name, Object value) {
        attributes.put(name, value);
        return this;
    }

    /** A date attribute given as ISO-8601 text. */
    public Properties addDateIso(String name, String isoDate) {
        attributes.put(name, isoDate);
        return this;
    }

    public Properties setNonInteractive() {
        nonInteractive = true;
        return this;
    }
}
