/*
 * Holds one feed entry read by Gson, whose SerializedName annotations map snake_case JSON keys
 * onto these properties. An entry can carry nested match, player, team, tournament, poll, quiz and
 * media objects, beside id strings such as matchId and pollId. Identity rests on id alone: equals
 * and hashCode ignore every other field. So two entries with the same id but different likeCount
 * or isLike values count as equal in sets, maps and list comparisons.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, copy, toString and the componentN functions still cover every constructor
 * property; only equality and hashing are overridden below.
 */
data class FeedModel(

    @field:SerializedName("created_date")
    var createdAt: String? = null,

    @field:SerializedName("feed_type")
    var feedType: String? = null,

    @field:SerializedName("id")
    var id: String,

    @field:SerializedName("match")
    var match: Match?,

    @field:SerializedName("match_id")
    var matchId: String? = null,

    @field:SerializedName("media")
    var media: Media,

    @field:SerializedName("news_id")
    var newsId: String? = null,

    @field:SerializedName("player")
    var player: Player? = null,

    @field:SerializedName("player_id")
    var playerId: String? = null,

    @field:SerializedName("poll")
    var poll: Poll,

    @field:SerializedName("poll_id")
    var pollId: String? = null,

    @field:SerializedName("quiz")
    var quiz: Quiz,

    @field:SerializedName("quiz_id")
    var quizId: String? = null,

    @field:SerializedName("series_id")
    var seriesId: String? = null,

    @field:SerializedName("status")
    var status: String? = null,

    @field:SerializedName("tagline")
    var tagline: String? = null,

    @field:SerializedName("team")
    var team: Team? = null,

    @field:SerializedName("team_id")
    var teamId: String? = null,

    @field:SerializedName("title")
    var title: String? = null,

    @field:SerializedName("title_url")
    var titleUrl: String? = null,

    @field:SerializedName("tournament")
    var tournament: Tournament? = null,

    @field:SerializedName("updated_date")
    var updatedAt: String? = null,

    @field:SerializedName("vendor_id")
    var vendorId: String? = null,

    @field:SerializedName("like_count")
    var likeCount: String,

    @field:SerializedName("feed_id")
    var feedId: String? = null,

    @field:SerializedName("is_like")
    var isLike: Boolean = false
) {
    // Feed items are considered equal when their ids match.
    override fun equals(other: Any?): Boolean {
        // The is check smart-casts other, so other.id can be read, and any other type, including
        // null, yields false.
        return if(other != null && other is FeedModel){
            id == other.id
        }else{
            false
        }
    }

    override fun hashCode(): Int {
        // The id alone, as equals compares ids only.
        return id.hashCode()
    }
}
