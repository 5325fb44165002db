package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike the player models, this is not Serializable. Counts and net run rate are Strings, so sort
 * by pts or nRR only after parsing: as Strings, "10" sorts before "9". Every field defaults to
 * empty.
 */
data class PointsTableModel(
    @c_2(value = "group_name")
    var groupName: String = "",

    @c_2(value = "Lost")
    var lost: String = "",

    @c_2(value = "Matches")
    var matches: String = "",

    @c_2(value = "NR")
    var nR: String = "",

    @c_2(value = "NRR")
    var nRR: String = "",

    @c_2(value = "point_system")
    var pointSystem: String = "",

    @c_2(value = "Pts")
    var pts: String = "",

    @c_2(value = "round_name")
    var roundName: String = "",

    @c_2(value = "seriesid")
    var seriesid: String = "",

    @c_2(value = "TeamImage")
    var teamImage: String = "",

    @c_2(value = "TeamName")
    var teamName: String = "",

    @c_2(value = "TeamShortName")
    var teamShortName: String = "",

    @c_2(value = "Tied")
    var tied: String = "",

    @c_2(value = "tournament_group_id")
    var tournamentGroupId: String = "",

    @c_2(value = "tournament_round_id")
    var tournamentRoundId: String = "",

    @c_2(value = "Url")
    var url: String = "",

    @c_2(value = "Won")
    var won: String = ""
)
