/*
 * Describes one tournament's leaderboards as read from JSON by Gson, as a tree of mostly data
 * classes with var fields: the root holds a batting, a bowling and a fielding section, and each
 * section holds one list of ranked rows per category. Every row is a flat record of strings for
 * player, team, rank and a figure, so numbers arrive as text, and any arithmetic or sorting must
 * parse them first. Data flows from JSON through Gson into these objects, which can then be
 * written and read back as one graph with Java serialization. No method holds logic, and only
 * Fielding overrides toString. The body properties of Batting sit outside the constructor, so
 * equals, hashCode and copy ignore them.
 */
package com.belnebex.liveline.model

import java.io.Serializable
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for absent keys. A key sent as JSON null still sets null, despite the non-null types.
 *
 * Serializable throughout, so every nested type below must stay Serializable too, or serializing a
 * whole model fails at runtime.
 *
 * Maps a tournament stats record by its "_key" field. Every field defaults to "", so a record with
 * no key holds an empty string rather than null.
 *
 * Tournament statistics, including the batting ranking entries (most hundreds and most runs)
 * with their player and team details.
 *
 * Every class reachable from a field here must also be Serializable, or Java serialization fails
 * with NotSerializableException at runtime.
 */
// Nested bowling ranking models, each holding one row of player and team fields for a tournament table.
/**
 * Every property has a default, so Kotlin also generates a no-argument constructor. Only batting
 * can be null; every other section defaults to an empty instance. Java serialization of this model
 * throws NotSerializableException if any nested value's class is not Serializable.
 *
 * Nested classes here are not inner, so they hold no reference to this class and must each
 * implement Serializable themselves.
 */
data class TournamentStatsModel(
    @SerializedName("batting")
    var batting: Batting = Batting(),
    @SerializedName("bowling")
    var bowling: Bowling = Bowling(),
    @SerializedName("fielding")
    var fielding: Fielding = Fielding(),
    @SerializedName("format")
    var format: String = "",
    @SerializedName("_key")
    var key: String = "",
    @SerializedName("associate_team_key")
    var associateTeamKey: String = "",
    @SerializedName("associate_team_stats")
    var associateTeamStats: AssociateTeamStats = AssociateTeamStats(),
    @SerializedName("page_info")
    var pageInfo: PageInfo = PageInfo(),
    @SerializedName("team_stats")
    var teamStats: ArrayList<TeamStat> = ArrayList(),
    @SerializedName("total_points")
    var totalPoints: String = ""
) : Serializable {
    /**
     * Serializing this object also requires every list element type to be Serializable, or writing
     * throws NotSerializableException.
     *
     * Nested, not inner, so it holds no reference to the outer model.
     *
     * Not an inner class, so Batting holds no reference to the outer model. Each list it holds
     * must also be Serializable to serialize with it.
     */
    data class Batting(
        @SerializedName("best_batting")
        var bestBatting: ArrayList<BestBatting> = arrayListOf(),
        @SerializedName("best_strike_rate")
        var bestStrikeRate: ArrayList<BestStrikeRate> = arrayListOf(),
        @SerializedName("best_tournament_strike_rate")
        var bestTournamentStrikeRate: ArrayList<BestTournamentStrikeRate> = arrayListOf(),
        @SerializedName("most_fifties")
        var mostFifties: ArrayList<MostFifty> = arrayListOf(),
        @SerializedName("most_fours")
        var mostFours: ArrayList<MostFour> = arrayListOf(),
        @SerializedName("most_fours_by_innings")
        var mostFoursByInnings: ArrayList<MostFoursByInning> = arrayListOf(),
        @SerializedName("most_hundreds")
        var mostHundreds: ArrayList<MostHundred> = arrayListOf(),
        @SerializedName("most_runs")
        var mostRuns: ArrayList<MostRun> = arrayListOf(),
        @SerializedName("most_sixes")
        var mostSixes: ArrayList<MostSixes> = arrayListOf(),
        @SerializedName("most_sixes_by_innings")
        var mostSixesByInnings: ArrayList<MostSixesByInning> = arrayListOf(),
        @SerializedName("most_thirties")
        var mostThirties: ArrayList<MostThirty> = arrayListOf()
    ) : Serializable {
        data class BestBatting(
            @SerializedName("player_id")
            var playerId: String = "",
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
        ) : Serializable
        /**
         * Same shape as BestTournamentStrikeRate plus playerId; which of the two types a row
         * becomes depends only on whether it sits under best_strike_rate or
         * best_tournament_strike_rate. rank is text, so sorting rows by it compares characters:
         * "10" sorts before "2", while sorting by rank.toInt() puts 2 first.
         */
        data class BestStrikeRate(
            @SerializedName("player_id")
            var playerId: String = "",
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
        ) : Serializable
        /**
         * Gson skips transient fields under its default exclusion, so this stays null after
         * parsing whatever the JSON holds. Java serialization also leaves it out, so a
         * deserialized Batting has it null again. As a body property it is also outside equals,
         * hashCode, toString and copy.
         */
        @Transient // its key, best_tournament_strike_rate, is read into bestTournamentStrikeRate
        var listBestTournamentStrikeRate: MutableList<BestTournamentStrikeRate>? = null

        /**
         * Read from the singular key most_fifty, apart from mostFifties under most_fifties; each
         * list fills only from its own key. Its initializer is null, so it stays null when the key
         * is absent, and callers must null-check it. copy() runs the initializer again, so a copy
         * starts with null here whatever the source held.
         */
        @SerializedName("most_fifty")
        var listMostFifty: MutableList<MostFifty>? = null
        /**
         * Carries no playerId, so rows of this type can be matched with other rows only through
         * playerKey or playerName. Rows keep the order of the JSON array, since Gson appends
         * elements in sequence and never sorts.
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
        ) : Serializable
        /**
         * Shared by mostFifties and listMostFifty, so rows read from most_fifties and from
         * most_fifty have one shape and can be compared with equals across both lists; two rows
         * are equal only when all ten strings match.
         */
        data class MostFifty(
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
        ) : Serializable
        /**
         * Body property keyed most_four, apart from mostFours under most_fours. The no-arg
         * constructor that Gson calls runs this initializer, so an absent key leaves an empty
         * list. Being outside the constructor, it is ignored by equals and hashCode, and copy()
         * resets it to empty.
         */
        @SerializedName("most_four") var most_four: ArrayList<MostFour> = arrayListOf()
        /**
         * Reuses MostFoursByInning, the element type of mostFoursByInnings, so rows under
         * most_four_by_inning and most_fours_by_innings parse alike. Like most_four it is ignored
         * by equals, so two Batting objects that differ only here compare equal.
         */
        @SerializedName("most_four_by_inning") var most_four_by_inning: ArrayList<MostFoursByInning> = arrayListOf()
        /**
         * The one-line annotation style has the same effect as the stacked form in the sibling
         * rows. value is text: comparing "9" with "12" as strings ranks "9" higher, so order by
         * value.toIntOrNull() when counts must sort numerically.
         */
        data class MostFour(
            @SerializedName("player_image") var playerImage : String = "",
            @SerializedName("player_key") var playerKey : String = "",
            @SerializedName("player_name") var playerName : String = "",
            @SerializedName("player_roles") var playerRoles : String = "",
            @SerializedName("rank") var rank : String = "",
            @SerializedName("team_code") var teamCode : String = "",
            @SerializedName("team_image") var teamImage : String = "",
            @SerializedName("team_key") var teamKey : String = "",
            @SerializedName("team_name") var teamName : String = "",
            @SerializedName("value") var value : String = ""
        ) : Serializable
        /**
         * Per-innings row in which matchKey and teamAgainst name the match. One player can
         * therefore appear twice with different matchKey values, and the two rows stay unequal
         * under the generated equals. Grouping by player has to use playerKey, not the whole row.
         */
        data class MostFoursByInning(
            @SerializedName("match_key") var matchKey : String = "",
            @SerializedName("player_image") var playerImage : String = "",
            @SerializedName("player_key") var playerKey : String = "",
            @SerializedName("player_name") var playerName : String = "",
            @SerializedName("player_roles") var playerRoles : String = "",
            @SerializedName("rank") var rank : String = "",
            @SerializedName("team_against") var teamAgainst : String = "",
            @SerializedName("team_code") var teamCode : String = "",
            @SerializedName("team_image") var teamImage : String = "",
            @SerializedName("team_key") var teamKey : String = "",
            @SerializedName("team_name") var teamName : String = "",
            @SerializedName("value") var value : String = ""
        ) : Serializable
        /**
         * Generated equals compares all ten strings, so remove or indexOf on mostHundreds acts on
         * the first row whose every field matches. Two identical rows in the JSON become two equal
         * elements.
         */
        data class MostHundred(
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
        ) : Serializable
        /**
         * Batting and Bowling each declare a MostRun, and inside Batting the bare name resolves to
         * this one, which has playerId. Code outside must write Batting.MostRun or
         * Bowling.MostRun, and the two are not interchangeable: a list of one cannot be assigned
         * to the other's field.
         */
        data class MostRun(
            @SerializedName("player_id")
            var playerId: String = "",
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
        ) : Serializable
        /**
         * An absent key leaves "" rather than null, so a test for a missing player or figure has
         * to use isEmpty() or isBlank(). A JSON true or false in any field is stored as the text
         * "true" or "false".
         */
        data class MostSixes(
            @SerializedName("player_id")
            var playerId: String = "",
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
        ) : Serializable
        /**
         * Field for field the same as MostFoursByInning, yet a distinct type, so rows cannot move
         * between mostSixesByInnings and mostFoursByInnings without building new objects field by
         * field.
         */
        data class MostSixesByInning(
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
        ) : Serializable
      data class MostThirty(
         @field:SerializedName("player_image")
         var playerImage: String = "",
         @field:SerializedName("player_key")
         var playerKey: String = "",
         @field:SerializedName("player_name")
         var playerName: String = "",
         @field:SerializedName("player_roles")
         var playerRoles: String = "",
         @field:SerializedName("rank")
         var rank: String = "",
         @field:SerializedName("team_code")
         var teamCode: String = "",
         @field:SerializedName("team_image")
         var teamImage: String = "",
         @field:SerializedName("team_key")
         var teamKey: String = "",
         @field:SerializedName("team_name")
         var teamName: String = "",
         @field:SerializedName("value")
         var value: String = ""
      ) : Serializable
    }
    /**
     * The only class here that neither implements Serializable nor has a no-arg constructor.
     * Because tournamentKey is required, Gson builds it without running a constructor, and an
     * absent key leaves null in this non-null val. No field of TournamentStatsModel has this type,
     * so serializing the model never reaches it.
     */
    data class Tournament(
        @SerializedName("tournament_key")
        val tournamentKey: String
    )
   /**
    * Each list starts empty, so a missing category yields an empty list, never null.
    *
     * Nested rather than inner, so a serialized Bowling carries no reference to an enclosing
     * TournamentStatsModel.
     *
     * Nested classes do not inherit Serializable from the outer class, so Bowling and each row
     * type declare it themselves.
     *
     * These nested classes are not inner, so their instances hold no outer reference and serialize
     * on their own.
     */
   data class Bowling(
      @field:SerializedName("best_bowling")
      var bestBowling: ArrayList<BestBowling> = ArrayList(),
      @field:SerializedName("best_economy")
      var bestEconomy: ArrayList<BestEconomy> = ArrayList(),
      @field:SerializedName("best_economy_by_innings")
      var bestEconomyByInnings: ArrayList<BestEconomyByInning> = ArrayList(),
      @field:SerializedName("most_dot_balls")
      var mostDotBalls: ArrayList<MostDotBall> = ArrayList(),
      @field:SerializedName("most_dot_balls_by_innings")
      var mostDotBallsByInnings: ArrayList<MostDotBallsByInning> = ArrayList(),
      @field:SerializedName("most_five_wickets")
      var mostFiveWickets: ArrayList<MostFiveWicket> = ArrayList(),
      @field:SerializedName("most_four_wickets")
      var mostFourWickets: ArrayList<MostFourWicket> = ArrayList(),
      @field:SerializedName("most_maidens")
      var mostMaidens: ArrayList<MostMaiden> = ArrayList(),
      @field:SerializedName("most_runs")
      var mostRuns: ArrayList<MostRun> = ArrayList(),
      @field:SerializedName("most_wickets")
      var mostWickets: ArrayList<MostWicket> = ArrayList()
   ) : Serializable {
        /**
         * Holds value alongside runs, balls, dotBalls and economy, so one row carries both a
         * headline figure and its breakdown. economy keeps the JSON text, so 6.50 arrives as
         * "6.50", and "6.50" is not equal to "6.5" under equals even though both parse to 6.5.
         */
        data class BestBowling(
            @field:SerializedName("player_id")
            var playerId: String = "",
            @field:SerializedName("balls")
            var balls: String = "",
            @field:SerializedName("dot_balls")
            var dotBalls: String = "",
            @field:SerializedName("economy")
            var economy: String = "",
            @field:SerializedName("match_key")
            var matchKey: String = "",
            @field:SerializedName("player_image")
            var playerImage: String = "",
            @field:SerializedName("player_key")
            var playerKey: String = "",
            @field:SerializedName("player_name")
            var playerName: String = "",
            @field:SerializedName("player_roles")
            var playerRoles: String = "",
            @field:SerializedName("rank")
            var rank: String = "",
            @field:SerializedName("runs")
            var runs: String = "",
            @field:SerializedName("team_against")
            var teamAgainst: String = "",
            @field:SerializedName("team_code")
            var teamCode: String = "",
            @field:SerializedName("team_image")
            var teamImage: String = "",
            @field:SerializedName("team_key")
            var teamKey: String = "",
            @field:SerializedName("team_name")
            var teamName: String = "",
            @field:SerializedName("value")
            var value: String = ""
        ) : Serializable
        /**
         * Same fields as Bowling.MostWicket, playerId included, but a separate type. Gson fills
         * best_economy rows in array order, so a row's list position reflects the order the JSON
         * sent, not the order of value.
         */
        data class BestEconomy(
            @field:SerializedName("player_id")
            var playerId: String = "",
            @field:SerializedName("player_image")
            var playerImage: String = "",
            @field:SerializedName("player_key")
            var playerKey: String = "",
            @field:SerializedName("player_name")
            var playerName: String = "",
            @field:SerializedName("player_roles")
            var playerRoles: String = "",
            @field:SerializedName("rank")
            var rank: String = "",
            @field:SerializedName("team_code")
            var teamCode: String = "",
            @field:SerializedName("team_image")
            var teamImage: String = "",
            @field:SerializedName("team_key")
            var teamKey: String = "",
            @field:SerializedName("team_name")
            var teamName: String = "",
            @field:SerializedName("value")
            var value: String = ""
        ) : Serializable
        /**
         * Unlike BestEconomy, rows here name a match through matchKey and teamAgainst and have no
         * playerId. A player can hold several rows, one per innings, told apart by matchKey.
         */
        data class BestEconomyByInning(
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
        ) : Serializable
        /**
         * Tournament-wide dot-ball row with no match fields; its per-innings counterpart is
         * MostDotBallsByInning. Because the fields are var, an edit to a row in place shows in
         * every list or holder that shares the same instance.
         */
        data class MostDotBall(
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
        ) : Serializable
        /**
         * Same fields as BestEconomyByInning but a separate type. The generated copy() changes one
         * field without touching the list element, for example copy(rank = "1"), which matters
         * because rows are mutable and may be shared.
         */
        data class MostDotBallsByInning(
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
        ) : Serializable
        /**
         * The blank line inside the constructor has no effect. It has the same ten fields as
         * MostFourWicket, MostMaiden and Bowling.MostRun, and a numeric JSON value of 3 is stored
         * as "3".
         */
        data class MostFiveWicket(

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
        ) : Serializable
        /**
         * Data-class equals first checks the runtime class, so a MostFourWicket and a
         * MostFiveWicket holding identical strings are never equal, and neither are their copies.
         */
        data class MostFourWicket(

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
        ) : Serializable
        /**
         * hashCode is built from all ten var fields. Changing any field of a row already stored in
         * a HashSet, or used as a HashMap key, leaves it filed under the old hash, so contains or
         * get no longer finds it.
         */
        data class MostMaiden(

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
        ) : Serializable
        /**
         * Bowling's own MostRun: the bare name in the mostRuns parameter of Bowling resolves here,
         * not to Batting.MostRun. It lacks playerId, so a batting entry and a bowling entry for
         * one player can be linked only by playerKey.
         */
        data class MostRun(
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
        ) : Serializable
        /**
         * Carries playerId, as do BestBowling and BestEconomy, the only other Bowling rows that
         * have it; the remaining rows identify players by playerKey alone.
         */
        data class MostWicket(
            @SerializedName("player_id")
            var playerId: String = "",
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
        ) : Serializable
   }
    /**
     * Each list defaults to empty rather than null.
     *
     * Gson fills these lists through the no-arg constructor, so an absent key leaves an empty
     * list, but an explicit JSON null stores null despite the non-null type.
     */
    data class Fielding(
        @SerializedName("most_catches")
        var mostCatches: ArrayList<MostCatche> = ArrayList(),
        @SerializedName("most_dismissals")
        var mostDismissals: ArrayList<MostDismissal> = ArrayList(),
        @SerializedName("most_runout_assists")
        var mostRunoutAssists: ArrayList<MostRunoutAssist> = ArrayList(),
        @SerializedName("most_runouts")
        var mostRunouts: ArrayList<MostRunout> = ArrayList(),
        @SerializedName("most_stumpings")
        var mostStumpings: ArrayList<MostStumping> = ArrayList()
    ) : Serializable {
        /**
         * Declaring toString by hand stops the data class from generating one, so a property added
         * to Fielding will not print until it is added here too. The text follows the generated
         * format, and each list prints through its rows' generated toString.
         */
        override fun toString(): String {
            // An empty section prints as, for example, mostCatches=[]. Each row prints all ten of
            // its fields, so long lists make a long string.
            return "Fielding(mostCatches=$mostCatches, mostDismissals=$mostDismissals, mostRunoutAssists=$mostRunoutAssists, mostRunouts=$mostRunouts, mostStumpings=$mostStumpings)"
        }
        /**
         * Written as java.io.Serializable, the same interface the import brings in, so it
         * serializes exactly as the other rows do. All its fields are String, which is
         * Serializable, so no field blocks writing the row.
         */
        data class MostCatche(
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
        ) : java.io.Serializable
        /**
         * Same fields as MostCatche, MostRunout, MostRunoutAssist and MostStumping. Each is a
         * distinct type, so the five Fielding lists cannot take each other's rows. Absent keys
         * leave empty strings, so a row parsed from {} has rank "".
         */
        data class MostDismissal(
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
        ) : java.io.Serializable
        /**
         * Filled only from most_runouts. MostRunoutAssist below has the same fields but is filled
         * from most_runout_assists; the order of parameters in Fielding, which lists assists
         * first, has no bearing on which key feeds which list.
         */
        data class MostRunout(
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
        ) : Serializable
        /**
         * Filled only from most_runout_assists. A JSON number in value such as 4 yields "4", but a
         * JSON object there makes Gson fail the whole parse instead of storing anything.
         */
        data class MostRunoutAssist(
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
        ) : Serializable
        /**
         * The last Fielding row. Its list, mostStumpings, prints last in the hand-written toString
         * above, so a new row list added to Fielding needs edits in both the constructor and that
         * string.
         */
        data class MostStumping(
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
        ) : Serializable
    }
    // Parts of the payload that no screen reads: empty types, so that the fields above parse.
    class AssociateTeamStats : Serializable
    /**
     * With no fields, Gson reads page_info by skipping every member, so none of its content is
     * kept. These three classes are not data classes, so they compare by identity, and the model's
     * generated equals compares them by reference. Even TournamentStatsModel() ==
     * TournamentStatsModel() is false, because each call builds a new AssociateTeamStats and a new
     * PageInfo.
     */
    class PageInfo : Serializable
    /**
     * Each object in team_stats becomes an empty TeamStat, so teamStats keeps the array's length
     * but no content: three entries give size 3. Elements compare by identity, so two parsed
     * teamStats lists are equal only when both are empty.
     */
    class TeamStat : Serializable
}
