/*
 * Opens TeamInfoActivity for team 1, Harbour Hawks, and walks its radio-selected pages in order:
 * overview, matches, then squad. After each switch, waitFor polls until the fragment found by
 * resumed shows data. The assertions check the shown numbers against each other, the shown match
 * sides against the team's code, and the shown player names against the stubs/data players.json
 * file read straight from disk.
 */
package com.belnebex.liveline.ui.teamInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testutil.Screens.column;
import static testutil.Screens.resumed;
import static testutil.Screens.waitFor;

import android.app.Application;
import android.content.Intent;

import com.cbtf.liveline.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.matches.MatchListFragment;
import app.player.ui.PlayerListFragment;
import app.team.TeamOverviewFragment;
import stubs.server.CricketDataServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeamInfoActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        CricketDataServer.start();
    }

    @Test
    public void overviewMatchesAndPlayersOfTheTeam() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamInfoActivity.class)
                .putExtra("team_id", "1").putExtra("team_name", "Harbour Hawks");
        // visible() attaches the activity's window, so the pager and its lists lay out rows that
        // can be read.
        TeamInfoActivity activity = Robolectric.buildActivity(TeamInfoActivity.class, intent).setup().visible().get();

        waitFor(() -> {
            TeamOverviewFragment f = resumed(activity.getSupportFragmentManager(), TeamOverviewFragment.class);
            return f != null && f.getBinding().txtMatches.getText().length() > 0;
        });
        TeamOverviewFragment overview = resumed(activity.getSupportFragmentManager(), TeamOverviewFragment.class);
        // Played must equal won plus lost, for example 5 played as 3 won and 2 lost, so every
        // match of this team in the data needs a winner.
        int played = Integer.parseInt(overview.getBinding().txtMatches.getText().toString());
        assertTrue(played > 0);
        assertEquals(played, Integer.parseInt(overview.getBinding().txtWon.getText().toString())
                + Integer.parseInt(overview.getBinding().txtLoss.getText().toString()));

        // Checking the radio is what switches the page, and the wait also requires pager item 1 so
        // that the matches list is the page on screen.
        activity.getBinding().radioMatches.setChecked(true);
        waitFor(() -> {
            MatchListFragment f = resumed(activity.getSupportFragmentManager(), MatchListFragment.class);
            return f != null && activity.getBinding().viewPagerLiveLine.getCurrentItem() == 1 && !f.getMatches().isEmpty();
        });
        MatchListFragment matches = resumed(activity.getSupportFragmentManager(), MatchListFragment.class);
        // Both lists are read from the same RecyclerView, so index i in a and in b is read from
        // the same row, the two sides of one match.
        List<String> a = column(matches.getBinding().mRecyclerView, R.id.txtTeamA), b = column(matches.getBinding().mRecyclerView, R.id.txtTeamB);
        assertFalse(a.isEmpty());
        // Every row must show HAW, the code the list uses for this team, on one side or the other.
        for (int i = 0; i < a.size(); i++) assertTrue(a.get(i) + " v " + b.get(i), a.get(i).equals("HAW") || b.get(i).equals("HAW"));
        // the first page holds a screenful or all the team's matches: here all of them, from the oldest (Match 11, 13 Dec) on
        assertEquals("5011", matches.getMatches().get(0).getMatchId());

        activity.getBinding().radioSquad.setChecked(true);
        waitFor(() -> {
            PlayerListFragment f = resumed(activity.getSupportFragmentManager(), PlayerListFragment.class);
            return f != null && f.getBinding().mRecyclerView.getAdapter() != null && f.getBinding().mRecyclerView.getAdapter().getItemCount() > 0;
        });
        Set<String> squad = new HashSet<>();
        // The expected squad is rebuilt from players.json, keeping the names whose team field is
        // "1", the team_id passed in the intent; the path is resolved against the test's working
        // directory.
        for (JsonElement p : JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/players.json")))).getAsJsonArray())
            if (p.getAsJsonObject().get("team").getAsString().equals("1")) squad.add(p.getAsJsonObject().get("name").getAsString());
        List<String> shown = column(resumed(activity.getSupportFragmentManager(), PlayerListFragment.class).getBinding().mRecyclerView, R.id.txtName);
        assertFalse(shown.isEmpty());
        // Only containment is checked, so showing part of the squad passes, and neither order nor
        // repeated names are checked.
        assertTrue(shown + " in " + squad, squad.containsAll(shown));
    }
}
