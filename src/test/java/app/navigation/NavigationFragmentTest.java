package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;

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

/** MainActivity's More tab and its WhatsApp menu item, with the app started from its launcher. */
@RunWith(RobolectricTestRunner.class)
public class NavigationFragmentTest {

    @Test
    public void moreTabStartsEachScreenRateUsAndWhatsAppOpenTheirLinks() throws Exception {
        Activity main = StartApp.launchMain(null);
        PreferencesManager prefs = new PreferencesManager(main);
        waitFor(() -> !prefs.getStringPref(PreferencesManager.Companion.getWhatsappKey()).isEmpty());
        shadowOf(main).clickMenuItem(R.id.menu_whatsapp);
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith("/files/social/whatsapp"));

        main.findViewById(R.id.radioMore).performClick();
        waitFor(() -> ((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.homeContainer) instanceof NavigationFragment);
        NavigationFragment more = (NavigationFragment) ((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.homeContainer);
        waitFor(() -> more.getView() != null);
        RecyclerView menu = more.getBinding().recyclerView;
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 3000);
        assertEquals(9, menu.getAdapter().getItemCount());

        Object[][] rows = {{0, BrowseTeamActivity.class}, {1, BrowsePlayerActivity.class}, {3, OfferActivity.class},
                {5, SettingActivity.class}, {6, WebViewActivity.class}, {7, WebViewActivity.class}};
        for (Object[] row : rows) {
            menu.findViewHolderForAdapterPosition((int) row[0]).itemView.findViewById(R.id.menuContainer).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            if ((int) row[0] == 7) {
                assertEquals("https://sportsapp.example/privacy_policy_black", started.getStringExtra("EXTRA_URI"));
            }
        }
        menu.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.menuContainer).performClick();
        assertEquals("market://details?id=com.cbtf.liveline", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
