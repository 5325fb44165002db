package com.belnebex.liveline.model

import la.c_2

/**
 * Holds no state; it only groups the nested classes.
 */
class TournamentOverView {
    class Overview {
        class Bowling {
            /**
             * Every property defaults to an empty string, so Kotlin also generates a no-argument
             * constructor and an absent value reads as "" rather than null. rank and value are
             * strings too, so sorting on them compares text: "10" comes before "9".
             */
            data class MostMaidens(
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
             * Same fields and defaults as MostMaidens, but a separate type, so one cannot be
             * passed where the other is expected.
             */
            data class MostRuns(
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
