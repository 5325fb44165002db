package com.belnebex.liveline.model

import la.c_2

class TournamentOverView {

    class Overview {

       class Bowling
       {
           // Every property defaults to "", so Kotlin also generates a no-argument constructor and
           // an absent field reads as "" rather than null. rank and value are strings, so sorting
           // or comparing them numerically needs parsing first, and "" must be handled.
           data class BestEconomy(
               @c_2("player_image")
               var playerImage: String = "",
               @c_2("player_key")
               var playerKey: String = "",
               @c_2("player_name")
               var playerName: String = "",
               @c_2("player_roles")
               var playerRoles : String = "",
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
           // Same fields as BestEconomy plus matchKey and teamAgainst, which tie each entry to one
           // match and opponent.
           data class BestEconomyByInnings(
               @c_2("match_key")
               var matchKey: String = "",
               @c_2("player_image")
               var playerImage: String = "",
               @c_2("player_key")
               var playerKey: String = "",
               @c_2("player_name")
               var playerName: String = "",
               @c_2("player_roles")
               var playerRoles : String = "",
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
           )
       }
    }
}
