package com.belnebex.liveline.model

import java.io.Serializable
import la.c_2

/**
 * Has no fields of its own. Each nested type also implements Serializable, so its instances can go
 * through Java serialization.
 */
class TournamentStatsModel : Serializable {

    class Bowling : Serializable {

        /**
         * Every field defaults to an empty string, so a record missing any key still builds. rank
         * and value are kept as text and must be parsed before numeric sorting.
         */
        data class BestEconomyByInning(
            @c_2("match_key")
            var matchKey: String = "",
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
            @c_2("team_against")
            var teamAgainst: String = "",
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
         * Same shape as BestEconomyByInning but without matchKey or teamAgainst, so a row is not
         * tied to one match or opponent.
         */
        data class MostDotBall(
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
