/*
 * Holds a format string and its list of teams, parsed from JSON by Gson; the outer and nested
 * classes are both Serializable.
 */
package com.belnebex.liveline.model

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class SquadListModel(
    @SerializedName("format")
    var format: String = "",
    @SerializedName("teams")
    var teams: ArrayList<Team> = arrayListOf()
): Serializable {
    /**
     * Separate from the top-level Team class: here id is an Int defaulting to 0.
     */
    data class Team(
        @SerializedName("code")
        var code: String = "",
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("team_img")
        var teamImg: String = ""
    ): Serializable
}
