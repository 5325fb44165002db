/*
 * Holds a series read from JSON, keyed by a string id with an optional name.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

data class Series(
    @SerializedName("id")
    var id: String,

    @SerializedName("name")
    var name: String? = null
)
