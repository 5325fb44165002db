package com.belnebex.liveline.model

import java.io.Serializable
import la.c_2

/**
 * Every class reachable from a field here must also be Serializable, or Java serialization fails
 * with NotSerializableException at runtime.
 */
class TournamentStatsModel : Serializable {

    @field:c_2("bowling")
    private var bowling: Bowling? = null

    /**
     * Nested rather than inner, so a serialized Bowling carries no reference to an enclosing
     * TournamentStatsModel.
     */
    class Bowling : Serializable {

        /**
         * Every parameter has a default, so the JVM class also gets a no-argument constructor.
         * Numeric stats such as balls, economy and runs are kept as text, so callers must parse
         * them and handle the empty default.
         */
        data class BestBowling(
            @field:c_2("player_id")
            var playerId: String = "",
            @field:c_2("balls")
            var balls: String = "",
            @field:c_2("dot_balls")
            var dotBalls: String = "",
            @field:c_2("economy")
            var economy: String = "",
            @field:c_2("match_key")
            var matchKey: String = "",
            @field:c_2("player_image")
            var playerImage: String = "",
            @field:c_2("player_key")
            var playerKey: String = "",
            @field:c_2("player_name")
            var playerName: String = "",
            @field:c_2("player_roles")
            var playerRoles: String = "",
            @field:c_2("rank")
            var rank: String = "",
            @field:c_2("runs")
            var runs: String = "",
            @field:c_2("team_against")
            var teamAgainst: String = "",
            @field:c_2("team_code")
            var teamCode: String = "",
            @field:c_2("team_image")
            var teamImage: String = "",
            @field:c_2("team_key")
            var teamKey: String = "",
            @field:c_2("team_name")
            var teamName: String = "",
            @field:c_2("value")
            var value: String = ""
        ) : Serializable

        /**
         * Same empty-string defaults and text-only values as BestBowling.
         */
        data class BestEconomy(
            @field:c_2("player_id")
            var playerId: String = "",
            @field:c_2("player_image")
            var playerImage: String = "",
            @field:c_2("player_key")
            var playerKey: String = "",
            @field:c_2("player_name")
            var playerName: String = "",
            @field:c_2("player_roles")
            var playerRoles: String = "",
            @field:c_2("rank")
            var rank: String = "",
            @field:c_2("team_code")
            var teamCode: String = "",
            @field:c_2("team_image")
            var teamImage: String = "",
            @field:c_2("team_key")
            var teamKey: String = "",
            @field:c_2("team_name")
            var teamName: String = "",
            @field:c_2("value")
            var value: String = ""
        ) : Serializable
    }

}
