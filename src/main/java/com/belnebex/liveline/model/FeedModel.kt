package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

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
        // The is-check alone already rejects null, and a copy whose isLike or likeCount has
        // changed still compares equal.
        return if(other != null && other is FeedModel){
            id == other.id
        }else{
            false
        }
    }

    override fun hashCode(): Int {
        // Nullable properties add 0 when null, through Kotlin's Any?.hashCode() extension.
        var result = createdAt.hashCode()
        result = 31 * result + feedType.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + match.hashCode()
        result = 31 * result + matchId.hashCode()
        result = 31 * result + media.hashCode()
        result = 31 * result + newsId.hashCode()
        result = 31 * result + player.hashCode()
        result = 31 * result + playerId.hashCode()
        result = 31 * result + poll.hashCode()
        result = 31 * result + pollId.hashCode()
        result = 31 * result + quiz.hashCode()
        result = 31 * result + quizId.hashCode()
        result = 31 * result + seriesId.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + tagline.hashCode()
        result = 31 * result + team.hashCode()
        result = 31 * result + teamId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + titleUrl.hashCode()
        result = 31 * result + tournament.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + vendorId.hashCode()
        result = 31 * result + likeCount.hashCode()
        result = 31 * result + feedId.hashCode()
        // The Boolean is folded in as 1 or 0, since it has no numeric hash of its own in this
        // chain.
        result = 31 * result + if (isLike) 1 else 0
        return result
    }
}
