package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each instance gets its own new empty teams list unless one is passed in.
 */
data class CustomSquadModel(
    @c_2("format")
    var format:String = "",

    @c_2("teams")
    var teams: ArrayList<SquadListModel.Team> = ArrayList()
)
