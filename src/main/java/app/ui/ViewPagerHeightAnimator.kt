/*
 * Sets a ViewPager2's height to the measured height of the page at a given position. attach hooks
 * this to every page selection, and updateHeight does nothing until attach has stored a pager.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** Fits a ViewPager2's height to its current page, so pages of different heights sit in a scrolling layout. */
class ViewPagerHeightAnimator {

    private var viewPager: ViewPager2? = null

    fun attach(pager: ViewPager2) {
        viewPager = pager
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateHeight(position)
            }
        })
    }

    fun updateHeight(position: Int) {
        val pager = viewPager ?: return
        // Posting defers the work until after pending layout, so the selected page's view can be
        // found.
        pager.post {
            // The pager's first child is expected to be its internal RecyclerView. If it is not,
            // or the page is not laid out yet, the update is skipped.
            val recycler = pager.getChildAt(0) as? RecyclerView ?: return@post
            val page = recycler.layoutManager?.findViewByPosition(position) ?: return@post
            // The exact width with an unspecified height makes the page report its full content
            // height.
            page.measure(
                View.MeasureSpec.makeMeasureSpec(pager.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // A zero height is ignored, and an unchanged height skips a needless relayout.
            // Reassigning layoutParams requests a new layout.
            if (page.measuredHeight > 0 && pager.layoutParams.height != page.measuredHeight) {
                pager.layoutParams = pager.layoutParams.also { it.height = page.measuredHeight }
            }
        }
    }
}
