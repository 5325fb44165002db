package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-argument constructor and Gson keeps these
 * defaults for keys missing from the JSON. An explicit JSON null still overwrites them with null
 * despite the non-null types. Lists typed Any hold Gson's raw trees, such as LinkedTreeMap for
 * objects and Double for numbers.
 */
data class TournamentOverView(
    @SerializedName("broadcast_team")
    var broadcastTeam: List<Any> = listOf(),
    @SerializedName("captain")
    var captain: List<Any> = listOf(),
    @SerializedName("dynamic_text")
    var dynamicText: String = "",
    @SerializedName("overview")
    var overview: Overview = Overview(),
    @SerializedName("playing_conditions")
    var playingConditions: String = "",
    @SerializedName("salient_points")
    var salientPoints: List<String> = listOf(),
    @SerializedName("squad_update")
    var squadUpdate: SquadUpdate = SquadUpdate(),
    @SerializedName("standings")
    var standings: Standings = Standings(),
    @SerializedName("team_form")
    var teamForm: List<Any> = listOf(),
    @SerializedName("top_news")
    var topNews: List<TopNews> = listOf(),
    @SerializedName("top_players")
    var topPlayers: TopPlayers = TopPlayers(),
    @SerializedName("tournament_summary")
    var tournamentSummary: List<Any> = listOf(),
    @SerializedName("venues")
    var venues: List<Venue> = listOf(),
    @SerializedName("widget_order")
    var widgetOrder: WidgetOrder = WidgetOrder()
) {
    data class Overview(
        @SerializedName("batting")
        var batting: Batting = Batting(),
        @SerializedName("bowling")
        var bowling: Bowling = Bowling()
    ){
    /**
     * The nested position ties the JSON path to the Kotlin name, so keep the field names matching
     * the serialized keys.
     */
    data class Batting(
        @SerializedName("most_fifties_by_innings")
        var mostFiftiesByInnings: List<MostFiftiesByInnings> = listOf(),
        @SerializedName("most_fours_by_innings")
        var mostFoursByInnings: List<MostFoursByInnings> = listOf(),
        @SerializedName("most_hundreds")
        var mostHundreds: List<MostHundreds> = listOf()
    ){
        /**
         * rank and value arrive as strings, so "10" sorts before "9". Parse them before any
         * numeric comparison.
         */
        data class MostFoursByInnings(
            @SerializedName("match_key")
            var matchKey: String = "",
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
            @SerializedName("team_against")
            var teamAgainst: String = "",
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
        )

        /**
         * Unlike the per-innings entries, this type has no match_key or team_against.
         */
        data class MostHundreds(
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
        )
    }
    }
}
