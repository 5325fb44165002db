/*
 * Holds one player's profile as Gson decodes it from JSON: batting and bowling figures split into
 * ODI, T20 and Test formats, personal details, and a list of recent matches. Each property has a
 * @SerializedName annotation, so the JSON key decides which value lands where, not the Kotlin
 * name. Renaming a property is therefore harmless, but editing an annotation string breaks the
 * mapping. Every constructor parameter has a default, so Kotlin emits a no-argument constructor
 * that Gson can call, and keys missing from the payload keep those defaults. Every class in the
 * tree implements Serializable, so a whole instance can go through Java serialization.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Root object whose four properties match the top-level keys batting, bowling, player_info and
 * recent_form. Because it is a data class with var properties, equals and hashCode compare the
 * whole nested tree. Changing a field after the instance is stored in a hash-based collection
 * therefore changes its hash.
 */
data class PlayerInfoModel(
    @SerializedName("batting")
    var batting: Batting = Batting(),
    @SerializedName("bowling")
    var bowling: Bowling = Bowling(),
    @SerializedName("player_info")
    var playerInfo: PlayerInfo = PlayerInfo(),
    @SerializedName("recent_form")
    var recentForm: List<RecentForm> = listOf()
):Serializable {
    /**
     * Groups batting figures by format. The nested ODI, T20 and Test types carry the same sixteen
     * keys but are distinct classes, so one cannot be passed where another is expected. A key
     * added to one of them has to be added to all three for the formats to stay alike.
     */
    data class Batting(
        @SerializedName("ODI")
        var oDI: ODI = ODI(),
        @SerializedName("T20")
        var t20: T20 = T20(),
        @SerializedName("Test")
        var test: Test = Test()
    ):Serializable {
        /**
         * One-day batting line. Every figure, counts and rates alike, is typed String. A caller
         * that wants to add or compare values such as runs or hundreds must parse the text first
         * and handle text that does not parse as a number.
         */
        data class ODI(
            @SerializedName("Average")
            var average: String = "",
            @SerializedName("Balls")
            var balls: String = "",
            @SerializedName("Catches")
            var catches: String = "",
            @SerializedName("Fifties")
            var fifties: String = "",
            @SerializedName("Fours")
            var fours: String = "",
            @SerializedName("HighestScore")
            var highestScore: String = "",
            @SerializedName("Hundreds")
            var hundreds: String = "",
            @SerializedName("InningID")
            var inningID: String = "",
            @SerializedName("Innings")
            var innings: String = "",
            @SerializedName("MatchID")
            var matchID: String = "",
            @SerializedName("Matches")
            var matches: String = "",
            @SerializedName("NotOut")
            var notOut: String = "",
            @SerializedName("Runs")
            var runs: String = "",
            @SerializedName("Sixes")
            var sixes: String = "",
            @SerializedName("StrikeRate")
            var strikeRate: String = "",
            @SerializedName("Stumpings")
            var stumpings: String = ""
        ):Serializable

        /**
         * T20 batting line with the same keys as the ODI type. Gson fills it only from the object
         * found under the T20 key inside batting.
         */
        data class T20(
            @SerializedName("Average")
            var average: String = "",
            @SerializedName("Balls")
            var balls: String = "",
            @SerializedName("Catches")
            var catches: String = "",
            @SerializedName("Fifties")
            var fifties: String = "",
            @SerializedName("Fours")
            var fours: String = "",
            @SerializedName("HighestScore")
            var highestScore: String = "",
            @SerializedName("Hundreds")
            var hundreds: String = "",
            @SerializedName("InningID")
            var inningID: String = "",
            @SerializedName("Innings")
            var innings: String = "",
            @SerializedName("MatchID")
            var matchID: String = "",
            @SerializedName("Matches")
            var matches: String = "",
            @SerializedName("NotOut")
            var notOut: String = "",
            @SerializedName("Runs")
            var runs: String = "",
            @SerializedName("Sixes")
            var sixes: String = "",
            @SerializedName("StrikeRate")
            var strikeRate: String = "",
            @SerializedName("Stumpings")
            var stumpings: String = ""
        ):Serializable

        /**
         * Test batting line. The names ODI, T20 and Test also exist under Bowling, so code outside
         * these classes must write Batting.Test or Bowling.Test to pick the intended one.
         */
        data class Test(
            @SerializedName("Average")
            var average: String = "",
            @SerializedName("Balls")
            var balls: String = "",
            @SerializedName("Catches")
            var catches: String = "",
            @SerializedName("Fifties")
            var fifties: String = "",
            @SerializedName("Fours")
            var fours: String = "",
            @SerializedName("HighestScore")
            var highestScore: String = "",
            @SerializedName("Hundreds")
            var hundreds: String = "",
            @SerializedName("InningID")
            var inningID: String = "",
            @SerializedName("Innings")
            var innings: String = "",
            @SerializedName("MatchID")
            var matchID: String = "",
            @SerializedName("Matches")
            var matches: String = "",
            @SerializedName("NotOut")
            var notOut: String = "",
            @SerializedName("Runs")
            var runs: String = "",
            @SerializedName("Sixes")
            var sixes: String = "",
            @SerializedName("StrikeRate")
            var strikeRate: String = "",
            @SerializedName("Stumpings")
            var stumpings: String = ""
        ):Serializable
    }

    /**
     * Groups bowling figures under the same three format keys as Batting, but its nested types use
     * a different key set. Best inning and match, economy, overs, wickets, and the counts of
     * innings with four, five or ten plus wickets take the place of the batting-only fields. Keys
     * shared with batting, such as Average, Runs and StrikeRate, are decoded into separate values
     * that are unrelated to the batting ones.
     */
    data class Bowling(
        @SerializedName("ODI")
        var oDI: ODI = ODI(),
        @SerializedName("T20")
        var t20: T20 = T20(),
        @SerializedName("Test")
        var test: Test = Test()
    ):Serializable {
        /**
         * One-day bowling line with sixteen keys. Values such as BestInning and BestMatch are kept
         * exactly as received, so any formatting inside them passes through to the caller
         * unchanged.
         */
        data class ODI(
            @SerializedName("Average")
            var average: String = "",
            @SerializedName("Balls")
            var balls: String = "",
            @SerializedName("BestInning")
            var bestInning: String = "",
            @SerializedName("BestMatch")
            var bestMatch: String = "",
            @SerializedName("Economy")
            var economy: String = "",
            @SerializedName("FivePlusWicketsInSingleInning")
            var fivePlusWicketsInSingleInning: String = "",
            @SerializedName("FourPlusWicketsInSingleInning")
            var fourPlusWicketsInSingleInning: String = "",
            @SerializedName("InningID")
            var inningID: String = "",
            @SerializedName("Innings")
            var innings: String = "",
            @SerializedName("MatchID")
            var matchID: String = "",
            @SerializedName("Matches")
            var matches: String = "",
            @SerializedName("Overs")
            var overs: String = "",
            @SerializedName("Runs")
            var runs: String = "",
            @SerializedName("StrikeRate")
            var strikeRate: String = "",
            @SerializedName("TenPlusWicketsInSingleInning")
            var tenPlusWicketsInSingleInning: String = "",
            @SerializedName("Wickets")
            var wickets: String = ""
        ):Serializable

        /**
         * T20 bowling line, built the same way as the ODI one. The data class copy() makes a
         * shallow duplicate, which is enough here because every property is an immutable String.
         */
        data class T20(
            @SerializedName("Average")
            var average: String = "",
            @SerializedName("Balls")
            var balls: String = "",
            @SerializedName("BestInning")
            var bestInning: String = "",
            @SerializedName("BestMatch")
            var bestMatch: String = "",
            @SerializedName("Economy")
            var economy: String = "",
            @SerializedName("FivePlusWicketsInSingleInning")
            var fivePlusWicketsInSingleInning: String = "",
            @SerializedName("FourPlusWicketsInSingleInning")
            var fourPlusWicketsInSingleInning: String = "",
            @SerializedName("InningID")
            var inningID: String = "",
            @SerializedName("Innings")
            var innings: String = "",
            @SerializedName("MatchID")
            var matchID: String = "",
            @SerializedName("Matches")
            var matches: String = "",
            @SerializedName("Overs")
            var overs: String = "",
            @SerializedName("Runs")
            var runs: String = "",
            @SerializedName("StrikeRate")
            var strikeRate: String = "",
            @SerializedName("TenPlusWicketsInSingleInning")
            var tenPlusWicketsInSingleInning: String = "",
            @SerializedName("Wickets")
            var wickets: String = ""
        ):Serializable

        /**
         * Test bowling line. Its generated toString lists all sixteen properties by their Kotlin
         * names, not their JSON keys.
         */
        data class Test(
            @SerializedName("Average")
            var average: String = "",
            @SerializedName("Balls")
            var balls: String = "",
            @SerializedName("BestInning")
            var bestInning: String = "",
            @SerializedName("BestMatch")
            var bestMatch: String = "",
            @SerializedName("Economy")
            var economy: String = "",
            @SerializedName("FivePlusWicketsInSingleInning")
            var fivePlusWicketsInSingleInning: String = "",
            @SerializedName("FourPlusWicketsInSingleInning")
            var fourPlusWicketsInSingleInning: String = "",
            @SerializedName("InningID")
            var inningID: String = "",
            @SerializedName("Innings")
            var innings: String = "",
            @SerializedName("MatchID")
            var matchID: String = "",
            @SerializedName("Matches")
            var matches: String = "",
            @SerializedName("Overs")
            var overs: String = "",
            @SerializedName("Runs")
            var runs: String = "",
            @SerializedName("StrikeRate")
            var strikeRate: String = "",
            @SerializedName("TenPlusWicketsInSingleInning")
            var tenPlusWicketsInSingleInning: String = "",
            @SerializedName("Wickets")
            var wickets: String = ""
        ):Serializable
    }

    /**
     * Player details read from the player_info object. playerImage is bound to the key player_img,
     * so searching the payload for the Kotlin name will not find it. teams is a single String
     * rather than a list, so it holds whatever text the payload sends.
     */
    data class PlayerInfo(
        @SerializedName("batting_style")
        var battingStyle: String = "",
        @SerializedName("bowling_style")
        var bowlingStyle: String = "",
        @SerializedName("full_name")
        var fullName: String = "",
        @SerializedName("player_id")
        var playerId: String = "",
        @SerializedName("player_img")
        var playerImage: String = "",
        @SerializedName("player_name")
        var playerName: String = "",
        @SerializedName("role")
        var role: String = "",
        @SerializedName("teams")
        var teams: String = "",
        @SerializedName("country_code")
        var countryCode: String = "",
        @SerializedName("last_played")
        var lastPlayed: String = "",
    ):Serializable

    /**
     * One entry of recent_form, and the list keeps the order of the JSON array. Each entry holds
     * batting balls and runs and bowling runs and wickets for one match, identified by match_id
     * and other_team, along with a format field. The keys countrie_code and countrie_name must
     * stay spelled as the payload sends them, or those fields will not be filled.
     */
    data class RecentForm(
        @SerializedName("batting_balls")
        var battingBalls: String = "",
        @SerializedName("batting_runs")
        var battingRuns: String = "",
        @SerializedName("bowling_runs")
        var bowlingRuns: String = "",
        @SerializedName("bowling_wickets")
        var bowlingWickets: String = "",
        @SerializedName("code")
        var code: String = "",
        @SerializedName("countrie_code")
        var countrieCode: String = "",
        @SerializedName("countrie_name")
        var countrieName: String = "",
        @SerializedName("match_id")
        var matchId: String = "",
        @SerializedName("other_team")
        var otherTeam: String = "",
        @SerializedName("roles")
        var roles: String = "",
        @SerializedName("short_name")
        var shortName: String = "",
        @SerializedName("format")
        var format: String = "",
    ):Serializable
}
