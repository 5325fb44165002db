/*
 * Exercises SettingActivity with a Facebook link written to preferences before launch, then checks
 * the social icons, the notification radios and the language radios. The notification checks link
 * the activity to MyFcmListenerService through stored preferences. After each radio tap, the same
 * message is delivered to a freshly set-up service instance and the posted notifications are
 * counted. The language choice is verified by reading the stored preference back.
 */
package com.belnebex.liveline.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.tap;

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
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class SettingActivityTest {

    @Test
    public void notificationsOffMakesThePushServiceDropMessagesAndSocialLinksOpen() {
        // The link has to be stored before setup so the activity finds it when it builds its
        // views; no Twitter link is stored, so that icon is expected to be gone.
        PreferencesManager prefs = new PreferencesManager(RuntimeEnvironment.getApplication());
        prefs.putStringPref(PreferencesManager.Companion.getFacebookKey(), "https://social.example/fb");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.getBinding().imgFacebook.getVisibility());
        assertEquals(View.GONE, activity.getBinding().imgTwitter.getVisibility());
        tap(activity.getBinding().imgFacebook);
        // Tapping the icon starts a view intent whose data is the stored link.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://social.example/fb", open.getDataString());

        // On is what the screen shows when no choice has been stored.
        assertTrue(activity.getBinding().radioNotifOn.isChecked());
        // Off is stored under the key the push service reads: it drops the message; On lets it through
        RemoteMessage message = new RemoteMessage.Builder("all").addData("gcm_msg", "Wicket!").addData("title", "Live").build();
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        tap(activity.getBinding().radioNotifOff);
        // Each delivery goes to a freshly set-up service, which reads the preference as the radio
        // tap just stored it.
        Robolectric.setupService(MyFcmListenerService.class).onMessageReceived(message);
        assertEquals(0, shadowOf(notifications).size());
        tap(activity.getBinding().radioNotifOn);
        Robolectric.setupService(MyFcmListenerService.class).onMessageReceived(message);
        // The count is cumulative on the same NotificationManager, so 1 here means only the
        // delivery made while On posted a notification.
        assertEquals(1, shadowOf(notifications).size());

        // the language choices are labelled under their heading, and a tap on "Hindi" chooses it
        assertEquals("Audio language", activity.getBinding().txtAudioLanguage.getText().toString());
        assertEquals("English", activity.getBinding().radioEng.getText().toString());
        assertEquals("Hindi", activity.getBinding().radioHindi.getText().toString());
        tap(activity.getBinding().radioHindi);
        // The stored value is the radio's label text, "Hindi", not a code.
        assertEquals("Hindi", prefs.getStringPref(PreferencesManager.Companion.getLanguageKey()));
    }
}
