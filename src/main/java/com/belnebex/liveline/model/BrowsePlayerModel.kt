package com.belnebex.liveline.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only role has a default; the other four values must be supplied on construction.
 */
data class BrowsePlayerModel (

    @c_2("playerid")
    var playerid:Int,

    @c_2("PlayerImage")
    var playerimage:String,

    @c_2("playername")
    var playername:String,

    @c_2("key")
    var key:String,

    @c_2("player_role")
    var role:String=""

) : Serializable
