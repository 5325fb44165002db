/*
 * Calls CricketApiClient's fetch methods against the local CricketDataServer, started once for the
 * class, and checks what each call reports through a recording ResultCallback. Every call gets a
 * fresh Recorder. Its await pumps the main looper until the first report, then asserts that
 * exactly one of onSuccess, onError or onMessage fired. The tests cover search with paging, a
 * write followed by a read, a not-found message, and the offline error that NetworkHelper turns
 * into text.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.belnebex.liveline.model.BrowsePlayerModel;
import com.belnebex.liveline.model.FeedModel;
import com.belnebex.liveline.model.Response;
import com.cbtf.liveline.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.CricketDataServer;

/** CricketApiClient against the stand-in of the cricket data server: each call reports exactly once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CricketApiClientTest {

    /**
     * Runs once before any test, so all tests in the class talk to the same running server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        CricketDataServer.start();
    }

    private final Context context = RuntimeEnvironment.getApplication();

    /** Records what one call reported, and how often. */
    static final class Recorder<T> extends ResultCallback<T> {
        /**
         * Successes and errors are stored as the objects themselves and messages with a "message:
         * " prefix, so a test can tell the three outcomes apart by type or prefix.
         */
        final List<Object> reports = new ArrayList<>();
        @Override public void onSuccess(T res) { reports.add(res); }
        @Override public void onError(Throwable th) { reports.add(th); }
        @Override public void onMessage(String msg) { reports.add("message: " + msg); }

        /** Runs the main looper (where Retrofit delivers) until the call reported, then a little longer. */
        Object await() throws InterruptedException {
            // Runs up to 500 rounds of idle plus a 10 ms sleep, about five seconds, and stops as
            // soon as any report arrives.
            for (int i = 0; i < 500 && reports.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // The extra 100 ms and the final idle give a second report time to land, so the size
            // check catches a callback that fires twice.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("reports of one call: " + reports, 1, reports.size());
            return reports.get(0);
        }
    }

    @SuppressWarnings("unchecked")
    private List<BrowsePlayerModel> browse(String search, int page, int size) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("search_string", search);
        params.put("page", page);
        params.put("size", size);
        Recorder<Response<ArrayList<BrowsePlayerModel>>> r = new Recorder<>();
        new CricketApiClient(context).fetchVenues(params, r);
        return ((Response<ArrayList<BrowsePlayerModel>>) r.await()).getResult();
    }

    @Test
    public void browsePlayersFiltersBySearchAndPages() throws Exception {
        // With size 4, page 0 must be full and page 1 non-empty, with every player name containing
        // "an" in any case. Different first ids show that page 1 is not page 0 repeated.
        List<BrowsePlayerModel> first = browse("an", 0, 4), second = browse("an", 1, 4);
        assertEquals(4, first.size());
        assertTrue(second.size() > 0);
        for (BrowsePlayerModel p : second) assertTrue(p.getPlayername(), p.getPlayername().toLowerCase().contains("an"));
        assertNotEquals(first.get(0).getPlayerid(), second.get(0).getPlayerid());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pollVoteShowsInTheNextRead() throws Exception {
        Map<String, Object> vote = new HashMap<>();
        vote.put("user_id", "fan-1");
        vote.put("poll_id", 906);
        vote.put("poll_option_id", 62);
        Recorder<Response<FeedModel>> voted = new Recorder<>();
        // This call carries the vote of user fan-1 for poll 906, option 62. Its report is only
        // awaited, not checked.
        new CricketApiClient(context).fetchNews(vote, voted);
        voted.await();

        Map<String, Object> read = new HashMap<>();
        read.put("id", 906);
        read.put("user_id", "fan-1");
        Recorder<Response<FeedModel>> again = new Recorder<>();
        // Reading poll 906 for the same user after the vote must return option 62 as that user's
        // vote, so the two calls depend on this order.
        new CricketApiClient(context).fetchOdds(read, again);
        FeedModel item = ((Response<FeedModel>) again.await()).getResult();
        assertEquals(62, item.getPoll().getYourVote());
    }

    @Test
    public void unknownPlayerEndsInMessage() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("player_id", "999999");
        Recorder<Object> r = new Recorder<>();
        new CricketApiClient(context).fetchPlayers(params, r);
        Object report = r.await();
        // An unknown player id must end in onMessage, with the id appearing in the message text.
        assertTrue(String.valueOf(report), String.valueOf(report).startsWith("message: ") && report.toString().contains("999999"));
    }

    @Test
    public void offlineEndsInErrorWithNoInternetText() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the call report a Throwable instead of a response, and
        // NetworkHelper's getErrorMessage must map that throwable to the error_no_internet string.
        shadowOf(cm).setActiveNetworkInfo(null);
        Recorder<Object> r = new Recorder<>();
        new CricketApiClient(context).fetchTournaments(new HashMap<String, Object>(), r);
        Object report = r.await();
        assertTrue(String.valueOf(report), report instanceof Throwable);
        assertEquals(context.getString(R.string.error_no_internet), NetworkHelper.instance.getErrorMessage(context, (Throwable) report));
    }
}
