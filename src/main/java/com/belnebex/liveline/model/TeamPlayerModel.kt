/*
 * Holds a squad member's numeric id, image, name and role, mapped from snake_case JSON keys.
 */
package com.belnebex.liveline.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an absent player_id reads as 0 and the text fields stay empty.
 */
data class TeamPlayerModel(

    @SerializedName(value = "player_id")
    var playerId: Int = 0,

    @SerializedName(value = "player_img")
    var playerImg: String = "",

    @SerializedName(value = "player_name")
    var playerName: String = "",

    @SerializedName(value = "player_role")
    var playerRole: String = ""
) : Serializable
