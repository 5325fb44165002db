package com.belnebex.liveline.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import app.ui.PreferencesManager;

import com.belnebex.liveline.firebase.MyFcmListenerService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingActivityTest {

    @Test
    public void notificationsOffMakesThePushServiceDropMessagesAndSocialLinksOpen() {
        PreferencesManager prefs = new PreferencesManager(RuntimeEnvironment.getApplication());
        prefs.putStringPref(PreferencesManager.Companion.getFacebookKey(), "https://social.example/fb");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.getBinding().imgFacebook.getVisibility());
        assertEquals(View.GONE, activity.getBinding().imgTwitter.getVisibility());
        activity.getBinding().imgFacebook.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://social.example/fb", open.getDataString());

        assertTrue(activity.getBinding().radioNotifOn.isChecked());
        // Off is stored under the key the push service reads: it drops the message; On lets it through
        RemoteMessage message = new RemoteMessage.Builder("all").addData("gcm_msg", "Wicket!").addData("title", "Live").build();
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        activity.getBinding().radioNotifOff.performClick();
        Robolectric.setupService(MyFcmListenerService.class).onMessageReceived(message);
        assertEquals(0, shadowOf(notifications).size());
        activity.getBinding().radioNotifOn.performClick();
        Robolectric.setupService(MyFcmListenerService.class).onMessageReceived(message);
        assertEquals(1, shadowOf(notifications).size());

        activity.getBinding().radioHindi.performClick();
        assertEquals("Hindi", prefs.getStringPref(PreferencesManager.Companion.getLanguageKey()));
    }
}
