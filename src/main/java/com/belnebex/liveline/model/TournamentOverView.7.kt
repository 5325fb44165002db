package com.belnebex.liveline.model

import la.c_2

class TournamentOverView {
    /**
     * The nested data class has the same name as the class around it, so outside code has to write
     * TournamentOverView.TournamentOverView to reach it. The outer class holds no state.
     */
    data class TournamentOverView(
        @c_2("overview")
        var overview: Overview = Overview()
    )

    class Overview {
        @c_2("batting")
        var batting = Batting()

        @c_2("bowling")
        var bowling = Bowling()
        /**
         * Batting has no fields of its own. It only groups the record types.
         */
        class Batting {
            // Every field, rank and value included, is a String that defaults to "". Compare them
            // as text and "10" sorts before "9", so parse them before ranking.
            data class MostThirties(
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
            // Same fields as MostThirties, plus match_key and team_against, which tie each record
            // to one match and one opponent.
            data class MostSixesByInnings(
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
            )
        }

        // Each record may be null; the defaults are empty records.
        class Bowling(
            @c_2("best_bowling")
            private var bestBowling: BestBowling? = BestBowling(),
            @c_2("best_economy")
            private var bestEconomy: BestEconomy? = BestEconomy(),
            @c_2("best_economy_by_innings")
            private var bestEconomyByInnings: BestEconomyByInnings? = BestEconomyByInnings(),
            @c_2("most_dot_balls")
            private var mostDotBalls: MostDotBalls? = MostDotBalls(),
            @c_2("most_dot_balls_by_innings")
            private var mostDotBallsByInnings: MostDotBallsByInnings? = MostDotBallsByInnings(),
            @c_2("most_five_wickets")
            private var mostFiveWickets: MostFiveWickets? = MostFiveWickets(),
            @c_2("most_four_wickets")
            private var mostFourWickets: MostFourWickets? = MostFourWickets(),
            @c_2("most_maidens")
            private var mostMaidens: MostMaidens? = MostMaidens(),
            @c_2("most_runs")
            private var mostRuns: MostRuns? = MostRuns(),
            @c_2("most_wickets")
            private var mostWickets: MostWickets? = MostWickets()
        )
    }

}
