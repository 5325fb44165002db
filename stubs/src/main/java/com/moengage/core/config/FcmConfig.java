/*
 * Stand-in for the MoEngage SDK, which no registry here serves: only the members this app calls,
 * written from those calls. It tracks nothing and reaches no network.
 */
package com.moengage.core.config;

public final class FcmConfig {
    public final boolean isRegistrationEnabled;

    public FcmConfig(boolean isRegistrationEnabled) {
        this.isRegistrationEnabled = isRegistrationEnabled;
    }
}
