/*
 * Holds a team overview read from JSON, where each property's key comes from its SerializedName
 * annotation: featured matches, ranked players per format, recent form and per-format records.
 * Every constructor parameter, at every level, has a default, so each class can also be built with
 * no arguments as an empty string, zero, empty list or empty nested object. The root and every
 * nested class implement Serializable, and their fields are Strings, Ints, ArrayLists or other
 * classes from this file, so the whole tree can go through Java serialization.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All properties are mutable vars, and the lists are ArrayList rather than List, so holders of an
 * instance can change its contents in place.
 */
data class TeamOverviewModel(

    @SerializedName("feature_matches")
    var featureMatches: ArrayList<FeatureMatch> = arrayListOf(),

    @SerializedName("ranking_players")
    var rankingPlayers: ArrayList<RankingPlayer> = arrayListOf(),

    @SerializedName("team_form")
    var teamForm: TeamForm = TeamForm(),

    @SerializedName("team_stats")
    var teamStats: ArrayList<TeamStat> = arrayListOf()

) : Serializable {
    /**
     * The id, msg, isPointTable, teamA and teamB properties are nullable and must be null-checked
     * when read. The id and isPointTable properties start as empty strings and msg starts as null.
     */
    data class FeatureMatch(
        @SerializedName("id")
        var id: String? = "",

        @SerializedName("match_date")
        var matchDate: String = "",

        @SerializedName("msg")
        var msg: String? = null,

        @SerializedName("result")
        var result: String = "",

        @SerializedName("short_name")
        var shortName: String = "",

        @SerializedName("short_result")
        var shortResult: String = "",

        @SerializedName("status")
        var status: String = "",

        @SerializedName("sub_title")
        var subTitle: String = "",

        @SerializedName("team_a")
        var teamA: TeamA? = TeamA(),

        @SerializedName("team_b")
        var teamB: TeamB? = TeamB(),

        @SerializedName("venue_name")
        var venueName: String = "",

        @SerializedName("is_point_table")
        var isPointTable: String? = ""
    ) : Serializable {
        /**
         * TeamA and TeamB have the same fields but are separate types, so moving one side's data
         * to the other means copying each field.
         */
        data class TeamA(
            @SerializedName("code")
            var code: String = "",

            @SerializedName("id")
            var id: String? = "",

            @SerializedName("name")
            var name: String = "",

            @SerializedName("score")
            var score: String = "",

            @SerializedName("team_img")
            var teamImg: String = ""
        ) : Serializable

        data class TeamB(
            @SerializedName("code")
            var code: String = "",

            @SerializedName("id")
            var id: String? = "",

            @SerializedName("name")
            var name: String = "",

            @SerializedName("score")
            var score: String = "",

            @SerializedName("team_img")
            var teamImg: String = ""
        ) : Serializable
    }

    /**
     * The players list starts empty and teamRank starts at 0.
     */
    data class RankingPlayer(
        @SerializedName("format_type")
        var formatType: String = "",

        @SerializedName("player")
        var player: ArrayList<Player> = arrayListOf(),

        @SerializedName("team_name")
        var teamName: String = "",

        @SerializedName("team_rank")
        var teamRank: Int = 0
    ) : Serializable {
        /**
         * Every text field here is nullable, while playerRank is a non-null Int that defaults to
         * 0.
         */
        data class Player(
            @SerializedName("player_id")
            var playerId: String? = "",

            @SerializedName("player_img")
            var playerImg: String? = "",

            @SerializedName("player_name")
            var playerName: String? = "",

            @SerializedName("player_rank")
            var playerRank: Int = 0,

            @SerializedName("player_role")
            var playerRole: String? = ""
        ) : Serializable
    }

    data class TeamForm(
        @SerializedName("code")
        var code: String = "",

        @SerializedName("name")
        var name: String = "",

        @SerializedName("team_img")
        var teamImg: String = "",

        @SerializedName("win_result")
        var winResult: ArrayList<WinResult> = arrayListOf()
    ) : Serializable {
        /**
         * Each entry of winResult carries only a status string.
         */
        data class WinResult(
            @SerializedName("status")
            var status: String = ""
        ) : Serializable
    }

    /**
     * The los and won properties are strings while totalMatch is an Int, so arithmetic needs
     * parsing first. For example, won "3" must become 3 before it can be compared with a
     * totalMatch of 5.
     */
    data class TeamStat(
        @SerializedName("format")
        var format: String = "",

        @SerializedName("los")
        var los: String = "",

        @SerializedName("total_match")
        var totalMatch: Int = 0,

        @SerializedName("won")
        var won: String = ""
    ) : Serializable
}
