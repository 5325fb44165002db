/*
 * Moves the matches of one day to another so that a day has none, starts the app, and waits for
 * the current page of the day pager to show rows. It then checks the day buttons and the list of
 * live matches, and follows a card tap and a batsman tap to the screens they start. The @After
 * moves the matches back and resets the process.
 */
package com.belnebex.liveline.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.liveline.StartApp;
import com.belnebex.liveline.ui.matchinfo.MatchInfoActivity;
import com.belnebex.liveline.ui.player.PlayerInfoActivity;
import com.cbtf.liveline.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.MatchStandIn;
import testutil.Screens;

/** The Home tab from the app's start: only days with matches show a button; today's tab lists the stand-in's live matches; card and performer taps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFragmentTest {

    /**
     * ViewPager2 keeps its pages in its first child, a RecyclerView; returns null until the
     * current position has a bound holder.
     */
    private static View page(ViewPager2 pager) {
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
        return holder == null ? null : holder.itemView;
    }

    @After
    public void stopTheProcess() throws Exception {
        // Undoes the test's moveDay(2, 30) by moving day 30 back to day 2, so the matches of that
        // day are back in place for the next test.
        MatchStandIn.moveDay(30, 2);
        StartApp.resetProcess();
    }

    @Test
    public void todayTabListsTheDaysMatchesAndATapOpensTheMatchOrThePlayer() throws Exception {
        // The positive result confirms that something moved, so the hidden button below comes from
        // this change.
        assertTrue(MatchStandIn.moveDay(2, 30) > 0); // the day after tomorrow has no matches
        Activity main = StartApp.launchMain(null);
        ViewPager2 days = main.findViewById(R.id.viewPager);
        // Waits until the current page exists and its list has laid out at least one row.
        assertTrue(StartApp.idleUntil(() -> page(days) != null && ((RecyclerView) page(days).findViewById(R.id.mRecyclerView)).getChildCount() > 0, 10));
        assertTrue(((RadioButton) main.findViewById(R.id.radioToday)).isChecked());
        assertFalse("no button for a day without matches", main.findViewById(R.id.radioLast).isShown());
        assertTrue(main.findViewById(R.id.radioTomorrow).isShown());
        // The show-all link expands today's list to all four live matches.
        Screens.tap(page(days).findViewById(R.id.txtShowAllMatches));
        StartApp.idle(Duration.ofMillis(300));
        RecyclerView list = page(days).findViewById(R.id.mRecyclerView);
        // the four live ("started") matches of the stand-in are today's
        assertEquals(4, list.getAdapter().getItemCount());

        assertTrue("a second card shows under the first", list.getChildCount() > 1);
        // The card order is not fixed, so any of the four live match ids is accepted below.
        Screens.tap(list.getChildAt(1));
        Intent match = shadowOf(main).getNextStartedActivity();
        assertEquals(MatchInfoActivity.class.getName(), match.getComponent().getClassName());
        assertTrue(Arrays.asList("5006", "5007", "5013", "5016").contains(match.getStringExtra("MatchID")));
        assertEquals("liveline", match.getStringExtra("ScreenType"));

        // The batsman name view is searched across the whole activity and may appear only after
        // the data arrives, so the test polls for it.
        assertTrue(StartApp.idleUntil(() -> main.findViewById(R.id.txtBatsmanName) != null, 10));
        main.findViewById(R.id.txtBatsmanName).performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerInfoActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getStringExtra("player_id").length() > 0);
    }
}
