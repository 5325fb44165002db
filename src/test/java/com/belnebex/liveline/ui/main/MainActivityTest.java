/*
 * Starts the app through StartApp and checks what MainActivity sets up: the tab named by the
 * ScreenType extra, the link stored from a network reply, and the notification channel. A second
 * test builds MainActivity directly, with notifications off and a stored denial count, to follow
 * the permission prompt. Each test resets the process lifecycle afterwards so the next start
 * begins from a stopped process.
 */
package com.belnebex.liveline.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.belnebex.liveline.StartApp;
import com.belnebex.liveline.ui.splash.SplashActivity;
import com.cbtf.liveline.R;

import app.ui.PreferencesManager;
import fixture.MatchFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The start: Splash to MainActivity, the start tab, the stored links, the channel; the notification permission. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {

    @After
    public void stopTheProcess() throws Exception {
        StartApp.resetProcess();
    }

    @Test
    public void splashOpensMainOnItsStartTabAndStoresTheLinks() throws Exception {
        // "fixturepage" is added as the ScreenType extra to the intent Splash starts, so the
        // fixture radio button is checked and MatchFragment fills homeContainer.
        Activity main = StartApp.launchMain("fixturepage");
        assertTrue(main instanceof MainActivity);
        assertTrue(((RadioButton) main.findViewById(R.id.radioFixture)).isChecked());
        assertTrue(((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.homeContainer) instanceof MatchFragment);
        PreferencesManager prefs = new PreferencesManager(main);
        // The link is stored after a network reply, so the test polls for up to ten seconds until
        // the value is non-null and non-empty.
        assertTrue(StartApp.idleUntil(() -> prefs.getStringPref(PreferencesManager.Companion.getWhatsappKey()) != null
                && !prefs.getStringPref(PreferencesManager.Companion.getWhatsappKey()).isEmpty(), 10));
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel(main.getString(R.string.default_notification_channel_id1)));
        // the update check had no Play service to ask: the screen is still up
        assertTrue(!main.isFinishing());
    }

    @Test
    public void thirdDenialOfTheNotificationPermissionOffersSettingsOrNever() throws Exception {
        // With notifications disabled, MainActivity asks for POST_NOTIFICATIONS; a stored count of
        // 2 makes this denial the third.
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        PreferencesManager prefs = new PreferencesManager(app);
        prefs.putIntPref(PreferencesManager.Companion.getPermissionCountKey(), 2);
        // Built directly, without Splash, so only MainActivity's own startup runs.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);
        // Delivers a denial for the recorded request, as the system would.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        StartApp.idle(java.time.Duration.ofMillis(100));
        // The count goes from 2 to 3, and the dialog appears on this third denial.
        assertEquals(3, prefs.getIntPref(PreferencesManager.Companion.getPermissionCountKey()));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The neutral button is the choice that sets the never-ask flag, checked below.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        StartApp.idle(java.time.Duration.ofMillis(100));
        assertTrue(prefs.getBooleanPref(PreferencesManager.Companion.getPermissionNeverAskKey()));
    }
}
