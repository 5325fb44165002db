package com.belnebex.liveline.model

import json.SerializedName

/**
 * Every property has a default, so a no-argument instance has empty lists and an empty Series.
 * Entries of featureMatches may themselves be null, so each needs a check.
 */
data class TournamentOverView(
    @SerializedName("feature_matches")
    var featureMatches: ArrayList<FeatureMatch?> = ArrayList(),
    @SerializedName("overview")
    var overview: ArrayList<Overview>? = ArrayList(),
    @SerializedName("series")
    var series: Series? = Series()
) {
    /**
     * Equality covers all four fields, so two entries with the same format but different stats are
     * not equal.
     */
    data class Overview(
        @SerializedName("batting")
        var batting: Batting = Batting(),
        @SerializedName("bowling")
        var bowling: Bowling = Bowling(),
        @SerializedName("fielding")
        var fielding: Fielding = Fielding(),
        @SerializedName("format")
        var format: String = ""
    ) {
        /**
         * Each record starts as an empty instance but can still be set to null, so readers must
         * null-check.
         */
        data class Batting(
            @SerializedName("best_batting")
            var bestBatting: BestBatting? = BestBatting(),
            @SerializedName("best_strike_rate")
            var bestStrikeRate: BestStrikeRate? = BestStrikeRate(),
            @SerializedName("best_tournament_strike_rate")
            var bestTournamentStrikeRate: BestTournamentStrikeRate? = BestTournamentStrikeRate(),
            @SerializedName("most_fifties")
            var mostFifties: MostFifties? = MostFifties(),
            @SerializedName("most_fours")
            var mostFours: MostFours? = MostFours(),
            @SerializedName("most_fours_by_innings")
            var mostFoursByInnings: MostFoursByInnings? = MostFoursByInnings(),
            @SerializedName("most_hundreds")
            var mostHundreds: MostHundreds? = MostHundreds(),
            @SerializedName("most_runs")
            var mostRuns: MostRuns? = MostRuns(),
            @SerializedName("most_sixes")
            var mostSixes: MostSixes? = MostSixes(),
            @SerializedName("most_sixes_by_innings")
            var mostSixesByInnings: MostSixesByInnings? = MostSixesByInnings(),
            @SerializedName("most_thirties")
            var mostThirties: MostThirties? = MostThirties()
        )
    }

    /**
     * teamA and teamB start null, unlike the other fields, which start as empty strings.
     * isPointTable is a nullable String, not a Boolean.
     */
    data class FeatureMatch(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("short_name")
        var shortName: String = "",
        @SerializedName("status")
        var status: String = "",
        @SerializedName("sub_title")
        var subTitle: String = "",
        @SerializedName("result")
        var result: String = "",
        @SerializedName("short_result")
        var shortResult: String = "",
        @SerializedName("msg")
        var msg: String = "",
        @SerializedName("match_date")
        var matchDate: String = "",
        @SerializedName("team_a")
        var teamA: Team? = null,
        @SerializedName("team_b")
        var teamB: Team? = null,
        @SerializedName("is_point_table")
        var isPointTable: String? = ""
    ) {
        /**
         * These are mutable vars in a data class, so changing one alters the hash code of an
         * instance already stored in a set or used as a map key.
         */
        data class Team(
            @SerializedName("id")
            var id: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("team_img")
            var teamImg: String = "",
            @SerializedName("score")
            var score: String = ""
        )
    }
}
