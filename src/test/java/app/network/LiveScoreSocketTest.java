/*
 * Connects a socket.io client to the host NetworkHelper gives for the configured environment,
 * using the websocket transport and a guid query, and listens for live-score events. The handler
 * parses each event with Gson and keeps only match 5006. It counts down one latch on the first
 * update and another once a later update replaces a stored one. The test waits for a first score,
 * asks LiveScoreServer to push a six, then checks the next update's ball score and team B's runs.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belnebex.liveline.model.LiveScoreModel;
import com.google.gson.Gson;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.LiveScoreServer;

/** A socket.io client set up as the app's does (socket host setting, websocket, guid) gets the live scores. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveScoreSocketTest {

    @Test
    public void liveScoreArrivesAndFollowsAPushedBall() throws Exception {
        LiveScoreServer server = LiveScoreServer.start();
        IO.Options options = new IO.Options();
        options.transports = new String[]{"websocket"};
        options.query = "guid=" + NetworkHelper.instance.getGuid(Environment.PRODUCTION);
        Socket socket = IO.socket(NetworkHelper.instance.getSocketHost(EnvironmentConfig.instance.getEnvironment()), options);
        Map<String, LiveScoreModel.JsonData> scores = new ConcurrentHashMap<>();
        CountDownLatch first = new CountDownLatch(1), pushed = new CountDownLatch(1);
        socket.on("live-score", args -> {
            LiveScoreModel.JsonData data = new Gson().fromJson(args[0].toString(), LiveScoreModel.class).getJsonData();
            if (!data.getMatchId().equals("5006")) return;
            // put returns the previous value, so only an update for a match already seen counts
            // down pushed. first counts down on every accepted update, which has no effect once it
            // reaches zero.
            if (scores.put("5006", data) != null) pushed.countDown();
            first.countDown();
        });
        socket.connect();
        try {
            assertTrue("no live-score", first.await(20, TimeUnit.SECONDS));
            String score = scores.get("5006").getTeamB().getScore();
            server.pushBall("5006", "6");
            assertTrue("no live-score after the push", pushed.await(20, TimeUnit.SECONDS));
            assertEquals("6", scores.get("5006").getScore());
            // Compares the runs before the slash: if team B showed 120/3 before the push, the next
            // update must show 126.
            assertEquals(Integer.parseInt(score.split("/")[0]) + 6, Integer.parseInt(scores.get("5006").getTeamB().getScore().split("/")[0]));
        } finally {
            // Disconnecting in finally closes the socket even when an await times out or an
            // assertion fails.
            socket.disconnect();
        }
    }
}
