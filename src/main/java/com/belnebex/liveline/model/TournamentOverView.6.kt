package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

class TournamentOverView(
) {
    class Overview(
    ) {

        class Batting(
        ) {
            /**
             * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses.
             * Keys missing from the JSON then stay "" rather than null. rank and value are
             * strings, so parse them to numbers before sorting or comparing.
             */
            data class MostRuns(
                @SerializedName("player_image") var playerImage: String = "",
                @SerializedName("player_key") var playerKey: String = "",
                @SerializedName("player_name") var playerName: String = "",
                @SerializedName("player_roles") var playerRoles: String = "",
                @SerializedName("rank") var rank: String = "",
                @SerializedName("team_code") var teamCode: String = "",
                @SerializedName("team_image") var teamImage: String = "",
                @SerializedName("team_key") var teamKey: String = "",
                @SerializedName("team_name") var teamName: String = "",
                @SerializedName("value") var value: String = ""
            )

            /**
             * Same JSON keys and empty-string defaults as MostRuns, kept as a separate type.
             */
            data class MostSixes(
                @SerializedName("player_image") var playerImage: String = "",
                @SerializedName("player_key") var playerKey: String = "",
                @SerializedName("player_name") var playerName: String = "",
                @SerializedName("player_roles") var playerRoles: String = "",
                @SerializedName("rank") var rank: String = "",
                @SerializedName("team_code") var teamCode: String = "",
                @SerializedName("team_image") var teamImage: String = "",
                @SerializedName("team_key") var teamKey: String = "",
                @SerializedName("team_name") var teamName: String = "",
                @SerializedName("value") var value: String = ""
            )

        }

    }
}
