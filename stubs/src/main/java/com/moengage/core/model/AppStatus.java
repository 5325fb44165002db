/*
 * Stand-in for the MoEngage SDK, which no registry here serves: only the members this app calls,
 * written from those calls. It tracks nothing and reaches no network.
 */
package com.moengage.core.model;

/** Whether this start is the first after an install or after an update. */
public enum AppStatus {
    INSTALL,
    UPDATE
}
