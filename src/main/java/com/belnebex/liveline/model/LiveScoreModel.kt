/*
 * Describes the live match feed so Gson can map one JSON object straight into Kotlin objects: the
 * root holds a single JsonData under "jsondata", which nests batsmen, bowler, last wicket, odds,
 * overs and team records. Every constructor parameter has a default, so Kotlin also emits a
 * no-argument constructor that Gson can use, and keys the JSON omits keep those defaults. Each
 * class implements Serializable, so a parsed tree can go through Java serialization only while
 * every nested type keeps doing so.
 */
package com.belnebex.liveline.model

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * jsonData is nullable despite its default, so readers must null-check it, since an explicit JSON
 * null at "jsondata" replaces the default.
 */
data class LiveScoreModel(
    @SerializedName("jsondata")
    var jsonData: JsonData? = JsonData()
) : Serializable{
    /**
     * Nearly all figures, such as score, run rate and runs needed, stay strings exactly as sent,
     * so any arithmetic or comparison needs parsing first; the batsman, bowler, last-wicket and
     * odds objects are nullable, while teamA and teamB are not.
     */
    data class JsonData(
        @SerializedName("status")
        var status: String = "",
        @SerializedName("score")
        var score: String = "",
        @SerializedName("BallsRemaining")
        var ballsRemaining: String = "",

        @SerializedName("batsman1")
        var batsman1: Batsman? = Batsman(),
        @SerializedName("batsman2")
        var batsman2: Batsman? = Batsman(),

        @SerializedName("current_bowler")
        var currentBowler: CurrentBowler? = CurrentBowler(),
        @SerializedName("last_wkt")
        var lastWkt: LastWkt? = LastWkt(),
        @SerializedName("MatchId")
        var matchId: String = "",
        @SerializedName("matchtype")
        var matchtype: String = "",
        @SerializedName("msg")
        var msg: String = "",
        @SerializedName("odds")
        var odds: Odds? = Odds(),
        @SerializedName("overs")
        var overs: ArrayList<Over> = arrayListOf(),
        @SerializedName("partnership")
        var partnership: String = "",
        @SerializedName("playStatus")
        var playStatus: String = "",
        @SerializedName("projected_score")
        var projectedScore: ArrayList<ProjectedScore> = arrayListOf(),
        @SerializedName("RequiredRunRate")
        var requiredRunRate: String = "",
        @SerializedName("RunRate")
        var runRate: String = "",
        @SerializedName("RunsNeeded")
        var runsNeeded: String = "",
        @SerializedName("team_a")
        var teamA: Team = Team(),
        @SerializedName("team_b")
        var teamB: Team = Team()
    ) : Serializable {
        // name, fours, sixes and sr default to "-" so a missing key shows a dash, while balls,
        // runs and image default to empty strings; os defaults to false.
        data class Batsman(
            @SerializedName("balls")
            var balls: String = "",
            @SerializedName("image")
            var image: String = "",
            @SerializedName("name")
            var name: String = "-",
            @SerializedName("os")
            var os: Boolean = false,
            @SerializedName("runs")
            var runs: String = "",
            @SerializedName("4s")
            var fours: String = "-",
            @SerializedName("6s")
            var sixes: String = "-",
            @SerializedName("sr")
            var sr: String = "-"
        ) : Serializable

        // eco, name and over default to "-" for missing keys, while balls, runs, wickets and image
        // default to empty strings.
        data class CurrentBowler(
            @SerializedName("balls")
            var balls: String = "",
            @SerializedName("eco")
            var eco: String = "-",
            @SerializedName("image")
            var image: String = "",
            @SerializedName("name")
            var name: String = "-",
            @SerializedName("over")
            var over: String = "-",
            @SerializedName("runs")
            var runs: String = "",
            @SerializedName("wickets")
            var wickets: String = ""
        ) : Serializable

        // Every field defaults to an empty string, so an absent key inside it yields blank values
        // rather than null.
        data class LastWkt(
            @SerializedName("balls")
            var balls: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("runs")
            var runs: String = ""
        ) : Serializable

        // favorite, rXB, session and test are non-null types, but winningProbability is nullable
        // and must be checked before use.
        data class Odds(
            @SerializedName("favorite")
            var favorite: Favorite = Favorite(),
            @SerializedName("RXB")
            var rXB: RXB = RXB(),
            @SerializedName("session")
            var session: Session = Session(),
            @SerializedName("test")
            var test: Test = Test(),
            @SerializedName("winning_probability")
            var winningProbability: WinningProbability? = WinningProbability()
        ) : Serializable {
            data class Favorite(
                @SerializedName("fav")
                var fav: String = "",
                @SerializedName("favShortName")
                var favShortName: String = "",
                @SerializedName("rateA")
                var rateA: String = "",
                @SerializedName("rateB")
                var rateB: String = ""
            ) : Serializable

            data class RXB(
                @SerializedName("ball")
                var ball: String = "",
                @SerializedName("run")
                var run: String = "",
            ) : Serializable

            data class Session(
                @SerializedName("sessionA")
                var sessionA: String = "",
                @SerializedName("sessionB")
                var sessionB: String = "",
                @SerializedName("sessionOver")
                var sessionOver: String = ""
            ) : Serializable


            /**
             * Property names differ from the JSON keys in case, for example "TestTeamARate1" maps
             * to testTeamARate1, so the annotations must stay whenever a property is renamed.
             */
            data class Test(
                @SerializedName("TestTeamA")
                var testTeamA: String = "",
                @SerializedName("TestTeamARate1")
                var testTeamARate1: String = "",
                @SerializedName("TestTeamARate2")
                var testTeamARate2: String = "",
                @SerializedName("TestTeamB")
                var testTeamB: String = "",
                @SerializedName("TestTeamBRate1")
                var testTeamBRate1: String = "",
                @SerializedName("TestTeamBRate2")
                var testTeamBRate2: String = "",
                @SerializedName("Testdraw")
                var testdraw: String = "",
                @SerializedName("TestdrawRate1")
                var testdrawRate1: String = "",
                @SerializedName("TestdrawRate2")
                var testdrawRate2: String = ""
            ) : Serializable

            /**
             * Reuses Team for draw and both sides, so each entry carries every Team field; keys
             * this part of the feed leaves out keep Team's defaults, for example percentage stays
             * 0 and name stays empty.
             */
            data class WinningProbability(
                @SerializedName("draw")
                var draw: Team? = Team(),
                @SerializedName("team_a")
                var teamA: Team? = Team(),
                @SerializedName("team_b")
                var teamB: Team? = Team()
            ) : Serializable
        }

        // balls keeps the strings in the order the JSON array gives them, and an over sent without
        // "balls" keeps an empty list.
        data class Over(
            @SerializedName("over")
            var over: String = "",
            @SerializedName("balls")
            var balls: ArrayList<String> = arrayListOf(),
            @SerializedName("runs")
            var runs: String = ""
        ) : Serializable

        // Both values are strings; JsonData.projectedScore holds a list of these and stays empty
        // when its key is missing.
        data class ProjectedScore(
            @SerializedName("run_rate")
            var runRate: String = "",
            @SerializedName("value")
            var value: String = ""
        ) : Serializable

        // percentage is the only Int in the model and defaults to 0, so a missing value reads the
        // same as a real 0; isBatting likewise reads false when absent.
        data class Team(
            @SerializedName("image")
            var image: String = "",
            @SerializedName("is_batting")
            var isBatting: Boolean = false,
            @SerializedName("name")
            var name: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("over")
            var over: String = "",
            @SerializedName("percentage")
            var percentage: Int = 0,
            @SerializedName("score")
            var score: String = ""
        ) : Serializable
    }
}
