/*
 * Carries one player's id, image, name, key and role, mapped from JSON by the keys given in each
 * SerializedName.
 */
package com.belnebex.liveline.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The first four properties must be given on construction; only role has a default, an empty
 * string.
 */
data class PlayerModel(
    @SerializedName(value = "playerid")
    var playerid: String,

    @SerializedName(value = "PlayerImage")
    var playerimage: String,

    @SerializedName(value = "playername")
    var playername: String,

    @SerializedName(value = "key")
    var key: String,

    @SerializedName(value = "role")
    var role : String = ""
) : Serializable
