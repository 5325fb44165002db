/*
 * Pairs a format string with a list of SquadListModel.Team, both empty by default.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

data class CustomSquadModel(
    @SerializedName("format")
    var format:String = "",

    @SerializedName("teams")
    var teams: ArrayList<SquadListModel.Team> = ArrayList()
)
