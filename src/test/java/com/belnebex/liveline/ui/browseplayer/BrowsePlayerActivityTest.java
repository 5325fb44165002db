/*
 * Opens the player browser with its data served by CricketDataServer and checks three things: the
 * paged list grows when scrolled to its end, a typed search narrows it to the matching names, and
 * a row tap starts the profile screen with that player's id.
 */
package com.belnebex.liveline.ui.browseplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.column;
import static testutil.Screens.waitFor;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.liveline.ui.player.PlayerInfoActivity;
import com.cbtf.liveline.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.CricketDataServer;

/**
 * The plain Application replaces the app's own class, so app-wide startup such as the live-score
 * socket does not run here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowsePlayerActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        CricketDataServer.start();
    }

    @Test
    public void pagesOnScrollSearchListsOnlyMatchingPlayersAndTapOpensProfile() throws Exception {
        BrowsePlayerActivity activity = Robolectric.buildActivity(BrowsePlayerActivity.class).setup().get();
        RecyclerView list = activity.getBinding().playerRecycler;
        // 50 players a page, then the loading row; scrolling to the end brings the next page
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 51);
        // A scroll far larger than the list reaches the loading row, which asks for the next page;
        // at least 60 rows means part of page two has arrived.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() >= 60);

        activity.getBinding().searchEdit.setText("nair");
        // Moving the looper clock 150 ms lets any search that was posted with a delay after the
        // text change run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        // Two rows, both names, and no loading row.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Arjun Nair", "Yash Nair"), column(list, R.id.txtName));

        // Position 1 is "Yash Nair", whose id the profile intent must carry as "125".
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("125", profile.getStringExtra("player_id"));
    }
}
