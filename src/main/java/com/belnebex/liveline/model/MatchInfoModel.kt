/*
 * Models the match-detail JSON payload as a tree of Gson-mapped Kotlin data classes, with
 * MatchInfoModel at the root and one nested class for each section key. Gson fills each field from
 * the exact key in its @SerializedName annotation. Every constructor parameter has a default, so
 * Kotlin emits a no-argument constructor, and any key missing from the JSON keeps its empty
 * string, empty list or zero. Nearly every value, including scores, dates, ids and percentages, is
 * held as a String, so callers parse it themselves and must handle the empty default. Every class
 * implements Serializable, so the whole tree can pass through Java serialization.
 */
package com.belnebex.liveline.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Root of the payload, with one property for each top-level JSON section. Each section defaults to
 * a freshly built empty instance rather than null, so code can chain into a missing section, for
 * example model.weather.temp, and get "" instead of a null dereference. All properties are var,
 * and data-class equals and hashCode cover every one of them, so changing a field after the object
 * has been used as a hash key changes its hash.
 */
data class MatchInfoModel(
    @SerializedName("head_to_head")
    var headToHead: HeadToHead = HeadToHead(),
    @SerializedName("match_info")
    var matchInfo: MatchInfo = MatchInfo(),
    @SerializedName("match_poll")
    var matchPoll: MatchPoll = MatchPoll(),
    @SerializedName("recent_match_venue")
    var recentMatchVenue: List<RecentMatchVenue> = listOf(),
    @SerializedName("team_comparison")
    var teamComparison: TeamComparison = TeamComparison(),
    @SerializedName("team_form")
    var teamForm: TeamForm = TeamForm(),
    @SerializedName("tournament_info")
    var tournamentInfo: TournamentInfo = TournamentInfo(),
    @SerializedName("umpires")
    var umpires: Umpire = Umpire(),
    @SerializedName("weather")
    var weather: Weather = Weather()
) : Serializable{
    /**
     * Head-to-head summary for the two teams. The winner fields are strings like every other field
     * here, so any tally has to be parsed by the caller. matchResponse holds a single match
     * object, not a list.
     */
    data class HeadToHead(
        @SerializedName("match_response")
        var matchResponse: MatchResponse = MatchResponse(),
        @SerializedName("TeamAImage")
        var teamAImage: String = "",
        @SerializedName("TeamAShortName")
        var teamAShortName: String = "",
        @SerializedName("TeamAWinner")
        var teamAWinner: String = "",
        @SerializedName("TeamBImage")
        var teamBImage: String = "",
        @SerializedName("TeamBShortName")
        var teamBShortName: String = "",
        @SerializedName("TeamBWinner")
        var teamBWinner: String = ""
    ) : Serializable{
        /**
         * Details of a single match inside the head-to-head section. Keys such as ImgeURL, Matchs
         * and isfinished must stay exactly as spelled, because Gson matches them character for
         * character and a renamed key leaves the field at "". Finished state, play status and
         * scores all arrive as strings, so a check such as isfinished == "1" depends on the
         * server's text encoding, not on a Boolean.
         */
        data class MatchResponse(
            @SerializedName("ImgeURL")
            var imgeURL: String = "",
            @SerializedName("isfinished")
            var isfinished: String = "",
            @SerializedName("MatchDate")
            var matchDate: String = "",
            @SerializedName("MatchId")
            var matchId: String = "",
            @SerializedName("MatchOddsId")
            var matchOddsId: String = "",
            @SerializedName("MatchType")
            var matchType: String = "",
            @SerializedName("Matchs")
            var matchs: String = "",
            @SerializedName("Matchtime")
            var matchtime: String = "",
            @SerializedName("playStatus")
            var playStatus: String = "",
            @SerializedName("Result")
            var result: String = "",
            @SerializedName("seriesid")
            var seriesid: String = "",
            @SerializedName("TeamA")
            var teamA: String = "",
            @SerializedName("TeamAImage")
            var teamAImage: String = "",
            @SerializedName("TeamAScore")
            var teamAScore: String = "",
            @SerializedName("TeamAShortName")
            var teamAShortName: String = "",
            @SerializedName("TeamB")
            var teamB: String = "",
            @SerializedName("TeamBImage")
            var teamBImage: String = "",
            @SerializedName("TeamBScore")
            var teamBScore: String = "",
            @SerializedName("TeamBShortName")
            var teamBShortName: String = "",
            @SerializedName("Title")
            var title: String = "",
            @SerializedName("Venue")
            var venue: String = ""
        ) : Serializable
    }

    /**
     * Core details of the match being viewed. It has the team ids TeamAId and TeamBId and the
     * tournamentsId link, which the head-to-head and recent-venue match classes lack, so only this
     * class ties the match to its teams and tournament by id. Its venue key is the lowercase
     * "venue", unlike the "Venue" key used in the other match classes.
     */
    data class MatchInfo(
        @SerializedName("MatchDate")
        var matchDate: String = "",
        @SerializedName("MatchId")
        var matchId: String = "",
        @SerializedName("MatchName")
        var matchName: String = "",
        @SerializedName("MatchOddsId")
        var matchOddsId: String = "",
        @SerializedName("MatchSubTitle")
        var matchSubTitle: String = "",
        @SerializedName("MatchType")
        var matchType: String = "",
        @SerializedName("Matchtime")
        var matchtime: String = "",
        @SerializedName("playStatus")
        var playStatus: String = "",
        @SerializedName("Result")
        var result: String = "",
        @SerializedName("TeamA")
        var teamA: String = "",
        @SerializedName("TeamAId")
        var teamAId: String = "",
        @SerializedName("TeamAImage")
        var teamAImage: String = "",
        @SerializedName("TeamAShortName")
        var teamAShortName: String = "",
        @SerializedName("TeamB")
        var teamB: String = "",
        @SerializedName("TeamBId")
        var teamBId: String = "",
        @SerializedName("TeamBImage")
        var teamBImage: String = "",
        @SerializedName("TeamBShortName")
        var teamBShortName: String = "",
        @SerializedName("Title")
        var title: String = "",
        @SerializedName("toss")
        var toss: String = "",
        @SerializedName("tournamentsId")
        var tournamentsId: String = "",
        @SerializedName("venue")
        var venue: String = ""
    ) : Serializable

    /**
     * Fan-poll figures. The percentages and the vote total are strings, so a progress bar must
     * parse them; for example, teamAPer "62" and teamBPer "38" become 62 and 38, while the ""
     * default fails toInt() and needs toIntOrNull() or a fallback.
     */
    data class MatchPoll(
        @SerializedName("team_a_per")
        var teamAPer: String = "",
        @SerializedName("team_b_per")
        var teamBPer: String = "",
        @SerializedName("total_votes")
        var totalVotes: String = "",
        @SerializedName("your_vote")
        var yourVote: String = ""
    ) : Serializable

    /**
     * One entry in the recent_match_venue array. Entries keep the order of the JSON array, and an
     * absent array leaves the root's empty list, so list-driven views show nothing instead of
     * failing.
     */
    data class RecentMatchVenue(
        @SerializedName("MatchId")
        var matchId: String = "",
        @SerializedName("MatchOddsId")
        var matchOddsId: String = "",
        @SerializedName("MatchType")
        var matchType: String = "",
        @SerializedName("Matchtime")
        var matchtime: String = "",
        @SerializedName("Result")
        var result: String = "",
        @SerializedName("status")
        var status: String = "",
        @SerializedName("TeamA")
        var teamA: String = "",
        @SerializedName("TeamAImage")
        var teamAImage: String = "",
        @SerializedName("TeamAScore")
        var teamAScore: String = "",
        @SerializedName("TeamAShortName")
        var teamAShortName: String = "",
        @SerializedName("TeamB")
        var teamB: String = "",
        @SerializedName("TeamBImage")
        var teamBImage: String = "",
        @SerializedName("TeamBScore")
        var teamBScore: String = "",
        @SerializedName("TeamBShortName")
        var teamBShortName: String = "",
        @SerializedName("Title")
        var title: String = "",
        @SerializedName("Venue")
        var venue: String = ""
    ) : Serializable

    /**
     * Team statistics compared in two scopes: overall, and at this venue. Both scopes use the same
     * JSON shape, Team_A and Team_B objects with identical keys.
     */
    data class TeamComparison(
        @SerializedName("overall_result")
        var overallResult: OverallResult = OverallResult(),
        @SerializedName("venue_result")
        var venueResult: VenueResult = VenueResult()
    ) : Serializable {
        /**
         * Overall statistics for both sides. Its TeamA and TeamB classes are separate types even
         * though their fields match, so one binding function cannot take both without an interface
         * or a mapping step.
         */
        data class OverallResult(
            @SerializedName("Team_A")
            var teamA: TeamA = TeamA(),
            @SerializedName("Team_B")
            var teamB: TeamB = TeamB()
        ) : Serializable {
            /**
             * Overall figures for the first side. The key higest_score is spelled exactly as the
             * payload sends it. Average, extremes, match count and winning percentage are strings,
             * so numeric comparison needs parsing first, and the "" default needs a fallback.
             */
            data class TeamA(
                @SerializedName("average")
                var average: String = "",
                @SerializedName("code")
                var code: String = "",
                @SerializedName("higest_score")
                var higestScore: String = "",
                @SerializedName("lowest_score")
                var lowestScore: String = "",
                @SerializedName("name")
                var name: String = "",
                @SerializedName("team_img")
                var teamImg: String = "",
                @SerializedName("team_matches_played")
                var teamMatchesPlayed: String = "",
                @SerializedName("winning_percentage")
                var winningPercentage: String = ""
            ) : Serializable

            /**
             * Overall figures for the second side, with the same keys as OverallResult.TeamA but a
             * distinct class, so instances of the two cannot be assigned to each other.
             */
            data class TeamB(
                @SerializedName("average")
                var average: String = "",
                @SerializedName("code")
                var code: String = "",
                @SerializedName("higest_score")
                var higestScore: String = "",
                @SerializedName("lowest_score")
                var lowestScore: String = "",
                @SerializedName("name")
                var name: String = "",
                @SerializedName("team_img")
                var teamImg: String = "",
                @SerializedName("team_matches_played")
                var teamMatchesPlayed: String = "",
                @SerializedName("winning_percentage")
                var winningPercentage: String = ""
            ) : Serializable
        }

        /**
         * Venue-only statistics for both sides. Its nested TeamA and TeamB are again new types,
         * distinct from the OverallResult ones with the same names, so an import or reference must
         * name the enclosing class to reach the right one.
         */
        data class VenueResult(
            @SerializedName("Team_A")
            var teamA: TeamA = TeamA(),
            @SerializedName("Team_B")
            var teamB: TeamB = TeamB()
        ) : Serializable {
            /**
             * Venue figures for the first side, with the same keys and string handling as
             * OverallResult.TeamA.
             */
            data class TeamA(
                @SerializedName("average")
                var average: String = "",
                @SerializedName("code")
                var code: String = "",
                @SerializedName("higest_score")
                var higestScore: String = "",
                @SerializedName("lowest_score")
                var lowestScore: String = "",
                @SerializedName("name")
                var name: String = "",
                @SerializedName("team_img")
                var teamImg: String = "",
                @SerializedName("team_matches_played")
                var teamMatchesPlayed: String = "",
                @SerializedName("winning_percentage")
                var winningPercentage: String = ""
            ) : Serializable

            /**
             * Venue figures for the second side, mirroring VenueResult.TeamA.
             */
            data class TeamB(
                @SerializedName("average")
                var average: String = "",
                @SerializedName("code")
                var code: String = "",
                @SerializedName("higest_score")
                var higestScore: String = "",
                @SerializedName("lowest_score")
                var lowestScore: String = "",
                @SerializedName("name")
                var name: String = "",
                @SerializedName("team_img")
                var teamImg: String = "",
                @SerializedName("team_matches_played")
                var teamMatchesPlayed: String = "",
                @SerializedName("winning_percentage")
                var winningPercentage: String = ""
            ) : Serializable
        }
    }

    /**
     * Recent form for each side, made of the team identity plus a sequence of result markers.
     */
    data class TeamForm(
        @SerializedName("Team_A")
        var teamA: TeamA = TeamA(),
        @SerializedName("Team_B")
        var teamB: TeamB = TeamB()
    ) : Serializable{
        /**
         * Form data for the first side. winResult keeps the order of the JSON array and defaults
         * to empty, so a form strip sized from its length draws zero markers when the key is
         * missing.
         */
        data class TeamA(
            @SerializedName("code")
            var code: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("team_img")
            var teamImg: String = "",
            @SerializedName("win_result")
            var winResult: List<WinResult> = listOf()
        ) : Serializable {
            /**
             * One form marker, whose only content is a status string. The meaning of each value is
             * set by the server and not interpreted here.
             */
            data class WinResult(
                @SerializedName("status")
                var status: String = ""
            ) : Serializable
        }

        /**
         * Form data for the second side. It mirrors TeamA and has its own WinResult type, which is
         * not interchangeable with TeamA.WinResult.
         */
        data class TeamB(
            @SerializedName("code")
            var code: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("team_img")
            var teamImg: String = "",
            @SerializedName("win_result")
            var winResult: List<WinResult> = listOf()
        ) : Serializable {
            /**
             * Form marker for the second side, with the same single status field as
             * TeamA.WinResult.
             */
            data class WinResult(
                @SerializedName("status")
                var status: String = ""
            ) : Serializable
        }
    }

    /**
     * Series metadata for the match. Start and end dates and the total match count are unparsed
     * strings, and pointTable is also a plain string, not a nested structure.
     */
    data class TournamentInfo(
        @SerializedName("end_date")
        var endDate: String = "",
        @SerializedName("point_table")
        var pointTable: String = "",
        @SerializedName("series_id")
        var seriesId: String = "",
        @SerializedName("series_name")
        var seriesName: String = "",
        @SerializedName("seriesShortName")
        var seriesShortName: String = "",
        @SerializedName("start_date")
        var startDate: String = "",
        @SerializedName("total_matches")
        var totalMatches: String = "",
        @SerializedName("tournament_image")
        var tournamentImage: String = ""
    ) : Serializable

    /**
     * Match officials. matchUmpires is the only list in this class and is typed as ArrayList,
     * while the reserve and TV umpire fields are single strings, so any joining for display
     * differs between them.
     */
    data class Umpire(
        @SerializedName("match_referee")
        var matchReferee: String = "",
        @SerializedName("match_umpires")
        var matchUmpires: ArrayList<String> = arrayListOf(),
        @SerializedName("reserve_umpires")
        var reserveUmpires: String = "",
        @SerializedName("tv_umpires")
        var tvUmpires: String = ""
    ) : Serializable

    /**
     * Weather at the venue. humidity is the only Int field in the whole model and defaults to 0,
     * so a reported 0 cannot be told apart from a missing key. temp stays a string, and updatedAt
     * is unparsed text.
     */
    data class Weather(
        @SerializedName("humidity")
        var humidity: Int = 0,
        @SerializedName("temp")
        var temp: String = "",
        @SerializedName("weather_description")
        var weatherDescription: String = "",
        @SerializedName("weather_icon")
        var weatherIcon: String = "",
        @SerializedName("weather_main")
        var weatherMain: String = "",
        @SerializedName("updated_at")
        var updatedAt: String = ""
    ) : Serializable
}
