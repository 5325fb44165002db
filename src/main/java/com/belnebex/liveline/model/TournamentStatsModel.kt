package com.belnebex.liveline.model

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for absent keys. A key sent as JSON null still sets null, despite the non-null types.
 */
data class TournamentStatsModel(
    @SerializedName("batting")
    var batting: Batting = Batting(),
    @SerializedName("bowling")
    var bowling: Bowling = Bowling(),
    @SerializedName("fielding")
    var fielding: Fielding = Fielding(),
    @SerializedName("format")
    var format: String = ""
) : Serializable {
    /**
     * Serializing this object also requires every list element type to be Serializable, or writing
     * throws NotSerializableException.
     */
    data class Batting(
        @SerializedName("best_batting")
        var bestBatting: ArrayList<BestBatting> = arrayListOf(),
        @SerializedName("best_strike_rate")
        var bestStrikeRate: ArrayList<BestStrikeRate> = arrayListOf(),
        @SerializedName("best_tournament_strike_rate")
        var bestTournamentStrikeRate: ArrayList<BestTournamentStrikeRate> = arrayListOf(),
        @SerializedName("most_fifties")
        var mostFifties: ArrayList<MostFifty> = arrayListOf(),
        @SerializedName("most_fours")
        var mostFours: ArrayList<MostFour> = arrayListOf(),
        @SerializedName("most_fours_by_innings")
        var mostFoursByInnings: ArrayList<MostFoursByInning> = arrayListOf(),
        @SerializedName("most_hundreds")
        var mostHundreds: ArrayList<MostHundred> = arrayListOf(),
        @SerializedName("most_runs")
        var mostRuns: ArrayList<MostRun> = arrayListOf(),
        @SerializedName("most_sixes")
        var mostSixes: ArrayList<MostSixes> = arrayListOf(),
        @SerializedName("most_sixes_by_innings")
        var mostSixesByInnings: ArrayList<MostSixesByInning> = arrayListOf(),
        @SerializedName("most_thirties")
        var mostThirties: ArrayList<MostThirty> = arrayListOf()
    ) : Serializable
}
