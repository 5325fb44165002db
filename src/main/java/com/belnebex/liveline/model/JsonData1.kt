package com.belnebex.liveline.model

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property in this file has a default, so each class can be built with no arguments.
 * Nullable fields start as empty instances, but they can still be set to null later.
 */
data class JsonData1(
    @c_2("jsondata")
    var jsonData: JsonData? = JsonData()
) : Serializable{
    /**
     * Numeric values such as score, run rates and balls remaining are kept as Strings and default
     * to an empty string, so callers must parse them. Lists use java.util.ArrayList, which is
     * Serializable, so the whole object graph can be serialized.
     */
    data class JsonData(
        @c_2("status")
        var status: String = "",
        @c_2("score")
        var score: String = "",
        @c_2("BallsRemaining")
        var ballsRemaining: String = "",

        @c_2("batsman1")
        var batsman1: Batsman? = Batsman(),
        @c_2("batsman2")
        var batsman2: Batsman? = Batsman(),

        @c_2("current_bowler")
        var currentBowler: CurrentBowler? = CurrentBowler(),
        @c_2("last_wkt")
        var lastWkt: LastWkt? = LastWkt(),
        @c_2("MatchId")
        var matchId: String = "",
        @c_2("matchtype")
        var matchtype: String = "",
        @c_2("msg")
        var msg: String = "",
        @c_2("odds")
        var odds: Odds? = Odds(),
        @c_2("overs")
        var overs: ArrayList<Over> = arrayListOf(),
        @c_2("partnership")
        var partnership: String = "",
        @c_2("playStatus")
        var playStatus: String = "",
        @c_2("projected_score")
        var projectedScore: ArrayList<ProjectedScore> = arrayListOf(),
        @c_2("RequiredRunRate")
        var requiredRunRate: String = "",
        @c_2("RunRate")
        var runRate: String = "",
        @c_2("RunsNeeded")
        var runsNeeded: String = "",
        @c_2("team_a")
        var teamA: Team = Team(),
        @c_2("team_b")
        var teamB: Team = Team()
    ) : Serializable {
        /**
         * The name, fours, sixes and sr fields default to "-", while balls and runs default to an
         * empty string. A fresh Batsman therefore shows dashes only in those four fields.
         */
        data class Batsman(
            @c_2("balls")
            var balls: String = "",
            @c_2("image")
            var image: String = "",
            @c_2("name")
            var name: String = "-",
            @c_2("os")
            var os: Boolean = false,
            @c_2("runs")
            var runs: String = "",
            @c_2("4s")
            var fours: String = "-",
            @c_2("6s")
            var sixes: String = "-",
            @c_2("sr")
            var sr: String = "-"
        ) : Serializable

        /**
         * The eco, name and over fields default to "-", while balls, runs and wickets default to
         * an empty string.
         */
        data class CurrentBowler(
            @c_2("balls")
            var balls: String = "",
            @c_2("eco")
            var eco: String = "-",
            @c_2("image")
            var image: String = "",
            @c_2("name")
            var name: String = "-",
            @c_2("over")
            var over: String = "-",
            @c_2("runs")
            var runs: String = "",
            @c_2("wickets")
            var wickets: String = ""
        ) : Serializable

        data class LastWkt(
            @c_2("balls")
            var balls: String = "",
            @c_2("name")
            var name: String = "",
            @c_2("runs")
            var runs: String = ""
        ) : Serializable

        /**
         * Only winningProbability is nullable here. The other four odds groups are never null
         * unless replaced by reflection.
         */
        data class Odds(
            @c_2("favorite")
            var favorite: Favorite = Favorite(),
            @c_2("RXB")
            var rXB: RXB = RXB(),
            @c_2("session")
            var session: Session = Session(),
            @c_2("test")
            var test: Test = Test(),
            @c_2("winning_probability")
            var winningProbability: WinningProbability? = WinningProbability()
        ) : Serializable {
            data class Favorite(
                @c_2("fav")
                var fav: String = "",
                @c_2("favShortName")
                var favShortName: String = "",
                @c_2("rateA")
                var rateA: String = "",
                @c_2("rateB")
                var rateB: String = ""
            ) : Serializable

            data class RXB(
                @c_2("ball")
                var ball: String = "",
                @c_2("run")
                var run: String = "",
            ) : Serializable

            data class Session(
                @c_2("sessionA")
                var sessionA: String = "",
                @c_2("sessionB")
                var sessionB: String = "",
                @c_2("sessionOver")
                var sessionOver: String = ""
            ) : Serializable


            data class Test(
                @c_2("TestTeamA")
                var testTeamA: String = "",
                @c_2("TestTeamARate1")
                var testTeamARate1: String = "",
                @c_2("TestTeamARate2")
                var testTeamARate2: String = "",
                @c_2("TestTeamB")
                var testTeamB: String = "",
                @c_2("TestTeamBRate1")
                var testTeamBRate1: String = "",
                @c_2("TestTeamBRate2")
                var testTeamBRate2: String = "",
                @c_2("Testdraw")
                var testdraw: String = "",
                @c_2("TestdrawRate1")
                var testdrawRate1: String = "",
                @c_2("TestdrawRate2")
                var testdrawRate2: String = ""
            ) : Serializable

            /**
             * Reuses Team for draw, team_a and team_b. Each Team carries the same image, name and
             * percentage fields, even though only some may apply to a draw.
             */
            data class WinningProbability(
                @c_2("draw")
                var draw: Team? = Team(),
                @c_2("team_a")
                var teamA: Team? = Team(),
                @c_2("team_b")
                var teamB: Team? = Team()
            ) : Serializable
        }

        data class Over(
            @c_2("over")
            var over: String = "",
            @c_2("balls")
            var balls: ArrayList<String> = arrayListOf(),
            @c_2("runs")
            var runs: String = ""
        ) : Serializable

        data class ProjectedScore(
            @c_2("run_rate")
            var runRate: String = "",
            @c_2("value")
            var value: String = ""
        ) : Serializable

        /**
         * The percentage field is the only Int in the model and defaults to 0. The isBatting field
         * defaults to false, so two fresh teams both report not batting.
         */
        data class Team(
            @c_2("image")
            var image: String = "",
            @c_2("is_batting")
            var isBatting: Boolean = false,
            @c_2("name")
            var name: String = "",
            @c_2("code")
            var code: String = "",
            @c_2("over")
            var over: String = "",
            @c_2("percentage")
            var percentage: Int = 0,
            @c_2("score")
            var score: String = ""
        ) : Serializable
    }
}
