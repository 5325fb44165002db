package com.belnebex.liveline.model

import la.SerializedName

class TournamentOverView {
    data class Data(

        @SerializedName("overview") var overview: Overview = Overview()
    )

    /**
     * batting, bowling and fielding are nullable vars, so any of them can be null despite the
     * non-null defaults. Callers must null-check.
     */
    data class Overview(

        @SerializedName("batting") var batting: Batting? = Batting(),
        @SerializedName("bowling") var bowling: Bowling? = Bowling(),
        @SerializedName("fielding") var fielding: Fielding? = Fielding()
    ) {

        /**
         * Built with defaults, both lists are empty rather than null.
         */
        data class Fielding(

            @SerializedName("most_dismissals") var mostDismissals: ArrayList<MostDismissals> = arrayListOf(),
            @SerializedName("most_runout_assists") var mostRunoutAssists: ArrayList<MostRunoutAssists> = arrayListOf()
        ) {

            /**
             * rank and value are held as strings, so sorting on them compares text, not numbers:
             * "10" orders before "9".
             */
            data class MostDismissals(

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
             * Same fields as MostDismissals, but a separate type. Data-class equality checks the
             * class, so an entry here never equals a MostDismissals entry, even with identical
             * values.
             */
            data class MostRunoutAssists(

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
