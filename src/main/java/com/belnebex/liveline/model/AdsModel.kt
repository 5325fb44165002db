package com.belnebex.liveline.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property defaults to an empty string or zero, so Kotlin also generates a no-argument
 * constructor.
 */
data class AdsModel(

    @c_2("ad_id")
    var adId:String ="",

    @c_2("ad_image")
    var adImage:String = "",

    @c_2("ad_image_link")
    var adImageLink:String = "",

    @c_2("link")
    var link:String = "",

    @c_2("offer_id")
    var offerId:Int = 0,

    @c_2("title")
    var title:String = ""
) : Serializable
