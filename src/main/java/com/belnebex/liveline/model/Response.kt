/*
 * Generic envelope that carries any payload type T in result, beside a success flag, message and
 * code.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

data class Response<T>(
    @SerializedName("success")
    val isSuccess: Boolean = false,

    @SerializedName("msg")
    var message: String = "",

    @SerializedName("code")
    var code:Int= 0,

    @SerializedName("result")
    var result: T? = null
)
