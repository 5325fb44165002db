package com.belnebex.liveline.model

import java.io.Serializable

import la.c_2

/**
 * Nested classes here are not inner, so they hold no reference to this class and must each
 * implement Serializable themselves.
 */
class TournamentStatsModel : Serializable {

    class Fielding : Serializable {
        /**
         * Every field defaults to "", so Kotlin also generates a no-arg constructor. Rank and
         * value are strings, so sorting puts "10" before "9".
         */
        data class MostRunout(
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

        /**
         * Data-class equality checks the type, so this never equals a MostRunout with identical
         * fields.
         */
        data class MostRunoutAssist(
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
