/*
 * Holds one commentary record read from JSON, with each Kotlin property filled from the snake_case
 * key named in its SerializedName annotation.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * can use; a key missing from the JSON then keeps its default instead of being left null. Only
 * bowlerIsWicket and teamScoreIsWicket are Booleans defaulting to false; run totals, ball counts
 * and overs stay Strings defaulting to "", so callers must parse them and handle the empty case.
 * As a data class, equals, hashCode and copy cover every property, and because all are var,
 * changing one after storing the object in a hash set or map changes its hash.
 */
data class CommentryModel (

    @SerializedName("ball_type") var ballType: String = "",
    @SerializedName("batsman_ball_count") var batsmanBallCount: String = "",
    @SerializedName("batsman_id") var batsmanId: String = "",
    @SerializedName("batsman_is_dot_ball") var batsmanIsDotBall: String = "",
    @SerializedName("batsman_is_four") var batsmanIsFour: String = "",
    @SerializedName("batsman_is_six") var batsmanIsSix: String = "",
    @SerializedName("batsman_runs") var batsmanRuns: String = "",
    @SerializedName("batting_team_id") var battingTeamId: String = "",
    @SerializedName("bowler_ball_count") var bowlerBallCount: String = "",
    @SerializedName("bowler_extras") var bowlerExtras: String = "",
    @SerializedName("bowler_id") var bowlerId: String = "",
    @SerializedName("bowler_is_wicket") var bowlerIsWicket: Boolean = false,
    @SerializedName("bowler_runs") var bowlerRuns: String = "",
    @SerializedName("comment") var comment: String = "",
    @SerializedName("created_at") var createdAt: String = "",
    @SerializedName("fielders_id") var fieldersId: String = "",
    @SerializedName("fielders_is_assists") var fieldersIsAssists: String = "",
    @SerializedName("fielders_is_catch") var fieldersIsCatch: String = "",
    @SerializedName("fielders_is_run_out") var fieldersIsRunOut: String = "",
    @SerializedName("fielders_is_stumps") var fieldersIsStumps: String = "",
    @SerializedName("id") var id: String = "",
    @SerializedName("inning_id") var inningId: String = "",
    @SerializedName("key") var key: String = "",
    @SerializedName("match_id") var matchId: String = "",
    @SerializedName("non_striker_id") var nonStrikerId: String = "",
    @SerializedName("overs") var overs: String = "",
    @SerializedName("team_score_ball_count") var teamScoreBallCount: String = "",
    @SerializedName("team_score_extras") var teamScoreExtras: String = "",
    @SerializedName("team_score_is_wicket") var teamScoreIsWicket: Boolean = false,
    @SerializedName("team_score_runs") var teamScoreRuns: String = "",
    @SerializedName("updated_at") var updatedAt: String = "",
    @SerializedName("wicket_player_id") var wicketPlayerId: String = "",
    @SerializedName("wicket_type") var wicketType: String = ""
)
