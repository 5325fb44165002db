package com.belnebex.liveline.model

import java.io.Serializable

import json.JsonKey

class TournamentStatsModel : Serializable {

   /**
    * Declares no fields; it only groups the MostThirty row type.
    */
   class Batting : Serializable {

      /**
       * Every field defaults to an empty string, so a key missing from the JSON reads as "" rather
       * than null. Rank and value are strings too; compared as text, "10" sorts before "9", so
       * parse them before ordering.
       */
      data class MostThirty(
         @field:JsonKey("player_image")
         var playerImage: String = "",
         @field:JsonKey("player_key")
         var playerKey: String = "",
         @field:JsonKey("player_name")
         var playerName: String = "",
         @field:JsonKey("player_roles")
         var playerRoles: String = "",
         @field:JsonKey("rank")
         var rank: String = "",
         @field:JsonKey("team_code")
         var teamCode: String = "",
         @field:JsonKey("team_image")
         var teamImage: String = "",
         @field:JsonKey("team_key")
         var teamKey: String = "",
         @field:JsonKey("team_name")
         var teamName: String = "",
         @field:JsonKey("value")
         var value: String = ""
      ) : Serializable
   }

   /**
    * Each list starts empty, so a missing category yields an empty list, never null.
    */
   data class Bowling(
      @field:JsonKey("best_bowling")
      var bestBowling: ArrayList<BestBowling> = ArrayList(),
      @field:JsonKey("best_economy")
      var bestEconomy: ArrayList<BestEconomy> = ArrayList(),
      @field:JsonKey("best_economy_by_innings")
      var bestEconomyByInnings: ArrayList<BestEconomyByInning> = ArrayList(),
      @field:JsonKey("most_dot_balls")
      var mostDotBalls: ArrayList<MostDotBall> = ArrayList(),
      @field:JsonKey("most_dot_balls_by_innings")
      var mostDotBallsByInnings: ArrayList<MostDotBallsByInning> = ArrayList(),
      @field:JsonKey("most_five_wickets")
      var mostFiveWickets: ArrayList<MostFiveWicket> = ArrayList(),
      @field:JsonKey("most_four_wickets")
      var mostFourWickets: ArrayList<MostFourWicket> = ArrayList(),
      @field:JsonKey("most_maidens")
      var mostMaidens: ArrayList<MostMaiden> = ArrayList(),
      @field:JsonKey("most_runs")
      var mostRuns: ArrayList<MostRun> = ArrayList(),
      @field:JsonKey("most_wickets")
      var mostWickets: ArrayList<MostWicket> = ArrayList()
   ) : Serializable
}
