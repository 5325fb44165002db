/*
 * Holds one text value, bound to the JSON key "desc" and Java-serializable.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TipsModel(
    @SerializedName("desc") var desc: String
) : Serializable
