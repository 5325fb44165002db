/*
 * Holds one team's player list alongside its full and short names, mapped by Gson from snake_case
 * JSON keys; each property has a default.
 */
package com.belnebex.liveline.model

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class SquadModel(
    @SerializedName("player_list")
    var playerList: ArrayList<PlayerModel> = arrayListOf(),
    @SerializedName("team_name")
    var teamName: String = "",
    @SerializedName("team_short_name")
    var teamShortName: String = ""
): Serializable
