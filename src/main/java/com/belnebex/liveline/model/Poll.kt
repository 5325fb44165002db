/*
 * Holds a poll read from JSON by Gson: a question, its list of options, the total vote count kept
 * as a string, and yourVote, which holds an option's integer id.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

data class Poll(
    @SerializedName("id")
    var id: String,

    @SerializedName("options")
    var options: ArrayList<OptionPoll> = ArrayList(),

    @SerializedName("question")
    var question: String? = null,

    @SerializedName("total_votes")
    var totalVotes: String? = null,

    @SerializedName("your_ans_id")
    var yourVote: Int
) {
    /**
     * One answer choice; its count and order arrive as strings, and percentace is already an
     * integer.
     */
    data class OptionPoll(
        @SerializedName("feed_poll_id")
        var feedPollId: String? = null,

        @SerializedName("id")
        var id: Int,

        @SerializedName("option_count")
        var optionCount: String? = null,

        @SerializedName("option_name")
        var optionName: String? = null,

        @SerializedName("option_order")
        var optionOrder: String? = null,

        @SerializedName("percentace")
        var percentace: Int = 0
    )
}
