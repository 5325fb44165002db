/*
 * Holds a team's id, name and image, where the JSON key TeamImage fills teambanner; no field has a
 * default.
 */
package com.belnebex.liveline.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class TeamModel(
    @SerializedName("TeamImage")
    var teambanner: String,
    @SerializedName("teamid")
    var teamid: Int,
    @SerializedName("teamname")
    var teamname: String
): Serializable
