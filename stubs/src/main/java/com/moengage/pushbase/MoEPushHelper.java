/*
 * Stand-in for the MoEngage SDK, which no registry here serves: only the members this app calls,
 * written from those calls. It tracks nothing and reaches no network.
 */
package com.moengage.pushbase;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.Map;

public final class MoEPushHelper {
    private static final MoEPushHelper INSTANCE = new MoEPushHelper();

    private MoEPushHelper() {
    }

    public static MoEPushHelper getInstance() {
        return INSTANCE;
    }

    /**
     * No MoEngage server exists here, so no payload comes from it: every message is the app's own
     * and is shown by the app.
     */
    public boolean isFromMoEngagePlatform(Map<String, String> payload) {
        return false;
    }

    public void pushPermissionResponse(Context context, boolean isGranted) {
    }

    /** The app creates its own notification channel; the SDK has none to add here. */
    public void setUpNotificationChannels(Context context) {
    }

    /** Opens the system notification settings of this app. */
    public void navigateToSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
