/*
 * Holds one match record as parsed by Gson, with each property bound to a snake_case JSON key
 * through @SerializedName. Scores, match time and the point-table flag all stay strings, so any
 * conversion to numbers, dates or booleans happens in calling code.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call.
 * Keys missing from the JSON then keep the empty-string default instead of becoming null. All
 * properties are var, so a parsed instance can be changed in place.
 */
data class MatchModel(
    @SerializedName("format")
    var format: String? = "",

    @SerializedName("match_id")
    var matchId: String = "",

    @SerializedName("match_name")
    var matchName: String? = "",

    @SerializedName("match_odds_id")
    var matchOddsId: String? = "",

    @SerializedName("match_time")
    var matchTime: String? = "",

    @SerializedName("sub_title")
    var subTitle: String = "",

    @SerializedName("result")
    var result: String? = "",

    @SerializedName("short_name")
    var shortName: String? = "",

    @SerializedName("team_a_name")
    var teamAName: String? = "",

    @SerializedName("team_a_image")
    var teamAImage: String? = "",

    @SerializedName("team_a_score")
    var teamAScore: String? = "",

    @SerializedName("team_a_short_name")
    var teamAShortName: String? = "",

    @SerializedName("team_b_name")
    var teamBName: String? = "",

    @SerializedName("team_b_image")
    var teamBImage: String? = "",

    @SerializedName("team_b_score")
    var teamBScore: String? = "",

    @SerializedName("team_b_short_name")
    var teamBShortName: String? = "",

    @SerializedName("title")
    var title: String? = "",

    @SerializedName("status")
    var status: String = "",

    @SerializedName("short_result")
    var shortResult: String = "",

    @SerializedName("msg")
    var msg: String = "",

    @SerializedName("venue")
    var venue: String? = "",

    @SerializedName("is_point_table")
    var isPointTable: String? = ""
)
