package com.belnebex.liveline.model

import la.c_2

class TournamentOverView {
    class Overview {
        class Batting {

            /**
             * Every field defaults to an empty string, so the class can be built with no
             * arguments. rank and value stay strings, so comparing or sorting them as numbers
             * needs parsing first.
             */
            data class MostFifties(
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
            )

            /**
             * Same fields and annotation keys as MostFifties, but a separate type, so a field
             * change in one does not carry to the other.
             */
            data class MostFours(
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
            )
        }

    }
}
