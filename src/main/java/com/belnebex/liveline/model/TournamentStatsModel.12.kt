package com.belnebex.liveline.model

import la.c_2
import java.io.Serializable

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor. Only batting
 * can be null; every other section defaults to an empty instance. Java serialization of this model
 * throws NotSerializableException if any nested value's class is not Serializable.
 */
data class TournamentStatsModel(
    @c_2("associate_team_key")
    var associateTeamKey: String = "",
    @c_2("associate_team_stats")
    var associateTeamStats: AssociateTeamStats = AssociateTeamStats(),
    @c_2("batting")
    var batting: Batting? = null,
    @c_2("bowling")
    var bowling: Bowling = Bowling(),
    @c_2("fielding")
    var fielding: Fielding = Fielding(),
    @c_2("page_info")
    var pageInfo: PageInfo = PageInfo(),
    @c_2("team_stats")
    var teamStats: ArrayList<TeamStat> = ArrayList(),
    @c_2("total_points")
    var totalPoints: String = ""
) : Serializable {

    data class Bowling(
        @c_2("most_runs")
        var mostRuns: ArrayList<MostRun> = ArrayList(),
        @c_2("most_wickets")
        var mostWickets: ArrayList<MostWicket> = ArrayList()
    ) : Serializable {

        /**
         * rank and value are strings, so sorting them compares text: "10" sorts before "9". Parse
         * them to numbers before ordering.
         */
        data class MostRun(
            @c_2("player_image")
            var playerImage: String = "",
            @c_2("player_key")
            var playerKey: String = "",
            @c_2("player_name")
            var playerName: String = "",
            @c_2("player_roles")
            var playerRoles: String = "",
            @c_2("rank")
            var rank: String = "",
            @c_2("team_code")
            var teamCode: String = "",
            @c_2("team_image")
            var teamImage: String = "",
            @c_2("team_key")
            var teamKey: String = "",
            @c_2("team_name")
            var teamName: String = "",
            @c_2("value")
            var value: String = ""
        ) : Serializable

        /**
         * The extra playerId field is what keeps this type separate from MostRun.
         */
        data class MostWicket(
            @c_2("player_id")
            var playerId: String = "",
            @c_2("player_image")
            var playerImage: String = "",
            @c_2("player_key")
            var playerKey: String = "",
            @c_2("player_name")
            var playerName: String = "",
            @c_2("player_roles")
            var playerRoles: String = "",
            @c_2("rank")
            var rank: String = "",
            @c_2("team_code")
            var teamCode: String = "",
            @c_2("team_image")
            var teamImage: String = "",
            @c_2("team_key")
            var teamKey: String = "",
            @c_2("team_name")
            var teamName: String = "",
            @c_2("value")
            var value: String = ""
        ) : Serializable
    }

    /**
     * Each list defaults to empty rather than null.
     */
    data class Fielding(
        @c_2("most_catches")
        var mostCatches: ArrayList<MostCatche> = ArrayList(),
        @c_2("most_dismissals")
        var mostDismissals: ArrayList<MostDismissal> = ArrayList(),
        @c_2("most_runout_assists")
        var mostRunoutAssists: ArrayList<MostRunoutAssist> = ArrayList(),
        @c_2("most_runouts")
        var mostRunouts: ArrayList<MostRunout> = ArrayList(),
        @c_2("most_stumpings")
        var mostStumpings: ArrayList<MostStumping> = ArrayList()
    ) : Serializable
}
