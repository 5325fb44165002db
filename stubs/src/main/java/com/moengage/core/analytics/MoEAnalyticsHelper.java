/*
 * Stand-in for the MoEngage SDK, which no registry here serves: only the members this app calls,
 * written from those calls. It tracks nothing and reaches no network.
 */
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.model.AppStatus;

public final class MoEAnalyticsHelper {
    public static final MoEAnalyticsHelper INSTANCE = new MoEAnalyticsHelper();

    private MoEAnalyticsHelper() {
    }

    public void setAppStatus(Context context, AppStatus status) {
    }
}
