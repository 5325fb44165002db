/*
 * Holds one match record parsed by Gson from JSON, with every mapped value kept as a string that
 * defaults to empty. Body properties add timing values and optional live socket data that are set
 * after parsing. The class is Serializable, and equality and hashing depend only on matchId, so
 * records for the same match stand in for each other in sets and maps.
 */
package com.belnebex.liveline.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and a key missing from
 * the JSON leaves its field as an empty string.
 */
data class HomeMatchModel(
    @SerializedName("ImgeURL")
    var imgeURL: String = "",
    @SerializedName("isfinished")
    var isfinished: String = "",
    @SerializedName("jsondata")
    var jsondata: String = "",
    @SerializedName("jsonruns")
    var jsonruns: String = "",
    @SerializedName("MatchDate")
    var matchDate: String = "",
    @SerializedName("MatchId")
    var matchId: String = "",
    @SerializedName("MatchOddsId")
    var matchOddsId: String = "",
    @SerializedName("MatchType") var matchType: String = "",
    @SerializedName("Matchtime")
    var matchtime: String = "",
    @SerializedName("Result")
    var result: String = "",
    @SerializedName("seriesid")
    var seriesid: String = "",
    @SerializedName("TeamA")
    var teamA: String = "",
    @SerializedName("TeamAImage")
    var teamAImage: String = "",
    @SerializedName("TeamAShortName")
    var teamAShortName: String = "",
    @SerializedName("TeamB")
    var teamB: String = "",
    @SerializedName("TeamBImage")
    var teamBImage: String = "",
    @SerializedName("TeamBShortName")
    var teamBShortName: String = "",
    @SerializedName("Title")
    var title: String = "",
    @SerializedName("venue")
    var venue: String = "",
    @SerializedName("seriesShortName")
    var seriesShortName: String = "",
    @SerializedName("subTitle")
    var subTitle: String = "",
    @SerializedName("playStatus")
    var playStatus: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("is_point_table")
    var isPointTable: String = ""
) : Serializable {
    // These body properties are outside the primary constructor, so copy() resets them to 0 or
    // null and toString omits them.
    var expirationTime: Long = 0
    var startTime: Long = 0

    var socketData: LiveScoreModel.JsonData? = null

    // Matches are considered equal when they share the same match id.
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is HomeMatchModel) {
            matchId == other.matchId
        } else
            false
    }

    // This hash matches equals, so adding a fresher record with the same matchId to a HashSet
    // returns false and keeps the older instance.
    override fun hashCode(): Int {
        return matchId.hashCode()
    }
}
