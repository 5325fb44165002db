package com.belnebex.liveline.model

import la.JsonName

/**
 * Only groups the overview payload types; it holds no state of its own.
 */
class TournamentOverView {

    /**
     * Every list defaults to empty, so a payload without one of these keys gives an empty list
     * rather than null, and a missing key looks the same as an empty one.
     */
    data class Overview(

        @JsonName("most_tournament_4")
        var mostTournament4: List<MostTournament4> = listOf(),
        @JsonName("most_tournament_6")
        var mostTournament6: List<MostTournament6> = listOf(),
        @JsonName("most_tournament_run")
        var mostTournamentRun: List<MostTournamentRun> = listOf(),
        @JsonName("most_tournament_wkt")
        var mostTournamentWkt: List<MostTournamentWkt> = listOf(),
        @JsonName("player_of_awards")
        var playerOfAwards: List<PlayerOfAward> = listOf()
    ) {
        /**
         * An absent key gives a record whose fields are all empty strings, never null.
         */
        data class Batting(
            @JsonName("best_strike_rate")
            var bestStrikeRate: BestStrikeRate = BestStrikeRate(),
            @JsonName("best_tournament_strike_rate")
            var bestTournamentStrikeRate: BestTournamentStrikeRate = BestTournamentStrikeRate(),
        ) {
            /**
             * rank and value stay strings as received, so numeric sorting or comparison must parse
             * them and handle the empty default.
             */
            data class BestStrikeRate(
                @JsonName("player_image")
                var playerImage: String = "",
                @JsonName("player_key")
                var playerKey: String = "",
                @JsonName("player_name")
                var playerName: String = "",
                @JsonName("player_roles")
                var playerRoles: String = "",
                @JsonName("rank")
                var rank: String = "",
                @JsonName("team_code")
                var teamCode: String = "",
                @JsonName("team_image")
                var teamImage: String = "",
                @JsonName("team_key")
                var teamKey: String = "",
                @JsonName("team_name")
                var teamName: String = "",
                @JsonName("value")
                var value: String = ""
            )

            /**
             * Same keys as BestStrikeRate, but a separate type, so one cannot be assigned to the
             * other.
             */
            data class BestTournamentStrikeRate(
                @JsonName("player_image")
                var playerImage: String = "",
                @JsonName("player_key")
                var playerKey: String = "",
                @JsonName("player_name")
                var playerName: String = "",
                @JsonName("player_roles")
                var playerRoles: String = "",
                @JsonName("rank")
                var rank: String = "",
                @JsonName("team_code")
                var teamCode: String = "",
                @JsonName("team_image")
                var teamImage: String = "",
                @JsonName("team_key")
                var teamKey: String = "",
                @JsonName("team_name")
                var teamName: String = "",
                @JsonName("value")
                var value: String = ""
            )
        }

    }
}
