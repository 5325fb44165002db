/*
 * Describes one squad entry that links a player, a team and a tournament by id strings and nests
 * the player's own details.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field has a default, so an entry can be built with no arguments, and an absent player
 * falls back to an empty Player.
 */
data class TournamentSquadModel(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("player")
    var player: Player? = Player(),
    @SerializedName("player_id")
    var playerId: String = "",
    @SerializedName("team_id")
    var teamId: String = "",
    @SerializedName("tournament_id")
    var tournamentId: String = ""
) : Serializable {
    /**
     * Must also be Serializable for the outer entry to serialize.
     */
    data class Player(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("player_img")
        var playerImg: String = "",
        @SerializedName("roles")
        var roles: String = ""
    ): Serializable
}
