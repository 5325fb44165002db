/*
 * Launches the main screen through StartApp, drives its menu and More tab, and checks each start
 * intent that Robolectric records. The test waits for a stored preference before clicking the menu
 * item. It then switches to the More tab, waits for the fragment and its view, and walks the
 * nine-row list. Every tapRow call is followed by exactly one getNextStartedActivity, which pops
 * recorded intents in order, so the tapped rows and the intents read must stay in step.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.tap;
import static testutil.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.PreferencesManager;

import com.belnebex.liveline.StartApp;
import com.belnebex.liveline.ui.browseplayer.BrowsePlayerActivity;
import com.belnebex.liveline.ui.browseteam.BrowseTeamActivity;
import com.belnebex.liveline.ui.offer.OfferActivity;
import com.belnebex.liveline.ui.setting.SettingActivity;
import com.belnebex.liveline.ui.webView.WebViewActivity;
import com.cbtf.liveline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** MainActivity's More tab and its WhatsApp menu item, with the app started from its launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NavigationFragmentTest {

    @Test
    public void moreTabStartsEachScreenRateUsAndWhatsAppOpenTheirLinks() throws Exception {
        Activity main = StartApp.launchMain(null);
        PreferencesManager prefs = new PreferencesManager(main);
        // Waits until the preference under that key is non-empty before the menu click whose
        // started intent is checked next.
        waitFor(() -> !prefs.getStringPref(PreferencesManager.Companion.getWhatsappKey()).isEmpty());
        shadowOf(main).clickMenuItem(R.id.menu_whatsapp);
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith("/files/social/whatsapp"));

        tap(main.findViewById(R.id.radioMore));
        // Polls the container until it holds a NavigationFragment, then polls again for its view,
        // since the binding is read from that view.
        waitFor(() -> ((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.homeContainer) instanceof NavigationFragment);
        NavigationFragment more = (NavigationFragment) ((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.homeContainer);
        waitFor(() -> more.getView() != null);
        RecyclerView menu = more.getBinding().recyclerView;
        assertEquals(9, menu.getAdapter().getItemCount());

        // Pairs of adapter position and expected activity class. Positions 2 and 4 are not tapped.
        // Rows 6 and 7 both open WebViewActivity, and row 7 is also checked for its EXTRA_URI
        // extra.
        Object[][] rows = {{0, BrowseTeamActivity.class}, {1, BrowsePlayerActivity.class}, {3, OfferActivity.class},
                {5, SettingActivity.class}, {6, WebViewActivity.class}, {7, WebViewActivity.class}};
        for (Object[] row : rows) {
            tapRow(menu, (int) row[0]);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            if ((int) row[0] == 7) {
                assertEquals("https://sportsapp.example/privacy_policy_black", started.getStringExtra("EXTRA_URI"));
            }
        }
        // Row 8 is checked only by its data string, a market URI for the app's package id.
        tapRow(menu, 8);
        assertEquals("market://details?id=com.cbtf.liveline", shadowOf(main).getNextStartedActivity().getDataString());
    }

    /** Scrolls the row into view and taps its title, where a finger would. */
    private static void tapRow(RecyclerView menu, int position) {
        // The idle lets the RecyclerView lay out the row, since findViewHolderForAdapterPosition
        // returns null for a row that is not bound.
        menu.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        tap(menu.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txtTitle));
    }
}
