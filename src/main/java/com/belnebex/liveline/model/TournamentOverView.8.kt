package com.belnebex.liveline.model

import la.SerializedName

class TournamentOverView {

    class Overview {

        /**
         * Stays null when built without it, so callers must check it before reaching any category.
         */
        @SerializedName("bowling")
        var bowling: Bowling? = null

        /**
         * Each leaderboard is nullable and defaults to null, so an overview may carry only some
         * categories and readers must check each one.
         */
        data class Bowling(
            @SerializedName("best_bowling")
            var bestBowling: BestBowling? = null,

            @SerializedName("best_economy")
            var bestEconomy: BestEconomy? = null,

            @SerializedName("best_economy_by_innings")
            var bestEconomyByInnings: BestEconomyByInnings? = null,

            @SerializedName("most_dot_balls")
            var mostDotBalls: MostDotBalls? = null,

            @SerializedName("most_dot_balls_by_innings")
            var mostDotBallsByInnings: MostDotBallsByInnings? = null,

            @SerializedName("most_five_wickets")
            var mostFiveWickets: MostFiveWickets? = null,

            @SerializedName("most_four_wickets")
            var mostFourWickets: MostFourWickets? = null,

            @SerializedName("most_maidens")
            var mostMaidens: MostMaidens? = null,

            @SerializedName("most_runs")
            var mostRuns: MostRuns? = null,

            @SerializedName("most_wickets")
            var mostWickets: MostWickets? = null
        ) {

            /**
             * Every stat here, including balls, runs, rank and economy, is held as text, so
             * arithmetic or ordering needs parsing first; sorting rank as strings puts "10" before
             * "2". Each field is "" when built without that argument.
             */
            data class BestBowling(
                @SerializedName("balls")
                var balls: String = "",
                @SerializedName("dot_balls")
                var dotBalls: String = "",
                @SerializedName("economy")
                var economy: String = "",
                @SerializedName("match_key")
                var matchKey: String = "",
                @SerializedName("player_image")
                var playerImage: String = "",
                @SerializedName("player_key")
                var playerKey: String = "",
                @SerializedName("player_name")
                var playerName: String = "",
                @SerializedName("player_roles")
                var playerRoles: String = "",
                @SerializedName("rank")
                var rank: String = "",
                @SerializedName("runs")
                var runs: String = "",
                @SerializedName("team_against")
                var teamAgainst: String = "",
                @SerializedName("team_code")
                var teamCode: String = "",
                @SerializedName("team_image")
                var teamImage: String = "",
                @SerializedName("team_key")
                var teamKey: String = "",
                @SerializedName("team_name")
                var teamName: String = "",
                @SerializedName("value")
                var value: String = ""
            )

        }
    }


}
