/*
 * Each test opens MatchInfoActivity through its Companion.start from a blank caller activity, with
 * the screen type choosing the first tab, and then finds that tab's fragment. What the fragment
 * shows is compared with what CricketDataServer returns for the same endpoint, fetched directly
 * through api(). Score updates are sent as ACTION_SCORE broadcasts carrying a modified JsonData
 * instead of going through a socket. Network replies and fragment transactions arrive on the main
 * looper, so the helpers run it before each check.
 */
package com.belnebex.liveline.ui.matchinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.tap;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.liveline.model.LiveScoreModel;
import com.belnebex.liveline.ui.matchinfo.live.LiveFragment;
import com.belnebex.liveline.ui.matchinfo.live.WinProbabilityDialog;
import com.belnebex.liveline.ui.player.PlayerInfoActivity;
import com.cbtf.liveline.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.cricket.scorecard.ScorecardFragment;
import app.matchinfo.MatchInfoFragment;
import app.pointstable.PointsTableFragment;
import app.squad.SquadBottomSheetDialog;
import app.ui.PreferencesManager;
import liveline.ui.commentary.CommentaryFragment;
import stubs.server.CricketDataServer;
import tips.TipsFragment;

/** The match screen, started as its callers start it, against the REST stand-in (live match 5006). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class MatchInfoActivityTest {
    /**
     * The match the tests treat as live; liveData(LIVE) gives the values its views are checked
     * against.
     */
    private static final String LIVE = "5006";
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity caller;

    @BeforeClass
    public static void startServer() throws Exception {
        CricketDataServer.start();
    }

    /** What the stand-in answers for an endpoint (GET with a query), its result part. */
    private static JsonElement api(String pathAndQuery) throws Exception {
        // The path and query are appended to the base URL unchanged, for example
        // "matchTips?MatchId=5006"; the reply must be a JSON object, and its "result" member is
        // returned.
        URL url = new URL(System.getProperty("liveline.api.url") + pathAndQuery);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().get("result");
        }
    }

    private static LiveScoreModel.JsonData liveData(String matchId) throws Exception {
        // The "jsondata" member holds JSON as a string, so it is read as a string first and parsed
        // a second time by Gson into LiveScoreModel.
        String json = api("M_LiveLine_Match_V2?MatchId=" + matchId).getAsJsonObject().get("jsondata").getAsString();
        return new Gson().fromJson(json, LiveScoreModel.class).getJsonData();
    }

    /**
     * Runs up to 500 rounds of idle plus a 10 ms sleep, then idles once more so work queued by the
     * last round runs before the final assertion.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Opens the match screen through MatchInfoActivity's own launcher, from another screen. */
    private MatchInfoActivity open(String matchId, String screenType, String pointTable) {
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        MatchInfoActivity.Companion.start(caller, matchId, "Team A", "Team B", screenType, pointTable);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(MatchInfoActivity.class, intent).setup().get();
    }

    /**
     * Idles first so pending fragment transactions commit; returns the first fragment of that
     * type, and on failure names the fragments that are present.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName() + " in " + fm.getFragments());
    }

    /**
     * Measuring exactly 1080 by 4000 px and laying out binds the rows that fit, so the holder for
     * a near position exists; a row that lies below 4000 px still gives null and fails the
     * assertion.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Uses the action and extra that App broadcasts for a parsed score, then idles so the
     * receivers run before the assertions.
     */
    private static void broadcastScore(LiveScoreModel.JsonData data) {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("android.intent.action.ACTION_SCORE").putExtra(Intent.EXTRA_TEXT, data));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void matchCardShowsTheMatchAndFollowsOnlyItsOwnScoreBroadcasts() throws Exception {
        // Stores Hindi as the language and makes hi-IN available, so the speech engine is expected
        // to switch to that locale.
        new PreferencesManager(app).putStringPref(PreferencesManager.Companion.getLanguageKey(), "Hindi");
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi", "IN"));
        MatchCardFragment card = find(open(LIVE, "", "false").getSupportFragmentManager(), MatchCardFragment.class);
        LiveScoreModel.JsonData data = liveData(LIVE);
        // The team A code appears once the first score has been fetched and bound.
        waitFor(() -> data.getTeamA().getCode().contentEquals(card.getBinding().txtTeamA.getText()));
        assertEquals(data.getScore(), card.getBinding().txtScore.getText().toString());
        assertTrue(card.getBinding().txtTeamAScore.getText().toString().startsWith(data.getTeamA().getScore()));

        // A broadcast for match 5013 with the score "wicket" must leave this card's score
        // unchanged.
        LiveScoreModel.JsonData other = liveData("5013");
        other.setScore("wicket");
        broadcastScore(other);
        assertEquals(data.getScore(), card.getBinding().txtScore.getText().toString());

        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The shadow engine never reports initialization on its own, so the test calls onInit with
        // SUCCESS to let speech run.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        tap(card.getBinding().chkSpeaker);
        // Picks a score that differs from the current one, "6" when it is "4" and "4" otherwise,
        // so the update shows.
        data.setScore(data.getScore().equals("4") ? "6" : "4");
        data.getTeamA().setScore("321/9");
        broadcastScore(data);
        assertEquals(data.getScore(), card.getBinding().txtScore.getText().toString());
        assertTrue(card.getBinding().txtTeamAScore.getText().toString().startsWith("321/9"));
        // The spoken text is the score followed by " run", for example "6 run".
        assertEquals(data.getScore() + " run", shadowOf(tts).getLastSpokenText());
        assertEquals(new Locale("hi", "IN"), shadowOf(tts).getCurrentLanguage());

        data.setMsg("Need 20 runs in 12 balls");
        broadcastScore(data);
        assertEquals("Need 20 runs in 12 balls", card.getBinding().txtResult.getText().toString());
    }

    @Test
    public void matchNotStartedShowsACountdown() throws Exception {
        MatchCardFragment card = find(open("5008", "", "false").getSupportFragmentManager(), MatchCardFragment.class);
        // The regex accepts countdown texts such as "3days", "2d 5h", "4h:12m" or "7m:30s" for
        // match 5008, which has not started.
        waitFor(() -> card.getBinding().txtResult.getText().toString().matches("\\d+(days|d \\d+h|h:\\d+m|m:\\d+s)"));
    }

    @Test
    public void infoTabShowsTheMatchAndATeamTapOpensItsSquad() throws Exception {
        MatchInfoFragment info = find(open(LIVE, "info", "false").getSupportFragmentManager(), MatchInfoFragment.class);
        // Expected values come straight from the same endpoints the screen reads.
        JsonObject match = api("matchInfoV2?MatchId=" + LIVE).getAsJsonObject().getAsJsonObject("match_info");
        JsonArray squads = api("getTeamSquad?MatchId=" + LIVE).getAsJsonArray();
        waitFor(() -> info.getBinding().txtVenue.getText().length() > 0);
        assertEquals(match.get("venue").getAsString(), info.getBinding().txtVenue.getText().toString());
        assertEquals(match.get("TeamA").getAsString(), info.getBinding().txtSquadTeamA.getText().toString());

        tap(info.getBinding().txtSquadTeamB);
        // The squad sheet is a child of the info fragment, so it is looked up in that fragment's
        // child manager.
        SquadBottomSheetDialog sheet = find(info.getChildFragmentManager(), SquadBottomSheetDialog.class);
        RecyclerView players = sheet.requireView().findViewById(R.id.mRecyclerView);
        // Index 1 of the squad list holds team B, whose player count must equal the sheet's rows.
        JsonArray teamB = squads.get(1).getAsJsonObject().getAsJsonArray("player_list");
        assertEquals(teamB.size(), players.getAdapter().getItemCount());
        row(players, 0).itemView.performClick();
        Intent profile = shadowOf(info.requireActivity()).getNextStartedActivity();
        assertEquals(PlayerInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(teamB.get(0).getAsJsonObject().get("playerid").getAsString(), profile.getStringExtra("player_id"));
    }

    @Test
    public void liveTabShowsThePlayersAndTheWinProbabilityChoiceSwitchesItsCard() throws Exception {
        LiveFragment live = find(open(LIVE, "liveline", "false").getSupportFragmentManager(), LiveFragment.class);
        LiveScoreModel.JsonData data = liveData(LIVE);
        waitFor(() -> data.getBatsman1().getName().contentEquals(live.getBinding().txtStrikerName.getText()));
        assertEquals(data.getCurrentBowler().getName(), live.getBinding().txtBowlerName.getText().toString());
        // Before any win-probability choice, the team details layout is visible.
        assertEquals(View.VISIBLE, live.getBinding().layTeamDetails.getVisibility());
        LiveScoreModel.JsonData.Odds.WinningProbability win = data.getOdds().getWinningProbability();
        // the bar stacks A, then the draw on top of A, then B's share to the end
        assertEquals(win.getTeamA().getPercentage(), live.getBinding().progressTeam.getProgress());
        // For example, with A at 40 and the draw at 10, the progress is 40 and the secondary
        // progress 50.
        assertEquals(win.getTeamA().getPercentage() + win.getDraw().getPercentage(), live.getBinding().progressTeam.getSecondaryProgress());
        data.getBatsman1().setName("New Batter");
        broadcastScore(data);
        assertEquals("New Batter", live.getBinding().txtStrikerName.getText().toString());

        // Tapping team A's percentage opens the win-probability choice sheet.
        tap(live.getBinding().txtTeamAPer);
        WinProbabilityDialog sheet = find(live.getChildFragmentManager(), WinProbabilityDialog.class);
        ((View) sheet.requireView().findViewById(R.id.radioNumber)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the number option stores the flag and swaps the session-win layout in for the
        // team details.
        assertTrue(new PreferencesManager(app).getBooleanPref(PreferencesManager.Companion.getWinPerKey()));
        assertEquals(View.VISIBLE, live.getBinding().laySessionWin.getVisibility());
        assertEquals(View.GONE, live.getBinding().layTeamDetails.getVisibility());

        // its indicator expands the sheet from where it opens, collapsed
        ((View) sheet.requireView().findViewById(R.id.expandCollapseIndicator)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet must still be attached after the indicator tap.
        assertTrue(sheet.isAdded());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from((View) sheet.requireView().getParent()).getState());
    }

    @Test
    public void commentaryLoadsTheNextPageOnScrollAndItsFilterPopupRelabels() throws Exception {
        CommentaryFragment commentary = find(open(LIVE, "commentary", "false").getSupportFragmentManager(), CommentaryFragment.class);
        RecyclerView list = commentary.getBinding().commentaryList;
        // At least 50 rows means the first page has loaded.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 50);
        int firstPage = list.getAdapter().getItemCount();
        // Lays the list out first so that it has a size and can scroll.
        row(list, 0);
        list.scrollBy(0, 100000);
        // More than 51 rows goes past the first page plus its loading row.
        waitFor(() -> list.getAdapter().getItemCount() > 51);
        assertTrue(list.getAdapter().getItemCount() > firstPage);

        // to Tips and back: the balls shown stay as they were, with no page listed twice
        int shown = list.getAdapter().getItemCount();
        MatchInfoActivity screen = (MatchInfoActivity) commentary.requireActivity();
        tap(screen.findViewById(R.id.radioTips));
        // The radio buttons move the pager: tips to 4, info to 0, live to 1, commentary to 2.
        waitFor(() -> screen.getBinding().viewPager.getCurrentItem() == 4);
        tap(screen.findViewById(R.id.radioInfo));
        waitFor(() -> screen.getBinding().viewPager.getCurrentItem() == 0);
        tap(screen.findViewById(R.id.radioLive));
        waitFor(() -> screen.getBinding().viewPager.getCurrentItem() == 1);
        tap(screen.findViewById(R.id.radioCommentary));
        waitFor(() -> screen.getBinding().viewPager.getCurrentItem() == 2);
        // Half a second of real time, followed by an idle, lets any fetch started by coming back
        // arrive before the count is compared.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, commentary.getBinding().commentaryList.getAdapter().getItemCount());

        tap(commentary.getBinding().txtFilter);
        ListView options = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        // Builds the row for option index 1 from the popup's adapter and clicks it; the filter
        // label must then read "Filter2".
        options.getAdapter().getView(1, null, options).findViewById(R.id.conMain).performClick();
        assertEquals("Filter2", commentary.getBinding().txtFilter.getText().toString());
    }

    @Test
    public void scorecardSecondInningsTabShowsThatInningsBatsmen() throws Exception {
        ScorecardFragment scorecard = find(open(LIVE, "score", "false").getSupportFragmentManager(), ScorecardFragment.class);
        // Index 1 of the bowler endpoint's array is the second innings, whose "batsman" array
        // gives the expected rows.
        JsonObject second = api("GetAllBowler?MatchId=" + LIVE).getAsJsonArray().get(1).getAsJsonObject();
        waitFor(() -> scorecard.getBinding().button2.getVisibility() == View.VISIBLE);
        // a two-innings match shows two innings tabs
        assertEquals(View.GONE, scorecard.getBinding().button3.getVisibility());
        tap(scorecard.getBinding().button2);
        RecyclerView batsmen = scorecard.getBinding().mRecyclerView;
        JsonArray expected = second.getAsJsonArray("batsman");
        assertEquals(expected.size(), batsmen.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = row(batsmen, 0);
        assertEquals(expected.get(0).getAsJsonObject().get("PlayerName").getAsString(), text(first.itemView, R.id.txtPlayerName));
        // The profile must receive the first batsman's player_id.
        first.itemView.performClick();
        Intent profile = shadowOf(scorecard.requireActivity()).getNextStartedActivity();
        assertEquals(PlayerInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(expected.get(0).getAsJsonObject().get("player_id").getAsString(), profile.getStringExtra("player_id"));
    }

    @Test
    public void failedScorecardFetchShowsRetryWhichLoadsItOnceOnline() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // The active network is saved, then set to none so the fetch fails; it is restored before
        // the retry tap.
        shadowOf(cm).setActiveNetworkInfo(null);
        ScorecardFragment scorecard = find(open(LIVE, "score", "false").getSupportFragmentManager(), ScorecardFragment.class);
        waitFor(() -> scorecard.getBinding().lyNoInternet.btnRetry.getVisibility() == View.VISIBLE);
        // While offline, the retry button shows and the data layout stays hidden.
        assertEquals(View.GONE, scorecard.getBinding().mDataLayout.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        tap(scorecard.getBinding().lyNoInternet.btnRetry);
        waitFor(() -> scorecard.getBinding().mDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, scorecard.getBinding().lyNoInternet.btnRetry.getVisibility());
    }

    @Test
    public void pointsTableIsGroupedAndOnlyThereWhenAsked() throws Exception {
        MatchInfoActivity withTable = open(LIVE, "pointtable", "true");
        // With "pointtable" and "true", the pager starts at index 4.
        assertEquals(4, withTable.getBinding().viewPager.getCurrentItem());
        PointsTableFragment table = find(withTable.getSupportFragmentManager(), PointsTableFragment.class);
        waitFor(() -> table.getBinding().pointsTable.getAdapter() != null
                && table.getBinding().pointsTable.getAdapter().getItemCount() == 2);
        RecyclerView.ViewHolder groupA = row(table.getBinding().pointsTable, 0);
        assertEquals("Group A", text(groupA.itemView, R.id.txtGroupName));
        RecyclerView teams = groupA.itemView.findViewById(R.id.mRecyclerViewPointsTable);
        assertEquals(4, teams.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) { // a negative net run rate reads red, any other green
            TextView nrr = row(teams, i).itemView.findViewById(R.id.teamNRR);
            int color = nrr.getCurrentTextColor();
            // The message is the run-rate text; a value starting with "-" must have more red than
            // green in its color, and any other value the reverse.
            assertEquals(nrr.getText().toString(), nrr.getText().toString().startsWith("-"), Color.red(color) > Color.green(color));
        }

        MatchInfoActivity without = open(LIVE, "", "false");
        // With "false", the points-table button is hidden and the pager has five pages.
        assertEquals(View.GONE, without.getBinding().radioPointtable.getVisibility());
        assertEquals(5, without.getBinding().viewPager.getAdapter().getItemCount());
    }

    @Test
    public void tipsTabShowsTheTipsAndTheJoinRowOpensTheStoredLink() throws Exception {
        // The join link is stored before the screen opens, and the join row's tap must open
        // exactly this URL.
        new PreferencesManager(app).putStringPref(PreferencesManager.Companion.getJoinChannelKey(), "https://chat.example/join");
        TipsFragment tips = find(open(LIVE, "tips", "false").getSupportFragmentManager(), TipsFragment.class);
        JsonArray expected = api("matchTips?MatchId=" + LIVE).getAsJsonArray();
        RecyclerView list = tips.getBinding().mRecyclerViewTips;
        // Waits until the row count equals the number of tips the endpoint returns.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == expected.size());
        // The first laid-out child is taken as the first tip, since the list has not been
        // scrolled.
        assertEquals(expected.get(0).getAsJsonObject().get("desc").getAsString(), text(list.getChildAt(0), R.id.txtTips));

        tap(tips.getBinding().txtJoinChannel);
        Intent join = shadowOf(tips.requireActivity()).getNextStartedActivity();
        // The join row starts a VIEW intent for the stored link.
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        assertEquals("https://chat.example/join", join.getDataString());
    }
}
