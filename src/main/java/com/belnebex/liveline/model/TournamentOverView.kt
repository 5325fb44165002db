/*
 * Describes, for Gson, the JSON of a tournament overview: a root object with featured matches,
 * per-format statistics leaderboards, series details and several sections kept only as empty
 * shapes. Gson fills the tree from the root down through Overview, then into Batting, Bowling and
 * Fielding, which each hold one nested record type per leaderboard; FeatureMatch and Series hang
 * directly off the root. Every constructor parameter has a default, so Kotlin generates a
 * no-argument constructor and Gson keeps those defaults for absent keys, while an explicit JSON
 * null is still written into fields typed as non-null. Numeric figures such as rank, runs and
 * value are Strings, so callers convert them before arithmetic or ordering. The types are mutable
 * data classes that share no state and need no particular call order.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a no-argument instance has empty lists and an empty Series.
 * Entries of featureMatches may themselves be null, so each needs a check.
 *
 * Every property has a default, so Kotlin generates a no-argument constructor and Gson keeps these
 * defaults for keys missing from the JSON. An explicit JSON null still overwrites them with null
 * despite the non-null types. Lists typed Any hold Gson's raw trees, such as LinkedTreeMap for
 * objects and Double for numbers.
 */
data class TournamentOverView(
    @SerializedName("feature_matches")
    var featureMatches: ArrayList<FeatureMatch?> = ArrayList(),
    @SerializedName("overview")
    var overview: ArrayList<Overview>? = ArrayList(),
    @SerializedName("series")
    var series: Series? = Series(),
    @SerializedName("broadcast_team")
    var broadcastTeam: List<Any> = listOf(),
    @SerializedName("captain")
    var captain: List<Any> = listOf(),
    @SerializedName("dynamic_text")
    var dynamicText: String = "",
    @SerializedName("playing_conditions")
    var playingConditions: String = "",
    @SerializedName("salient_points")
    var salientPoints: List<String> = listOf(),
    @SerializedName("squad_update")
    var squadUpdate: SquadUpdate = SquadUpdate(),
    @SerializedName("standings")
    var standings: Standings = Standings(),
    @SerializedName("team_form")
    var teamForm: List<Any> = listOf(),
    @SerializedName("top_news")
    var topNews: List<TopNews> = listOf(),
    @SerializedName("top_players")
    var topPlayers: TopPlayers = TopPlayers(),
    @SerializedName("tournament_summary")
    var tournamentSummary: List<Any> = listOf(),
    @SerializedName("venues")
    var venues: List<Venue> = listOf(),
    @SerializedName("widget_order")
    var widgetOrder: WidgetOrder = WidgetOrder()
) {
    /**
     * Equality covers all four fields, so two entries with the same format but different stats are
     * not equal.
     *
     * Nested rather than inner, so it can be built without a TournamentOverView instance.
     *
     * Every list defaults to empty, so a payload without one of these keys gives an empty list
     * rather than null, and a missing key looks the same as an empty one.
     *
     * batting, bowling and fielding are nullable vars, so any of them can be null despite the
     * non-null defaults. Callers must null-check.
     */
    data class Overview(
        @SerializedName("batting")
        var batting: Batting = Batting(),
        @SerializedName("bowling")
        var bowling: Bowling = Bowling(),
        @SerializedName("fielding")
        var fielding: Fielding = Fielding(),
        @SerializedName("format")
        var format: String = "",

        @SerializedName("most_tournament_4")
        var mostTournament4: List<MostTournament4> = listOf(),
        @SerializedName("most_tournament_6")
        var mostTournament6: List<MostTournament6> = listOf(),
        @SerializedName("most_tournament_run")
        var mostTournamentRun: List<MostTournamentRun> = listOf(),
        @SerializedName("most_tournament_wkt")
        var mostTournamentWkt: List<MostTournamentWkt> = listOf(),
        @SerializedName("player_of_awards")
        var playerOfAwards: List<PlayerOfAward> = listOf()
    ) {
        /**
         * Each record starts as an empty instance but can still be set to null, so readers must
         * null-check.
         *
         * Every category defaults to null, so each must be null-checked on its own. Equality and
         * hashCode cover all eleven fields.
         *
         * An absent key gives a record whose fields are all empty strings, never null.
         *
     * The nested position ties the JSON path to the Kotlin name, so keep the field names matching
     * the serialized keys.
     */
        data class Batting(
            @SerializedName("best_batting")
            var bestBatting: BestBatting? = BestBatting(),
            @SerializedName("best_strike_rate")
            var bestStrikeRate: BestStrikeRate? = BestStrikeRate(),
            @SerializedName("best_tournament_strike_rate")
            var bestTournamentStrikeRate: BestTournamentStrikeRate? = BestTournamentStrikeRate(),
            @SerializedName("most_fifties")
            var mostFifties: MostFifties? = MostFifties(),
            @SerializedName("most_fours")
            var mostFours: MostFours? = MostFours(),
            @SerializedName("most_fours_by_innings")
            var mostFoursByInnings: MostFoursByInnings? = MostFoursByInnings(),
            @SerializedName("most_hundreds")
            var mostHundreds: MostHundreds? = MostHundreds(),
            @SerializedName("most_runs")
            var mostRuns: MostRuns? = MostRuns(),
            @SerializedName("most_sixes")
            var mostSixes: MostSixes? = MostSixes(),
            @SerializedName("most_sixes_by_innings")
            var mostSixesByInnings: MostSixesByInnings? = MostSixesByInnings(),
            @SerializedName("most_thirties")
            var mostThirties: MostThirties? = MostThirties(),
        @SerializedName("most_fifties_by_innings")
        var mostFiftiesByInnings: List<MostFiftiesByInnings> = listOf()
        ) {
            data class BestBatting(
                @SerializedName("balls")
                var balls: String = "",

                @SerializedName("fours")
                var fours: String = "",

                @SerializedName("match_key")
                var matchKey: String = "",

                @SerializedName("player_image")
                var playerImage: String = "",

                @SerializedName("player_key")
                var playerKey: String = "",

                @SerializedName("player_name")
                var playerName: String = "",

                @SerializedName("player_roles")
                var playerRoles: String = "",

                @SerializedName("rank")
                var rank: String = "",

                @SerializedName("runs")
                var runs: String = "",

                @SerializedName("sixes")
                var sixes: String = "",

                @SerializedName("strike_rate")
                var strikeRate: String = "",

                @SerializedName("team_against")
                var teamAgainst: String = "",

                @SerializedName("team_code")
                var teamCode: String = "",

                @SerializedName("team_image")
                var teamImage: String = "",

                @SerializedName("team_key")
                var teamKey: String = "",

                @SerializedName("team_name")
                var teamName: String = ""
            )
            /**
             * Leaderboard entry built from player, team, rank and a single value, all as text.
             * rank is a String, so sorting entries by it compares characters: "10" sorts before
             * "9". Converting with toIntOrNull gives 10 and 9 in the right order, and gives null
             * for the empty default, which the caller must place somewhere.
             */
            data class BestStrikeRate(
                @SerializedName("player_image")
                var playerImage: String = "",
                @SerializedName("player_key")
                var playerKey: String = "",
                @SerializedName("player_name")
                var playerName: String = "",
                @SerializedName("player_roles")
                var playerRoles: String = "",
                @SerializedName("rank")
                var rank: String = "",
                @SerializedName("team_code")
                var teamCode: String = "",
                @SerializedName("team_image")
                var teamImage: String = "",
                @SerializedName("team_key")
                var teamKey: String = "",
                @SerializedName("team_name")
                var teamName: String = "",
                @SerializedName("value")
                var value: String = ""
            )
            /**
             * Has the same ten keys as BestStrikeRate but is a separate class. Data-class equals
             * first checks the runtime class, so an instance of this type is never equal to a
             * BestStrikeRate instance, even with identical field values. Code that renders both
             * needs either two overloads or a mapping step into a shared shape.
             */
            data class BestTournamentStrikeRate(
                @SerializedName("player_image")
                var playerImage: String = "",
                @SerializedName("player_key")
                var playerKey: String = "",
                @SerializedName("player_name")
                var playerName: String = "",
                @SerializedName("player_roles")
                var playerRoles: String = "",
                @SerializedName("rank")
                var rank: String = "",
                @SerializedName("team_code")
                var teamCode: String = "",
                @SerializedName("team_image")
                var teamImage: String = "",
                @SerializedName("team_key")
                var teamKey: String = "",
                @SerializedName("team_name")
                var teamName: String = "",
                @SerializedName("value")
                var value: String = ""
            )
            /**
             * Every field is a var, and data-class hashCode is computed from all of them. Changing
             * a field on an instance already stored in a HashSet, or used as a HashMap key,
             * therefore leaves it in the wrong bucket, and later lookups for it miss.
             */
            data class MostFifties(
                @SerializedName("player_image")
                var playerImage: String = "",
                @SerializedName("player_key")
                var playerKey: String = "",
                @SerializedName("player_name")
                var playerName: String = "",
                @SerializedName("player_roles")
                var playerRoles: String = "",
                @SerializedName("rank")
                var rank: String = "",
                @SerializedName("team_code")
                var teamCode: String = "",
                @SerializedName("team_image")
                var teamImage: String = "",
                @SerializedName("team_key")
                var teamKey: String = "",
                @SerializedName("team_name")
                var teamName: String = "",
                @SerializedName("value")
                var value: String = ""
            )
            /**
             * Tournament-wide count of fours kept in value. It has no match_key, unlike
             * MostFoursByInnings, so it cannot point at a single game.
             */
            data class MostFours(
                @SerializedName("player_image")
                var playerImage: String = "",
                @SerializedName("player_key")
                var playerKey: String = "",
                @SerializedName("player_name")
                var playerName: String = "",
                @SerializedName("player_roles")
                var playerRoles: String = "",
                @SerializedName("rank")
                var rank: String = "",
                @SerializedName("team_code")
                var teamCode: String = "",
                @SerializedName("team_image")
                var teamImage: String = "",
                @SerializedName("team_key")
                var teamKey: String = "",
                @SerializedName("team_name")
                var teamName: String = "",
                @SerializedName("value")
                var value: String = ""
            )
        /**
         * Adds match_key and team_against to the common ten keys, naming the game and the opponent
         * behind a single-innings figure. Although it is written at a shallower indent, it still
         * sits inside Batting's braces, so its full name is
         * TournamentOverView.Overview.Batting.MostFoursByInnings.
         */
        data class MostFoursByInnings(
            @SerializedName("match_key")
            var matchKey: String = "",
            @SerializedName("player_image")
            var playerImage: String = "",
            @SerializedName("player_key")
            var playerKey: String = "",
            @SerializedName("player_name")
            var playerName: String = "",
            @SerializedName("player_roles")
            var playerRoles: String = "",
            @SerializedName("rank")
            var rank: String = "",
            @SerializedName("team_against")
            var teamAgainst: String = "",
            @SerializedName("team_code")
            var teamCode: String = "",
            @SerializedName("team_image")
            var teamImage: String = "",
            @SerializedName("team_key")
            var teamKey: String = "",
            @SerializedName("team_name")
            var teamName: String = "",
            @SerializedName("value")
            var value: String = ""
        )
        /**
         * copy() builds a new instance with the chosen fields replaced. Because every field here
         * is an immutable String, editing the copy never changes the original.
         */
        data class MostHundreds(
            @SerializedName("player_image")
            var playerImage: String = "",
            @SerializedName("player_key")
            var playerKey: String = "",
            @SerializedName("player_name")
            var playerName: String = "",
            @SerializedName("player_roles")
            var playerRoles: String = "",
            @SerializedName("rank")
            var rank: String = "",
            @SerializedName("team_code")
            var teamCode: String = "",
            @SerializedName("team_image")
            var teamImage: String = "",
            @SerializedName("team_key")
            var teamKey: String = "",
            @SerializedName("team_name")
            var teamName: String = "",
            @SerializedName("value")
            var value: String = ""
        )
            /**
             * Inside Batting, the name MostRuns resolves to this nested type rather than to
             * Bowling's, because the nearer scope wins. The two classes share every key but are
             * unrelated types, so the compiler rejects assigning one to the other's mostRuns
             * field.
             */
            data class MostRuns(
                @SerializedName("player_image") var playerImage: String = "",
                @SerializedName("player_key") var playerKey: String = "",
                @SerializedName("player_name") var playerName: String = "",
                @SerializedName("player_roles") var playerRoles: String = "",
                @SerializedName("rank") var rank: String = "",
                @SerializedName("team_code") var teamCode: String = "",
                @SerializedName("team_image") var teamImage: String = "",
                @SerializedName("team_key") var teamKey: String = "",
                @SerializedName("team_name") var teamName: String = "",
                @SerializedName("value") var value: String = ""
            )
            /**
             * A default instance has every field empty, and data-class equals compares field by
             * field, so MostSixes() == MostSixes() is true. A record therefore equals MostSixes()
             * both when the key was missing from the JSON and when the server sent only empty
             * strings; the comparison cannot tell these two cases apart.
             */
            data class MostSixes(
                @SerializedName("player_image") var playerImage: String = "",
                @SerializedName("player_key") var playerKey: String = "",
                @SerializedName("player_name") var playerName: String = "",
                @SerializedName("player_roles") var playerRoles: String = "",
                @SerializedName("rank") var rank: String = "",
                @SerializedName("team_code") var teamCode: String = "",
                @SerializedName("team_image") var teamImage: String = "",
                @SerializedName("team_key") var teamKey: String = "",
                @SerializedName("team_name") var teamName: String = "",
                @SerializedName("value") var value: String = ""
            )
            /**
             * Uses the common ten-key leaderboard shape, with the count held as text in value.
             */
            data class MostThirties(
                @SerializedName("player_image")
                var playerImage: String = "",
                @SerializedName("player_key")
                var playerKey: String = "",
                @SerializedName("player_name")
                var playerName: String = "",
                @SerializedName("player_roles")
                var playerRoles: String = "",
                @SerializedName("rank")
                var rank: String = "",
                @SerializedName("team_code")
                var teamCode: String = "",
                @SerializedName("team_image")
                var teamImage: String = "",
                @SerializedName("team_key")
                var teamKey: String = "",
                @SerializedName("team_name")
                var teamName: String = "",
                @SerializedName("value")
                var value: String = ""
            )
            /**
             * Single-innings counterpart of MostSixes. It carries match_key and team_against
             * alongside the common ten keys, so its figure is tied to one game and one opponent.
             */
            data class MostSixesByInnings(
                @SerializedName("match_key")
                var matchKey: String = "",
                @SerializedName("player_image")
                var playerImage: String = "",
                @SerializedName("player_key")
                var playerKey: String = "",
                @SerializedName("player_name")
                var playerName: String = "",
                @SerializedName("player_roles")
                var playerRoles: String = "",
                @SerializedName("rank")
                var rank: String = "",
                @SerializedName("team_against")
                var teamAgainst: String = "",
                @SerializedName("team_code")
                var teamCode: String = "",
                @SerializedName("team_image")
                var teamImage: String = "",
                @SerializedName("team_key")
                var teamKey: String = "",
                @SerializedName("team_name")
                var teamName: String = "",
                @SerializedName("value")
                var value: String = ""
            )
        }
    
        /**
         * Null until assigned, so callers must handle a missing batting block.
         */
        // Each record may be null; the defaults are empty records.
        /**
         * Each leaderboard is nullable and defaults to null, so an overview may carry only some
         * categories and readers must check each one.
         */
        // Bowling most-wickets records (five and four wickets).
        data class Bowling(
            @SerializedName("best_bowling")
            var bestBowling: BestBowling? = BestBowling(),
            @SerializedName("best_economy")
            var bestEconomy: BestEconomy? = BestEconomy(),
            @SerializedName("best_economy_by_innings")
            var bestEconomyByInnings: BestEconomyByInnings? = BestEconomyByInnings(),
            @SerializedName("most_dot_balls")
            var mostDotBalls: MostDotBalls? = MostDotBalls(),
            @SerializedName("most_dot_balls_by_innings")
            var mostDotBallsByInnings: MostDotBallsByInnings? = MostDotBallsByInnings(),
            @SerializedName("most_five_wickets")
            var mostFiveWickets: MostFiveWickets? = MostFiveWickets(),
            @SerializedName("most_four_wickets")
            var mostFourWickets: MostFourWickets? = MostFourWickets(),
            @SerializedName("most_maidens")
            var mostMaidens: MostMaidens? = MostMaidens(),
            @SerializedName("most_runs")
            var mostRuns: MostRuns? = MostRuns(),
            @SerializedName("most_wickets")
            var mostWickets: MostWickets? = MostWickets()
        ) {
            data class BestBowling(
                @SerializedName("balls")
                var balls: String = "",
                @SerializedName("dot_balls")
                var dotBalls: String = "",
                @SerializedName("economy")
                var economy: String = "",
                @SerializedName("match_key")
                var matchKey: String = "",
                @SerializedName("player_image")
                var playerImage: String = "",
                @SerializedName("player_key")
                var playerKey: String = "",
                @SerializedName("player_name")
                var playerName: String = "",
                @SerializedName("player_roles")
                var playerRoles: String = "",
                @SerializedName("rank")
                var rank: String = "",
                @SerializedName("runs")
                var runs: String = "",
                @SerializedName("team_against")
                var teamAgainst: String = "",
                @SerializedName("team_code")
                var teamCode: String = "",
                @SerializedName("team_image")
                var teamImage: String = "",
                @SerializedName("team_key")
                var teamKey: String = "",
                @SerializedName("team_name")
                var teamName: String = "",
                @SerializedName("value")
                var value: String = ""
            )
           /**
            * Season-level economy entry using the common ten keys. Because it is nested in
            * Bowling, outside code reaches it as TournamentOverView.Overview.Bowling.BestEconomy
            * or through an import of that path.
            */
           data class BestEconomy(
               @SerializedName("player_image")
               var playerImage: String = "",
               @SerializedName("player_key")
               var playerKey: String = "",
               @SerializedName("player_name")
               var playerName: String = "",
               @SerializedName("player_roles")
               var playerRoles : String = "",
               @SerializedName("rank")
               var rank: String = "",
               @SerializedName("team_code")
               var teamCode: String = "",
               @SerializedName("team_image")
               var teamImage: String = "",
               @SerializedName("team_key")
               var teamKey: String = "",
               @SerializedName("team_name")
               var teamName: String = "",
               @SerializedName("value")
               var value: String = ""
           )
           /**
            * Counterpart of BestEconomy for a single game: match_key and team_against identify the
            * game and the opponent, and value holds the figure as text.
            */
           data class BestEconomyByInnings(
               @SerializedName("match_key")
               var matchKey: String = "",
               @SerializedName("player_image")
               var playerImage: String = "",
               @SerializedName("player_key")
               var playerKey: String = "",
               @SerializedName("player_name")
               var playerName: String = "",
               @SerializedName("player_roles")
               var playerRoles : String = "",
               @SerializedName("rank")
               var rank: String = "",
               @SerializedName("team_against")
               var teamAgainst: String = "",
               @SerializedName("team_code")
               var teamCode: String = "",
               @SerializedName("team_image")
               var teamImage: String = "",
               @SerializedName("team_key")
               var teamKey: String = "",
               @SerializedName("team_name")
               var teamName: String = "",
               @SerializedName("value")
               var value: String = ""
           )
   /**
    * Written at the left margin but enclosed by Bowling's braces, so it is still a nested class of
    * Bowling, and Bowling.mostDotBalls is typed by it. Moving it out of those braces would change
    * its qualified name and break references that go through Bowling.
    */
   data class MostDotBalls(
    @SerializedName("player_image") var playerImage: String = "",
    @SerializedName("player_key") var playerKey: String = "",
    @SerializedName("player_name") var playerName: String = "",
    @SerializedName("player_roles") var playerRoles: String = "",
    @SerializedName("rank") var rank: String = "",
    @SerializedName("team_code") var teamCode: String = "",
    @SerializedName("team_image") var teamImage: String = "",
    @SerializedName("team_key") var teamKey: String = "",
    @SerializedName("team_name") var teamName: String = "",
    @SerializedName("value") var value: String = ""
   )
   /**
    * Same scope as MostDotBalls, with match_key and team_against added to tie the dot-ball figure
    * to one game and one opponent.
    */
   data class MostDotBallsByInnings(
    @SerializedName("match_key") var matchKey: String = "",
    @SerializedName("player_image") var playerImage: String = "",
    @SerializedName("player_key") var playerKey: String = "",
    @SerializedName("player_name") var playerName: String = "",
    @SerializedName("player_roles") var playerRoles: String = "",
    @SerializedName("rank") var rank: String = "",
    @SerializedName("team_against") var teamAgainst: String = "",
    @SerializedName("team_code") var teamCode: String = "",
    @SerializedName("team_image") var teamImage: String = "",
    @SerializedName("team_key") var teamKey: String = "",
    @SerializedName("team_name") var teamName: String = "",
    @SerializedName("value") var value: String = ""
   )
            /**
             * Gson's reflective reading skips JSON keys that have no matching field. Extra keys
             * the server sends for this entry are therefore dropped without an error, and a key
             * renamed on the server quietly leaves the matching field at its empty default.
             */
            data class MostFiveWickets(
                @SerializedName("player_image")
                var playerImage: String = "",
                @SerializedName("player_key")
                var playerKey: String = "",
                @SerializedName("player_name")
                var playerName: String = "",
                @SerializedName("player_roles")
                var playerRoles: String = "",
                @SerializedName("rank")
                var rank: String = "",
                @SerializedName("team_code")
                var teamCode: String = "",
                @SerializedName("team_image")
                var teamImage: String = "",
                @SerializedName("team_key")
                var teamKey: String = "",
                @SerializedName("team_name")
                var teamName: String = "",
                @SerializedName("value")
                var value: String = ""
            )
            /**
             * If the JSON holds a value of the wrong kind here, such as an array where this object
             * is expected, Gson throws JsonSyntaxException and the whole parse fails, not only
             * this field.
             */
            data class MostFourWickets(
                @SerializedName("player_image")
                var playerImage: String = "",
                @SerializedName("player_key")
                var playerKey: String = "",
                @SerializedName("player_name")
                var playerName: String = "",
                @SerializedName("player_roles")
                var playerRoles: String = "",
                @SerializedName("rank")
                var rank: String = "",
                @SerializedName("team_code")
                var teamCode: String = "",
                @SerializedName("team_image")
                var teamImage: String = "",
                @SerializedName("team_key")
                var teamKey: String = "",
                @SerializedName("team_name")
                var teamName: String = "",
                @SerializedName("value")
                var value: String = ""
            )
            /**
             * Maidens leaderboard entry using the common ten keys, with its count held as text in
             * value.
             */
            data class MostMaidens(
                @SerializedName("player_image")
                var playerImage: String = "",
                @SerializedName("player_key")
                var playerKey: String = "",
                @SerializedName("player_name")
                var playerName: String = "",
                @SerializedName("player_roles")
                var playerRoles: String = "",
                @SerializedName("rank")
                var rank: String = "",
                @SerializedName("team_code")
                var teamCode: String = "",
                @SerializedName("team_image")
                var teamImage: String = "",
                @SerializedName("team_key")
                var teamKey: String = "",
                @SerializedName("team_name")
                var teamName: String = "",
                @SerializedName("value")
                var value: String = ""
            )
            /**
             * Within Bowling, this MostRuns shadows the one declared in Batting, so
             * Bowling.mostRuns is typed by this class. The two most_runs boards therefore stay
             * distinct types even though their fields are identical.
             */
            data class MostRuns(
                @SerializedName("player_image")
                var playerImage: String = "",
                @SerializedName("player_key")
                var playerKey: String = "",
                @SerializedName("player_name")
                var playerName: String = "",
                @SerializedName("player_roles")
                var playerRoles: String = "",
                @SerializedName("rank")
                var rank: String = "",
                @SerializedName("team_code")
                var teamCode: String = "",
                @SerializedName("team_image")
                var teamImage: String = "",
                @SerializedName("team_key")
                var teamKey: String = "",
                @SerializedName("team_name")
                var teamName: String = "",
                @SerializedName("value")
                var value: String = ""
            )
            /**
             * Wickets leaderboard entry and the last record type in Bowling. It is read through
             * Bowling.mostWickets, which can be null when the JSON sends an explicit null.
             */
            data class MostWickets(
                @SerializedName("player_image") var playerImage: String = "",
                @SerializedName("player_key") var playerKey: String = "",
                @SerializedName("player_name") var playerName: String = "",
                @SerializedName("player_roles") var playerRoles: String = "",
                @SerializedName("rank") var rank: String = "",
                @SerializedName("team_code") var teamCode: String = "",
                @SerializedName("team_image") var teamImage: String = "",
                @SerializedName("team_key") var teamKey: String = "",
                @SerializedName("team_name") var teamName: String = "",
                @SerializedName("value") var value: String = ""
            )
        }
        /**
         * Stays null when built without it, so callers must check it before reaching any category.
         *
         * Each stat defaults to a fresh empty instance, so a default-constructed Fielding holds no
         * nulls here, though the types still allow null to be assigned. Because every parameter
         * has a default, Kotlin also generates a no-argument constructor.
         *
         * Built with defaults, both lists are empty rather than null.
         */
        data class Fielding(
            @SerializedName("most_catches") var mostCatches: MostCatches? = MostCatches(),
            @SerializedName("most_dismissals") var mostDismissals: MostDismissals? = MostDismissals(),
            @SerializedName("most_runout_assists") var mostRunoutAssists: MostRunoutAssists? = MostRunoutAssists(),
            @SerializedName("most_runouts") var mostRunouts: MostRunouts? = MostRunouts(),
            @SerializedName("most_stumpings") var mostStumpings: MostStumpings? = MostStumpings()
        ) {
            /**
             * Fielding entry using the common ten keys. It is reached through
             * Fielding.mostCatches, whose default is an empty instance but which Gson sets to null
             * when the key holds an explicit null.
             */
            data class MostCatches(
                @SerializedName("player_image") var playerImage: String = "",
                @SerializedName("player_key") var playerKey: String = "",
                @SerializedName("player_name") var playerName: String = "",
                @SerializedName("player_roles") var playerRoles: String = "",
                @SerializedName("rank") var rank: String = "",
                @SerializedName("team_code") var teamCode: String = "",
                @SerializedName("team_image") var teamImage: String = "",
                @SerializedName("team_key") var teamKey: String = "",
                @SerializedName("team_name") var teamName: String = "",
                @SerializedName("value") var value: String = ""
            )

        
            /**
             * Dismissals entry with the same ten keys and String typing as MostCatches. The two
             * are still separate classes, so data-class equality between them is always false.
             */
            data class MostDismissals(

                @SerializedName("player_image") var playerImage: String = "",
                @SerializedName("player_key") var playerKey: String = "",
                @SerializedName("player_name") var playerName: String = "",
                @SerializedName("player_roles") var playerRoles: String = "",
                @SerializedName("rank") var rank: String = "",
                @SerializedName("team_code") var teamCode: String = "",
                @SerializedName("team_image") var teamImage: String = "",
                @SerializedName("team_key") var teamKey: String = "",
                @SerializedName("team_name") var teamName: String = "",
                @SerializedName("value") var value: String = ""
            )
            /**
             * Run-out assists entry with the common ten keys; its count sits in value as text and
             * needs parsing before any arithmetic.
             */
            data class MostRunoutAssists(

                @SerializedName("player_image") var playerImage: String = "",
                @SerializedName("player_key") var playerKey: String = "",
                @SerializedName("player_name") var playerName: String = "",
                @SerializedName("player_roles") var playerRoles: String = "",
                @SerializedName("rank") var rank: String = "",
                @SerializedName("team_code") var teamCode: String = "",
                @SerializedName("team_image") var teamImage: String = "",
                @SerializedName("team_key") var teamKey: String = "",
                @SerializedName("team_name") var teamName: String = "",
                @SerializedName("value") var value: String = ""
            )
            /**
             * Run-outs entry using the same keys. The irregular spacing around the colons is
             * formatting only and does not affect the types or the serialized names.
             */
            data class MostRunouts(
                @SerializedName("player_image") var playerImage:String = "",
                @SerializedName("player_key") var playerKey:String = "",
                @SerializedName("player_name") var playerName: String = "",
                @SerializedName("player_roles") var playerRoles:String = "",
                @SerializedName("rank") var rank:String = "",
                @SerializedName("team_code") var teamCode: String = "",
                @SerializedName("team_image") var teamImage: String = "",
                @SerializedName("team_key") var teamKey: String = "",
                @SerializedName("team_name")var teamName: String = "",
                @SerializedName("value")  var value: String = ""
            )
            /**
             * Stumpings entry and the last record type inside Fielding, with the common ten keys
             * and the figure held as a String in value.
             */
            data class MostStumpings(
                @SerializedName("player_image") var playerImage: String = "",
                @SerializedName("player_key") var playerKey: String = "",
                @SerializedName("player_name") var playerName: String = "",
                @SerializedName("player_roles") var playerRoles: String = "",
                @SerializedName("rank") var rank: String = "",
                @SerializedName("team_code") var teamCode: String = "",
                @SerializedName("team_image") var teamImage: String = "",
                @SerializedName("team_key") var teamKey: String = "",
                @SerializedName("team_name") var teamName: String = "",
                @SerializedName("value") var value: String = ""
            )
        }
    }

    /**
     * Summary of one featured match. teamA and teamB default to null rather than an empty Team, so
     * a payload without team_a leaves teamA null and readers need safe calls. isPointTable is a
     * nullable String with an empty default, and matchDate stays as raw text because nothing here
     * parses dates. The root list is typed with FeatureMatch?, so whole entries can be null as
     * well.
     */
    data class FeatureMatch(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("short_name")
        var shortName: String = "",
        @SerializedName("status")
        var status: String = "",
        @SerializedName("sub_title")
        var subTitle: String = "",
        @SerializedName("result")
        var result: String = "",
        @SerializedName("short_result")
        var shortResult: String = "",
        @SerializedName("msg")
        var msg: String = "",
        @SerializedName("match_date")
        var matchDate: String = "",
        @SerializedName("team_a")
        var teamA: Team? = null,
        @SerializedName("team_b")
        var teamB: Team? = null,
        @SerializedName("is_point_table")
        var isPointTable: String? = ""
    ) {
        /**
         * One side within a featured match. score is a single String, so whatever text the server
         * sends for it is kept exactly as received, and any numeric use must parse it first.
         */
        data class Team(
            @SerializedName("id")
            var id: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("team_img")
            var teamImg: String = "",
            @SerializedName("score")
            var score: String = ""
        )
    
    }
    /**
     * The nested data class has the same name as the class around it, so outside code has to write
     * TournamentOverView.TournamentOverView to reach it.
     */
    data class TournamentOverView(
        @SerializedName("overview")
        var overview: Overview = Overview()
    )
    /**
     * Wraps one Overview under an overview key. Here Overview resolves to
     * TournamentOverView.Overview, and the default builds one whose leaderboard records are all
     * empty instances and whose lists are all empty.
     */
    data class Data(

        @SerializedName("overview") var overview: Overview = Overview()
    )
    /**
     * Series header. count is a list of Count rows, one per format, and start_date and end_date
     * stay as unparsed strings. For example, {"count":[{"count":"3","format":"T20"}]} reads as a
     * list holding Count(count = "3", format = "T20").
     */
    data class Series(
        @SerializedName("count") var count: List<Count> =emptyList(),
        @SerializedName("end_date") var endDate:String = "",
        @SerializedName("series_name") var seriesName:String = "",
        @SerializedName("start_date") var startDate:String = ""
    ) {
        /**
         * Pairs a format with its number as text. count.toIntOrNull() gives 3 for "3" and null for
         * the empty default, so callers have to decide how to treat that null.
         */
        data class Count(
            @SerializedName("count") var count:String = "",
            @SerializedName("format") var format:String = ""
        )
    
    }
    // Parts of the payload that no screen reads: empty types, so that the fields above parse.
    class SquadUpdate
    /**
     * Has no properties, so Gson reads a JSON object in this position by skipping every key and
     * returning an empty instance, and the section's content is lost. It is not a data class, so
     * equals is identity; as a result, two root instances built with defaults are unequal, since
     * each holds its own Standings, SquadUpdate, TopPlayers and WidgetOrder.
     */
    class Standings
    /**
     * Used as a list element, so each JSON object in top_news becomes one empty TopNews. Only
     * topNews.size carries information, for example three entries sent give a size of 3.
     */
    class TopNews
    /**
     * Another empty shape. A JSON object under top_players parses to an instance with nothing in
     * it, but a JSON array in that position makes Gson throw, because it expects an object.
     */
    class TopPlayers
    /**
     * Empty shape for widget_order. Any object sent there is accepted and discarded, so no
     * ordering information reaches Kotlin code.
     */
    class WidgetOrder
    /**
     * List element of Overview.mostTournament4. Because it uses identity equality, two Overview
     * values whose mostTournament4 lists are non-empty compare unequal even when parsed from the
     * same JSON.
     */
    class MostTournament4
    /**
     * List element of Overview.mostTournament6. As with MostTournament4, each JSON object becomes
     * an empty instance, so only the list's length survives parsing.
     */
    class MostTournament6
    /**
     * List element of Overview.mostTournamentRun. Each object in the array is reduced to an empty
     * instance, and extra keys are skipped without error.
     */
    class MostTournamentRun
    /**
     * List element of Overview.mostTournamentWkt. It is parsed the same way as the other empty
     * list elements, so only the count of entries is available.
     */
    class MostTournamentWkt
    /**
     * List element of Overview.playerOfAwards. Award details are discarded during parsing, so only
     * the number of entries can be read from the list.
     */
    class PlayerOfAward
    /**
     * Referenced from Batting.mostFiftiesByInnings, not from Overview. It resolves to this
     * top-level nested class of TournamentOverView, and each array entry becomes an empty
     * instance.
     */
    class MostFiftiesByInnings
}
