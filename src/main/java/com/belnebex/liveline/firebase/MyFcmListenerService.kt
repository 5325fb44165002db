/*
 * Receives Firebase Cloud Messaging events: new tokens are saved in preferences and passed to
 * MoEngage, and each incoming data message is dropped, handed to MoEngage, or turned into a system
 * notification. onMessageReceived reads gcm_msg, title, noti_img, notification_type and match_arr
 * from the payload and picks MainActivity or MatchInfoActivity as the tap target. It then calls
 * showNotification, which ensures the channel exists, downloads the image through downloadBitmap
 * and builds a text or picture notification. The notification is posted under an id taken from a
 * counter kept in preferences.
 */
package com.belnebex.liveline.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat

import com.cbtf.liveline.R
import com.belnebex.liveline.model.NotificationMatchModel
import com.belnebex.liveline.ui.main.MainActivity
import com.belnebex.liveline.ui.matchinfo.MatchInfoActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import app.ui.Logger
import app.ui.PreferencesManager

import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper

import java.net.HttpURLConnection
import java.net.URL

class MyFcmListenerService : FirebaseMessagingService() {
    private val logTag = MyFcmListenerService::class.java.simpleName
    /**
     * Payload of the message being handled, assigned at the start of each onMessageReceived call
     * that gets past the two early returns.
     */
    private var data: Map<String, String?>? = null
    private var builder: NotificationCompat.Builder? = null
    private var messageBody: String? = ""
    private var notificationType: String? = ""
    private var emptyTitle: String = ""
    /**
     * notification_type values that send a tap to MatchInfoActivity: "2" opens the tips screen,
     * and "3" picks a screen from the match status.
     */
    private var tipsType: String = "2"
    private var scoreType: String = "3"
    private var imageUrl: String? = ""

    /**
     * Stores the refreshed token in preferences under fcmTokenKey and also passes it to MoEngage's
     * push SDK.
     */
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        PreferencesManager(this).putStringPref(PreferencesManager.Companion.fcmTokenKey, newToken)
        Log.e(logTag, "token updated")
        MoEFireBaseHelper.getInstance().passPushToken(applicationContext, newToken)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        try {
            // When the notificationKey preference is true, every message is dropped, MoEngage ones
            // included, because this check runs before the MoEngage filter.
            var isWorldApp: Boolean = PreferencesManager(this).getBooleanPref(PreferencesManager.Companion.notificationKey)
            if (isWorldApp) {
                return
            }
            // MoEngage payloads are handed to its SDK and are not processed further here.
            var filter = MoEPushHelper.getInstance().isFromMoEngagePlatform(message.data)
            if (filter) {
                MoEFireBaseHelper.getInstance().passPushPayload(applicationContext, message.data)
                return
            }
            data = message.data
            Log.e("TAG", "FCM MSG ==$data")
            if (data != null) {
                if (data!!.containsKey("gcm_msg")) {
                    messageBody = (data!!["gcm_msg"]).toString()
                    builder?.setContentText(messageBody)
                    builder?.setStyle(NotificationCompat.BigTextStyle().bigText(data!!["gcm_msg"]))
                }

                // Falls back to the app name when title is absent or empty.
                var title = getString(R.string.app_name)
                if (data!!.containsKey("title") && !TextUtils.isEmpty(data!!["title"])) {
                    title = data!!["title"].toString()
                }
                if (data!!.containsKey("noti_img")) {
                    imageUrl = data!!["noti_img"].toString()
                }
                if (data!!.containsKey("notification_type")) {
                    notificationType = data!!["notification_type"].toString()
                }
                var launchIntent = Intent(this@MyFcmListenerService, MainActivity::class.java)
                // Only the tips and score types with a match_arr JSON get the match screen; any
                // other type, a missing key, a null model or a parse failure keeps the
                // MainActivity intent.
                if (notificationType.equals(tipsType) || notificationType.equals(scoreType)) {
                    if (data!!.containsKey("match_arr")) {
                        try {
                            var gson = Gson()
                            var model: NotificationMatchModel? = gson.fromJson(data!!["match_arr"].toString(), NotificationMatchModel::class.java)
                            if (model != null) {
                                launchIntent = Intent(this@MyFcmListenerService, MatchInfoActivity::class.java)
                                launchIntent.putExtra("TeamA", model.teamA)
                                launchIntent.putExtra("TeamB", model.teamB)
                                launchIntent.putExtra("MatchID", model.matchId)
                                launchIntent.putExtra("matchType", model.matchType)
                                launchIntent.putExtra("PointTable", model.isPointTable)
                                // Type "2" always opens tips. Type "3" maps the status
                                // case-insensitively: "started" gives liveline, empty or
                                // "not_started" gives info, and anything else gives score, so
                                // status "Completed" yields score.
                                var screenType = "info"
                                if (notificationType.equals(tipsType)) {
                                    screenType = "tips"
                                } else {
                                    if (model.status.isNullOrEmpty()) {
                                        screenType = "info"
                                    } else {
                                        if (model.status.equals("started", true)) {
                                            screenType = "liveline"
                                        } else {
                                            if (model.status.equals("not_started", true)) {
                                                screenType = "info"
                                            } else {
                                                screenType = "score"
                                            }
                                        }
                                    }
                                }
                                launchIntent.putExtra("ScreenType", screenType)
                            }
                        } catch (e: Exception) {
                            Logger.logException(e)
                        }

                    }
                }

                // An empty noti_img is passed as null, so showNotification keeps BigTextStyle.
                if (imageUrl.isNullOrEmpty()) {
                    showNotification(this@MyFcmListenerService, title, messageBody, launchIntent,null)
                } else {
                    showNotification(this@MyFcmListenerService, title, messageBody, launchIntent, imageUrl)
                }
            }
        } catch (e: Exception) {
            // Any failure while reading the payload or posting is only logged, so that message
            // produces no notification.
            e.printStackTrace()
            Log.e(logTag, "error==" + e.message)
        }
    }

    /**
     * Builds and posts one notification. intent must be non-null, because it is dereferenced with
     * !! before the back stack is built.
     */
    private fun showNotification(context: Context, title: String?, message: String?, intent: Intent?, imageUrl: String?) {
        var image: Bitmap? = downloadBitmap(imageUrl)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = getString(R.string.default_notification_channel_id)
        // Channels exist only from Android 8.0 (API 26). Re-creating an existing channel id leaves
        // settings such as sound and importance unchanged, so edits here do not reach devices
        // where the channel already exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "Notification", NotificationManager.IMPORTANCE_HIGH)
            channel.enableVibration(true)
            channel.enableLights(true)
            // Configure the notification channel.
            channel.setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()
            )
            manager.createNotificationChannel(channel)
        }
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_stat_name)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.ic_stat_name
                )
            )
            .setColor(
                ContextCompat.getColor(
                    context,
                    R.color.md_theme_light_primary
                )
            )
            .setContentTitle(title)
            .setContentText(message)
        // BigTextStyle shows the full message when expanded; a non-empty imageUrl swaps it for
        // BigPictureStyle carrying the downloaded bitmap.
        var bigPictureStyle: NotificationCompat.Style? = NotificationCompat.BigTextStyle().bigText(message)
        if (!imageUrl.isNullOrEmpty()) {
            bigPictureStyle = NotificationCompat.BigPictureStyle().bigPicture(image)
        }
        notificationBuilder.setStyle(bigPictureStyle)
            .setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL)
        val resultPendingIntent: PendingIntent?
        val stackBuilder = TaskStackBuilder.create(context)
        // Restricts the tap intent to this app's package.
        intent!!.setPackage(context.packageName)
        stackBuilder.addNextIntent(intent)
        stackBuilder.addParentStack(MainActivity::class.java) // Adds the parent activities of MainActivity to the back stack
        // The counter gives each notification its own id and request code. New notifications
        // therefore do not replace earlier ones, and FLAG_UPDATE_CURRENT cannot rewrite the extras
        // of an earlier PendingIntent. Example: a stored 7 posts id 7 and saves 8. A stored
        // Int.MAX_VALUE is reset to 0 first, so the saved value 1 cannot overflow.
        var LAST_NOTIFICATION_ID = PreferencesManager(this).getIntPref(PreferencesManager.Companion.notificationIdKey)
        if (LAST_NOTIFICATION_ID >= Int.MAX_VALUE) {
            LAST_NOTIFICATION_ID = 0
        }
        PreferencesManager(this).putIntPref(PreferencesManager.Companion.notificationIdKey, LAST_NOTIFICATION_ID + 1)
        resultPendingIntent = stackBuilder.getPendingIntent(
            LAST_NOTIFICATION_ID,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        notificationBuilder.setContentIntent(resultPendingIntent)
        manager.notify(
            LAST_NOTIFICATION_ID,
            notificationBuilder.build()
        )
    }

    /**
     * Fetches and decodes the image synchronously on the calling thread. Any failure, including a
     * null or malformed URL, an HTTP error status or undecodable data, is caught and yields null.
     */
    fun downloadBitmap(imageUrl: String?): Bitmap? {
        var bitmap: Bitmap? = null
        var input: HttpURLConnection? = null
        try { // Download Image from URL
            input = URL(imageUrl).openConnection() as HttpURLConnection
            input.setDoInput(true)
            input.connect() // Decode Bitmap
            val myBitmap = input.inputStream.use { BitmapFactory.decodeStream(it) }
            bitmap = myBitmap
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            // Runs on success and failure alike to release the connection; use has already closed
            // the stream itself.
            input?.disconnect()
        }
        return bitmap
    }
}
