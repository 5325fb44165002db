package com.belnebex.liveline.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.ui.PreferencesManager;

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
    public void notificationsOffIsStoredUnderThePushKeyAndSocialLinksOpen() {
        PreferencesManager prefs = new PreferencesManager(RuntimeEnvironment.getApplication());
        prefs.putStringPref(PreferencesManager.Companion.getFacebookKey(), "https://social.example/fb");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.getBinding().imgFacebook.getVisibility());
        assertEquals(View.GONE, activity.getBinding().imgTwitter.getVisibility());
        activity.getBinding().imgFacebook.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://social.example/fb", open.getDataString());

        assertTrue(activity.getBinding().radioNotifOn.isChecked());
        activity.getBinding().radioNotifOff.performClick();
        assertTrue(prefs.getBooleanPref(PreferencesManager.Companion.getNotificationKey()));
        activity.getBinding().radioNotifOn.performClick();
        assertFalse(prefs.getBooleanPref(PreferencesManager.Companion.getNotificationKey()));

        activity.getBinding().radioHindi.performClick();
        assertEquals("Hindi", prefs.getStringPref(PreferencesManager.Companion.getLanguageKey()));
    }
}
