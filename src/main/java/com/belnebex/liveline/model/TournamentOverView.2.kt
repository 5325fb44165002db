package com.belnebex.liveline.model

import la.c_2

class TournamentOverView {

    /**
     * Nested rather than inner, so it can be built without a TournamentOverView instance.
     */
    class Overview {

        /**
         * Null until assigned, so callers must handle a missing batting block.
         */
        @c_2("batting")
        var batting: Batting? = null

        /**
         * Every category defaults to null, so each must be null-checked on its own. Equality and
         * hashCode cover all eleven fields.
         */
        data class Batting(

            @c_2("best_batting")
            var bestBatting: BestBatting? = null,

            @c_2("best_strike_rate")
            var bestStrikeRate: BestStrikeRate? = null,

            @c_2("best_tournament_strike_rate")
            var bestTournamentStrikeRate: BestTournamentStrikeRate? = null,

            @c_2("most_fifties")
            var mostFifties: MostFifties? = null,

            @c_2("most_fours")
            var mostFours: MostFours? = null,

            @c_2("most_fours_by_innings")
            var mostFoursByInnings: MostFoursByInnings? = null,

            @c_2("most_hundreds")
            var mostHundreds: MostHundreds? = null,

            @c_2("most_runs")
            var mostRuns: MostRuns? = null,

            @c_2("most_sixes")
            var mostSixes: MostSixes? = null,

            @c_2("most_sixes_by_innings")
            var mostSixesByInnings: MostSixesByInnings? = null,

            @c_2("most_thirties")
            var mostThirties: MostThirties? = null
        ){
            /**
             * Every count and rate here is text, so parse before comparing or sorting. As strings,
             * rank "10" sorts before "2". Each field defaults to "", so no field is ever null.
             */
            data class BestBatting(
                @c_2("balls")
                var balls: String = "",

                @c_2("fours")
                var fours: String = "",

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

                @c_2("runs")
                var runs: String = "",

                @c_2("sixes")
                var sixes: String = "",

                @c_2("strike_rate")
                var strikeRate: String = "",

                @c_2("team_against")
                var teamAgainst: String = "",

                @c_2("team_code")
                var teamCode: String = "",

                @c_2("team_image")
                var teamImage: String = "",

                @c_2("team_key")
                var teamKey: String = "",

                @c_2("team_name")
                var teamName: String = ""
            )
        }
    }

}
