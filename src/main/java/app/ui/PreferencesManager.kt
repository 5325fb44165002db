/*
 * Wraps one private SharedPreferences file, "Hashscore", opened once when the object is built and
 * shared by every accessor. Callers pass key names from the companion to the typed put and get
 * pairs. Each getter returns a fixed default when the key is absent. The user-id and logged-in
 * values are read through their own getters on private keys.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences

class PreferencesManager(mContext: Context) {
    /**
     * Initializers run in order, so mode is already MODE_PRIVATE when the file is opened.
     */
    private val mode = Context.MODE_PRIVATE
    private val preferences: SharedPreferences = mContext.getSharedPreferences("Hashscore", mode)
    private val context: Context = mContext

    companion object {
        /**
         * These string values are the names stored on disk, so changing one makes values saved
         * under the old name unreadable through the new key.
         */
        private const val FCM_TOKEN_KEY = "FCM_TOKEN"
        private const val LANGUAGE_KEY = "LANGUAGE1"
        private const val NOTIFICATION_KEY = "NOTINIFATION"
        private const val NOTIFICATION_ID_KEY = "NOTIFICATION_ID"
        private const val USER_LOGIN_DATA_KEY = "USER_LOGIN_DATA"
        private const val IS_USER_LOGGED_IN_KEY = "IS_USER_ALREADY_LOGIN"
        private const val NEW_LOGIN_DONE_KEY = "IS_USER_ALREADY_DONE_NEW_LOGIN"
        private const val USER_ID_KEY = "APPUSERID"
        private const val CONVERSATION_ID_KEY = "CONVID"
        private const val PREMIUM_HOME_KEY = "IS_PREMOHOME"
        private const val SUBSCRIBED_KEY = "IS_SUBSCRIBED"
        private const val FREE_SUBSCRIPTION_KEY = "IS_FREE_SUBSCRIPTION"
        private const val WHATSAPP_KEY = "SOCIAL_MEDIA_WHATSAPP"
        private const val FACEBOOK_KEY = "SOCIAL_MEDIA_FACEBOOK"
        private const val TELEGRAM_KEY = "SOCIAL_MEDIA_TELEGRAM"
        private const val INSTAGRAM_KEY = "SOCIAL_MEDIA_INSTAGRAM"
        private const val TWITTER_KEY = "SOCIAL_MEDIA_TWITTER"
        private const val JOIN_CHANNEL_KEY = "SOCIAL_MEDIA_JOIN_CHANNEL"
        private const val NIGHT_THEME_KEY = "NIGHT_THEME"
        private const val PERMISSION_COUNT_KEY = "PERMISSION_COUNT"
        private const val PERMISSION_NEVER_ASK_KEY = "PERMISSION_NEVER_ASK"
        private const val WIN_PER_KEY = "WIN_PER"

        /**
         * Only keys with a public getter like this can be handed to the generic accessors by
         * outside code; the rest stay private to this class.
         */
        val fcmTokenKey: String get() = FCM_TOKEN_KEY

        val languageKey: String get() = LANGUAGE_KEY

        val nightThemeKey: String get() = NIGHT_THEME_KEY

        val notificationIdKey: String get() = NOTIFICATION_ID_KEY

        val notificationKey: String get() = NOTIFICATION_KEY

        val permissionCountKey: String get() = PERMISSION_COUNT_KEY

        val permissionNeverAskKey: String get() = PERMISSION_NEVER_ASK_KEY

        val facebookKey: String get() = FACEBOOK_KEY

        val instagramKey: String get() = INSTAGRAM_KEY

        val joinChannelKey: String get() = JOIN_CHANNEL_KEY

        val telegramKey: String get() = TELEGRAM_KEY

        val twitterKey: String get() = TWITTER_KEY

        val whatsappKey: String get() = WHATSAPP_KEY

        val winPerKey: String get() = WIN_PER_KEY

        /** Kotlin callers also read the win-percentage key in getter form. */
        @JvmName("winPerKeyOf")
        fun getWinPerKey(): String = WIN_PER_KEY
    }

    /**
     * Put String Pref
     */
    fun putStringPref(key: String, stringValue: String) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a get
        // right after this call already sees the value.
        preferences.edit().putString(key, stringValue).apply()
    }

    /**
     * GetStringPref
     */
    fun getStringPref(key: String): String {
        // A missing key and a stored empty string both come back as "", so callers cannot tell
        // them apart.
        return preferences.getString(key, "") ?: ""
    }

    /**
     * putIntPref
     */
    fun putIntPref(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    /**
     * getIntPref
     */
    fun getIntPref(key: String): Int {
        // The default is -1, so a key never written reads as -1, not 0, and cannot be told apart
        // from a stored -1.
        return preferences.getInt(key, -1)
    }

    /**
     * putBooleanPref
     */
    fun putBooleanPref(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * getBooleanPref
     */
    fun getBooleanPref(key: String): Boolean {
        // An absent flag reads as false, the same as one explicitly stored as false.
        return preferences.getBoolean(key, false)
    }

    /**
     * getUserId
     */
    fun getUserId(): String {
        // This gives the same result as getStringPref with the user-id key, which is not exposed
        // outside the class.
        return preferences.getString(USER_ID_KEY, "") ?: ""
    }

    /**
     * isUserLoggedIn
     */
    fun isUserLoggedIn(): Boolean {
        return preferences.getBoolean(IS_USER_LOGGED_IN_KEY, false)
    }
}
