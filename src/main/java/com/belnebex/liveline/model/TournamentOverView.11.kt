package com.belnebex.liveline.model

import la.c_2

class TournamentOverView {
    class Overview {
        // Bowling most-wickets records (five and four wickets).
        class Bowling {
            /**
             * Every field defaults to an empty string, so a record built without arguments holds
             * no nulls. Rank and value are strings, so sorting by them needs parsing to numbers
             * first.
             */
            data class MostFiveWickets(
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
             * Same fields as MostFiveWickets but a distinct type, so a record of one never equals
             * a record of the other.
             */
            data class MostFourWickets(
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
