/*
 * Team record like MatchTeamA, except that id may be null, and teamBImage is read from the same
 * TeamAImage JSON key.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

data class MatchTeamB(
    @SerializedName("code")
    var code: String,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("name")
    var name: String,

    @SerializedName("TeamAImage")
    var teamBImage: String? = null
)
