/*
 * Describes one series decoded by Gson, with a point-table flag and a selection state that is not
 * bound to any JSON key.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

/**
 * seriesImage has no default, so code that constructs this class directly must always pass it.
 */
data class SeriesModel(
    @SerializedName("end_date")
    var enddate: String="",
    @SerializedName("series_id")
    var seriesid: String="",
    @SerializedName("series_name")
    var seriesname: String="",
    @SerializedName("short_name")
    var shortName: String="",
    @SerializedName("start_date")
    var startdate: String="",
    @SerializedName("total_matches")
    var totalMatches: String="",
    @SerializedName("point_table")
    var pointTable: Boolean = false,
    @SerializedName("series_image")
    var seriesImage: String
) : java.io.Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; it
     * starts false.
     */
    var isSelected: Boolean = false
}
