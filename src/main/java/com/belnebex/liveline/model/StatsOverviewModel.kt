/*
 * Holds one stat row: player, team, title, value, player image and an Int position, all from
 * snake_case keys.
 */
package com.belnebex.liveline.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class StatsOverviewModel(
    @SerializedName("player_name") var playerName: String = "",
    @SerializedName("team_name") var teamName: String = "",
    @SerializedName("value") var value: String = "",
    @SerializedName("player_image") var playerImage: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("position") var position: Int = 0
): Serializable
