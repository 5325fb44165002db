/*
 * Holds one quiz option that Gson parses from JSON using snake_case keys.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

/**
 * feedQuizId and id must always be supplied; the others default to null, and optionCount and
 * optionOrder stay strings rather than numbers.
 */
data class OptionQuiz(
    @SerializedName("feed_quiz_id")
    var feedQuizId: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("is_correct")
    var isCorrect: Boolean? = null,
    @SerializedName("option_count")
    var optionCount: String? = null,
    @SerializedName("option_name")
    var optionName: String? = null,
    @SerializedName("option_order")
    var optionOrder: String? = null
)
