package com.belnebex.liveline.model

/**
 * One row of the More tab's menu: the id NavigationFragment routes clicks by, the title string
 * and the icon drawable.
 */
data class NavigationDrawerModel(
    val menuId: Int,
    val titleResourceId: Int,
    val imageResourceID: Int
)
