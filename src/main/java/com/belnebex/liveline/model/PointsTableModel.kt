/*
 * Describes one team's row in a series points table, with matches, wins, losses, ties, no-results,
 * points and net run rate, plus its group and round, all held as strings.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor, and Gson leaves
 * any key absent from the JSON as an empty string. The JSON keys mix cases, such as Pts and
 * group_name, so each must match exactly.
 */
data class PointsTableModel(
    @SerializedName(value = "group_name")
    var groupName: String = "",

    @SerializedName(value = "Lost")
    var lost: String = "",

    @SerializedName(value = "Matches")
    var matches: String = "",

    @SerializedName(value = "NR")
    var nR: String = "",

    @SerializedName(value = "NRR")
    var nRR: String = "",

    @SerializedName(value = "point_system")
    var pointSystem: String = "",

    @SerializedName(value = "Pts")
    var pts: String = "",

    @SerializedName(value = "round_name")
    var roundName: String = "",

    @SerializedName(value = "seriesid")
    var seriesid: String = "",

    @SerializedName(value = "TeamImage")
    var teamImage: String = "",

    @SerializedName(value = "TeamName")
    var teamName: String = "",

    @SerializedName(value = "TeamShortName")
    var teamShortName: String = "",

    @SerializedName(value = "Tied")
    var tied: String = "",

    @SerializedName(value = "tournament_group_id")
    var tournamentGroupId: String = "",

    @SerializedName(value = "tournament_round_id")
    var tournamentRoundId: String = "",

    @SerializedName(value = "Url")
    var url: String = "",

    @SerializedName(value = "Won")
    var won: String = ""
)
