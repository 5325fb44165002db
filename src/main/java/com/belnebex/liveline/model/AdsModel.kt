/*
 * Maps one advertisement JSON object through Gson, with each property bound to its JSON key; being
 * Serializable allows Java serialization.
 */
package com.belnebex.liveline.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class AdsModel(

    @SerializedName("ad_id")
    var adId:String ="",

    @SerializedName("ad_image")
    var adImage:String = "",

    @SerializedName("ad_image_link")
    var adImageLink:String = "",

    @SerializedName("link")
    var link:String = "",

    @SerializedName("offer_id")
    var offerId:Int = 0,

    @SerializedName("title")
    var title:String = ""
) : Serializable
