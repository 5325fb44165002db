/*
 * Builds a data-only push message, passes it straight to the service's onMessageReceived, and then
 * reads the posted notification from the shadow NotificationManager, down to the intents wrapped
 * by its content PendingIntent.
 */
package com.belnebex.liveline.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.belnebex.liveline.ui.matchinfo.MatchInfoActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages: a match push posts a notification that opens the match screen (notifications off: SettingActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class MyFcmListenerServiceTest {

    /**
     * The expected extras come from this data: MatchID "5007" and PointTable "true" are in the
     * match_arr JSON string, and the title is the notification title; this message is expected to
     * produce ScreenType "tips".
     */
    private static RemoteMessage matchPush() {
        return new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "Wicket!").addData("gcm_msg", "KNI 99/3").addData("notification_type", "2")
                .addData("match_arr", "{\"MatchId\":\"5007\",\"TeamA\":\"VIP\",\"TeamB\":\"KNI\",\"is_point_table\":\"true\",\"status\":\"started\"}")
                .build();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void matchPushPostsANotificationThatOpensTheMatch() {
        // create() runs only onCreate, with no message delivery, so the test calls
        // onMessageReceived itself.
        MyFcmListenerService service = Robolectric.buildService(MyFcmListenerService.class).create().get();
        service.onMessageReceived(matchPush());
        List<Notification> posted = shadowOf(notifications()).getAllNotifications();
        // Exactly one notification is expected, so nothing else may post one in this process
        // during the test.
        assertEquals(1, posted.size());
        assertEquals("Wicket!", shadowOf(posted.get(0)).getContentTitle());
        Intent[] opens = shadowOf(posted.get(0).contentIntent).getSavedIntents();
        // When the PendingIntent wraps several intents, as a back stack does, the last is the
        // screen a tap brings up.
        Intent open = opens[opens.length - 1];
        assertEquals(MatchInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("5007", open.getStringExtra("MatchID"));
        assertEquals("tips", open.getStringExtra("ScreenType"));
        assertEquals("true", open.getStringExtra("PointTable"));
    }
}
