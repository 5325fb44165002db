package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TournamentStatsModel : Serializable {

    /**
     * Gson fills these lists through the no-arg constructor, so an absent key leaves an empty
     * list, but an explicit JSON null stores null despite the non-null type.
     */
    class Fielding : Serializable {

        @SerializedName("most_catches")
        var mostCatches: ArrayList<MostCatche> = ArrayList()

        @SerializedName("most_dismissals")
        var mostDismissals: ArrayList<MostDismissal> = ArrayList()

        @SerializedName("most_runout_assists")
        var mostRunoutAssists: ArrayList<MostRunoutAssist> = ArrayList()

        @SerializedName("most_runouts")
        var mostRunouts: ArrayList<MostRunout> = ArrayList()

        @SerializedName("most_stumpings")
        var mostStumpings: ArrayList<MostStumping> = ArrayList()

        /**
         * Fielding is not a data class, so without this override its text form would show only an
         * identity hash.
         */
        override fun toString(): String {
            return "Fielding(mostCatches=$mostCatches, mostDismissals=$mostDismissals, mostRunoutAssists=$mostRunoutAssists, mostRunouts=$mostRunouts, mostStumpings=$mostStumpings)"
        }

        /**
         * Every element type must stay Serializable, or serializing the enclosing model fails at
         * runtime on the first list entry.
         */
        data class MostCatche(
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
        ):java.io.Serializable

        data class MostDismissal(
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
        ):java.io.Serializable
    }

}
