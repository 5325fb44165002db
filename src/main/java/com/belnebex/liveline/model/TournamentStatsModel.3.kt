package com.belnebex.liveline.model

import java.io.Serializable
import json.SerializedName

/**
 * Maps a tournament stats record by its "_key" field. Every field defaults to "", so a record with
 * no key holds an empty string rather than null.
 */
data class TournamentStatsModel(
    @SerializedName("_key")
    var key: String = ""
) : Serializable {

    /**
     * Not an inner class, so Batting holds no reference to the outer model. Each list it holds
     * must also be Serializable to serialize with it.
     */
    class Batting : Serializable{
        /**
         * Null, not empty, until a list is assigned to it.
         */
        @SerializedName("best_tournament_strike_rate")
        var listBestTournamentStrikeRate: MutableList<BestTournamentStrikeRate>? = null

        @SerializedName("most_fifty")
        var listMostFifty: MutableList<MostFifty>? = null


        /**
         * Rank and value are Strings, so they compare as text: "10" sorts before "9" unless parsed
         * first.
         */
        data class BestTournamentStrikeRate(
            @SerializedName("player_image")
            var playerImage: String = "",
            @SerializedName("player_key")
            var playerKey: String = "",
            @SerializedName("player_name")
            var playerName: String = "",
            @SerializedName("player_roles")
            var playerRoles: String = "",
            @SerializedName("rank")
            var rank: String = "",
            @SerializedName("team_code")
            var teamCode: String = "",
            @SerializedName("team_image")
            var teamImage: String = "",
            @SerializedName("team_key")
            var teamKey: String = "",
            @SerializedName("team_name")
            var teamName: String = "",
            @SerializedName("value")
            var value: String = ""
        ): Serializable

        /**
         * Same fields and JSON names as BestTournamentStrikeRate. A change to one does not carry
         * over to the other.
         */
        data class MostFifty(
            @SerializedName("player_image")
            var playerImage: String = "",
            @SerializedName("player_key")
            var playerKey: String = "",
            @SerializedName("player_name")
            var playerName: String = "",
            @SerializedName("player_roles")
            var playerRoles: String = "",
            @SerializedName("rank")
            var rank: String = "",
            @SerializedName("team_code")
            var teamCode: String = "",
            @SerializedName("team_image")
            var teamImage: String = "",
            @SerializedName("team_key")
            var teamKey: String = "",
            @SerializedName("team_name")
            var teamName: String = "",
            @SerializedName("value")
            var value: String = ""
        ): Serializable

    }
}
