/*
 * Holds social media strings read by Gson, one per network plus joinChannel.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

/**
 * Capitalised JSON keys map onto camel-case properties, each defaulting to an empty string.
 */
data class SocialMediaConfiguration
    (@SerializedName("Facebook") var facebook: String = "",
     @SerializedName("Instagram") var instagram: String = "",
     @SerializedName("Telegram") var telegram: String = "",
     @SerializedName("Twitter") var twitter: String = "",
     @SerializedName("WhatsApp") var whatsApp: String = "",
     @SerializedName("joinChannel") var joinChannel: String = "")
