package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.liveline.ui.browseplayer.BrowsePlayerActivity;
import com.belnebex.liveline.ui.browseteam.BrowseTeamActivity;
import com.belnebex.liveline.ui.offer.OfferActivity;
import com.belnebex.liveline.ui.setting.SettingActivity;
import com.belnebex.liveline.ui.webView.WebViewActivity;
import com.cbtf.liveline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationFragmentTest {

    @Test
    public void moreMenuStartsEachScreenAndRateUsOpensTheStore() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.Theme_LiveLine);
        NavigationFragment more = NavigationFragment.FACTORY.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, more).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = more.getBinding().recyclerView;
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 3000);
        assertEquals(9, menu.getAdapter().getItemCount());

        Object[][] rows = {{0, BrowseTeamActivity.class}, {1, BrowsePlayerActivity.class}, {3, OfferActivity.class},
                {5, SettingActivity.class}, {6, WebViewActivity.class}, {7, WebViewActivity.class}};
        for (Object[] row : rows) {
            menu.findViewHolderForAdapterPosition((int) row[0]).itemView.findViewById(R.id.menuContainer).performClick();
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            if ((int) row[0] == 7) {
                assertEquals("https://sportsapp.example/privacy_policy_black", started.getStringExtra("EXTRA_URI"));
            }
        }
        menu.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.menuContainer).performClick();
        assertEquals("market://details?id=com.cbtf.liveline", shadowOf(host).getNextStartedActivity().getDataString());
    }
}
