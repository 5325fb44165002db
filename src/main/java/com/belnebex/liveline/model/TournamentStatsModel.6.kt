package com.belnebex.liveline.model

import la.SerializedName
import java.io.Serializable

class TournamentStatsModel : Serializable {
    data class Tournament(
        @SerializedName("tournament_key")
        val tournamentKey: String
    )

    class Batting : Serializable {
        /**
         * Every field defaults to an empty string, so Kotlin also generates a no-argument
         * constructor. rank and value stay strings, so parse them before sorting numerically,
         * because "10" orders before "9" as text.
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
         * Per-innings variant: it adds matchKey and teamAgainst to tie each row to one match, and
         * it has no playerId.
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
    }

}
