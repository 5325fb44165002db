/*
 * Checks PlayerInfoActivity against CricketDataServer, which is started once for the class. The
 * profile test launches with player_id 101 and waits for the name to fill. It swaps in an
 * oversized bitmap to check that the recent-form list still has a visible first row. It then reads
 * the header texts, the recent-form columns and the three career tabs, binding each tab's fragment
 * view with PlayerInfoBinding to read its captions and figures. The second test launches with an
 * id the server has no player for, and expects the server's message in the no-internet panel and
 * no tabs.
 */
package com.belnebex.liveline.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.column;
import static testutil.Screens.tap;
import static testutil.Screens.waitFor;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.PlayerInfoBinding;

import com.cbtf.liveline.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stubs.server.CricketDataServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class PlayerInfoActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        CricketDataServer.start();
    }

    @Test
    public void profileShowsInfoRecentFormAndCareerTabs() throws Exception {
        Intent started = new Intent(RuntimeEnvironment.getApplication(), PlayerInfoActivity.class).putExtra("player_id", "101");
        PlayerInfoActivity activity = Robolectric.buildActivity(PlayerInfoActivity.class, started).setup().get();
        // The name text arrives asynchronously, so a non-empty name is the sign that the profile
        // response has been bound.
        waitFor(() -> activity.getBinding().txtName.length() > 0);
        assertEquals(View.VISIBLE, activity.getBinding().mDataLayout.getVisibility());
        // a large photo keeps to its place: the recent form and the career tabs still show below it
        waitFor(() -> activity.getBinding().imgProfile.getDrawable() instanceof BitmapDrawable);
        activity.getBinding().imgProfile.setImageBitmap(Bitmap.createBitmap(1500, 1500, Bitmap.Config.ARGB_8888));
        // Idling the main looper runs the layout pass that the new bitmap triggers, before any
        // visibility is measured.
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when the row is entirely off screen, and the height
        // check also rejects a zero-height strip.
        assertTrue("recent form shows", activity.getBinding().mRecyclerView.getChildAt(0).getGlobalVisibleRect(shown) && shown.height() > 0);

        assertEquals("Arjun Nair", activity.getBinding().txtName.getText().toString());
        assertEquals("Right-hand bat Batsman", activity.getBinding().txtPlayerType.getText().toString());
        assertTrue(activity.getBinding().mRecyclerView.getAdapter().getItemCount() > 0);
        String ratio = column(activity.getBinding().mRecyclerView, R.id.txtRatio).get(0);
        // The expected shape is digits followed by digits in parentheses, for example 45(30).
        assertTrue(ratio, ratio.matches("\\d+\\(\\d+\\)"));
        assertTrue(column(activity.getBinding().mRecyclerView, R.id.txtVS).get(0).startsWith("vs "));

        assertEquals(3, activity.getBinding().tabLayout.getTabCount());
        assertEquals("T20I", activity.getBinding().tabLayout.getTabAt(1).getText().toString());
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, and by
        // default the id is the position, so f0 is the first tab's page.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null);
        Fragment odi = activity.getSupportFragmentManager().findFragmentByTag("f0");
        // Each career page uses the PlayerInfoBinding layout, so binding the fragment's root view
        // gives typed access to its views.
        PlayerInfoBinding stats = PlayerInfoBinding.bind(odi.getView());
        // each figure beside its caption, as the batting page titles them: the ODIs here (5011, 5013 live), 58 + 2 runs
        assertEquals("Matches", stats.txtMatches.getText().toString());
        // In this layout the txt views carry the captions and the lbl views carry the figures.
        assertEquals("2", stats.lblMatches.getText().toString());
        assertEquals("Runs", stats.txtWicket.getText().toString());
        assertEquals("60", stats.lblWicket.getText().toString());

        tap(activity.getBinding().tabLayout.getTabAt(1).view);
        // The tab tap starts a page scroll, and idling one second of looper time lets it settle
        // before the current item is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, activity.getBinding().mViewPager.getCurrentItem());
        // The f1 fragment exists only once the scroll has created the second page.
        PlayerInfoBinding t20 = PlayerInfoBinding.bind(activity.getSupportFragmentManager().findFragmentByTag("f1").getView());
        assertEquals("Matches", t20.txtMatches.getText().toString());
        assertEquals("2", t20.lblMatches.getText().toString());
    }

    @Test
    public void unknownPlayerShowsTheServersMessage() throws Exception {
        // Per the message expected below, 999 is an id the server holds no player for.
        Intent started = new Intent(RuntimeEnvironment.getApplication(), PlayerInfoActivity.class).putExtra("player_id", "999");
        PlayerInfoActivity activity = Robolectric.buildActivity(PlayerInfoActivity.class, started).setup().get();
        waitFor(() -> activity.getBinding().noInternet.layout.getVisibility() == View.VISIBLE);
        assertEquals("No player found for player_id 999", activity.getBinding().noInternet.txtMsg.getText().toString());
        // A failed load adds no tabs at all.
        assertEquals(0, activity.getBinding().tabLayout.getTabCount());
    }
}
