package com.belnebex.liveline.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default, so no arguments are needed; playerId is an Int.
 */
data class PlayerModel1(

    @c_2(value = "player_id")
    var playerId: Int = 0,

    @c_2(value = "player_img")
    var playerImg: String = "",

    @c_2(value = "player_name")
    var playerName: String = "",

    @c_2(value = "player_role")
    var playerRole: String = ""
) : Serializable
