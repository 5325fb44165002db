package stubs.server;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

/** Test access to the feed state the REST stand-in holds. */
public final class FeedStandIn {
    private FeedStandIn() {}

    private static CricketData data() throws IOException {
        return CricketDataServer.start().data;
    }

    /** Adds n copies of a news item (ids 2000...) after the stand-in's own items, or with n = 0 removes them. */
    public static void pad(int n) throws IOException {
        CricketData d = data();
        synchronized (d) {
            d.feed.keySet().removeIf(id -> id.startsWith("20") && id.length() == 4);
            for (int i = 0; i < n; i++) {
                JsonObject copy = d.feed.get("904").deepCopy();
                copy.addProperty("id", String.valueOf(2000 + i));
                d.feed.put(String.valueOf(2000 + i), copy);
            }
        }
    }

    /** The option id the user chose in the poll or quiz ("poll"/"quiz") of a feed item, or null. */
    public static Integer answer(String kind, String feedId, String user) throws IOException {
        CricketData d = data();
        synchronized (d) {
            return d.answers.getOrDefault(kind + ":" + feedId, Map.of()).get(user);
        }
    }

    public static boolean liked(String feedId, String user) throws IOException {
        CricketData d = data();
        synchronized (d) {
            return d.likes.getOrDefault(feedId, Set.of()).contains(user);
        }
    }
}
