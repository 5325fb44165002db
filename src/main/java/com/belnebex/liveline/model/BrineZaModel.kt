/*
 * Holds one match record decoded by Gson, with each property bound to its JSON key through
 * @SerializedName. Team names, images, short names and scores are kept per side as A and B, and
 * scores, match time and status stay as plain strings rather than numbers.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

/**
 * All constructor parameters have defaults, so Kotlin also generates a no-argument constructor and
 * every property starts as an empty string; isPointTable is the only nullable property, so readers
 * must handle null there.
 */
data class BrineZaModel (
    @SerializedName("ImgeURL")
    var imgeURL: String = "",

    @SerializedName("MatchId")
    var matchId: String = "",

    @SerializedName("MatchOddsId")
    var matchOddsId: String = "",

    @SerializedName("MatchType")
    var matchType: String = "",

    @SerializedName("Matchtime")
    var matchTime: String = "",

    @SerializedName("playStatus")
    var playStatus: String = "",

    @SerializedName("Result")
    var result: String = "",

    @SerializedName("subTitle")
    var subTitle: String = "",

    @SerializedName("ShortResult")
    var shortResult: String = "",

    @SerializedName("status")
    var status: String = "",

    @SerializedName("TeamA")
    var teamA: String = "",

    @SerializedName("TeamAImage")
    var teamAImage: String = "",

    @SerializedName("TeamAScore")
    var teamAScore: String = "",

    @SerializedName("TeamAShortName")
    var teamAShortName: String = "",

    @SerializedName("TeamB")
    var teamB: String = "",

    @SerializedName("TeamBImage")
    var teamBImage: String = "",

    @SerializedName("TeamBScore")
    var teamBScore: String = "",

    @SerializedName("TeamBShortName")
    var teamBShortName: String = "",

    @SerializedName("Title")
    var title: String = "",

    @SerializedName("Venue")
    var venue: String = "",

    @SerializedName("msg")
    var msg: String = "",

    @SerializedName("is_point_table")
    var isPointTable: String? = ""

)
