package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the private "Hashscore" preferences file. The key strings are what is stored on the
 * device, so renaming one, even an odd one like "NOTINIFATION", loses values saved under the old
 * name.
 */
public final class PreferencesManager {
    private final  SharedPreferences preferences;
    private Context context;

    public static final Companion Companion = new Companion();
    /**
     * Field initializers run before the constructor body, so mode is already MODE_PRIVATE when the
     * file is opened.
     */
    private int mode = Context.MODE_PRIVATE;

    /**
     * Exposes the key strings that callers pass to the generic get and put methods.
     */
    public static final class Companion  {
        private Companion() {
        }

        public final String getFcmTokenKey() {
            return FCM_TOKEN_KEY;
        }


        public final String getLanguageKey() {
            return LANGUAGE_KEY;
        }


        public final String getNightThemeKey() {
            return NIGHT_THEME_KEY;
        }


        public final String getNotificationIdKey() {
            return NOTIFICATION_ID_KEY;
        }


        public final String getNotificationKey() {
            return NOTIFICATION_KEY;
        }


        public final String getPermissionCountKey() {
            return PERMISSION_COUNT_KEY;
        }


        public final String getPermissionNeverAskKey() {
            return PERMISSION_NEVER_ASK_KEY;
        }


        public final String getFacebookKey() {
            return FACEBOOK_KEY;
        }


        public final String getInstagramKey() {
            return INSTAGRAM_KEY;
        }


        public final String getJoinChannelKey() {
            return JOIN_CHANNEL_KEY;
        }


        public final String getTelegramKey() {
            return TELEGRAM_KEY;
        }


        public final String getTwitterKey() {
            return TWITTER_KEY;
        }


        public final String getWhatsappKey() {
            return WHATSAPP_KEY;
        }

        public final String getWinPerKey() {
            return WIN_PER_KEY;
        }
    }

    /**
     * These values are persisted, so keep them as they are unless the stored data is moved to new
     * keys.
     */
    private static String FCM_TOKEN_KEY = "FCM_TOKEN";
    private static String LANGUAGE_KEY = "LANGUAGE1";
    private static String NOTIFICATION_KEY =  "NOTINIFATION";
    private static final String NOTIFICATION_ID_KEY = "NOTIFICATION_ID";
    private static final String USER_LOGIN_DATA_KEY = "USER_LOGIN_DATA";
    private static final String IS_USER_LOGGED_IN_KEY = "IS_USER_ALREADY_LOGIN";
    private static final String NEW_LOGIN_DONE_KEY = "IS_USER_ALREADY_DONE_NEW_LOGIN";
    private static final String USER_ID_KEY = "APPUSERID";
    private static final String CONVERSATION_ID_KEY = "CONVID";
    private static final String PREMIUM_HOME_KEY = "IS_PREMOHOME";
    private static final String SUBSCRIBED_KEY = "IS_SUBSCRIBED";
    private static final String FREE_SUBSCRIPTION_KEY = "IS_FREE_SUBSCRIPTION";
    private static final String WHATSAPP_KEY = "SOCIAL_MEDIA_WHATSAPP";
    private static final String FACEBOOK_KEY = "SOCIAL_MEDIA_FACEBOOK";
    private static final String TELEGRAM_KEY = "SOCIAL_MEDIA_TELEGRAM";
    private static final String INSTAGRAM_KEY = "SOCIAL_MEDIA_INSTAGRAM";
    private static final String TWITTER_KEY = "SOCIAL_MEDIA_TWITTER";
    private static final String JOIN_CHANNEL_KEY = "SOCIAL_MEDIA_JOIN_CHANNEL";
    private static final String NIGHT_THEME_KEY =  "NIGHT_THEME";
    private static final String PERMISSION_COUNT_KEY = "PERMISSION_COUNT";
    private static final String PERMISSION_NEVER_ASK_KEY = "PERMISSION_NEVER_ASK";
    private static final String WIN_PER_KEY = "WIN_PER";

    public PreferencesManager(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("Hashscore", mode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "mContext.getSharedPrefer…(PREF_NAME, PRIVATE_MODE)");
        this.preferences = sharedPreferences;
        this.context = mContext;
    }


    /**
     * Put String Pref
     */
    public final void putStringPref(String key, String stringValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(stringValue, "stringValue");
        // apply writes to disk asynchronously, but a read right after still sees the new value in
        // memory.
        this.preferences.edit().putString(key, stringValue).apply();
    }



    /**
     * GetStringPref
     */
    public final String getStringPref(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key reads as "", which cannot be told apart from a stored empty string.
        return this.preferences.getString(key, "");
    }


    /**
     * putIntPref
     */
    public final void putIntPref(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.preferences.edit().putInt(key, value).apply();
    }


    /**
     * getIntPref
     */
    public final int getIntPref(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key reads as -1, so a stored -1 looks like never set.
        return this.preferences.getInt(key, -1);
    }


    /**
     * putBooleanPref
     */
    public final void putBooleanPref(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.preferences.edit().putBoolean(key, value).apply();
    }


    /**
     * getBooleanPref
     */
    public final boolean getBooleanPref(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key reads as false.
        return this.preferences.getBoolean(key, false);
    }
    /**
     * getUserId
     */
    public final String getUserId() {
        return this.preferences.getString(USER_ID_KEY, "");
    }


    /**
     * isUserLoggedIn
     */
    public final boolean isUserLoggedIn() {
        return this.preferences.getBoolean(IS_USER_LOGGED_IN_KEY, false);
    }
}
