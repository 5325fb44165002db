package com.belnebex.liveline.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property has a default, so the class also gets a no-argument constructor, and a field that
 * is never set stays an empty string or empty list rather than null.
 */
data class MatchScoreModel(
    @c_2("Result")
    var result: String = "",
    @c_2("TeamName")
    var teamName: String = "",
    @c_2("TeamShortName")
    var TeamShortName: String = "",
    @c_2("TeamRuns")
    var teamRuns: String = "",
    @c_2("batsman")
    var batsman: ArrayList<Batsman> = arrayListOf(),
    @c_2("bowler")
    var bowler: ArrayList<Bowler> = arrayListOf(),
    @c_2("wickets")
    var wickets: ArrayList<Wicket> = arrayListOf()
) {
    /**
     * Runs, Balls and the ids are Int, while four, six and strikeRate are String, so those must be
     * parsed before any arithmetic; isnotout is an Int that defaults to 0.
     */
    data class Batsman(
        @c_2("Balls")
        var balls: Int = 0,
        @c_2("four")
        var four: String = "",
        @c_2("inning")
        var inning: String = "",
        @c_2("inning_id")
        var inningId: Int = 0,
        @c_2("isnotout")
        var isnotout: Int = 0,
        @c_2("MatchId")
        var matchId: Int = 0,
        @c_2("outby")
        var outby: String = "",
        @c_2("player_id")
        var playerId: Int = 0,
        @c_2("PlayerImage")
        var playerImage: String = "",
        @c_2("PlayerName")
        var playerName: String = "",
        @c_2("Runs")
        var runs: Int = 0,
        @c_2("seqno")
        var seqno: Int = 0,
        @c_2("six")
        var six: String = "",
        @c_2("strikeRate")
        var strikeRate: String = "",
        @c_2("TeamName")
        var teamName: String = "",
        @c_2("TeamRuns")
        var teamRuns: String = "",
        @c_2("ImgeURL")
        var imageUrl: String = "",
        @c_2("TeamSide")
        var teamSide: String = ""
    )

    /**
     * Overs, Economy, Maiden and Wickets are held as text, and this Wickets is a String, unlike
     * the wickets list on MatchScoreModel.
     */
    data class Bowler(
        @c_2("ImgeURL")
        var imageUrl: String = "",
        @c_2("Economy")
        var economy: String = "",
        @c_2("id")
        var id: Int = 0,
        @c_2("inning")
        var inning: String = "",
        @c_2("Maiden")
        var maiden: String = "",
        @c_2("MatchId")
        var matchId: Int = 0,
        @c_2("Overs")
        var overs: String = "",
        @c_2("PlayerImage")
        var playerImage: String = "",
        @c_2("PlayerName")
        var playerName: String = "",
        @c_2("Runs")
        var runs: Int = 0,
        @c_2("seqno")
        var seqno: Int = 0,
        @c_2("TeamName")
        var teamName: String = "",
        @c_2("TeamSide")
        var teamSide: String = "",
        @c_2("Wickets")
        var wickets: String = ""
    )

    /**
     * Each entry carries its own inning and TeamSide, so one list can hold wickets from several
     * innings; filter on those to show one side.
     */
    data class Wicket(
        @c_2("ImgeURL")
        var imageUrl: String = "",
        @c_2("inning")
        var inning: String = "",
        @c_2("MatchId")
        var matchId: Int = 0,
        @c_2("Overs")
        var overs: String = "",
        @c_2("PlayerImage")
        var playerImage: String = "",
        @c_2("PlayerName")
        var playerName: String = "",
        @c_2("Score")
        var score: String = "",
        @c_2("seqno")
        var seqno: Int = 0,
        @c_2("TeamName")
        var teamName: String = "",
        @c_2("TeamSide")
        var teamSide: String = ""
    )
}
