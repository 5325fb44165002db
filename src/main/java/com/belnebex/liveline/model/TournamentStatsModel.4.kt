package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TournamentStatsModel : Serializable {
    class Batting : Serializable {
        @SerializedName("most_four") var most_four: ArrayList<MostFour> = arrayListOf()
        @SerializedName("most_four_by_inning") var most_four_by_inning: ArrayList<MostFoursByInning> = arrayListOf()

        /**
         * Because every parameter has a default, Kotlin generates a no-arg constructor, so Gson
         * keeps these empty strings for keys missing from the JSON. An explicit JSON null still
         * bypasses the non-null type and stores null.
         */
        data class MostFour(
            @SerializedName("player_image") var playerImage : String = "",
            @SerializedName("player_key") var playerKey : String = "",
            @SerializedName("player_name") var playerName : String = "",
            @SerializedName("player_roles") var playerRoles : String = "",
            @SerializedName("rank") var rank : String = "",
            @SerializedName("team_code") var teamCode : String = "",
            @SerializedName("team_image") var teamImage : String = "",
            @SerializedName("team_key") var teamKey : String = "",
            @SerializedName("team_name") var teamName : String = "",
            @SerializedName("value") var value : String = ""
        ) : Serializable

        /**
         * Same fields as MostFour plus matchKey and teamAgainst, for per-innings entries.
         */
        data class MostFoursByInning(
            @SerializedName("match_key") var matchKey : String = "",
            @SerializedName("player_image") var playerImage : String = "",
            @SerializedName("player_key") var playerKey : String = "",
            @SerializedName("player_name") var playerName : String = "",
            @SerializedName("player_roles") var playerRoles : String = "",
            @SerializedName("rank") var rank : String = "",
            @SerializedName("team_against") var teamAgainst : String = "",
            @SerializedName("team_code") var teamCode : String = "",
            @SerializedName("team_image") var teamImage : String = "",
            @SerializedName("team_key") var teamKey : String = "",
            @SerializedName("team_name") var teamName : String = "",
            @SerializedName("value") var value : String = ""
        ) : Serializable
    }

}
