/*
 * Pairs a required id with an optional, null-defaulted name, read from JSON keys.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

data class Venue(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String? = null,
)
