// STAND-IN (test scope): the data and the computed answers of the cricket data server stand-in.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;

/**
 * STAND-IN (test scope): the data of the cricket data server stand-in, shared by the REST stand-in
 * (CricketDataServer) and the live-score socket stand-in (LiveScoreServer). Loaded from the data
 * files in stubs/data (teams, players, series, matches, feed, misc). Match days are offsets from
 * today (UTC, read at each call); a live match began before the stand-in started: 4 minutes an
 * over bowled and 20 an innings. Every score, scorecard, commentary, points table and ranking is
 * computed here from each innings' ball-by-ball string ("1 0 4 W 6 wd 1 ..."). Likes, poll and
 * quiz answers and pushed balls change this state.
 */
public final class CricketData {
    /** Writes JSON nulls too: the app reads a missing key as a blank default, not as absent. */
    static final Gson WITH_NULLS = new com.google.gson.GsonBuilder().serializeNulls().create();
    /** Leaves nulls out; built once, as every value of every answer goes through it. */
    static final Gson PLAIN = new Gson();

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH);

    final Map<String, JsonObject> teams = new LinkedHashMap<>(), players = new LinkedHashMap<>(),
            series = new LinkedHashMap<>(), matches = new LinkedHashMap<>(), feed = new LinkedHashMap<>();
    final JsonObject misc;
    /** feed id -> users who like it; "poll:"/"quiz:" + feed id -> user -> chosen option id. */
    final Map<String, java.util.Set<String>> likes = new HashMap<>();
    final Map<String, Map<String, Integer>> answers = new HashMap<>();
    /** Prefix of image and link values, the server's own /files/ path. */
    String files = "";

    LocalDateTime now() { return LocalDateTime.now(java.time.ZoneOffset.UTC); }

    LocalDate today() { return now().toLocalDate(); }

    CricketData(Path dir) throws IOException {
        for (Object[] f : new Object[][]{{"teams", teams}, {"players", players}, {"series", series}, {"matches", matches}, {"feed", feed}}) {
            @SuppressWarnings("unchecked") Map<String, JsonObject> into = (Map<String, JsonObject>) f[1];
            for (JsonElement e : read(dir, (String) f[0]).getAsJsonArray()) into.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        misc = read(dir, "misc").getAsJsonObject();
        for (JsonObject m : matches.values()) if (s(m, "status").equals("started")) {
            long minutes = 0;
            for (Inn i : innings(m)) minutes += 20 + i.legal * 4L / 6;
            m.addProperty("start", now().minusMinutes(minutes).withSecond(0).withNano(0).format(TIME));
        }
    }

    private static JsonElement read(Path dir, String name) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(name + ".json"), StandardCharsets.UTF_8));
    }

    static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e.deepCopy() : PLAIN.toJsonTree(kv[i + 1])); // keeps a JSON null
        return o;
    }

    String file(String name) {
        return name.isEmpty() || name.contains("://") ? name : files + name;
    }

    // ------------------------------------------------------------------ innings, computed from balls

    static final class Bat { JsonObject p; int runs, balls, fours, sixes; String out = ""; }
    static final class Bowl { JsonObject p; int balls, runs, wkts, maidens; }

    /** One innings played out ball by ball. */
    final class Inn {
        final JsonObject team; final int no;
        final List<Bat> bats = new ArrayList<>(); final List<Bowl> bowls = new ArrayList<>();
        final List<JsonObject> fow = new ArrayList<>(), overs = new ArrayList<>(), comments = new ArrayList<>();
        final int target;
        int runs, wkts, legal, striker = 0, other = 1, next = 2, partnership;
        Bat lastOut;
        String last = "";

        Inn(JsonObject match, JsonObject inn, int no, int target) {
            this.no = no; this.target = target;
            team = teams.get(s(inn, "team"));
            String oppId = s(inn, "team").equals(s(match, "a")) ? s(match, "b") : s(match, "a");
            for (JsonObject p : squad(team)) { Bat b = new Bat(); b.p = p; bats.add(b); }
            for (JsonObject p : squad(teams.get(oppId))) if (!s(p, "role").startsWith("bat") && !s(p, "role").equals("keeper")) {
                Bowl b = new Bowl(); b.p = p; bowls.add(b);
            }
            for (String t : s(inn, "balls").trim().split("\\s+")) if (!t.isEmpty() && !ended()) ball(t); // later balls do not count
        }

        Bowl bowler() { return bowls.get((legal / 6) % bowls.size()); }

        void ball(String t) {
            Bowl bw = bowler(); Bat bt = bats.get(striker);
            if (overs.isEmpty() || lastOverDone) {
                overs.add(o("over", String.valueOf(legal / 6 + 1), "balls", new ArrayList<String>(), "runs", "0"));
                lastOverDone = false;
            }
            JsonObject over = overs.get(overs.size() - 1);
            over.getAsJsonArray("balls").add(t);
            last = t;
            boolean wide = t.equals("wd") || t.equals("nb"), wicket = t.equals("W");
            int r = wide ? 1 : wicket ? 0 : Integer.parseInt(t);
            runs += r; bw.runs += r; partnership += r;
            over.addProperty("runs", String.valueOf(Integer.parseInt(s(over, "runs")) + r));
            String type = wide ? "wide" : wicket ? "wicket" : r == 4 ? "four" : r == 6 ? "six" : "run";
            if (!wide) { legal++; bw.balls++; bt.balls++; bt.runs += r; if (r == 4) bt.fours++; if (r == 6) bt.sixes++; }
            String comment = bw.p.get("name").getAsString() + " to " + bt.p.get("name").getAsString() + ", "
                    + switch (type) { case "wide" -> "wide"; case "wicket" -> "OUT! bowled"; case "four" -> "FOUR"; case "six" -> "SIX";
                        default -> r == 0 ? "no run" : r + (r == 1 ? " run" : " runs"); };
            if (wicket) {
                wkts++; bw.wkts++; partnership = 0;
                bt.out = (wkts % 2 == 0 ? "c " + bowls.get(0).p.get("name").getAsString() + " " : "") + "b " + s(bw.p, "name");
                lastOut = bt;
                fow.add(o("PlayerName", s(bt.p, "name"), "PlayerImage", file(s(bt.p, "image")), "Score", runs + "/" + wkts, "Overs", overs()));
                striker = next < bats.size() ? next : striker;
                next++;
            } else if (!wide && r % 2 == 1) swap();
            comments.add(o("id", String.valueOf(comments.size() + 1), "inning_id", String.valueOf(no), "overs", (legal - (wide ? 0 : 1)) / 6 + "." + ((legal - (wide ? 0 : 1)) % 6 + 1),
                    "ball_type", type, "comment", comment, "batsman_id", s(bt.p, "id"), "batsman_runs", String.valueOf(wide ? 0 : r),
                    "batsman_ball_count", String.valueOf(bt.balls), "batsman_is_four", r == 4 && !wide ? "1" : "0", "batsman_is_six", r == 6 ? "1" : "0",
                    "batsman_is_dot_ball", r == 0 && !wide ? "1" : "0", "bowler_id", s(bw.p, "id"), "bowler_runs", String.valueOf(r),
                    "bowler_ball_count", String.valueOf(bw.balls), "bowler_extras", wide ? "1" : "0", "bowler_is_wicket", wicket,
                    "team_score_runs", String.valueOf(r), "team_score_ball_count", wide ? "0" : "1", "team_score_is_wicket", wicket,
                    "team_score_extras", wide ? "1" : "0", "wicket_type", wicket ? "bowled" : "", "wicket_player_id", wicket ? s(bt.p, "id") : "",
                    "batting_team_id", s(team, "id"), "key", type));
            if (!wide && legal % 6 == 0) {
                swap(); lastOverDone = true;
                if (Integer.parseInt(s(over, "runs")) == 0) bw.maidens++;
            }
        }
        boolean lastOverDone;

        void swap() { int x = striker; striker = other; other = x; }

        /** Faced a ball, was out or is at the crease: a row of the scorecard and an innings of the player's career. */
        boolean batted(Bat b) { int k = bats.indexOf(b); return b.balls > 0 || !b.out.isEmpty() || k == striker || k == other; }

        /** No batsman left to come in after the last wicket: the innings ends there. */
        boolean allOut() { return next > bats.size(); }

        /** All out, or a chase past its target (the first innings' runs + 1; none for the first innings). */
        boolean ended() { return allOut() || runs >= target; }

        /** Wickets in hand: batsmen left to come in. */
        int wicketsLeft() { return bats.size() - 1 - wkts; }

        String overs() { return legal / 6 + "." + legal % 6; }

        String score() { return runs + "/" + wkts; }
    }

    List<JsonObject> squad(JsonObject team) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : players.values()) if (s(p, "team").equals(s(team, "id"))) l.add(p);
        return l;
    }

    List<Inn> innings(JsonObject m) {
        List<Inn> l = new ArrayList<>();
        for (JsonElement e : m.getAsJsonArray("innings")) l.add(new Inn(m, e.getAsJsonObject(), l.size() + 1, l.size() == 1 ? l.get(0).runs + 1 : Integer.MAX_VALUE));
        return l;
    }

    // ------------------------------------------------------------------ match facts

    LocalDateTime time(JsonObject m) {
        return LocalDateTime.parse(m.has("start") ? s(m, "start") : today().plusDays(m.get("day").getAsInt()) + " " + s(m, "time"), TIME);
    }

    int maxOvers(JsonObject m) {
        return switch (s(m, "format")) { case "t20" -> 20; case "oneday" -> 50; default -> 90; };
    }

    JsonObject team(JsonObject m, String side) { return teams.get(s(m, side)); }

    String scoreOf(JsonObject m, JsonObject team, List<Inn> inns) {
        for (Inn i : inns) if (i.team == team) return i.score() + " (" + i.overs() + ")";
        return "";
    }

    /** The winner's line for a finished match, the state of play for a live one, the start for the rest. */
    String msg(JsonObject m, List<Inn> inns) {
        String st = s(m, "status");
        if (st.equals("not_started")) return "Match starts at " + s(m, "time").substring(0, 5) + " GMT";
        if (inns.isEmpty()) return "Toss: " + s(m, "toss");
        Inn a = inns.get(0);
        if (inns.size() < 2) return st.equals("completed") ? "Match abandoned" : s(a.team, "name") + " batting first";
        Inn b = inns.get(1);
        int need = a.runs + 1 - b.runs;
        if (st.equals("started")) {
            int left = maxOvers(m) * 6 - b.legal;
            return s(b.team, "code") + " need " + need + " runs in " + left + " balls";
        }
        if (need <= 0) return s(b.team, "name") + " won by " + b.wicketsLeft() + (b.wicketsLeft() == 1 ? " wicket" : " wickets");
        if (need == 1) return "Match tied";
        return s(a.team, "name") + " won by " + (need - 1) + " runs";
    }

    String dayOf(JsonObject m) { return time(m).toLocalDate().format(DAY); }

    String pointTable(JsonObject m) { return series.get(s(m, "series")).has("groups") ? "true" : "false"; }

    /** HomeMatchModel (m_liveline_with_date, M_LiveLine_Match_V2). */
    JsonObject home(JsonObject m) {
        List<Inn> inns = innings(m);
        JsonObject a = team(m, "a"), b = team(m, "b"), sr = series.get(s(m, "series"));
        return o("MatchId", s(m, "id"), "Matchtime", time(m).format(TIME), "MatchDate", dayOf(m), "status", s(m, "status"),
                "playStatus", s(m, "status").equals("started") ? "Live" : s(m, "status").equals("completed") ? "Finished" : "Upcoming",
                "TeamA", s(a, "name"), "TeamB", s(b, "name"), "TeamAShortName", s(a, "code"), "TeamBShortName", s(b, "code"),
                "TeamAImage", file(s(a, "image")), "TeamBImage", file(s(b, "image")), "ImgeURL", "", "Title", s(m, "title"),
                "subTitle", s(sr, "name"), "seriesShortName", s(sr, "short_name"), "seriesid", s(sr, "id"), "Result", s(m, "status").equals("completed") ? msg(m, inns) : "",
                "venue", s(m, "venue"), "MatchType", s(m, "format"), "is_point_table", pointTable(m), "isfinished", s(m, "status").equals("completed") ? "1" : "0",
                "jsondata", WITH_NULLS.toJson(Map.of("jsondata", liveScore(m, inns))));
    }

    /** JsonData: the live-score payload (also inside HomeMatchModel.jsondata). */
    JsonObject liveScore(JsonObject m, List<Inn> inns) {
        JsonObject a = team(m, "a"), b = team(m, "b");
        Inn cur = inns.isEmpty() ? null : inns.get(inns.size() - 1);
        boolean chase = inns.size() > 1 && !s(m, "format").equals("test");
        int need = chase ? inns.get(0).runs + 1 - cur.runs : 0, left = cur == null ? 0 : maxOvers(m) * 6 - cur.legal;
        double rr = cur == null || cur.legal == 0 ? 0 : cur.runs * 6.0 / cur.legal;
        int pa = 50;
        if (cur != null) pa = Math.max(5, Math.min(95, chase ? 50 + (cur.team == a ? 1 : -1) * (int) ((rr - need * 6.0 / Math.max(left, 1)) * 8) : 50 + (cur.team == a ? 1 : -1) * (int) ((rr - 7) * 6)));
        JsonObject jd = o("MatchId", s(m, "id"), "status", s(m, "status"), "playStatus", s(m, "status"), "matchtype", s(m, "format"), "msg", msg(m, inns),
                "score", cur == null ? "" : switch (cur.last) { case "W" -> "wicket"; case "wd" -> "wide ball"; case "nb" -> "no ball"; default -> cur.last; }, "RunRate", String.format(Locale.ENGLISH, "%.2f", rr),
                "RequiredRunRate", chase ? String.format(Locale.ENGLISH, "%.2f", need * 6.0 / Math.max(left, 1)) : "",
                "RunsNeeded", chase ? String.valueOf(need) : "", "BallsRemaining", chase ? String.valueOf(left) : "",
                "partnership", cur == null ? "" : String.valueOf(cur.partnership),
                "team_a", side(a, inns, cur, pa), "team_b", side(b, inns, cur, 100 - pa));
        if (cur == null) { // not started: no batsmen, bowler, wicket or odds yet
            for (String k : new String[]{"batsman1", "batsman2", "current_bowler", "last_wkt", "odds"}) jd.add(k, JsonNull.INSTANCE);
            return jd;
        }
        JsonArray overs = new JsonArray();
        for (JsonObject ov : cur.overs.subList(Math.max(0, cur.overs.size() - 3), cur.overs.size())) overs.add(ov);
        jd.add("overs", overs);
        JsonArray proj = new JsonArray();
        for (int d = 0; d <= 2 && !s(m, "format").equals("test"); d++) {
            double r = Math.floor(rr) + d;
            proj.add(o("run_rate", String.valueOf((int) r), "value", String.valueOf(cur.runs + (int) Math.round(r * (maxOvers(m) * 6 - cur.legal) / 6))));
        }
        jd.add("projected_score", proj);
        boolean done = s(m, "status").equals("completed");
        boolean batting = !done && !cur.allOut(); // an innings all out has no batsman at the crease
        jd.add("batsman1", batting ? batsman(cur.bats.get(cur.striker), true) : JsonNull.INSTANCE);
        jd.add("batsman2", batting ? batsman(cur.bats.get(cur.other), false) : JsonNull.INSTANCE);
        Bowl bw = cur.bowler();
        jd.add("current_bowler", o("name", s(bw.p, "name"), "image", file(s(bw.p, "image")), "over", bw.balls / 6 + "." + bw.balls % 6,
                "runs", String.valueOf(bw.runs), "wickets", String.valueOf(bw.wkts), "balls", String.valueOf(bw.balls),
                "eco", String.format(Locale.ENGLISH, "%.2f", bw.balls == 0 ? 0 : bw.runs * 6.0 / bw.balls)));
        if (cur.lastOut != null) jd.add("last_wkt", o("name", s(cur.lastOut.p, "name"), "runs", String.valueOf(cur.lastOut.runs), "balls", String.valueOf(cur.lastOut.balls)));
        if (done) { jd.add("odds", JsonNull.INSTANCE); return jd; }
        int used = 0;
        for (Inn i : inns) used += i.legal;
        int draw = s(m, "format").equals("test") ? Math.max(5, Math.min(95, used * 100 / (maxOvers(m) * 6 * 5))) : 0, ta = pa * (100 - draw) / 100;
        JsonObject fav = pa >= 50 ? a : b;
        jd.add("odds", o("favorite", o("fav", s(fav, "name"), "favShortName", s(fav, "code"), "rateA", String.valueOf(Math.max(pa, 100 - pa) - 1), "rateB", String.valueOf(Math.max(pa, 100 - pa) + 1)),
                "session", o("sessionOver", String.valueOf(Math.min(maxOvers(m), cur.legal / 6 + 6)), "sessionA", String.valueOf(cur.runs + (int) (rr * 6)), "sessionB", String.valueOf(cur.runs + (int) (rr * 6) + 2)),
                "RXB", o("run", String.valueOf(need), "ball", String.valueOf(left)),
                "test", o("TestTeamA", s(a, "code"), "TestTeamB", s(b, "code"), "Testdraw", "Draw", "TestTeamARate1", String.valueOf(ta), "TestTeamBRate1", String.valueOf(100 - draw - ta), "TestdrawRate1", String.valueOf(draw)),
                "winning_probability", o("team_a", jd.get("team_a"), "team_b", jd.get("team_b"))));
        if (draw > 0) { // a Test: the same shares as its Test odds
            JsonObject wp = jd.getAsJsonObject("odds").getAsJsonObject("winning_probability");
            wp.getAsJsonObject("team_a").addProperty("percentage", ta);
            wp.getAsJsonObject("team_b").addProperty("percentage", 100 - draw - ta);
            wp.add("draw", o("name", "Draw", "percentage", draw));
        }
        return jd;
    }

    private JsonObject side(JsonObject t, List<Inn> inns, Inn cur, int pct) {
        String score = "", over = "";
        for (Inn i : inns) if (i.team == t) { score = i.score(); over = i.overs(); }
        return o("name", s(t, "name"), "code", s(t, "code"), "image", file(s(t, "image")), "score", score, "over", over,
                "is_batting", cur != null && cur.team == t, "percentage", pct);
    }

    private JsonObject batsman(Bat b, boolean strike) {
        return o("name", s(b.p, "name"), "image", file(s(b.p, "image")), "runs", String.valueOf(b.runs), "balls", String.valueOf(b.balls),
                "4s", String.valueOf(b.fours), "6s", String.valueOf(b.sixes), "os", strike,
                "sr", String.format(Locale.ENGLISH, "%.2f", b.balls == 0 ? 0 : b.runs * 100.0 / b.balls));
    }

    /** MatchModel (get_match_with_date). */
    JsonObject fixture(JsonObject m) {
        List<Inn> inns = innings(m);
        JsonObject a = team(m, "a"), b = team(m, "b"), sr = series.get(s(m, "series"));
        String msg = msg(m, inns), fin = s(m, "status").equals("completed") ? msg : "";
        return o("match_id", s(m, "id"), "match_time", time(m).format(TIME), "status", s(m, "status"), "format", s(m, "format"),
                "title", s(m, "title"), "sub_title", s(sr, "name"), "short_name", s(sr, "short_name"), "match_name", s(a, "code") + " vs " + s(b, "code"),
                "venue", s(m, "venue"), "result", fin, "short_result", fin, "msg", msg, "is_point_table", pointTable(m),
                "team_a_name", s(a, "name"), "team_a_short_name", s(a, "code"), "team_a_image", file(s(a, "image")), "team_a_score", scoreOf(m, a, inns),
                "team_b_name", s(b, "name"), "team_b_short_name", s(b, "code"), "team_b_image", file(s(b, "image")), "team_b_score", scoreOf(m, b, inns));
    }

    /** BrineZaModel (SeriesMatches). */
    JsonObject seriesMatch(JsonObject m) {
        List<Inn> inns = innings(m);
        JsonObject a = team(m, "a"), b = team(m, "b");
        String msg = msg(m, inns), fin = s(m, "status").equals("completed") ? msg : "";
        return o("MatchId", s(m, "id"), "Matchtime", time(m).format(TIME), "status", s(m, "status"), "playStatus", s(m, "status"), "MatchType", s(m, "format"),
                "Title", s(m, "title"), "subTitle", s(series.get(s(m, "series")), "name"), "Venue", s(m, "venue"), "Result", fin, "ShortResult", fin, "msg", msg,
                "is_point_table", pointTable(m), "ImgeURL", "",
                "TeamA", s(a, "name"), "TeamAShortName", s(a, "code"), "TeamAImage", file(s(a, "image")), "TeamAScore", scoreOf(m, a, inns),
                "TeamB", s(b, "name"), "TeamBShortName", s(b, "code"), "TeamBImage", file(s(b, "image")), "TeamBScore", scoreOf(m, b, inns));
    }

    /** FeatureMatch of the tournament and team overviews. */
    JsonObject feature(JsonObject m, String a2, String b2) {
        List<Inn> inns = innings(m);
        String msg = msg(m, inns), fin = s(m, "status").equals("completed") ? msg : "";
        JsonObject f = o("id", s(m, "id"), "short_name", s(series.get(s(m, "series")), "short_name"), "status", s(m, "status"), "sub_title", s(m, "title"),
                "result", fin, "short_result", fin, "msg", msg, "match_date", time(m).format(TIME), "venue_name", s(m, "venue"), "is_point_table", pointTable(m));
        for (String side : new String[]{"a", "b"}) {
            JsonObject t = team(m, side);
            f.add(side.equals("a") ? a2 : b2, o("id", s(t, "id"), "name", s(t, "name"), "code", s(t, "code"), "team_img", file(s(t, "image")), "score", scoreOf(m, t, inns)));
        }
        return f;
    }

    List<JsonObject> matchesWhere(java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : matches.values()) if (p.test(m)) l.add(m);
        l.sort(Comparator.comparing(this::time));
        return l;
    }

    boolean plays(JsonObject m, String teamId) { return s(m, "a").equals(teamId) || s(m, "b").equals(teamId); }

    // ------------------------------------------------------------------ tables and rankings

    /** Points table rows of a series, group by group, best first. */
    List<JsonObject> pointsTable(JsonObject sr) {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonElement> g : sr.getAsJsonObject("groups").entrySet()) {
            List<JsonObject> group = new ArrayList<>();
            for (JsonElement id : g.getValue().getAsJsonArray()) {
                JsonObject t = teams.get(id.getAsString());
                int played = 0, won = 0, lost = 0, tied = 0, rf = 0, bf = 0, ra = 0, ba = 0;
                for (JsonObject m : matchesWhere(m -> s(m, "series").equals(s(sr, "id")) && s(m, "status").equals("completed") && plays(m, s(t, "id")))) {
                    List<Inn> inns = innings(m);
                    if (inns.size() < 2) continue;
                    played++;
                    Inn mine = inns.get(0).team == t ? inns.get(0) : inns.get(1), theirs = mine == inns.get(0) ? inns.get(1) : inns.get(0);
                    rf += mine.runs; bf += mine.legal; ra += theirs.runs; ba += theirs.legal;
                    if (mine.runs > theirs.runs) won++; else if (mine.runs < theirs.runs) lost++; else tied++;
                }
                double nrr = (bf == 0 ? 0 : rf * 6.0 / bf) - (ba == 0 ? 0 : ra * 6.0 / ba);
                group.add(o("group_name", g.getKey(), "seriesid", s(sr, "id"), "TeamName", s(t, "name"), "TeamShortName", s(t, "code"),
                        "TeamImage", file(s(t, "image")), "Matches", String.valueOf(played), "Won", String.valueOf(won), "Lost", String.valueOf(lost),
                        "Tied", String.valueOf(tied), "NR", "0", "Pts", String.valueOf(won * 2 + tied), "NRR", String.format(Locale.ENGLISH, "%+.3f", nrr),
                        "point_system", "2 points a win", "team_id", s(t, "id")));
            }
            group.sort(Comparator.comparingInt((JsonObject r) -> -Integer.parseInt(s(r, "Pts"))).thenComparing(r -> -Double.parseDouble(s(r, "NRR"))));
            rows.addAll(group);
        }
        return rows;
    }

    /** Per player totals over the finished and live matches of a series in one format. */
    static final class Tally { JsonObject p; int runs, balls, fours, sixes, fifties, hundreds, wkts, bowlBalls, bowlRuns, maidens, inns; Bat best; JsonObject bestAgainst; Bowl bestBowl; String bestMatch = ""; }

    Map<String, Tally> tallies(JsonObject sr, String format) {
        Map<String, Tally> t = new LinkedHashMap<>();
        for (JsonObject m : matchesWhere(m -> s(m, "series").equals(s(sr, "id")) && s(m, "format").equals(format))) {
            for (Inn i : innings(m)) {
                JsonObject opp = i.team == team(m, "a") ? team(m, "b") : team(m, "a");
                for (Bat b : i.bats) {
                    if (b.balls == 0) continue;
                    Tally x = t.computeIfAbsent(s(b.p, "id"), k -> { Tally n = new Tally(); n.p = b.p; return n; });
                    x.runs += b.runs; x.balls += b.balls; x.fours += b.fours; x.sixes += b.sixes; x.inns++;
                    if (b.runs >= 100) x.hundreds++; else if (b.runs >= 50) x.fifties++;
                    if (x.best == null || b.runs > x.best.runs) { x.best = b; x.bestAgainst = opp; x.bestMatch = s(m, "id"); }
                }
                for (Bowl b : i.bowls) {
                    if (b.balls == 0) continue;
                    Tally x = t.computeIfAbsent(s(b.p, "id"), k -> { Tally n = new Tally(); n.p = b.p; return n; });
                    x.wkts += b.wkts; x.bowlBalls += b.balls; x.bowlRuns += b.runs; x.maidens += b.maidens;
                    if (x.bestBowl == null || b.wkts > x.bestBowl.wkts || b.wkts == x.bestBowl.wkts && b.runs < x.bestBowl.runs) x.bestBowl = b;
                }
            }
        }
        return t;
    }

    JsonObject record(Tally x, int rank, String value) {
        JsonObject t = teams.get(s(x.p, "team"));
        return o("player_id", s(x.p, "id"), "player_key", s(x.p, "id"), "player_name", s(x.p, "name"), "player_image", file(s(x.p, "image")),
                "player_roles", s(x.p, "role"), "team_key", s(t, "id"), "team_code", s(t, "code"), "team_name", s(t, "name"),
                "team_image", file(s(t, "image")), "rank", String.valueOf(rank), "value", value);
    }

    JsonArray ranking(Map<String, Tally> t, java.util.function.Predicate<Tally> in, ToDoubleFunction<Tally> key, Function<Tally, String> value,
                      java.util.function.BiConsumer<Tally, JsonObject> extra) {
        List<Tally> l = new ArrayList<>();
        for (Tally x : t.values()) if (in.test(x)) l.add(x);
        l.sort(Comparator.comparingDouble(key).reversed());
        JsonArray a = new JsonArray();
        for (Tally x : l) { JsonObject r = record(x, a.size() + 1, value.apply(x)); if (extra != null) extra.accept(x, r); a.add(r); }
        return a;
    }

    /** TournamentStatsModel for one format: every ranking list, best first. */
    JsonObject stats(JsonObject sr, String format) {
        Map<String, Tally> t = tallies(sr, format);
        java.util.function.Predicate<Tally> bats = x -> x.balls > 0, bowls = x -> x.bowlBalls > 0;
        JsonObject batting = o(), bowling = o();
        batting.add("most_runs", ranking(t, bats, x -> x.runs, x -> String.valueOf(x.runs), null));
        batting.add("most_sixes", ranking(t, bats, x -> x.sixes, x -> String.valueOf(x.sixes), null));
        batting.add("most_fours", ranking(t, bats, x -> x.fours, x -> String.valueOf(x.fours), null));
        batting.add("most_fifties", ranking(t, bats, x -> x.fifties, x -> String.valueOf(x.fifties), null));
        batting.add("most_hundreds", ranking(t, bats, x -> x.hundreds, x -> String.valueOf(x.hundreds), null));
        batting.add("best_strike_rate", ranking(t, x -> x.balls >= 10, x -> x.runs * 100.0 / x.balls, x -> String.format(Locale.ENGLISH, "%.2f", x.runs * 100.0 / x.balls), null));
        batting.add("best_batting", ranking(t, bats, x -> x.best.runs, x -> String.valueOf(x.best.runs), (x, r) -> {
            r.addProperty("runs", String.valueOf(x.best.runs)); r.addProperty("balls", String.valueOf(x.best.balls));
            r.addProperty("fours", String.valueOf(x.best.fours)); r.addProperty("sixes", String.valueOf(x.best.sixes));
            r.addProperty("strike_rate", String.format(Locale.ENGLISH, "%.2f", x.best.runs * 100.0 / Math.max(1, x.best.balls)));
            r.addProperty("team_against", s(x.bestAgainst, "code")); r.addProperty("match_key", x.bestMatch);
        }));
        bowling.add("most_wickets", ranking(t, bowls, x -> x.wkts, x -> String.valueOf(x.wkts), null));
        bowling.add("most_maidens", ranking(t, bowls, x -> x.maidens, x -> String.valueOf(x.maidens), null));
        bowling.add("best_economy", ranking(t, x -> x.bowlBalls >= 12, x -> -x.bowlRuns * 6.0 / x.bowlBalls, x -> String.format(Locale.ENGLISH, "%.2f", x.bowlRuns * 6.0 / x.bowlBalls), null));
        bowling.add("best_bowling", ranking(t, bowls, x -> x.bestBowl.wkts * 1000 - x.bestBowl.runs, x -> String.valueOf(x.bestBowl.wkts), (x, r) -> {
            r.addProperty("runs", String.valueOf(x.bestBowl.runs)); r.addProperty("balls", String.valueOf(x.bestBowl.balls));
            r.addProperty("economy", String.format(Locale.ENGLISH, "%.2f", x.bestBowl.runs * 6.0 / Math.max(1, x.bestBowl.balls)));
        }));
        return o("format", format, "batting", batting, "bowling", bowling, "fielding", o());
    }

    List<String> formats(JsonObject sr) {
        List<String> l = new ArrayList<>();
        for (JsonObject m : matches.values()) if (s(m, "series").equals(s(sr, "id")) && !l.contains(s(m, "format"))) l.add(s(m, "format"));
        return l;
    }

    // ------------------------------------------------------------------ feed

    JsonObject feedItem(JsonObject f, String user) {
        String id = s(f, "id");
        java.util.Set<String> liked = likes.computeIfAbsent(id, k -> new java.util.HashSet<>());
        JsonObject r = o("id", id, "feed_id", id, "feed_type", s(f, "feed_type"), "title", s(f, "title"), "tagline", s(f, "tagline"),
                "match_id", s(f, "match_id"), "status", s(f, "status"), "created_date", time(f).format(TIME),
                "like_count", String.valueOf(Integer.parseInt(s(f, "like_count")) + liked.size()), "is_like", liked.contains(user));
        JsonObject sr = series.get(s(f, "series")), t = teams.get(s(f, "team")), p = players.get(s(f, "player")); // what it is about
        if (sr != null) { r.addProperty("series_id", s(sr, "id")); r.add("tournament", o("id", s(sr, "id"), "name", s(sr, "name"))); }
        if (t != null) { r.addProperty("team_id", s(t, "id")); r.add("team", o("id", s(t, "id"), "name", s(t, "name"), "team_img", file(s(t, "image")))); }
        if (p != null) { r.addProperty("player_id", s(p, "id")); r.add("player", o("id", s(p, "id"), "name", s(p, "name"), "player_img", file(s(p, "image")))); }
        if (f.has("media")) {
            JsonObject md = f.getAsJsonObject("media");
            r.add("media", o("id", id, "media_type", s(md, "media_type"), "media_url", file(s(md, "media_url")), "redirect_url", file(s(md, "redirect_url")), "is_mute", s(md, "is_mute")));
        }
        for (String kind : new String[]{"poll", "quiz"}) {
            if (!f.has(kind)) continue;
            JsonObject q = f.getAsJsonObject(kind);
            Map<String, Integer> chosen = answers.computeIfAbsent(kind + ":" + id, k -> new HashMap<>());
            int total = 0, correct = 0;
            for (JsonElement e : q.getAsJsonArray("options")) total += count(e.getAsJsonObject(), chosen);
            JsonArray opts = new JsonArray();
            int order = 0;
            for (JsonElement e : q.getAsJsonArray("options")) {
                JsonObject op = e.getAsJsonObject();
                int c = count(op, chosen);
                JsonObject x = o("id", op.get("id").getAsInt(), "feed_" + kind + "_id", id, "option_name", s(op, "option_name"),
                        "option_order", String.valueOf(++order), "option_count", String.valueOf(c));
                if (kind.equals("poll")) x.addProperty("percentace", total == 0 ? 0 : Math.round(c * 100f / total));
                else { x.addProperty("is_correct", op.get("is_correct").getAsBoolean()); if (op.get("is_correct").getAsBoolean()) correct = c; }
                opts.add(x);
            }
            JsonObject out = o("id", id, "question", s(q, "question"), "options", opts, "your_ans_id", chosen.getOrDefault(user, 0));
            out.addProperty(kind.equals("poll") ? "total_votes" : "total_correct", String.valueOf(kind.equals("poll") ? total : correct));
            r.add(kind, out);
        }
        return r;
    }

    private static int count(JsonObject option, Map<String, Integer> chosen) {
        int c = option.get("count").getAsInt();
        for (int v : chosen.values()) if (v == option.get("id").getAsInt()) c++;
        return c;
    }
}
