/*
 * Describes one media item that Gson builds from JSON by matching key names.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers must pass mediaUrl explicitly because it is nullable but has no default value.
 */
data class Media(
    @SerializedName("id")
    var id: String,
    @SerializedName("is_mute")
    var isMute: String? = null,
    @SerializedName("media_type")
    var mediaType: String? = null,
    @SerializedName("media_url")
    var mediaUrl: String?,
    @SerializedName("redirect_url")
    var redirectUrl: String
)
