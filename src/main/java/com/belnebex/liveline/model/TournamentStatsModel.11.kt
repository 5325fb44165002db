package com.belnebex.liveline.model

import java.io.Serializable
import la.c_2

class TournamentStatsModel: Serializable {

    /**
     * These nested classes are not inner, so their instances hold no outer reference and serialize
     * on their own.
     */
    class Bowling : Serializable {

        /**
         * Every parameter has a default, so Kotlin also generates a no-argument constructor, and
         * an absent field stays an empty string rather than null. rank and value are strings, so
         * comparing them as text puts "10" before "9".
         */
        data class MostFourWicket(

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
         * Same fields as MostFourWicket but a separate type, so an edit to one does not carry over
         * to the other.
         */
        data class MostMaiden(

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
