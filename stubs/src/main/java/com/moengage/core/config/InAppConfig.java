/*
 * Stand-in for the MoEngage SDK, which no registry here serves: only the members this app calls,
 * written from those calls. It tracks nothing and reaches no network.
 */
package com.moengage.core.config;

public final class InAppConfig {
    public final java.util.Set<Class<?>> excludedActivities;

    public InAppConfig(java.util.Set<Class<?>> excludedActivities) {
        this.excludedActivities = excludedActivities;
    }
}
