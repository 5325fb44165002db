package com.belnebex.liveline.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

// Nested bowling ranking models, each holding one row of player and team fields for a tournament table.
class TournamentStatsModel : Serializable {


    /**
     * Nested classes do not inherit Serializable from the outer class, so Bowling and each row
     * type declare it themselves.
     */
    class Bowling : Serializable {
        /**
         * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps ""
         * for keys missing from the JSON. An explicit JSON null still lands as null. rank and
         * value are strings, so sorting them compares text, putting "10" before "9".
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
        ):Serializable
        /**
         * Unlike the per-innings row, this has no match_key or team_against, so a row points to no
         * single match.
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
        ):Serializable

    }

}
