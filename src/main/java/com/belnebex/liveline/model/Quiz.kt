/*
 * Holds a quiz question read from JSON by Gson, with its options and the user's answer id;
 * totalCorrect has no default.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

data class Quiz(
    @SerializedName("id")
    var id: String,

    @SerializedName("options")
    var options: ArrayList<OptionQuiz> = ArrayList(),

    @SerializedName("question")
    var question: String? = null,

    @SerializedName("total_correct")
    var totalCorrect: String,

    @SerializedName("your_ans_id")
    var yourAns: Int
)
