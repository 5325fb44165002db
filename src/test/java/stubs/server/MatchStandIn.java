package stubs.server;

import com.google.gson.JsonObject;
import java.io.IOException;

/** Test access to the match days the REST stand-in holds. */
public final class MatchStandIn {
    private MatchStandIn() {}

    /** Moves every match of one day (days from today) to another day; returns how many moved. */
    public static int moveDay(int from, int to) throws IOException {
        CricketData d = CricketDataServer.start().data;
        int moved = 0;
        synchronized (d) {
            for (JsonObject m : d.matches.values()) {
                if (m.get("day").getAsInt() == from) {
                    m.addProperty("day", to);
                    moved++;
                }
            }
        }
        return moved;
    }
}
