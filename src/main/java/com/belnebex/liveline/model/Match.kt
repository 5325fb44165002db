/*
 * Holds one match record read from JSON with Gson, binding each Kotlin property to its snake_case
 * key through @SerializedName. The teams, venue and tournament appear both as nested objects and
 * as separate id strings.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

/**
 * id, series, teamA, teamB, oddsId and matchType are non-null with no defaults, so Kotlin callers
 * must supply them; every other property defaults to null.
 */
data class Match (
    @SerializedName("id")
    var id: String,

    @SerializedName("match_name")
    var matchName: String? = null,

    @SerializedName("match_time")
    var matchTime: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("result")
    var result: String? = null,

    @SerializedName("series")
    var series: Series,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("team_a")
    var teamA: MatchTeamA,

    @SerializedName("team_a_id")
    var teamAId: String? = null,

    @SerializedName("team_b")
    var teamB: MatchTeamB,

    @SerializedName("team_b_id")
    var teamBId: String? = null,

    @SerializedName("tournament_id")
    var tournamentId: String? = null,

    @SerializedName("venue")
    var venue: Venue? = null,

    @SerializedName("venue_id")
    var venueId: String? = null,

    @SerializedName("odds_id")
    var oddsId: String,

    @SerializedName("match_type")
    var matchType: String
)
