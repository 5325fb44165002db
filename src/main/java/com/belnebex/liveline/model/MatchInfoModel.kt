package com.belnebex.liveline.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property has a default, so an instance can be built with no arguments and every field is
 * non-null. Every nested type also implements Serializable, because Java serialization walks the
 * whole object graph. A single nested class without it makes writing the outer object throw
 * NotSerializableException. None of these classes declares serialVersionUID, so the JVM computes
 * one from the class shape. Adding, removing or retyping a property changes it, and previously
 * serialized instances then fail to read back with InvalidClassException.
 */
data class MatchInfoModel(
    @c_2("head_to_head")
    var headToHead: HeadToHead = HeadToHead(),
    @c_2("match_info")
    var matchInfo: MatchInfo = MatchInfo(),
    @c_2("match_poll")
    var matchPoll: MatchPoll = MatchPoll(),
    @c_2("recent_match_venue")
    var recentMatchVenue: List<RecentMatchVenue> = listOf(),
    @c_2("team_comparison")
    var teamComparison: TeamComparison = TeamComparison(),
    @c_2("team_form")
    var teamForm: TeamForm = TeamForm(),
    @c_2("tournament_info")
    var tournamentInfo: TournamentInfo = TournamentInfo(),
    @c_2("umpires")
    var umpires: Umpire = Umpire(),
    @c_2("weather")
    var weather: Weather = Weather()
) : Serializable{
    /**
     * Properties are mutable vars, and the generated equals and hashCode read all of them,
     * including nested objects. Mutating an instance held as a HashMap key or HashSet element
     * changes its hash, and lookups then miss it.
     */
    data class HeadToHead(
        @c_2("match_response")
        var matchResponse: MatchResponse = MatchResponse(),
        @c_2("TeamAImage")
        var teamAImage: String = "",
        @c_2("TeamAShortName")
        var teamAShortName: String = "",
        @c_2("TeamAWinner")
        var teamAWinner: String = "",
        @c_2("TeamBImage")
        var teamBImage: String = "",
        @c_2("TeamBShortName")
        var teamBShortName: String = "",
        @c_2("TeamBWinner")
        var teamBWinner: String = ""
    ) : Serializable{
        data class MatchResponse(
            @c_2("ImgeURL")
            var imgeURL: String = "",
            @c_2("isfinished")
            var isfinished: String = "",
            @c_2("MatchDate")
            var matchDate: String = "",
            @c_2("MatchId")
            var matchId: String = "",
            @c_2("MatchOddsId")
            var matchOddsId: String = "",
            @c_2("MatchType")
            var matchType: String = "",
            @c_2("Matchs")
            var matchs: String = "",
            @c_2("Matchtime")
            var matchtime: String = "",
            @c_2("playStatus")
            var playStatus: String = "",
            @c_2("Result")
            var result: String = "",
            @c_2("seriesid")
            var seriesid: String = "",
            @c_2("TeamA")
            var teamA: String = "",
            @c_2("TeamAImage")
            var teamAImage: String = "",
            @c_2("TeamAScore")
            var teamAScore: String = "",
            @c_2("TeamAShortName")
            var teamAShortName: String = "",
            @c_2("TeamB")
            var teamB: String = "",
            @c_2("TeamBImage")
            var teamBImage: String = "",
            @c_2("TeamBScore")
            var teamBScore: String = "",
            @c_2("TeamBShortName")
            var teamBShortName: String = "",
            @c_2("Title")
            var title: String = "",
            @c_2("Venue")
            var venue: String = ""
        ) : Serializable
    }

    data class MatchInfo(
        @c_2("MatchDate")
        var matchDate: String = "",
        @c_2("MatchId")
        var matchId: String = "",
        @c_2("MatchName")
        var matchName: String = "",
        @c_2("MatchOddsId")
        var matchOddsId: String = "",
        @c_2("MatchSubTitle")
        var matchSubTitle: String = "",
        @c_2("MatchType")
        var matchType: String = "",
        @c_2("Matchtime")
        var matchtime: String = "",
        @c_2("playStatus")
        var playStatus: String = "",
        @c_2("Result")
        var result: String = "",
        @c_2("TeamA")
        var teamA: String = "",
        @c_2("TeamAId")
        var teamAId: String = "",
        @c_2("TeamAImage")
        var teamAImage: String = "",
        @c_2("TeamAShortName")
        var teamAShortName: String = "",
        @c_2("TeamB")
        var teamB: String = "",
        @c_2("TeamBId")
        var teamBId: String = "",
        @c_2("TeamBImage")
        var teamBImage: String = "",
        @c_2("TeamBShortName")
        var teamBShortName: String = "",
        @c_2("Title")
        var title: String = "",
        @c_2("toss")
        var toss: String = "",
        @c_2("tournamentsId")
        var tournamentsId: String = "",
        @c_2("venue")
        var venue: String = ""
    ) : Serializable

    /**
     * The percentages and vote count are Strings, so arithmetic needs parsing first. Two polls are
     * equal only when all four strings match exactly, so "60" and "60.0" are different.
     */
    data class MatchPoll(
        @c_2("team_a_per")
        var teamAPer: String = "",
        @c_2("team_b_per")
        var teamBPer: String = "",
        @c_2("total_votes")
        var totalVotes: String = "",
        @c_2("your_vote")
        var yourVote: String = ""
    ) : Serializable

    data class RecentMatchVenue(
        @c_2("MatchId")
        var matchId: String = "",
        @c_2("MatchOddsId")
        var matchOddsId: String = "",
        @c_2("MatchType")
        var matchType: String = "",
        @c_2("Matchtime")
        var matchtime: String = "",
        @c_2("Result")
        var result: String = "",
        @c_2("status")
        var status: String = "",
        @c_2("TeamA")
        var teamA: String = "",
        @c_2("TeamAImage")
        var teamAImage: String = "",
        @c_2("TeamAScore")
        var teamAScore: String = "",
        @c_2("TeamAShortName")
        var teamAShortName: String = "",
        @c_2("TeamB")
        var teamB: String = "",
        @c_2("TeamBImage")
        var teamBImage: String = "",
        @c_2("TeamBScore")
        var teamBScore: String = "",
        @c_2("TeamBShortName")
        var teamBShortName: String = "",
        @c_2("Title")
        var title: String = "",
        @c_2("Venue")
        var venue: String = ""
    ) : Serializable

    /**
     * The TeamA and TeamB classes inside OverallResult and VenueResult have identical fields but
     * are four distinct types. A VenueResult.TeamA cannot be assigned where an OverallResult.TeamA
     * is expected; it needs copying field by field. A field added to one of them is not added to
     * the others.
     */
    data class TeamComparison(
        @c_2("overall_result")
        var overallResult: OverallResult = OverallResult(),
        @c_2("venue_result")
        var venueResult: VenueResult = VenueResult()
    ) : Serializable {
        data class OverallResult(
            @c_2("Team_A")
            var teamA: TeamA = TeamA(),
            @c_2("Team_B")
            var teamB: TeamB = TeamB()
        ) : Serializable {
            data class TeamA(
                @c_2("average")
                var average: String = "",
                @c_2("code")
                var code: String = "",
                @c_2("higest_score")
                var higestScore: String = "",
                @c_2("lowest_score")
                var lowestScore: String = "",
                @c_2("name")
                var name: String = "",
                @c_2("team_img")
                var teamImg: String = "",
                @c_2("team_matches_played")
                var teamMatchesPlayed: String = "",
                @c_2("winning_percentage")
                var winningPercentage: String = ""
            ) : Serializable

            data class TeamB(
                @c_2("average")
                var average: String = "",
                @c_2("code")
                var code: String = "",
                @c_2("higest_score")
                var higestScore: String = "",
                @c_2("lowest_score")
                var lowestScore: String = "",
                @c_2("name")
                var name: String = "",
                @c_2("team_img")
                var teamImg: String = "",
                @c_2("team_matches_played")
                var teamMatchesPlayed: String = "",
                @c_2("winning_percentage")
                var winningPercentage: String = ""
            ) : Serializable
        }

        data class VenueResult(
            @c_2("Team_A")
            var teamA: TeamA = TeamA(),
            @c_2("Team_B")
            var teamB: TeamB = TeamB()
        ) : Serializable {
            data class TeamA(
                @c_2("average")
                var average: String = "",
                @c_2("code")
                var code: String = "",
                @c_2("higest_score")
                var higestScore: String = "",
                @c_2("lowest_score")
                var lowestScore: String = "",
                @c_2("name")
                var name: String = "",
                @c_2("team_img")
                var teamImg: String = "",
                @c_2("team_matches_played")
                var teamMatchesPlayed: String = "",
                @c_2("winning_percentage")
                var winningPercentage: String = ""
            ) : Serializable

            data class TeamB(
                @c_2("average")
                var average: String = "",
                @c_2("code")
                var code: String = "",
                @c_2("higest_score")
                var higestScore: String = "",
                @c_2("lowest_score")
                var lowestScore: String = "",
                @c_2("name")
                var name: String = "",
                @c_2("team_img")
                var teamImg: String = "",
                @c_2("team_matches_played")
                var teamMatchesPlayed: String = "",
                @c_2("winning_percentage")
                var winningPercentage: String = ""
            ) : Serializable
        }
    }

    /**
     * TeamA and TeamB each declare their own WinResult. TeamForm.TeamA.WinResult and
     * TeamForm.TeamB.WinResult are separate types even though both hold only status.
     */
    data class TeamForm(
        @c_2("Team_A")
        var teamA: TeamA = TeamA(),
        @c_2("Team_B")
        var teamB: TeamB = TeamB()
    ) : Serializable{
        data class TeamA(
            @c_2("code")
            var code: String = "",
            @c_2("name")
            var name: String = "",
            @c_2("team_img")
            var teamImg: String = "",
            @c_2("win_result")
            var winResult: List<WinResult> = listOf()
        ) : Serializable {
            data class WinResult(
                @c_2("status")
                var status: String = ""
            ) : Serializable
        }

        data class TeamB(
            @c_2("code")
            var code: String = "",
            @c_2("name")
            var name: String = "",
            @c_2("team_img")
            var teamImg: String = "",
            @c_2("win_result")
            var winResult: List<WinResult> = listOf()
        ) : Serializable {
            data class WinResult(
                @c_2("status")
                var status: String = ""
            ) : Serializable
        }
    }

    data class TournamentInfo(
        @c_2("end_date")
        var endDate: String = "",
        @c_2("point_table")
        var pointTable: String = "",
        @c_2("series_id")
        var seriesId: String = "",
        @c_2("series_name")
        var seriesName: String = "",
        @c_2("seriesShortName")
        var seriesShortName: String = "",
        @c_2("start_date")
        var startDate: String = "",
        @c_2("total_matches")
        var totalMatches: String = "",
        @c_2("tournament_image")
        var tournamentImage: String = ""
    ) : Serializable

    /**
     * matchUmpires is an ArrayList, which is Serializable, and can be mutated in place. The other
     * umpire roles are single Strings rather than lists.
     */
    data class Umpire(
        @c_2("match_referee")
        var matchReferee: String = "",
        @c_2("match_umpires")
        var matchUmpires: ArrayList<String> = arrayListOf(),
        @c_2("reserve_umpires")
        var reserveUmpires: String = "",
        @c_2("tv_umpires")
        var tvUmpires: String = ""
    ) : Serializable

    /**
     * humidity is the only numeric field in the model. Its default of 0 cannot be told apart from
     * a real reading of 0. The remaining weather values, including temp, stay Strings.
     */
    data class Weather(
        @c_2("humidity")
        var humidity: Int = 0,
        @c_2("temp")
        var temp: String = "",
        @c_2("weather_description")
        var weatherDescription: String = "",
        @c_2("weather_icon")
        var weatherIcon: String = "",
        @c_2("weather_main")
        var weatherMain: String = "",
        @c_2("updated_at")
        var updatedAt: String = ""
    ) : Serializable
}
