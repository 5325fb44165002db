package com.belnebex.liveline.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every constructor field defaults to an empty string, so a no-argument instance exists, and flags
 * such as isfinished are kept as text.
 */
data class HomeMatchModel(
    @c_2("ImgeURL")
    var imgeURL: String = "",
    @c_2("isfinished")
    var isfinished: String = "",
    @c_2("jsondata")
    var jsondata: String = "",
    @c_2("jsonruns")
    var jsonruns: String = "",
    @c_2("MatchDate")
    var matchDate: String = "",
    @c_2("MatchId")
    var matchId: String = "",
    @c_2("MatchOddsId")
    var matchOddsId: String = "",
    @c_2("MatchType") var matchType: String = "",
    @c_2("Matchtime")
    var matchtime: String = "",
    @c_2("Result")
    var result: String = "",
    @c_2("seriesid")
    var seriesid: String = "",
    @c_2("TeamA")
    var teamA: String = "",
    @c_2("TeamAImage")
    var teamAImage: String = "",
    @c_2("TeamAShortName")
    var teamAShortName: String = "",
    @c_2("TeamB")
    var teamB: String = "",
    @c_2("TeamBImage")
    var teamBImage: String = "",
    @c_2("TeamBShortName")
    var teamBShortName: String = "",
    @c_2("Title")
    var title: String = "",
    @c_2("venue")
    var venue: String = "",
    @c_2("seriesShortName")
    var seriesShortName: String = "",
    @c_2("subTitle")
    var subTitle: String = "",
    @c_2("playStatus")
    var playStatus: String = "",
    @c_2("status")
    var status: String = "",
    @c_2("is_point_table")
    var isPointTable: String = ""
) : Serializable {
    /**
     * These body properties are left out of the generated copy() and toString(), so a copy starts
     * them at 0.
     */
    var expirationTime: Long = 0
    var startTime: Long = 0

    var socketData: JsonData1.JsonData? = null

    // Matches are considered equal when they share the same match id.
    override fun equals(other: Any?): Boolean {
        // Null or any other type gives false. Two entries with empty matchId compare equal.
        return if (other != null && other is HomeMatchModel) {
            matchId == other.matchId
        } else
            false
    }

    override fun hashCode(): Int {
        return matchId.hashCode()
    }
}
