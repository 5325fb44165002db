/*
 * Holds a team's required String id, with an optional name and image that default to null.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

data class Team(

    @SerializedName("id") var id: String,
    @SerializedName("name") var name: String? = null,
    @SerializedName("team_img") var teamImg: String? = null

)
