/*
 * Pairs one group name with its list of points-table rows; both properties default to empty.
 */
package com.belnebex.liveline.model

import com.google.gson.annotations.SerializedName

data class GroupedPointsTableModel(

    @field:SerializedName("group_name")
    var groupName: String = "",
    @field:SerializedName("points_table_list")
    var pointsTableList: MutableList<PointsTableModel> = mutableListOf()
)
