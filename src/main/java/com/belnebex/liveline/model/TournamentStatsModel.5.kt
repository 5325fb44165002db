package com.belnebex.liveline.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Tournament statistics, including the batting ranking entries (most hundreds and most runs)
 * with their player and team details.
 */
class TournamentStatsModel : Serializable {
    class Batting : Serializable {

        /**
         * Every field has a default, so Kotlin also generates a no-argument constructor; Gson uses
         * it, and a key missing from the JSON leaves its field as an empty string. rank and value
         * are held as text, so ordering entries by them needs numeric conversion first.
         */
        data class MostHundred (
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
        ) : Serializable
        /**
         * Same fields as MostHundred plus player_id; keep both in step when shared JSON keys
         * change.
         */
        data class MostRun (
            @SerializedName("player_id")
            var playerId: String = "",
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
        ) : Serializable
    }

}
