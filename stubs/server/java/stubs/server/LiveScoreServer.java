// STAND-IN (test scope) of the live-score socket server (Engine.IO v4 / Socket.IO v5 over WebSocket).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static stubs.server.CricketData.o;
import static stubs.server.CricketData.s;

/**
 * STAND-IN (test scope) of the live-score socket server: a small Engine.IO v4 / Socket.IO v5 server
 * over WebSocket only (the transport the app asks for), enough for io.socket:socket.io-client 2.x.
 * It accepts a client on /socket.io/ (query guid, userId), answers the namespace connect, pings,
 * and emits "live-score" ({"jsondata": JsonData}) and "cbtf-score" for each live match of the
 * REST stand-in's data, at connect and on {@link #pushBall(String, String)}.
 */
public final class LiveScoreServer {
    private static LiveScoreServer running;

    private final CricketData data;
    private final CountDownLatch started = new CountDownLatch(1);
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "live-score-ping");
        t.setDaemon(true);
        return t;
    });

    private final Ws ws = new Ws();

    private LiveScoreServer(CricketData data) {
        this.data = data;
    }

    public int port() {
        return ws.getPort();
    }

    /** Starts the stand-in once per process (with the REST stand-in's data) and sets liveline.socket.url to it. */
    public static synchronized LiveScoreServer start() throws IOException {
        if (running == null) {
            LiveScoreServer s = new LiveScoreServer(CricketDataServer.start().data);
            s.ws.start();
            try {
                s.started.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            s.pinger.scheduleAtFixedRate(() -> s.ws.broadcast("2"), 20, 20, TimeUnit.SECONDS);
            running = s;
        }
        System.setProperty("liveline.socket.url", "http://127.0.0.1:" + running.port());
        return running;
    }

    /** The WebSocket end of the stand-in. */
    private final class Ws extends WebSocketServer {
        Ws() {
            super(new InetSocketAddress("127.0.0.1", 0));
            setReuseAddr(true);
            setDaemon(true);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            if (!handshake.getResourceDescriptor().startsWith("/socket.io/") || !handshake.getResourceDescriptor().contains("guid=")) {
                conn.close(1008, "guid is required");
                return;
            }
            conn.send("0" + CricketData.PLAIN.toJson(o("sid", UUID.randomUUID().toString(), "upgrades", new String[0],
                    "pingInterval", 20000, "pingTimeout", 20000, "maxPayload", 1000000)));
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            if (message.startsWith("40")) {
                conn.send("40" + CricketData.PLAIN.toJson(o("sid", UUID.randomUUID().toString())));
                for (JsonObject m : live()) emit(conn, m);
            } else if (message.equals("41")) {
                conn.close();
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds one ball ("0".."6", "W", "wd") to the innings in play of a live match and emits its new score to every client.
     * A ball that leaves the chasing side all out or past the target finishes the match.
     */
    public void pushBall(String matchId, String ball) {
        JsonObject m;
        synchronized (data) {
            m = data.matches.get(matchId);
            if (m == null || !s(m, "status").equals("started")) throw new IllegalArgumentException("no live match " + matchId);
            JsonArray inns = m.getAsJsonArray("innings");
            JsonObject inn = inns.get(inns.size() - 1).getAsJsonObject();
            inn.addProperty("balls", s(inn, "balls") + " " + ball);
            List<CricketData.Inn> l = data.innings(m);
            if (l.size() > 1 && l.get(1).ended()) m.addProperty("status", "completed"); // the chase is over
        }
        for (WebSocket c : ws.getConnections()) emit(c, m);
    }

    private List<JsonObject> live() {
        synchronized (data) {
            return data.matchesWhere(m -> s(m, "status").equals("started"));
        }
    }

    private void emit(WebSocket conn, JsonObject m) {
        JsonObject score;
        synchronized (data) {
            score = data.liveScore(m, data.innings(m));
        }
        JsonArray live = new JsonArray(), fastest = new JsonArray();
        live.add("live-score");
        live.add(o("jsondata", score));
        fastest.add("cbtf-score");
        fastest.add(o("MatchId", s(score, "MatchId"), "score", s(score, "score"), "msg", s(score, "msg")));
        conn.send("42" + CricketData.WITH_NULLS.toJson(live)); // a null batsman leaves the crease empty
        conn.send("42" + CricketData.PLAIN.toJson(fastest));
    }
}
