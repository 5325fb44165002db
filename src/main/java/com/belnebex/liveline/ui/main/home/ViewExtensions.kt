package com.belnebex.liveline.ui.main.home

import android.view.View

/** Show and hide helpers of the home screen: shown is VISIBLE, hidden is GONE. */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.showView() = show()

fun View.hideView() {
    visibility = View.GONE
}
