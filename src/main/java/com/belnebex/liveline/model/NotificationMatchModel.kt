/*
 * Carries match details for a notification, mapped by Gson from JSON keys in mixed case and
 * snake_case.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so a no-argument instance can be made and filled later;
 * isPointTable is text, not a Boolean.
 */
data class NotificationMatchModel(
    @SerializedName("MatchId")
    var matchId: String = "",
    @SerializedName("MatchType")
    var matchType: String = "",
    @SerializedName("TeamA")
    var teamA: String = "",
    @SerializedName("TeamB")
    var teamB: String = "",
    @SerializedName("is_point_table")
    var isPointTable: String = "",
    @SerializedName("status")
    var status: String = ""
)
