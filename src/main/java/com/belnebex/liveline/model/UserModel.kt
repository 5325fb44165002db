/*
 * Carries a user's account and sign-in values as strings, each bound to a JSON key.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to empty; note the key "social_type" fills loginType and "mobile_no" fills
 * mobileNumber.
 */
data class UserModel(
    @SerializedName("user_name")
    var userName: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("mobile_no")
    var mobileNumber: String = "",
    @SerializedName("social_type")
    var loginType: String = "",
    @SerializedName("social_id")
    var socialId: String = "",
    @SerializedName("user_id")
    var userId: String = "",
    @SerializedName("conv_id")
    var convId: String = ""
)
