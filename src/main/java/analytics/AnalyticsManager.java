/*
 * Sends named events with attribute maps to analytics services chosen by a platform string.
 * Companion.getInstance creates one shared manager on first use, and setPlatform must then be
 * called with "Firebase" or "Moengage", because logEvent drops events for any other value, null
 * included. In Firebase mode each event goes to FirebaseAnalytics with string values. In Moengage
 * mode it goes to MoEngage with numeric strings typed as numbers, to AppsFlyer with the raw map,
 * and to FirebaseAnalytics with string values plus the device id and model. The FirebaseAnalytics
 * client is created lazily and then cached.
 */
package analytics;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.UiHelper;

import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.moengage.core.MoEHelper;
import com.moengage.core.Properties;

import kotlin.text.StringsKt;

public final class AnalyticsManager {
    public static final Companion Companion = new Companion(null);
    /**
     * Created by getAnalyticsClient when first needed and kept for every later call.
     */
    private Object analyticsClient = null;
    /**
     * Shared instance, null until Companion.getInstance or setInstance assigns it.
     */
    private static AnalyticsManager instance = null;
    private final Context context;
    /**
     * Set only when setPlatform receives "Moengage"; while it is null, setUserId and logEvent make
     * no MoEngage calls.
     */
    private MoEHelper moengageHelper = null;
    private SimpleDateFormat dateFormat = null;
    private String platform = null;

    public AnalyticsManager(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        this.context = mContext;
    }

    public static final AnalyticsManager getInstance() {
        return instance;
    }

    public static final void setInstance(AnalyticsManager analyticsManager) {
        instance = analyticsManager;
    }

    /**
     * Once a client exists it is returned even if the platform later changes; before that, a
     * client is created only for the two known platforms and null is returned otherwise.
     */
    private final Object getAnalyticsClient() {
        if (this.analyticsClient != null) {
            return this.analyticsClient;
        }
        String platform = getPlatform();
        if (Intrinsics.areEqual(platform, "Firebase") || Intrinsics.areEqual(platform, "Moengage")) {
            this.analyticsClient = FirebaseAnalytics.getInstance(this.context);
        }
        return this.analyticsClient;
    }

    public final String getPlatform() {
        return this.platform;
    }

    /**
     * Switching to "Moengage" fetches and enables the MoEngage SDK, while any other value only
     * records the platform; call this before logEvent and setUserId.
     */
    public final void setPlatform(String platform) {
        this.platform = platform;
        if (Intrinsics.areEqual(platform, "Moengage")) {
            this.moengageHelper = MoEHelper.getInstance(this.context);
            MoEHelper helper = this.moengageHelper;
            if (helper != null) {
                helper.enableSdk();
                return;
            }
            return;
        }
        if (Intrinsics.areEqual(platform, "Firebase")) {
        }
    }

    /**
     * Does nothing until setPlatform("Moengage") has run, and after that a null userId fails the
     * non-null check.
     */
    public final void setUserId(String userId) {
        MoEHelper helper = this.moengageHelper;
        if (helper != null) {
            Intrinsics.checkNotNull(userId);
            helper.setUniqueId(userId);
        }
    }

    public final void logEvent(AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        String platform = getPlatform();
        Bundle bundle = null;
        if (Intrinsics.areEqual(platform, "Firebase")) {
            bundle = new Bundle();
            // Firebase mode sends every value as its toString() text.
            for (Map.Entry entry : (Set<Map.Entry>) event.getKeyValues().entrySet()) {
                bundle.putString((String) entry.getKey(), entry.getValue().toString());
            }
        } else if (Intrinsics.areEqual(platform, "Moengage")) {
            JSONObject eventJson = new JSONObject();
            Properties attributeBundle = new Properties();
            // Every MoEngage event carries the Android id and the device model as well as its own
            // attributes.
            attributeBundle.addAttribute("device_id", UiHelper.INSTANCE.getAndroidId(this.context));
            attributeBundle.addAttribute("device_name", Build.MODEL);
            for (Map.Entry entry2 : (Set<Map.Entry>) event.getKeyValues().entrySet()) {
                String key = (String) entry2.getKey();
                Object eventValue = entry2.getValue();
                Object attributeValue = eventValue;
                try {
                    // Numeric strings become numbers: "42" is digits only and becomes 42L, while
                    // "-5" or "3.5" fail isDigitsOnly and become -5.0 and 3.5. A digits-only
                    // string too large for a Long, such as "99999999999999999999", makes
                    // toLongOrNull return null, the non-null check throws, and the catch keeps the
                    // original value.
                    if (UiHelper.INSTANCE.isNumeric(eventValue.toString())) {
                        if (TextUtils.isDigitsOnly(eventValue.toString())) {
                            attributeValue = StringsKt.toLongOrNull(eventValue.toString());
                        } else {
                            attributeValue = StringsKt.toDoubleOrNull(eventValue.toString());
                        }
                        Intrinsics.checkNotNull(attributeValue);
                        CharSequence text = attributeValue.toString();
                        // If the parsed number prints as empty text, the original string is used
                        // instead.
                        if (text == null || text.length() == 0) {
                            attributeValue = eventValue.toString();
                        }
                    }
                } catch (Exception unused) {
                    attributeValue = eventValue;
                    // Throws for a null value.
                    attributeValue.toString();
                }
                attributeBundle.addAttribute(key, attributeValue);
                try {
                    eventJson.put(key, attributeValue);
                } catch (JSONException e) {
                }
                Log.w("---Moengage", "Key: " + key + ", Value: " + eventValue);
            }
            MoEHelper helper = this.moengageHelper;
            if (helper != null) {
                helper.trackEvent(event.getName(), attributeBundle);
            }
            // AppsFlyer receives the untouched map, so its values keep their original types.
            AppsFlyerLib.getInstance().logEvent(this.context, event.getName(), event.getKeyValues());
            // A new bundle is built for Firebase, so the typed MoEngage values go back to strings
            // here, with the two device fields added first.
            bundle = new Bundle();
            bundle.putString("device_id", UiHelper.INSTANCE.getAndroidId(this.context));
            bundle.putString("device_name", Build.MODEL);
            for (Map.Entry entry3 : (Set<Map.Entry>) event.getKeyValues().entrySet()) {
                bundle.putString((String) entry3.getKey(), entry3.getValue().toString());
            }
        } else {
            return;
        }
        // Only the two known modes reach this point, and getAnalyticsClient creates the client for
        // both, so the non-null check holds.
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) getAnalyticsClient();
        Intrinsics.checkNotNull(firebaseAnalytics);
        firebaseAnalytics.logEvent(event.getName(), bundle);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Called with null by the static Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The context is used only on the first call, and later calls return the existing manager
         * whatever context they pass.
         */
        public final AnalyticsManager getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (AnalyticsManager.getInstance() == null) {
                AnalyticsManager.setInstance(new AnalyticsManager(context));
            }
            AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
            Intrinsics.checkNotNull(analyticsManager);
            return analyticsManager;
        }
    }
}
