package com.belnebex.liveline.model

import java.io.Serializable

import la.c_2

class TournamentStatsModel : Serializable {
    class Fielding : Serializable {
        /**
         * Every parameter has a default, so a no-argument constructor also exists. Rank and value
         * are strings, so sorting them compares text: "10" comes before "9".
         */
        data class MostStumping(
            @c_2("player_image")
            var playerImage: String = "",
            @c_2("player_key")
            var playerKey: String = "",
            @c_2("player_name")
            var playerName: String = "",
            @c_2("player_roles")
            var playerRoles: String = "",
            @c_2("rank")
            var rank: String = "",
            @c_2("team_code")
            var teamCode: String = "",
            @c_2("team_image")
            var teamImage: String = "",
            @c_2("team_key")
            var teamKey: String = "",
            @c_2("team_name")
            var teamName: String = "",
            @c_2("value")
            var value: String = ""
        ) : Serializable
    }

}
