/*
 * Opens TournamentInfoActivity for series 11 and steps through its overview, matches and squads
 * pages by checking the radio buttons. Each time, waitFor polls until the resumed fragment's list
 * has rows. The overview part checks the four stat card captions and the single match row, then
 * clicks the second card and inspects the TournamentStatsActivity intent it starts. The matches
 * part checks every fixture title for the T20 suffix. The squads part drills from the first format
 * row into its first team, then checks every listed player against teams.json and players.json
 * read from disk.
 */
package com.belnebex.liveline.ui.tournamentinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.column;
import static testutil.Screens.resumed;
import static testutil.Screens.waitFor;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.scores.TournamentOverviewFragment;
import brineza.BrineZaFragment;
import com.belnebex.liveline.ui.tournamentstats.TournamentStatsActivity;
import app.squad2.SquadListFragment;
import squad.ui.SquadFragment;
import stubs.server.CricketDataServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TournamentInfoActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        CricketDataServer.start();
    }

    @Test
    public void overviewCardsAndATeamsTournamentSquad() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TournamentInfoActivity.class)
                .putExtra("series_id", "11").putExtra("series_name", "HCL 2026").putExtra("series_date", "2026");
        TournamentInfoActivity activity = Robolectric.buildActivity(TournamentInfoActivity.class, intent).setup().visible().get();

        waitFor(() -> {
            TournamentOverviewFragment f = resumed(activity.getSupportFragmentManager(), TournamentOverviewFragment.class);
            return f != null && f.getBinding().mRecyclerViewStats.getAdapter().getItemCount() > 0;
        });
        TournamentOverviewFragment overview = resumed(activity.getSupportFragmentManager(), TournamentOverviewFragment.class);
        // The captions are listed in card order, so index 1 is "Most Wkt", the card clicked below.
        assertEquals(List.of("Most Runs", "Most Wkt", "Best Eco", "Best Str."), column(overview.getBinding().mRecyclerViewStats, R.id.lblPlayerCharacter1));
        assertEquals(1, overview.getBinding().mRecyclerViewMatch.getAdapter().getItemCount());
        // a stat card opens the tournament stats on its page, for the format shown
        overview.getBinding().mRecyclerViewStats.getChildAt(1).performClick();
        Intent stats = shadowOf(activity).getNextStartedActivity();
        assertEquals(TournamentStatsActivity.class.getName(), stats.getComponent().getClassName());
        // The -1 default tells a missing extra apart from a real value.
        assertEquals(1, stats.getIntExtra("arg_statType", -1));
        assertEquals("t20", stats.getStringExtra("arg_format"));

        // Matches: the series' fixtures (this series plays only T20s; the others ODIs and Tests)
        activity.getBinding().radioMatches.setChecked(true);
        waitFor(() -> {
            BrineZaFragment f = resumed(activity.getSupportFragmentManager(), BrineZaFragment.class);
            return f != null && f.getBinding().mRecyclerView.getAdapter() != null && f.getBinding().mRecyclerView.getAdapter().getItemCount() > 0;
        });
        List<String> titles = column(resumed(activity.getSupportFragmentManager(), BrineZaFragment.class).getBinding().mRecyclerView, R.id.txtSeriesName);
        assertFalse(titles.isEmpty());
        // Titles carry the format after a comma, so every fixture listed for this series has to
        // end in T20.
        for (String title : titles) assertTrue(title, title.endsWith(", T20"));

        // Squads: a team row opens its squad, fetched from the tournament squad endpoint
        activity.getBinding().radioSquad.setChecked(true);
        waitFor(() -> {
            SquadFragment f = resumed(activity.getSupportFragmentManager(), SquadFragment.class);
            return f != null && f.getBinding().mRecyclerView.getAdapter().getItemCount() > 0;
        });
        RecyclerView formats = resumed(activity.getSupportFragmentManager(), SquadFragment.class).getBinding().mRecyclerView;
        column(formats, R.id.txtFormat);
        // Each format row nests its own team list under the same mRecyclerView id, so the lookup
        // is scoped to the first format row's view.
        RecyclerView teams = formats.getChildAt(0).findViewById(R.id.mRecyclerView);
        // The team name is read before the click so that the squad shown afterwards can be matched
        // against this team.
        String team = column(teams, R.id.txtName).get(0);
        teams.getChildAt(0).performClick();
        waitFor(() -> {
            SquadListFragment f = resumed(activity.getSupportFragmentManager(), SquadListFragment.class);
            return f != null && f.getBinding().mRecyclerView.getAdapter().getItemCount() > 0;
        });
        Map<String, String> teamOf = new HashMap<>(), idOf = new HashMap<>();
        JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/teams.json")))).getAsJsonArray()
                .forEach(t -> idOf.put(t.getAsJsonObject().get("name").getAsString(), t.getAsJsonObject().get("id").getAsString()));
        for (JsonElement p : JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/players.json")))).getAsJsonArray())
            teamOf.put(p.getAsJsonObject().get("name").getAsString(), p.getAsJsonObject().get("team").getAsString());
        List<String> players = column(resumed(activity.getSupportFragmentManager(), SquadListFragment.class).getBinding().mRecyclerView, R.id.txtName);
        assertFalse(players.isEmpty());
        // Each shown player's team id in players.json must equal the clicked team's id; a player
        // missing from the file gives null and fails the check.
        for (String p : players) assertEquals(p, idOf.get(team), teamOf.get(p));
    }
}
