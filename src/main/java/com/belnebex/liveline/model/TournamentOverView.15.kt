package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

class TournamentOverView {
    @SerializedName("series") var series: Series = Series()

    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson uses it, and
     * keys absent from the JSON keep these defaults instead of null.
     */
    data class Series(
        @SerializedName("count") var count: List<Count> =emptyList(),
        @SerializedName("end_date") var endDate:String = "",
        @SerializedName("series_name") var seriesName:String = "",
        @SerializedName("start_date") var startDate:String = ""
    ){
        // Count and format stay Strings, so callers must parse count before doing arithmetic.
        data class Count(
            @SerializedName("count") var count:String = "",
            @SerializedName("format") var format:String = ""
        )
    }

    /**
     * Overview and Fielding have no fields; they only group the nested types.
     */
    class Overview {
        class Fielding {
            data class MostRunouts(
                @SerializedName("player_image") var playerImage:String = "",
                @SerializedName("player_key") var playerKey:String = "",
                @SerializedName("player_name") var playerName: String = "",
                @SerializedName("player_roles") var playerRoles:String = "",
                @SerializedName("rank") var rank:String = "",
                @SerializedName("team_code") var teamCode: String = "",
                @SerializedName("team_image") var teamImage: String = "",
                @SerializedName("team_key") var teamKey: String = "",
                @SerializedName("team_name")var teamName: String = "",
                @SerializedName("value")  var value: String = ""
            )

            /**
             * Same fields as MostRunouts, with rank and value also kept as text.
             */
            data class MostStumpings(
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
