package com.belnebex.liveline.model

import java.io.Serializable

import la.SerializedName

/**
 * Serializable throughout, so every nested type below must stay Serializable too, or serializing a
 * whole model fails at runtime.
 */
class TournamentStatsModel : Serializable {

    @SerializedName("batting")
    private var batting: Batting? = null

    /**
     * Nested, not inner, so it holds no reference to the outer model.
     */
    class Batting : Serializable {

        /**
         * Counts and rates such as runs, balls and strike_rate are kept as the raw strings from
         * the source; parse them before comparing or sorting, since "9" sorts after "10" as text.
         */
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
         * Every property defaults to "", so an instance can be built with no arguments and a field
         * never set reads as empty, not null.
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

    }
}
