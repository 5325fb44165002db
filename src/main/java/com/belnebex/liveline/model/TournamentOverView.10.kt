package com.belnebex.liveline.model

import json.JsonKey

class TournamentOverView {
 class Overview {
  class Bowling {

   /**
    * Every field defaults to an empty string, so Kotlin also generates a no-argument constructor.
    * Rank and value are kept as text.
    */
   data class MostDotBalls(
    @JsonKey("player_image") var playerImage: String = "",
    @JsonKey("player_key") var playerKey: String = "",
    @JsonKey("player_name") var playerName: String = "",
    @JsonKey("player_roles") var playerRoles: String = "",
    @JsonKey("rank") var rank: String = "",
    @JsonKey("team_code") var teamCode: String = "",
    @JsonKey("team_image") var teamImage: String = "",
    @JsonKey("team_key") var teamKey: String = "",
    @JsonKey("team_name") var teamName: String = "",
    @JsonKey("value") var value: String = ""
   )

   /**
    * Same fields as MostDotBalls plus matchKey and teamAgainst, so each entry ties a count to a
    * single match and opponent.
    */
   data class MostDotBallsByInnings(
    @JsonKey("match_key") var matchKey: String = "",
    @JsonKey("player_image") var playerImage: String = "",
    @JsonKey("player_key") var playerKey: String = "",
    @JsonKey("player_name") var playerName: String = "",
    @JsonKey("player_roles") var playerRoles: String = "",
    @JsonKey("rank") var rank: String = "",
    @JsonKey("team_against") var teamAgainst: String = "",
    @JsonKey("team_code") var teamCode: String = "",
    @JsonKey("team_image") var teamImage: String = "",
    @JsonKey("team_key") var teamKey: String = "",
    @JsonKey("team_name") var teamName: String = "",
    @JsonKey("value") var value: String = ""
   )

  }
 }
}
