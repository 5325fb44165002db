/*
 * Checks the App's live-score socket in two ways: whether it is connected, read by reflection on
 * App's private socket field, and what App broadcasts when a socket event arrives, seen by
 * receivers that collect intents into a shared list. The socket connects only while the process
 * lifecycle is started, so each test waits for it and the @After reset stops the process again.
 * Broadcasts and socket replies are delivered on the main looper, so every check runs inside
 * StartApp.idleUntil.
 */
package com.belnebex.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.belnebex.liveline.model.LiveScoreModel;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.LiveScoreServer;

/** App: started without a Firebase config; its live-score socket follows the process lifecycle and broadcasts scores. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppTest {

    /**
     * Every receiver registered through listen() appends here; JUnit builds a new instance per
     * test, so the list starts empty in each test.
     */
    private final List<Intent> received = new ArrayList<>();

    /**
     * The receiver is registered on the Application and is not exported, so it only sees the app's
     * own broadcasts with this exact action, delivered when the main looper runs.
     */
    private void listen(String action) {
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Returns null until App has created its socket; a renamed field fails here with
     * NoSuchFieldException.
     */
    private static Socket socket() throws Exception {
        Field field = App.class.getDeclaredField("socket");
        field.setAccessible(true);
        return (Socket) field.get(RuntimeEnvironment.getApplication());
    }

    /**
     * Wraps the checked reflection exceptions in an AssertionError so the method fits a
     * BooleanSupplier; true only once the socket exists and reports connected.
     */
    private static boolean connected() {
        try {
            return socket() != null && socket().connected();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopTheProcess() throws Exception {
        StartApp.resetProcess();
    }

    @Test
    public void socketOpensOnStartAndClosesOnStop() throws Exception {
        ActivityController<? extends Activity> main = StartApp.startMain(null);
        assertTrue("connected while started", StartApp.idleUntil(AppTest::connected, 10));
        // Stopping the only started activity lets ProcessLifecycleOwner dispatch ON_STOP, which it
        // does only after a delay, hence the idle of one second before polling.
        main.pause().stop();
        StartApp.idle(Duration.ofSeconds(1));
        assertTrue("closed on ON_STOP", StartApp.idleUntil(() -> !connected(), 10));
    }

    @Test
    public void liveScoreEventsAreBroadcastParsedAndMalformedOnesAreDropped() throws Exception {
        StartApp.launchMain(null);
        LiveScoreServer server = LiveScoreServer.start();
        assertTrue(StartApp.idleUntil(AppTest::connected, 10));
        // Receivers go in after the connection, and the 500 ms idle plus clear() drops anything
        // sent before the ball is pushed.
        listen("android.intent.action.ACTION_SCORE");
        listen("android.intent.action.ACTION_SCORE_FASTEST");
        StartApp.idle(Duration.ofMillis(500));
        received.clear();

        server.pushBall("5006", "4");
        // endsWith("ACTION_SCORE") leaves out "ACTION_SCORE_FASTEST", which ends in "FASTEST"; the
        // plain action carries a parsed JsonData as a Serializable extra, while the fastest one
        // carries the raw text.
        assertTrue("parsed score of the match", StartApp.idleUntil(() -> received.stream().anyMatch(i -> i.getAction().endsWith("ACTION_SCORE")
                && "5006".equals(((LiveScoreModel.JsonData) i.getSerializableExtra(Intent.EXTRA_TEXT)).getMatchId())), 10));
        assertTrue("raw fastest score", StartApp.idleUntil(() -> received.stream().anyMatch(i -> i.getAction().endsWith("FASTEST")
                && i.getStringExtra(Intent.EXTRA_TEXT).contains("5006")), 10));
        // The supplier never holds, so this runs the looper for the full second.
        StartApp.idleUntil(() -> false, 1); // the pushed ball's broadcasts all in, before the malformed one
        received.clear();
        // Calls App's own "live-score" listeners directly with a broken payload; an exception
        // thrown by a listener would fail the test here, and afterwards neither action may be
        // broadcast.
        for (Emitter.Listener l : socket().listeners("live-score")) {
            l.call("{\"jsondata\": [not json");
        }
        StartApp.idle(Duration.ofMillis(500));
        assertTrue(received.isEmpty());
    }
}
