/*
 * Holds a player's id, name and image reference as parsed by Gson from JSON.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

/**
 * Only id has no default; name and playerImg start as null.
 */
data class Player(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("player_img")
    var playerImg: String? = null
)
