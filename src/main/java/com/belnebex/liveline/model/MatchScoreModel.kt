/*
 * Models a match scorecard as Gson-mapped data classes. One top-level object holds team-level
 * fields and three lists of batsman, bowler and wicket rows, and each row type is its own nested
 * class. Every property binds to a JSON key through @SerializedName, so the Kotlin name can differ
 * from the key. The annotation string must match the payload exactly.
 */
package com.belnebex.liveline.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor. Gson
 * can use it, so keys missing from the JSON leave empty strings, zeros or empty lists instead of
 * null. All properties are var, so a parsed instance can be changed in place.
 */
data class MatchScoreModel(
    @SerializedName("Result")
    var result: String = "",
    @SerializedName("TeamName")
    var teamName: String = "",
    @SerializedName("TeamShortName")
    var TeamShortName: String = "",
    @SerializedName("TeamRuns")
    var teamRuns: String = "",
    @SerializedName("batsman")
    var batsman: ArrayList<Batsman> = arrayListOf(),
    @SerializedName("bowler")
    var bowler: ArrayList<Bowler> = arrayListOf(),
    @SerializedName("wickets")
    var wickets: ArrayList<Wicket> = arrayListOf()
) {
    /**
     * Balls, Runs, inningId and playerId are Int, while four, six and strikeRate are String, so
     * arithmetic on those needs parsing first. Each row repeats MatchId, inning, seqno and
     * TeamSide, so rows can be grouped or ordered without the parent object.
     */
    data class Batsman(
        @SerializedName("Balls")
        var balls: Int = 0,
        @SerializedName("four")
        var four: String = "",
        @SerializedName("inning")
        var inning: String = "",
        @SerializedName("inning_id")
        var inningId: Int = 0,
        @SerializedName("isnotout")
        var isnotout: Int = 0,
        @SerializedName("MatchId")
        var matchId: Int = 0,
        @SerializedName("outby")
        var outby: String = "",
        @SerializedName("player_id")
        var playerId: Int = 0,
        @SerializedName("PlayerImage")
        var playerImage: String = "",
        @SerializedName("PlayerName")
        var playerName: String = "",
        @SerializedName("Runs")
        var runs: Int = 0,
        @SerializedName("seqno")
        var seqno: Int = 0,
        @SerializedName("six")
        var six: String = "",
        @SerializedName("strikeRate")
        var strikeRate: String = "",
        @SerializedName("TeamName")
        var teamName: String = "",
        @SerializedName("TeamRuns")
        var teamRuns: String = "",
        @SerializedName("ImgeURL")
        var imageUrl: String = "",
        @SerializedName("TeamSide")
        var teamSide: String = ""
    )

    /**
     * Only Runs, id, MatchId and seqno are numeric here. Overs, Maiden, Economy and Wickets keep
     * whatever text the payload sends.
     */
    data class Bowler(
        @SerializedName("ImgeURL")
        var imageUrl: String = "",
        @SerializedName("Economy")
        var economy: String = "",
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("inning")
        var inning: String = "",
        @SerializedName("Maiden")
        var maiden: String = "",
        @SerializedName("MatchId")
        var matchId: Int = 0,
        @SerializedName("Overs")
        var overs: String = "",
        @SerializedName("PlayerImage")
        var playerImage: String = "",
        @SerializedName("PlayerName")
        var playerName: String = "",
        @SerializedName("Runs")
        var runs: Int = 0,
        @SerializedName("seqno")
        var seqno: Int = 0,
        @SerializedName("TeamName")
        var teamName: String = "",
        @SerializedName("TeamSide")
        var teamSide: String = "",
        @SerializedName("Wickets")
        var wickets: String = ""
    )

    /**
     * Score and Overs stay as text. The ImgeURL key is written as the JSON writes it, and changing
     * the annotation string would leave imageUrl at its empty default.
     */
    data class Wicket(
        @SerializedName("ImgeURL")
        var imageUrl: String = "",
        @SerializedName("inning")
        var inning: String = "",
        @SerializedName("MatchId")
        var matchId: Int = 0,
        @SerializedName("Overs")
        var overs: String = "",
        @SerializedName("PlayerImage")
        var playerImage: String = "",
        @SerializedName("PlayerName")
        var playerName: String = "",
        @SerializedName("Score")
        var score: String = "",
        @SerializedName("seqno")
        var seqno: Int = 0,
        @SerializedName("TeamName")
        var teamName: String = "",
        @SerializedName("TeamSide")
        var teamSide: String = ""
    )
}
