/*
 * Gson-mapped team record holding a code, id and name, plus an optional image read from the
 * TeamAImage key.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

data class MatchTeamA(
    @SerializedName("code")
    var code: String,

    @SerializedName("id")
    var id: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("TeamAImage")
    var teamAImage: String? = null
)
