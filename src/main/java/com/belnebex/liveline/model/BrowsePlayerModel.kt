/*
 * Maps one player JSON object through Gson into a Serializable record; the JSON keys differ in
 * case, such as "PlayerImage" next to "playerid".
 */
package com.belnebex.liveline.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Only role has a default, so Kotlin callers must pass all the other fields.
 */
data class BrowsePlayerModel (

    @SerializedName("playerid")
    var playerid:Int,

    @SerializedName("PlayerImage")
    var playerimage:String,

    @SerializedName("playername")
    var playername:String,

    @SerializedName("key")
    var key:String,

    @SerializedName("player_role")
    var role:String=""

) : Serializable
