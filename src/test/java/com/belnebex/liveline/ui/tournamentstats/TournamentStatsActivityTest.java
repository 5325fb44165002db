/*
 * Robolectric tests of TournamentStatsActivity, run against the local data server that
 * CricketDataServer starts once for the class. Each test builds the activity from an intent
 * carrying a tournament id, a format and a stat type. It waits until the fragment for that stat
 * type is resumed, then reads that fragment's MostRunsBinding. The wickets test checks that
 * wickets figures never rise from the three top cards into the ranked rows, and that a tap on the
 * first player's name starts PlayerInfoActivity for the player of that name in players.json. The
 * other test checks that a format with no results shows the no-data message.
 */
package com.belnebex.liveline.ui.tournamentstats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;


import com.belnebex.liveline.ui.player.PlayerInfoActivity;
import com.cbtf.liveline.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.binding.MostRunsBinding;
import app.cricket.stats.MostWicketsFragment;
import app.stats.batting.BattingStatsFragment;
import stubs.server.CricketDataServer;

import static testutil.Screens.column;
import static testutil.Screens.resumed;
import static testutil.Screens.tap;
import static testutil.Screens.waitFor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class TournamentStatsActivityTest {

    /**
     * Runs once before any test, so the server is already answering when the first activity sends
     * its requests.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        CricketDataServer.start();
    }

    /** The stand-in's name for that player id (stubs/data/players.json). */
    static String playerName(String id) throws Exception {
        // Reads and parses the whole file again on each call and scans it in order for the first
        // entry whose "id" equals the given id; with no match the loop ends and null is returned,
        // which makes the caller's name comparison fail.
        for (JsonElement p : JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/players.json")))).getAsJsonArray())
            if (p.getAsJsonObject().get("id").getAsString().equals(id)) return p.getAsJsonObject().get("name").getAsString();
        return null;
    }

    private static int value(CharSequence shown) {
        // Cuts everything from the first non-digit onward and parses what is left, so "12 Wickets"
        // gives 12; text that starts with a non-digit leaves an empty string and parseInt throws.
        return Integer.parseInt(shown.toString().replaceAll("[^0-9].*$", ""));
    }

    @Test
    public void wicketsPageRanksByWicketsAndATapOpensThatPlayer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Stat type 1 is the value that later shows the wickets radio checked and the pager on
        // page 1.
        Intent intent = new Intent(context, TournamentStatsActivity.class)
                .putExtra("arg_tournament_id", "11").putExtra("arg_format", "t20")
                .putExtra("arg_statType", 1).putExtra("arg_title", "HCL 2026");
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window so the pager and the list are laid out.
        ActivityController<TournamentStatsActivity> controller = Robolectric.buildActivity(TournamentStatsActivity.class, intent).setup().visible();
        TournamentStatsActivity activity = controller.get();
        // Data arrives asynchronously, so the test polls until the wickets fragment is resumed
        // before it touches any of its views.
        waitFor(() -> resumed(activity.getSupportFragmentManager(), MostWicketsFragment.class) != null);

        assertTrue(activity.getBinding().wicketsRadio.isChecked());
        assertEquals(1, activity.getBinding().viewPager.getCurrentItem());
        MostRunsBinding b = resumed(activity.getSupportFragmentManager(), MostWicketsFragment.class).getBinding();
        // top three cards, then the ranked rows from #4, all by wickets taken
        int first = value(b.runs1.getText()), second = value(b.runs3.getText()), third = value(b.runs4.getText());
        assertTrue(b.runs1.getText().toString().endsWith(" Wickets"));
        // Requiring first > 0 stops a page of all zeros from passing the order check.
        assertTrue(first >= second && second >= third && first > 0);
        List<String> ranks = column(b.recyclerView, R.id.txtNumber), shown = column(b.recyclerView, R.id.txtPlayerScore);
        // The list starts at rank #4 because the top three players are shown in the cards.
        assertEquals("#4", ranks.get(0));
        // Starting from the third card carries the order check across the boundary: cards of 15,
        // 12 and 10 followed by rows of 10 and 9 pass, while a first row of 11 fails.
        int previous = third;
        for (String w : shown) {
            assertTrue(value(w) <= previous);
            previous = value(w);
        }

        // the first card shows its rank, and a tap on its player's name opens that player
        assertEquals("#1", b.characterLabel1.getText().toString());
        tap(b.playerName1);
        // Returns the intent the tap started; the player screen itself is not launched.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerInfoActivity.class.getName(), started.getComponent().getClassName());
        String id = started.getStringExtra("player_id");
        // Looks the id up in players.json, so the name on the card and the player that was started
        // must agree.
        assertEquals(b.playerName1.getText().toString(), playerName(id));
    }

    @Test
    public void aFormatTheTournamentDidNotPlayShowsNoData() throws Exception {
        // No title extra is given here; format "test" with stat type 0 selects the batting
        // fragment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TournamentStatsActivity.class)
                .putExtra("arg_tournament_id", "11").putExtra("arg_format", "test").putExtra("arg_statType", 0);
        TournamentStatsActivity activity = Robolectric.buildActivity(TournamentStatsActivity.class, intent).setup().visible().get();
        waitFor(() -> resumed(activity.getSupportFragmentManager(), BattingStatsFragment.class) != null);
        MostRunsBinding b = resumed(activity.getSupportFragmentManager(), BattingStatsFragment.class).getBinding();
        // With nothing to show, the player layout is hidden and the no-internet layout is reused
        // to carry the no_data message.
        assertEquals(View.GONE, b.playersLayout.getVisibility());
        assertEquals(View.VISIBLE, b.noInternetLayout.layout.getVisibility());
        assertEquals(activity.getString(R.string.no_data), b.noInternetLayout.txtMsg.getText().toString());
    }
}
