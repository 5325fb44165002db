/*
 * Holds one offer's title, description, image and link as Gson maps them from JSON.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

/**
 * All fields have defaults (empty strings, offerId 0), so a no-argument constructor also exists.
 */
data class OfferModel(
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("image")
    var image: String = "",
    @SerializedName("link")
    var link: String = "",
    @SerializedName("offer_id")
    var offerId: Int = 0,
    @SerializedName("title")
    var title: String = ""
)
