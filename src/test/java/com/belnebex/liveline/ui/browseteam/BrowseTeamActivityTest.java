/*
 * Opens the team browser with its data served by CricketDataServer, checks that a typed search
 * narrows the nine teams to the matching one, and checks that tapping it starts the team screen
 * with its id and name as extras.
 */
package com.belnebex.liveline.ui.browseteam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.column;
import static testutil.Screens.waitFor;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.liveline.ui.teamInfo.TeamInfoActivity;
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
 * The plain Application keeps the app's own startup, such as its socket, out of this screen test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowseTeamActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        CricketDataServer.start();
    }

    @Test
    public void searchFiltersTeamsAndTapOpensTheTeam() throws Exception {
        BrowseTeamActivity activity = Robolectric.buildActivity(BrowseTeamActivity.class).setup().get();
        RecyclerView list = activity.getBinding().mRecyclerViewBrowseTeam;
        // Nine teams and no loading row, so this list arrives in one response.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 9);

        activity.getBinding().edtSearch.setText("river");
        // Advances the looper clock so any search posted with a delay after the edit runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Riverside Rhinos"), column(list, R.id.txtName));

        // Position 0 is the only row left after filtering, "Riverside Rhinos", expected with
        // team_id "2".
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent team = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeamInfoActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("2", team.getStringExtra("team_id"));
        assertEquals("Riverside Rhinos", team.getStringExtra("team_name"));
    }
}
