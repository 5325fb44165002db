// STAND-IN (test scope) of the cricket data server's REST API: see the class doc.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import static stubs.server.CricketData.o;
import static stubs.server.CricketData.s;

/**
 * STAND-IN (test scope) of the cricket data server: the REST API under /api_v3/ that ApiService
 * calls, all 29 endpoints, answered from stubs/data through CricketData in the app's envelope
 * {success, msg, code, result}. An unknown id answers code 404 with a msg (HTTP 200, as the app
 * reads the body's code). Image and link values point at this server's /files/, which answers a
 * plain solid PNG for *.png and stubs/data/clip.mp4 (a one-frame 16x16 H.264 MP4) for *.mp4.
 * <p>
 * {@link #start()} runs it in-process on a free loopback port and sets the app's setting
 * liveline.api.url to it; {@link LiveScoreServer#start()} does the same for the socket host.
 */
public final class CricketDataServer {
    private static CricketDataServer running;

    public final CricketData data;
    private final HttpServer http;

    private CricketDataServer(CricketData data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        data.files = "http://127.0.0.1:" + port() + "/files/";
    }

    /** Starts the stand-in once per process (data from stubs/data, or the liveline.stubs.data folder). */
    public static synchronized CricketDataServer start() throws IOException {
        if (running == null) {
            running = new CricketDataServer(new CricketData(Path.of(System.getProperty("liveline.stubs.data", "stubs/data"))));
        }
        System.setProperty("liveline.api.url", "http://127.0.0.1:" + running.port() + "/api_v3/");
        return running;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Runs the REST and socket stand-ins until the process ends (the start command). */
    public static void main(String[] args) throws Exception {
        start();
        LiveScoreServer.start();
        System.out.println("api " + System.getProperty("liveline.api.url") + "  socket " + System.getProperty("liveline.socket.url"));
        Thread.currentThread().join();
    }

    /** A request the stand-in refuses: answered with this code and msg. */
    static final class Refusal extends RuntimeException {
        final int code;
        Refusal(int code, String msg) { super(msg); this.code = code; }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json";
        int status = 200;
        try {
            if (path.startsWith("/files/")) {
                if (path.endsWith(".mp4")) { // every clip is the one short video of stubs/data
                    out = java.nio.file.Files.readAllBytes(Path.of(System.getProperty("liveline.stubs.data", "stubs/data"), "clip.mp4"));
                    type = "video/mp4";
                } else {
                    if (!path.endsWith(".png")) throw new Refusal(404, "not found");
                    out = png(path);
                    type = "image/png";
                }
            } else if (path.startsWith("/api_v3/")) {
                Map<String, String> q = params(ex);
                JsonElement result;
                synchronized (data) { result = answer(path.substring("/api_v3/".length()), q); }
                // A profile is listed as its recent matches: none found says so, as an empty list does.
                JsonElement list = result.isJsonObject() && result.getAsJsonObject().has("recent_form") ? result.getAsJsonObject().get("recent_form") : result;
                out = envelope(true, list.isJsonArray() && list.getAsJsonArray().isEmpty() ? "No data found" : "Success", 200, result);
            } else throw new Refusal(404, "not found");
        } catch (Refusal r) {
            if (!path.startsWith("/api_v3/")) status = 404;
            out = envelope(false, r.getMessage(), r.code, null);
        } catch (RuntimeException e) { // such as a page that is not a number
            out = envelope(false, "Bad request: " + e.getMessage(), 400, null);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static byte[] envelope(boolean ok, String msg, int code, JsonElement result) {
        JsonObject o = o("success", ok, "msg", msg, "code", code);
        o.add("result", result);
        return CricketData.WITH_NULLS.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    /** Query string, url-encoded form and JSON body, together. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.contains("json") && !body.isBlank()) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet())
                p.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
        } else form(body, p);
        return p;
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x303F9F + (name.hashCode() & 0x7F7F7F);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(img, "png", b);
        return b.toByteArray();
    }

    // ------------------------------------------------------------------ the endpoints

    private JsonObject need(Map<String, JsonObject> in, Map<String, String> q, String key, String what) {
        String id = q.getOrDefault(key, "");
        JsonObject o = in.get(id);
        if (o == null) throw new Refusal(404, "No " + what + " found for " + key + " " + id);
        return o;
    }

    private JsonElement answer(String endpoint, Map<String, String> q) {
        CricketData d = data;
        String user = q.getOrDefault("user_id", "");
        switch (endpoint) {
            case "m_liveline_with_date": {
                LocalDate day = date(q.get("date"));
                return list(d.matchesWhere(m -> Math.abs(d.time(m).toLocalDate().toEpochDay() - day.toEpochDay()) <= 2
                        || s(m, "status").equals("started")), d::home);
            }
            case "M_LiveLine_Match_V2": return d.home(need(d.matches, q, "MatchId", "match"));
            case "get_match_with_date": return list(fixtures(q), d::fixture);
            case "get_ongoing_tournament": {
                JsonArray a = new JsonArray();
                for (JsonObject sr : d.series.values()) {
                    long n = d.matches.values().stream().filter(m -> s(m, "series").equals(s(sr, "id"))).count();
                    a.add(o("series_id", s(sr, "id"), "short_name", s(sr, "short_name"), "series_name", s(sr, "name"),
                            "start_date", d.today().plusDays(sr.get("start_day").getAsInt()).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH)),
                            "end_date", d.today().plusDays(sr.get("end_day").getAsInt()).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM-yyyy", Locale.ENGLISH)),
                            "series_image", d.file(s(sr, "image")), "point_table", sr.has("groups"), "total_matches", String.valueOf(n)));
                }
                return a;
            }
            case "get_tournaments_performers": return performers(need(d.series, q, "tournament_id", "tournament"));
            case "advertiseList": return files(d.misc.getAsJsonArray("ads"), "ad_image", "ad_image_link", "link");
            case "offersList": return files(d.misc.getAsJsonArray("offers"), "image", "link");
            case "SocialMediaLinks": {
                JsonObject s = d.misc.getAsJsonObject("social").deepCopy();
                for (String k : s.keySet()) s.addProperty(k, d.file(s.get(k).getAsString()));
                return s;
            }
            case "matchInfoV2": return matchInfo(need(d.matches, q, "MatchId", "match"));
            case "getTeamSquad": {
                JsonObject m = need(d.matches, q, "MatchId", "match");
                JsonArray a = new JsonArray();
                for (String side : new String[]{"a", "b"}) {
                    JsonObject t = d.team(m, side);
                    a.add(o("team_name", s(t, "name"), "team_short_name", s(t, "code"), "player_list", list(d.squad(t), p ->
                            o("playerid", s(p, "id"), "playername", s(p, "name"), "PlayerImage", d.file(s(p, "image")), "key", s(p, "id"), "role", s(p, "role")))));
                }
                return a;
            }
            case "get_commentary": {
                JsonObject m = need(d.matches, q, "match_id", "match");
                List<JsonObject> newest = new ArrayList<>();
                for (CricketData.Inn i : d.innings(m)) { List<JsonObject> c = new ArrayList<>(i.comments); java.util.Collections.reverse(c); newest.addAll(0, c); }
                for (JsonObject c : newest) c.addProperty("match_id", s(m, "id"));
                return list(page(newest, q), c -> c);
            }
            case "GetAllBowler": return scorecard(need(d.matches, q, "MatchId", "match"));
            case "New_Pointstable": {
                JsonObject sr = q.containsKey("seriesid") && !q.get("seriesid").isEmpty() ? need(d.series, q, "seriesid", "series")
                        : d.series.get(s(need(d.matches, q, "match_id", "match"), "series"));
                return list(d.pointsTable(sr), r -> r);
            }
            case "matchTips": return list(list(need(d.matches, q, "MatchId", "match").getAsJsonArray("tips")), t -> o("desc", t));
            case "player_info_v2": return playerInfo(need(d.players, q, "player_id", "player"));
            case "get_team_overview": return teamOverview(need(d.teams, q, "team_id", "team"));
            case "player_list_by_team_id": {
                JsonObject t = need(d.teams, q, "team_id", "team");
                String role = q.getOrDefault("role", "all");
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject p : d.squad(t)) {
                    if (role.isEmpty() || role.equals("all") || role.equals(s(p, "role"))) l.add(p);
                }
                return list(page(l, q), p -> o("player_id", Integer.parseInt(s(p, "id")), "player_name", s(p, "name"), "player_img", d.file(s(p, "image")), "player_role", s(p, "role")));
            }
            case "get_tournament_overview": return overview(need(d.series, q, "tournament_id", "tournament"));
            case "SeriesMatches": {
                JsonObject sr = need(d.series, q, "seriesid", "series");
                return list(d.matchesWhere(m -> s(m, "series").equals(s(sr, "id"))), d::seriesMatch);
            }
            case "get_tournament_teams": {
                JsonObject sr = need(d.series, q, "tournament_id", "tournament");
                JsonArray a = new JsonArray();
                for (String f : d.formats(sr)) a.add(o("format", f, "teams", list(seriesTeams(sr), t ->
                        o("id", Integer.parseInt(s(t, "id")), "name", s(t, "name"), "code", s(t, "code"), "team_img", d.file(s(t, "image"))))));
                return a;
            }
            case "get_tournament_player_squad": {
                JsonObject sr = need(d.series, q, "tournament_id", "tournament"), t = need(d.teams, q, "team_id", "team");
                if (!seriesTeams(sr).contains(t)) throw new Refusal(404, "No squad of team " + s(t, "id") + " in tournament " + s(sr, "id"));
                return list(d.squad(t), p -> o("id", s(p, "id"), "player_id", s(p, "id"), "team_id", s(t, "id"), "tournament_id", s(sr, "id"),
                        "player", o("id", s(p, "id"), "name", s(p, "name"), "player_img", d.file(s(p, "image")), "roles", s(p, "role"))));
            }
            case "get_tournament_stats_details": {
                JsonObject sr = need(d.series, q, "tournament_id", "tournament");
                return list(d.formats(sr), f -> d.stats(sr, f));
            }
            case "BrowseTeams": return list(page(search(d.teams.values(), q), q), t ->
                    o("teamid", Integer.parseInt(s(t, "id")), "teamname", s(t, "name"), "TeamImage", d.file(s(t, "image"))));
            case "BrowsePlayers": return list(page(search(d.players.values(), q), q), p ->
                    o("playerid", Integer.parseInt(s(p, "id")), "playername", s(p, "name"), "PlayerImage", d.file(s(p, "image")), "player_role", s(p, "role"), "key", s(p, "id")));
            case "feed_shorts":
                if (q.containsKey("id")) return d.feedItem(need(d.feed, q, "id", "feed item"), user);
                return list(page(new ArrayList<>(d.feed.values()), q), f -> d.feedItem(f, user));
            case "feed_shorts/feed_like": {
                JsonObject f = need(d.feed, q, "feed_id", "feed item");
                java.util.Set<String> liked = d.likes.computeIfAbsent(s(f, "id"), k -> new java.util.HashSet<>());
                if (!liked.remove(user)) liked.add(user);
                return d.feedItem(f, user);
            }
            case "feed_shorts/feed_poll_submit": return answer(q, "poll", user);
            case "feed_shorts/feed_quiz_submit": return answer(q, "quiz", user);
            default: throw new Refusal(404, "Unknown endpoint " + endpoint);
        }
    }

    private JsonObject answer(Map<String, String> q, String kind, String user) {
        JsonObject f = need(data.feed, q, kind + "_id", kind);
        if (!f.has(kind)) throw new Refusal(404, "No " + kind + " found for " + kind + "_id " + s(f, "id"));
        int option = Integer.parseInt(q.getOrDefault(kind + "_option_id", "0").isEmpty() ? "0" : q.get(kind + "_option_id"));
        boolean known = false;
        for (JsonElement e : f.getAsJsonObject(kind).getAsJsonArray("options")) known |= e.getAsJsonObject().get("id").getAsInt() == option;
        if (!known) throw new Refusal(404, "No option " + option + " in " + kind + " " + s(f, "id"));
        Map<String, Integer> chosen = data.answers.computeIfAbsent(kind + ":" + s(f, "id"), k -> new HashMap<>());
        if (chosen.containsKey(user)) throw new Refusal(409, "You have already answered this " + kind);
        chosen.put(user, option);
        return data.feedItem(f, user);
    }

    /** Date in dd-MM-yyyy, or yyyy-MM-dd[ HH:mm:ss]. */
    private static LocalDate date(String s) {
        if (s == null || s.isEmpty()) throw new Refusal(400, "date is required");
        try {
            return s.matches("\\d{2}-\\d{2}-\\d{4}") ? LocalDate.parse(s, CricketData.DAY) : LocalDate.parse(s.substring(0, 10));
        } catch (RuntimeException e) {
            throw new Refusal(400, "Bad date " + s);
        }
    }

    /**
     * get_match_with_date: type -1 date and the two days with matches either side of it (for a
     * team, more days until ten matches or all), 1 the next three days with matches after date, 0
     * the three before it; format All/t20/oneday/test and team_id filter.
     */
    private List<JsonObject> fixtures(Map<String, String> q) {
        LocalDate day = date(q.get("date"));
        String format = q.getOrDefault("format", "All"), team = q.getOrDefault("team_id", "");
        int type = Integer.parseInt(q.getOrDefault("type", "-1"));
        if (!team.isEmpty() && !data.teams.containsKey(team)) throw new Refusal(404, "No team found for team_id " + team);
        List<JsonObject> l = data.matchesWhere(m -> (format.equalsIgnoreCase("All") || s(m, "format").equals(format)) && (team.isEmpty() || data.plays(m, team)));
        List<LocalDate> days = l.stream().map(m -> data.time(m).toLocalDate()).distinct().toList();
        List<LocalDate> before = days.stream().filter(x -> x.isBefore(day)).toList(), after = days.stream().filter(x -> x.isAfter(day)).toList();
        List<JsonObject> page;
        int n = type == -1 ? 2 : 3;
        do { // a team's first page takes further days on each side until it holds a screenful (ten matches) or all of them
            List<LocalDate> take = new ArrayList<>(type == -1 ? List.of(day) : List.of());
            if (type != 1) take.addAll(before.subList(Math.max(0, before.size() - n), before.size()));
            if (type != 0) take.addAll(after.subList(0, Math.min(n, after.size())));
            page = l.stream().filter(m -> take.contains(data.time(m).toLocalDate())).toList();
        } while (type == -1 && !team.isEmpty() && page.size() < 10 && n++ < days.size());
        return page;
    }

    private static List<JsonObject> search(java.util.Collection<JsonObject> all, Map<String, String> q) {
        String s = q.getOrDefault("search_string", "").trim().toLowerCase(Locale.ENGLISH);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all) if (s.isEmpty() || s(o, "name").toLowerCase(Locale.ENGLISH).contains(s) || s(o, "code").toLowerCase(Locale.ENGLISH).contains(s)) l.add(o);
        return l;
    }

    /** page (from 0) of size items (default 50). */
    private static <T> List<T> page(List<T> l, Map<String, String> q) {
        int size = Integer.parseInt(q.getOrDefault("size", "50")), page = Integer.parseInt(q.getOrDefault("page", "0"));
        int from = Math.min(l.size(), Math.max(0, page) * size);
        return l.subList(from, Math.min(l.size(), from + size));
    }

    private static <T> JsonArray list(List<T> l, java.util.function.Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T t : l) a.add(f.apply(t));
        return a;
    }

    private static List<String> list(JsonArray a) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsString());
        return l;
    }

    private JsonArray files(JsonArray in, String... keys) {
        JsonArray a = in.deepCopy();
        for (JsonElement e : a) for (String k : keys) e.getAsJsonObject().addProperty(k, data.file(s(e.getAsJsonObject(), k)));
        return a;
    }

    private List<JsonObject> seriesTeams(JsonObject sr) {
        List<JsonObject> l = new ArrayList<>();
        for (Map.Entry<String, JsonElement> g : sr.getAsJsonObject("groups").entrySet())
            for (JsonElement id : g.getValue().getAsJsonArray()) l.add(data.teams.get(id.getAsString()));
        return l;
    }

    // ------------------------------------------------------------------ composed answers

    private JsonArray scorecard(JsonObject m) {
        JsonArray a = new JsonArray();
        String result = data.msg(m, data.innings(m));
        for (CricketData.Inn i : data.innings(m)) {
            String side = i.team == data.team(m, "a") ? "A" : "B", inning = String.valueOf(i.no), runs = i.score() + " (" + i.overs() + ")";
            JsonArray bats = new JsonArray(), bowls = new JsonArray(), wkts = new JsonArray();
            int seq = 0;
            for (CricketData.Bat b : i.bats) {
                if (!i.batted(b)) continue;
                bats.add(o("player_id", Integer.parseInt(s(b.p, "id")), "PlayerName", s(b.p, "name"), "PlayerImage", data.file(s(b.p, "image")),
                        "Runs", b.runs, "Balls", b.balls, "four", String.valueOf(b.fours), "six", String.valueOf(b.sixes),
                        "strikeRate", String.format(Locale.ENGLISH, "%.2f", b.balls == 0 ? 0 : b.runs * 100.0 / b.balls),
                        "outby", b.out.isEmpty() ? "not out" : b.out, "isnotout", b.out.isEmpty() ? 1 : 0, "inning", inning, "inning_id", i.no,
                        "MatchId", Integer.parseInt(s(m, "id")), "seqno", ++seq, "TeamName", s(i.team, "name"), "TeamRuns", runs, "TeamSide", side, "ImgeURL", ""));
            }
            seq = 0;
            for (CricketData.Bowl b : i.bowls) {
                if (b.balls == 0) continue;
                bowls.add(o("id", Integer.parseInt(s(b.p, "id")), "PlayerName", s(b.p, "name"), "PlayerImage", data.file(s(b.p, "image")),
                        "Overs", b.balls / 6 + "." + b.balls % 6, "Maiden", String.valueOf(b.maidens), "Runs", b.runs, "Wickets", String.valueOf(b.wkts),
                        "Economy", String.format(Locale.ENGLISH, "%.2f", b.runs * 6.0 / b.balls), "inning", inning, "MatchId", Integer.parseInt(s(m, "id")),
                        "seqno", ++seq, "TeamName", s(i.team, "name"), "TeamSide", side, "ImgeURL", ""));
            }
            seq = 0;
            for (JsonObject w : i.fow) {
                JsonObject x = w.deepCopy();
                x.addProperty("inning", inning); x.addProperty("MatchId", Integer.parseInt(s(m, "id"))); x.addProperty("seqno", ++seq);
                x.addProperty("TeamName", s(i.team, "name")); x.addProperty("TeamSide", side); x.addProperty("ImgeURL", "");
                wkts.add(x);
            }
            a.add(o("TeamName", s(i.team, "name"), "TeamShortName", s(i.team, "code"), "TeamRuns", runs, "Result", result,
                    "batsman", bats, "bowler", bowls, "wickets", wkts));
        }
        return a;
    }

    private JsonArray form(JsonObject team, LocalDateTime before) {
        JsonArray a = new JsonArray();
        for (JsonObject m : data.matchesWhere(m -> data.plays(m, s(team, "id")) && s(m, "status").equals("completed") && data.time(m).isBefore(before))) {
            List<CricketData.Inn> inns = data.innings(m);
            if (inns.size() < 2) continue;
            CricketData.Inn mine = inns.get(0).team == team ? inns.get(0) : inns.get(1), other = mine == inns.get(0) ? inns.get(1) : inns.get(0);
            a.add(o("status", mine.runs > other.runs ? "W" : mine.runs < other.runs ? "L" : "D"));
        }
        return a;
    }

    private JsonObject comparison(JsonObject t, java.util.function.Predicate<JsonObject> where) {
        int played = 0, won = 0, total = 0, hi = 0, lo = Integer.MAX_VALUE;
        for (JsonObject m : data.matchesWhere(m -> data.plays(m, s(t, "id")) && s(m, "status").equals("completed") && where.test(m))) {
            List<CricketData.Inn> inns = data.innings(m);
            if (inns.size() < 2) continue;
            CricketData.Inn mine = inns.get(0).team == t ? inns.get(0) : inns.get(1), other = mine == inns.get(0) ? inns.get(1) : inns.get(0);
            played++; total += mine.runs; hi = Math.max(hi, mine.runs); lo = Math.min(lo, mine.runs);
            if (mine.runs > other.runs) won++;
        }
        return o("name", s(t, "name"), "code", s(t, "code"), "team_img", data.file(s(t, "image")), "team_matches_played", String.valueOf(played),
                "winning_percentage", String.valueOf(played == 0 ? 0 : won * 100 / played), "average", String.valueOf(played == 0 ? 0 : total / played),
                "higest_score", String.valueOf(hi), "lowest_score", String.valueOf(played == 0 ? 0 : lo));
    }

    private JsonObject matchInfo(JsonObject m) {
        CricketData d = data;
        JsonObject a = d.team(m, "a"), b = d.team(m, "b"), sr = d.series.get(s(m, "series")), w = m.getAsJsonObject("weather"), poll = m.getAsJsonObject("poll");
        int va = poll.get("a").getAsInt(), votes = va + poll.get("b").getAsInt(), pa = votes == 0 ? 0 : Math.round(va * 100f / votes);
        JsonObject home = d.home(m);
        JsonObject info = o("MatchId", s(m, "id"), "MatchName", s(a, "code") + " vs " + s(b, "code"), "MatchSubTitle", s(m, "title"), "Title", s(m, "title"),
                "MatchType", s(m, "format"), "Matchtime", s(home, "Matchtime"), "MatchDate", s(home, "MatchDate"), "playStatus", s(m, "status"),
                "Result", s(home, "Result"), "venue", s(m, "venue"), "toss", s(m, "toss"), "tournamentsId", s(sr, "id"),
                "TeamA", s(a, "name"), "TeamAId", s(a, "id"), "TeamAShortName", s(a, "code"), "TeamAImage", d.file(s(a, "image")),
                "TeamB", s(b, "name"), "TeamBId", s(b, "id"), "TeamBShortName", s(b, "code"), "TeamBImage", d.file(s(b, "image")));
        List<JsonObject> h2h = d.matchesWhere(x -> x != m && d.plays(x, s(a, "id")) && d.plays(x, s(b, "id")) && s(x, "status").equals("completed"));
        int aw = 0, bw = 0;
        for (JsonObject x : h2h) { String r = d.msg(x, d.innings(x)); if (r.startsWith(s(a, "name"))) aw++; else if (r.startsWith(s(b, "name"))) bw++; }
        JsonObject h = o("TeamAShortName", s(a, "code"), "TeamBShortName", s(b, "code"), "TeamAImage", d.file(s(a, "image")), "TeamBImage", d.file(s(b, "image")),
                "TeamAWinner", String.valueOf(aw), "TeamBWinner", String.valueOf(bw));
        // The last meeting, its teams in this match's order as the images beside this match's codes come from it; null when they have not met.
        JsonObject met = h2h.isEmpty() ? null : h2h.get(h2h.size() - 1), last = met == null ? null : d.seriesMatch(met);
        if (met != null && !s(met, "a").equals(s(a, "id"))) for (String k : new String[]{"", "ShortName", "Image", "Score"}) {
            JsonElement x = last.get("TeamA" + k);
            last.add("TeamA" + k, last.get("TeamB" + k)); last.add("TeamB" + k, x);
        }
        h.add("match_response", last);
        JsonArray venue = list(d.matchesWhere(x -> x != m && s(x, "venue").equals(s(m, "venue")) && s(x, "status").equals("completed")), d::seriesMatch);
        return o("match_info", info, "head_to_head", h,
                "team_form", o("Team_A", o("code", s(a, "code"), "name", s(a, "name"), "team_img", d.file(s(a, "image")), "win_result", form(a, d.time(m))),
                        "Team_B", o("code", s(b, "code"), "name", s(b, "name"), "team_img", d.file(s(b, "image")), "win_result", form(b, d.time(m)))),
                "team_comparison", o("overall_result", o("Team_A", comparison(a, x -> true), "Team_B", comparison(b, x -> true)),
                        "venue_result", o("Team_A", comparison(a, x -> s(x, "venue").equals(s(m, "venue"))), "Team_B", comparison(b, x -> s(x, "venue").equals(s(m, "venue"))))),
                "recent_match_venue", venue,
                "match_poll", o("team_a_per", String.valueOf(pa), "team_b_per", String.valueOf(votes == 0 ? 0 : 100 - pa), "total_votes", String.valueOf(votes), "your_vote", ""),
                "tournament_info", o("series_id", s(sr, "id"), "series_name", s(sr, "name"), "seriesShortName", s(sr, "short_name"),
                        "start_date", d.today().plusDays(sr.get("start_day").getAsInt()).atStartOfDay().format(CricketData.TIME), "end_date", d.today().plusDays(sr.get("end_day").getAsInt()).atStartOfDay().format(CricketData.TIME),
                        "total_matches", String.valueOf(d.matchesWhere(x -> s(x, "series").equals(s(sr, "id"))).size()), "point_table", d.pointTable(m), "tournament_image", d.file(s(sr, "image"))),
                "umpires", o("match_umpires", list(m.getAsJsonArray("umpires")), "tv_umpires", s(m, "tv_umpire"), "match_referee", s(m, "referee"), "reserve_umpires", s(m, "reserve_umpire")),
                "weather", o("temp", s(w, "temp"), "humidity", w.get("humidity").getAsInt(), "weather_main", s(w, "main"), "weather_description", s(w, "main").toLowerCase(Locale.ENGLISH),
                        "weather_icon", s(w, "icon"), "updated_at", java.util.Collections.min(List.of((d.time(m).toLocalDate().isAfter(d.today()) ? d.today() : d.time(m).toLocalDate())
                                .atTime(java.time.LocalTime.parse(s(w, "updated"))), d.now())).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.ENGLISH))));
    }

    private JsonObject playerInfo(JsonObject p) {
        CricketData d = data;
        JsonObject t = d.teams.get(s(p, "team")), batting = o(), bowling = o();
        for (String f : new String[]{"ODI", "T20", "Test"}) {
            // Every figure from this format's matches here: batting average = runs / outs and strike rate = runs per 100 balls,
            // bowling average = runs / wickets and economy = runs / overs.
            String format = f.equals("ODI") ? "oneday" : f.toLowerCase(Locale.ENGLISH);
            int matches = 0, inns = 0, runs = 0, wkts = 0, balls = 0, four = 0, five = 0;
            int batInns = 0, batRuns = 0, batBalls = 0, outs = 0, high = -1, fifties = 0, hundreds = 0, fours = 0, sixes = 0, catches = 0;
            CricketData.Bowl best = null;
            for (JsonObject m : d.matchesWhere(m -> s(m, "format").equals(format) && d.plays(m, s(t, "id")) && !m.getAsJsonArray("innings").isEmpty())) {
                matches++;
                for (CricketData.Inn i : d.innings(m)) {
                    for (CricketData.Bat b : i.bats) if (b.p == p && i.batted(b)) {
                        batInns++; batRuns += b.runs; batBalls += b.balls; outs += b.out.isEmpty() ? 0 : 1; high = Math.max(high, b.runs);
                        fifties += b.runs >= 50 && b.runs < 100 ? 1 : 0; hundreds += b.runs >= 100 ? 1 : 0; fours += b.fours; sixes += b.sixes;
                    }
                    if (i.bowls.get(0).p == p) catches += i.wkts / 2; // the "c" of every second wicket in the scorecard
                    for (CricketData.Bowl b : i.bowls) if (b.p == p && b.balls > 0) {
                        inns++; runs += b.runs; wkts += b.wkts; balls += b.balls; four += b.wkts >= 4 ? 1 : 0; five += b.wkts >= 5 ? 1 : 0;
                        if (best == null || b.wkts > best.wkts || b.wkts == best.wkts && b.runs < best.runs) best = b;
                    }
                }
            }
            JsonObject bat = o("Matches", String.valueOf(matches), "Innings", String.valueOf(batInns), "Runs", String.valueOf(batRuns), "HighestScore", high < 0 ? "-" : String.valueOf(high),
                    "Average", outs == 0 ? "-" : String.format(Locale.ENGLISH, "%.2f", batRuns * 1.0 / outs), "StrikeRate", batBalls == 0 ? "-" : String.format(Locale.ENGLISH, "%.2f", batRuns * 100.0 / batBalls),
                    "Fifties", String.valueOf(fifties), "Hundreds", String.valueOf(hundreds), "Fours", String.valueOf(fours), "Sixes", String.valueOf(sixes), "Catches", String.valueOf(catches));
            JsonObject bowl = o("Matches", String.valueOf(matches), "Innings", String.valueOf(inns), "Wickets", String.valueOf(wkts), "Runs", String.valueOf(runs),
                    "Overs", balls / 6 + "." + balls % 6, "Economy", balls == 0 ? "-" : String.format(Locale.ENGLISH, "%.2f", runs * 6.0 / balls),
                    "Average", wkts == 0 ? "-" : String.format(Locale.ENGLISH, "%.2f", runs * 1.0 / wkts), "BestInning", best == null ? "-" : best.wkts + "/" + best.runs,
                    "FourPlusWicketsInSingleInning", String.valueOf(four), "FivePlusWicketsInSingleInning", String.valueOf(five));
            batting.add(f, bat); bowling.add(f, bowl);
        }
        JsonArray recent = new JsonArray();
        String last = "";
        for (JsonObject m : d.matchesWhere(m -> d.plays(m, s(t, "id")) && s(m, "status").equals("completed"))) {
            JsonObject other = d.team(m, s(m, "a").equals(s(t, "id")) ? "b" : "a");
            int br = 0, bb = 0, wr = 0, ww = 0;
            for (CricketData.Inn i : d.innings(m)) {
                for (CricketData.Bat b : i.bats) if (b.p == p) { br += b.runs; bb += b.balls; }
                for (CricketData.Bowl b : i.bowls) if (b.p == p) { wr += b.runs; ww += b.wkts; }
            }
            last = d.time(m).toLocalDate().toString();
            recent.add(o("match_id", s(m, "id"), "format", s(m, "format"), "short_name", s(other, "code"), "other_team", s(other, "name"), "code", s(t, "code"),
                    "countrie_code", s(p, "country"), "countrie_name", s(t, "name"), "roles", s(p, "role"), "batting_runs", String.valueOf(br),
                    "batting_balls", String.valueOf(bb), "bowling_runs", String.valueOf(wr), "bowling_wickets", String.valueOf(ww)));
        }
        return o("player_info", o("player_id", s(p, "id"), "player_name", s(p, "name"), "full_name", s(p, "name"), "role", s(p, "role"),
                        "batting_style", s(p, "bat"), "bowling_style", s(p, "bowl"), "player_img", d.file(s(p, "image")), "teams", s(t, "name"),
                        "country_code", s(p, "country"), "last_played", last),
                "batting", batting, "bowling", bowling, "recent_form", recent);
    }

    private JsonObject teamOverview(JsonObject t) {
        CricketData d = data;
        List<JsonObject> ms = d.matchesWhere(m -> d.plays(m, s(t, "id")));
        ms.sort(java.util.Comparator.comparing((JsonObject m) -> !s(m, "status").equals("started")).thenComparing(m -> Math.abs(d.time(m).toLocalDate().toEpochDay() - d.today().toEpochDay())));
        JsonArray stats = new JsonArray(), ranking = new JsonArray();
        for (String f : new String[]{"t20", "oneday", "test"}) {
            int total = 0, won = 0, lost = 0;
            for (JsonObject m : ms) {
                if (!s(m, "format").equals(f) || !s(m, "status").equals("completed")) continue;
                total++;
                String r = d.msg(m, d.innings(m));
                if (r.startsWith(s(t, "name"))) won++; else if (r.contains(" won ")) lost++;
            }
            stats.add(o("format", f, "total_match", total, "won", String.valueOf(won), "los", String.valueOf(lost)));
            List<JsonObject> sq = d.squad(t);
            String key = f.equals("oneday") ? "ODI" : f.equals("t20") ? "T20" : "Test";
            java.util.function.ToIntFunction<JsonObject> score = p -> p.getAsJsonObject("stats").getAsJsonObject(key).get("Runs").getAsInt() + 25 * p.getAsJsonObject("stats").getAsJsonObject(key).get("Wickets").getAsInt();
            sq.sort(java.util.Comparator.comparingInt(p -> -score.applyAsInt(p)));
            int mine = wins(t, f);
            ranking.add(o("format_type", key, "team_name", s(t, "name"), "team_rank", 1 + d.teams.values().stream().filter(x -> wins(x, f) > mine).count(),
                    "player", list(sq.subList(0, 3), p -> o("player_id", s(p, "id"), "player_name", s(p, "name"), "player_img", d.file(s(p, "image")),
                            "player_rank", 1 + d.players.values().stream().filter(x -> score.applyAsInt(x) > score.applyAsInt(p)).count(), "player_role", s(p, "role")))));
        }
        return o("feature_matches", list(ms.subList(0, Math.min(3, ms.size())), m -> d.feature(m, "team_a", "team_b")),
                "ranking_players", ranking, "team_stats", stats,
                "team_form", o("code", s(t, "code"), "name", s(t, "name"), "team_img", d.file(s(t, "image")), "win_result", form(t, LocalDateTime.MAX)));
    }

    /** Wins of a team in the finished matches of one format. */
    private int wins(JsonObject t, String format) {
        int won = 0;
        for (JsonObject m : data.matchesWhere(m -> data.plays(m, s(t, "id")) && s(m, "format").equals(format) && s(m, "status").equals("completed")))
            if (data.msg(m, data.innings(m)).startsWith(s(t, "name"))) won++;
        return won;
    }

    private JsonObject overview(JsonObject sr) {
        CricketData d = data;
        List<JsonObject> ms = d.matchesWhere(m -> s(m, "series").equals(s(sr, "id")));
        ms.sort(java.util.Comparator.comparing((JsonObject m) -> !s(m, "status").equals("started")).thenComparing(m -> !s(m, "status").equals("not_started")).thenComparing(d::time));
        JsonArray ov = new JsonArray(), count = new JsonArray();
        for (String f : d.formats(sr)) {
            JsonObject st = d.stats(sr, f), x = o("format", f);
            for (String part : new String[]{"batting", "bowling"}) {
                JsonObject top = o();
                for (Map.Entry<String, JsonElement> e : st.getAsJsonObject(part).entrySet())
                    if (e.getValue().getAsJsonArray().size() > 0) top.add(e.getKey(), e.getValue().getAsJsonArray().get(0));
                x.add(part, top);
            }
            x.add("fielding", o());
            ov.add(x);
            count.add(o("format", f, "count", String.valueOf(ms.stream().filter(m -> s(m, "format").equals(f)).count())));
        }
        return o("feature_matches", list(ms, m -> d.feature(m, "team_a", "team_b")), "overview", ov,
                "series", o("series_name", s(sr, "name"), "start_date", d.today().plusDays(sr.get("start_day").getAsInt()).atStartOfDay().format(CricketData.TIME),
                        "end_date", d.today().plusDays(sr.get("end_day").getAsInt()).atStartOfDay().format(CricketData.TIME), "count", count));
    }

    /**
     * get_tournaments_performers: a tournament of several teams answers its table rows, each with
     * the team's best batsman, bowler and all-rounder; a two-team series answers one entry per
     * format with both teams' wins and the series' best three.
     */
    private JsonObject performers(JsonObject sr) {
        CricketData d = data;
        JsonArray table = new JsonArray(), ser = new JsonArray();
        List<JsonObject> sides = seriesTeams(sr);
        int pos = 0;
        String group = "";
        for (JsonObject r : sides.size() == 2 ? List.<JsonObject>of() : d.pointsTable(sr)) {
            if (!s(r, "group_name").equals(group)) { group = s(r, "group_name"); pos = 0; }
            JsonObject t = d.teams.get(s(r, "team_id"));
            JsonObject row = o("group_name", group, "position", String.valueOf(++pos), "team_name", s(t, "name"), "team_code", s(t, "code"),
                    "team_image", d.file(s(t, "image")), "played", s(r, "Matches"), "PTS", s(r, "Pts"), "NRR", s(r, "NRR"), "tournament_type", s(sr, "format"));
            best(d.tallies(sr, s(sr, "format")), s(t, "id"), row);
            table.add(row);
        }
        for (String f : sides.size() == 2 ? d.formats(sr) : List.<String>of()) {
            List<JsonObject> ms = d.matchesWhere(m -> s(m, "series").equals(s(sr, "id")) && s(m, "format").equals(f));
            JsonObject x = o("format", f, "status", ms.stream().anyMatch(m -> !s(m, "status").equals("completed")) ? "ongoing" : "completed",
                    "total_match", String.valueOf(ms.size()), "completed_match", String.valueOf(ms.stream().filter(m -> s(m, "status").equals("completed")).count()));
            int[] wins = new int[2];
            for (JsonObject m : ms) {
                String r = s(m, "status").equals("completed") ? d.msg(m, d.innings(m)) : "";
                for (int k = 0; k < 2; k++) if (r.startsWith(s(sides.get(k), "name") + " won")) wins[k]++;
            }
            for (int k = 0; k < 2; k++) {
                JsonObject t = sides.get(k);
                x.addProperty(k == 0 ? "team_a_id" : "team_b_id", s(t, "id"));
                x.add(k == 0 ? "team_a" : "team_b", o("name", s(t, "name"), "code", s(t, "code"), "image", d.file(s(t, "image")), "winning_match", String.valueOf(wins[k])));
            }
            x.addProperty("result", wins[0] == wins[1] ? "Series level " + wins[0] + "-" + wins[1]
                    : s(sides.get(wins[0] > wins[1] ? 0 : 1), "code") + " lead " + Math.max(wins[0], wins[1]) + "-" + Math.min(wins[0], wins[1]));
            best(d.tallies(sr, f), null, x);
            ser.add(x);
        }
        return o("tournament", table, "series", ser);
    }

    /** The best batsman, bowler and all-rounder (of one team, or all) into batsman, bowler, allrounders. */
    private void best(Map<String, CricketData.Tally> t, String teamId, JsonObject into) {
        CricketData.Tally bat = null, bowl = null, all = null;
        for (CricketData.Tally x : t.values()) {
            if (teamId != null && !s(x.p, "team").equals(teamId)) continue;
            if (x.balls > 0 && (bat == null || x.runs > bat.runs)) bat = x;
            if (x.bowlBalls > 0 && (bowl == null || x.wkts > bowl.wkts)) bowl = x;
            if (x.balls > 0 && x.bowlBalls > 0 && (all == null || x.runs + 20 * x.wkts > all.runs + 20 * all.wkts)) all = x;
        }
        if (bat != null) into.add("batsman", performer(bat, "runs", String.valueOf(bat.runs), "strike_rate", String.format(Locale.ENGLISH, "%.2f", bat.runs * 100.0 / Math.max(1, bat.balls))));
        if (bowl != null) into.add("bowler", performer(bowl, "wicket", String.valueOf(bowl.wkts), "economy", String.format(Locale.ENGLISH, "%.2f", bowl.bowlRuns * 6.0 / Math.max(1, bowl.bowlBalls))));
        if (all != null) into.add("allrounders", performer(all, "runs", String.valueOf(all.runs), "wicket", String.valueOf(all.wkts)));
    }

    private JsonObject performer(CricketData.Tally x, String k1, String v1, String k2, String v2) {
        return o("name", s(x.p, "name"), "player_id", s(x.p, "id"), "roles", s(x.p, "role"), "player_img", data.file(s(x.p, "image")),
                "match_played", String.valueOf(x.inns), k1, v1, k2, v2);
    }
}
