/*
 * Auto-plays the video in the feed item that shows most on screen. attach registers a scroll
 * listener, and each scroll event calls updatePlayback. updatePlayback reads the visible range
 * from a LinearLayoutManager, picks the item with the largest visible percent through
 * findMostVisibleIndex, and hands it to playVideoAt. playingPosition and playerView keep the
 * current item and its PlayerView between scroll events.
 */
package app.ui

import android.graphics.Rect
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import feed.FeedAdapter
import kotlin.math.max
import kotlin.math.min

class VideoAutoPlayHelper(private var recyclerView: RecyclerView) {
    private var playerView: PlayerView? = null
    /**
     * Minimum visible share, in percent, that an item needs before it may play.
     */
    private val visibilityThreshold = 20

    /**
     * NO_POSITION means no item is marked as playing.
     */
    private var playingPosition = RecyclerView.NO_POSITION

    fun getPlayingPosition(): Int {
        return playingPosition
    }

    /**
     * Starts the new player before stopping the old one, and leaves the player running when the
     * same PlayerView is already current. If the holder at position is not a VideoViewHolder or is
     * not laid out, the current player stops and playerView becomes null.
     */
    private fun playVideoAt(position: Int) {
        var nextPlayerView: PlayerView? = null
        val holder = recyclerView.findViewHolderForAdapterPosition(position)
        if (holder is FeedAdapter.VideoViewHolder) {
            if (playerView == null || playerView != holder.binding.videoPlayerView) {
                nextPlayerView = holder.binding.videoPlayerView
                startPlayer(nextPlayerView)
                stopPlayer(playerView)
            } else {
                nextPlayerView = holder.binding.videoPlayerView
            }
        } else {
            playerView?.let(::stopPlayer)
        }
        playerView = nextPlayerView
    }


    /**
     * Returns NO_POSITION for any layout manager other than LinearLayoutManager.
     */
    private fun getFirstVisiblePosition(): Int {
        (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            return layoutManager.findFirstVisibleItemPosition()
        }
        return RecyclerView.NO_POSITION
    }

    private fun getLastVisiblePosition(): Int {
        (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            return layoutManager.findLastVisibleItemPosition()
        }
        return RecyclerView.NO_POSITION
    }


    private fun findMostVisibleIndex(firstVisible: Int, lastVisible: Int): Int {
        var maxVisiblePercent = -1f
        var mostVisibleIndex = 0
        for (i in firstVisible..lastVisible) {
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(i) ?: continue
            val visiblePercent = getVisiblePercent(viewHolder)

            // Strict comparison lets the earlier item win ties. The percent is kept as a float, so
            // 19.9 stays under the threshold.
            if (visiblePercent > maxVisiblePercent) {
                maxVisiblePercent = visiblePercent
                mostVisibleIndex = i
            }
        }
        // -1f remains only when no holder in the range was found. For example, items at 15% and
        // 60% pick the 60% one, while items at 12% and 18% give NO_POSITION.
        return if (maxVisiblePercent == -1f || maxVisiblePercent < visibilityThreshold) {
            RecyclerView.NO_POSITION
        } else {
            mostVisibleIndex
        }
    }

    // Share of the item's area that lies inside the list's visible bounds, in percent.
    private fun getVisiblePercent(viewHolder: RecyclerView.ViewHolder): Float {
        val parentRect = Rect()
        recyclerView.getGlobalVisibleRect(parentRect)

        val itemRect = Rect()
        viewHolder.itemView.let { view ->
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            itemRect.left = location[0]
            itemRect.top = location[1]
            itemRect.right = location[0] + view.width
            itemRect.bottom = location[1] + view.height
        }

        // A zero-size item makes the ratio NaN, which never beats a stored maximum. Example: a
        // 1000×400 item whose top sits 100 px above the list's top has 1000×300 visible, giving
        // 75.
        val itemArea = itemRect.width() * itemRect.height().toFloat()

        val visibleLeft = max(itemRect.left, parentRect.left)
        val visibleTop = max(itemRect.top, parentRect.top)
        val visibleRight = min(itemRect.right, parentRect.right)
        val visibleBottom = min(itemRect.bottom, parentRect.bottom)

        val visibleWidth = max(0, visibleRight - visibleLeft)
        val visibleHeight = max(0, visibleBottom - visibleTop)
        val visibleArea = visibleWidth * visibleHeight.toFloat()

        return (visibleArea / itemArea) * 100
    }

    /**
     * Pauses, rewinds to the start and stops, so a later startPlayer begins from zero.
     */
    private fun stopPlayer(playerView: PlayerView?) {
        playerView?.player?.playWhenReady = false
        playerView?.player?.seekTo(0L)
        playerView?.player?.stop()
    }

    private fun startPlayer(playerView: PlayerView?) {
        // prepare is needed because stop leaves the media3 player idle; playWhenReady together
        // with play then begins playback.
        playerView!!.player?.prepare()
        playerView.player?.playWhenReady = true
        playerView.player?.play()
    }

    fun updatePlayback(recyclerView: RecyclerView, adapter: FeedAdapter) {
        val firstVisible = getFirstVisiblePosition()
        val lastVisible = getLastVisiblePosition()
        val mostVisibleIndex = findMostVisibleIndex(firstVisible, lastVisible)
        if (mostVisibleIndex == RecyclerView.NO_POSITION) {
            // No item reaches the threshold. The current item is stopped only if it has also
            // dropped below it, and playingPosition is cleared either way, so the next item to
            // qualify calls playVideoAt again.
            if (playingPosition != RecyclerView.NO_POSITION) {
                // Stop play
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(playingPosition)!!
                if (getVisiblePercent(viewHolder) < visibilityThreshold) {
                    stopPlayer(playerView)
                    playerView = null
                }
                playingPosition = RecyclerView.NO_POSITION
            }
        } else {
            // Only a change of the most visible item calls playVideoAt, so small scrolls within
            // the same item do not restart playback.
            if (playingPosition != mostVisibleIndex) {
                playingPosition = mostVisibleIndex
                playVideoAt(playingPosition)
            }
        }
    }

    fun attach() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val adapter = recyclerView.adapter
                if (adapter is FeedAdapter) {
                    updatePlayback(recyclerView, adapter)
                } else {
                    // Any adapter that is not a FeedAdapter fails on the first scroll.
                    throw IllegalStateException("Adapter should be FeedAdapter or extend FeedAdapter")
                }
            }
        })
    }
}
