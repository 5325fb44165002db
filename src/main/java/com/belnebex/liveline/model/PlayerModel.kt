package com.belnebex.liveline.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only role defaults to empty; the other four fields must be supplied.
 */
data class PlayerModel(
    @c_2(value = "playerid")
    var playerid: String,

    @c_2(value = "PlayerImage")
    var playerimage: String,

    @c_2(value = "playername")
    var playername: String,

    @c_2(value = "key")
    var key: String,

    @c_2(value = "role")
    var role : String = ""
) : Serializable
