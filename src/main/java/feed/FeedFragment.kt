/*
 * Shows feed items in a RecyclerView that snaps to one item at a time, loading pages through
 * fetchHighlights into a PaginationController. The feedItems list is shared: the controller and
 * FeedAdapter both hold the same instance, so replacing an entry here and notifying the adapter is
 * how a row changes. initView must run first, because it creates the layout manager, the
 * controller and the video tracker before setupAdapter resets the controller and requests the
 * first page. The fragment also answers FeedAdapter and option-adapter callbacks. A poll or quiz
 * vote is followed by a re-fetch of that item, and a shared item is captured as a JPEG and sent
 * through FileProvider. A tapped item opens its redirect URL, and the playing video is paused or
 * resumed with the fragment.
 */
package feed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseFragment
import app.binding.FeedBinding
import app.network.CricketApiClient
import app.network.NetworkHelper
import app.network.ResultCallback
import app.paging.PaginationController
import app.ui.ItemSpacingDecoration
import app.ui.UiHelper
import app.ui.VideoAutoPlayHelper
import com.cbtf.liveline.R
import com.belnebex.liveline.model.FeedModel
import com.belnebex.liveline.model.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * FeedFragment.kt
 *
 * Shows a paginated list of feed items.
 * Handles:
 *  - Pausing and resuming the playing video item
 *  - Sharing an item as an image
 *  - Voting on polls and quiz questions
 */
class FeedFragment : BaseFragment<FeedBinding>(), PaginationController.PaginationCallback,
    FeedAdapter.FeedListener, PollOptionAdapter.PollOptionListener, QuizOptionAdapter.QuizOptionListener {

    /**
     * Created in initView and null before that, which is why every use goes through a safe call;
     * only this class can assign it.
     */
    var feedController: PaginationController? = null
        private set
    /**
     * The same instance is handed to PaginationController and FeedAdapter and is never reassigned,
     * so updateFeedItem edits what the adapter displays.
     */
    val feedItems = ArrayList<FeedModel>()
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Assigned in setupAdapter; updateFeedItem's callback reads it, so a vote response must not
     * arrive before setupAdapter has run.
     */
    lateinit var adapter: FeedAdapter

    companion object {
        fun create(): FeedFragment {
            // Arguments are an empty Bundle; nothing in this class reads them.
            val args = Bundle()
            val fragment = FeedFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Sends the user id, the poll id and the id of the option at index i. An i outside
     * b.poll.options throws before any request. On success it re-fetches the item so the row shows
     * the recorded vote.
     */
    private fun voteOnPoll(b: com.belnebex.liveline.model.FeedModel, i: Int) {
        showView(binding.progressBinding.progressLayout)
        CricketApiClient(appContext).fetchNews(hashMapOf(
            "user_id" to UiHelper.getUserId(appContext),
            "poll_id" to b.poll.id.toInt(),
            "poll_option_id" to b.poll.options[i].id
        ), object : ResultCallback<Response<FeedModel>>() {
            override fun onError(th: Throwable) {
                hideView(binding.progressBinding.progressLayout)
                // A visibility of 0 is View.VISIBLE, so the no-internet layout appears with the
                // error text.
                showMessage(0, true, NetworkHelper.getErrorMessage(appContext, th))
            }

            // Only hides the progress layout; the message string is not shown.
            override fun onMessage(str: String) {
                hideView(binding.progressBinding.progressLayout)
            }

            override fun onResponse(response: Response<FeedModel>) {
                hideView(binding.progressBinding.progressLayout)
                // Any code other than 200 leaves the row unchanged. updateFeedItem shows the
                // progress layout again for its own request.
                if (response.code == 200) updateFeedItem(b)
            }
        })
    }
    /**
     * Same flow as voteOnPoll, using the quiz id and the id of the quiz option at index i.
     */
    private fun voteOnQuiz(b: com.belnebex.liveline.model.FeedModel, i: Int) {
        showView(binding.progressBinding.progressLayout)
        CricketApiClient(appContext).fetchSquads(hashMapOf(
            "user_id" to UiHelper.getUserId(appContext),
            "quiz_id" to b.quiz.id.toInt(),
            "quiz_option_id" to b.quiz.options[i].id
        ), object : ResultCallback<Response<FeedModel>>() {
            override fun onError(th: Throwable) {
                hideView(binding.progressBinding.progressLayout)
                showMessage(0, true, NetworkHelper.getErrorMessage(appContext, th))
            }

            override fun onMessage(str: String) {
                hideView(binding.progressBinding.progressLayout)
            }

            override fun onResponse(response: Response<FeedModel>) {
                hideView(binding.progressBinding.progressLayout)
                if (response.code == 200) updateFeedItem(b)
            }
        })
    }
    /**
     * Fetches a fresh copy of one item by its id and the user id, then swaps it into feedItems in
     * place of the FeedModel passed in.
     */
    private fun updateFeedItem(b: com.belnebex.liveline.model.FeedModel) {
        showView(binding.progressBinding.progressLayout)
        CricketApiClient(appContext).fetchOdds(hashMapOf(
            "id" to b.id.toInt(),
            "user_id" to UiHelper.getUserId(appContext)
        ), object : ResultCallback<Response<FeedModel>>() {
            override fun onError(th: Throwable) {
                hideView(binding.progressBinding.progressLayout)
                showMessage(0, true, NetworkHelper.getErrorMessage(appContext, th))
            }

            override fun onMessage(str: String) {
                hideView(binding.progressBinding.progressLayout)
            }

            override fun onResponse(response: Response<FeedModel>) {
                hideView(binding.progressBinding.progressLayout)
                if (response.code == 200) {
                    // A null result ends the callback, so the stale item stays in the list.
                    val updated = response.result as FeedModel? ?: return
                    // indexOf matches with equals. If the item is no longer in the list, for
                    // example after setupAdapter cleared it, -1 drops the update.
                    val index = feedItems.indexOf(b)
                    if (index != -1) {
                        feedItems[index] = updated
                        // Rebinds only this row. Change animations are off in initView, so the row
                        // swaps without a crossfade.
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        })
    }
    /**
     * Both pagination callbacks request whatever page number the controller passes.
     */
    override fun loadNextPage(page: Int) {
        loadPage(page)
    }
    override fun retryPage(page: Int) {
        loadPage(page)
    }
    override fun createBinding(): FeedBinding {
        return FeedBinding.inflate(layoutInflater)
    }
    override fun initView(view: View) {
        layoutManager = LinearLayoutManager(appContext)
        binding.recyclerView.apply {
            // The same dimension is used for both ItemSpacingDecoration arguments.
            val space = this.resources.getDimensionPixelSize(R.dimen._zero_dp)
            addItemDecoration(ItemSpacingDecoration(space, this.resources.getDimensionPixelSize(R.dimen._zero_dp)))
            (this.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
            // The this@FeedFragment qualifier is needed because inside apply, a bare layoutManager
            // means the RecyclerView's own property.
            layoutManager = this@FeedFragment.layoutManager
            (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        }
        // The controller receives the shared list, the list view, the layout manager, both status
        // layouts and this fragment as its callback.
        feedController = PaginationController(appContext, binding.noInternetBinding.layout, feedItems, binding.recyclerView, layoutManager, binding.progressBinding.progressLayout, this)
        // Snapping makes each fling settle on exactly one item.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        // onPause and onResume ask this helper which adapter position is playing.
        visibleItemTracker = VideoAutoPlayHelper(binding.recyclerView).apply {
            attach()
        }
        // Must follow the controller's creation; with a null feedController, setupAdapter's apply
        // block is skipped and adapter stays uninitialised.
        setupAdapter()
    }
    private var visibleItemTracker: VideoAutoPlayHelper? = null
    /**
     * Stops and rewinds the player of the playing row, so a resume starts that video from the
     * beginning.
     */
    override fun onPause() {
        super.onPause()
        val pos = visibleItemTracker?.getPlayingPosition()
        if (pos != RecyclerView.NO_POSITION) {
            (binding.recyclerView.findViewHolderForAdapterPosition(pos!!) as? FeedAdapter.VideoViewHolder)?.apply {
                binding.videoPlayerView.player?.apply {
                    playWhenReady = false
                    seekTo(0)
                    stop()
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        val pos = visibleItemTracker?.getPlayingPosition()
        if (pos != RecyclerView.NO_POSITION) {
            (binding.recyclerView.findViewHolderForAdapterPosition(pos!!) as? FeedAdapter.VideoViewHolder)?.takeIf { it.itemView.isAttachedToWindow }?.apply {
                binding.videoPlayerView.player?.apply {
                    // prepare comes first because onPause stopped the player.
                    prepare()
                    playWhenReady = true
                    play()
                }
            }
        }
    }
    /**
     * Resets the controller and empties the shared list before building the adapter, so a fresh
     * adapter never shows items from earlier pages. The fragment is passed as all three adapter
     * listeners.
     */
    private fun setupAdapter() {
        feedController?.apply {
            reset()
            feedItems.clear()
            adapter = FeedAdapter(appContext,feedItems, this@FeedFragment, this@FeedFragment, this@FeedFragment)
            binding.recyclerView.adapter = adapter
            // page is the controller's own value after reset, not a fixed number.
            loadPage(page)
        }
    }
    /**
     * Shows the controller's loading state, then requests the given page with up to 50 items.
     * Every outcome goes back to the controller, which decides what the list and status views
     * show.
     */
    private fun loadPage(page: Int) {
        feedController?.setLoadingVisibility(View.VISIBLE)
        CricketApiClient(appContext).fetchHighlights(hashMapOf(
            "user_id" to UiHelper.getUserId(appContext),
            "page" to page,
            "size" to 50
        ), object : ResultCallback<Response<List<FeedModel>>>() {
            override fun onError(th: Throwable) {
                feedController?.showError(th)
            }

            override fun onMessage(str: String) {
                // A message-only reply is reported to the controller as an unsuccessful page with
                // no items.
                feedController?.onPageLoaded(false, null, str)
            }

            override fun onResponse(response: Response<List<FeedModel>>) {
                // The result is cast to a nullable list, so a missing list reaches the controller
                // as null.
                feedController?.onPageLoaded(response.isSuccess, response.result as List<FeedModel>?, response.message)
            }
        })
    }
    /**
     * Sets the same visibility on the no-internet layout and on its text view, then puts the
     * message in the text view.
     */
    private fun showMessage(visibility: Int, success: Boolean, message: String) {
        binding.apply {
            this.noInternetBinding.layout.visibility = visibility
            this.noInternetBinding.txtMsg.visibility = visibility
            this.noInternetBinding.txtMsg.text = message
        }
    }
    /**
     * Shares a row as an image. The method stops silently if the position is invalid, the row is
     * not laid out or the file cannot be written.
     */
    override fun onActionClick(position: Int) {
        if (position == RecyclerView.NO_POSITION || feedItems[position] == null) return
        val bitmap = captureItemBitmap(binding.recyclerView, position) ?: return
        val imagePath = saveBitmap(bitmap, appContext)?.absolutePath ?: return
        shareImage(appContext, imagePath)
    }
    private fun captureItemBitmap(view: androidx.recyclerview.widget.RecyclerView, i: Int): Bitmap? {
        // findViewHolderForAdapterPosition returns null for rows that are not currently laid out,
        // so only on-screen items can be captured.
        val view2 = view.findViewHolderForAdapterPosition(i)?.itemView ?: return null
        // The bitmap matches the view's size at 4 bytes per pixel; a 1080 by 1920 row takes 1080 ×
        // 1920 × 4 = 8,294,400 bytes.
        val createBitmap = Bitmap.createBitmap(view2.width, view2.height, Bitmap.Config.ARGB_8888)
        view2.draw(Canvas(createBitmap))
        return createBitmap
    }
    private fun saveBitmap(bitmap: Bitmap, context: Context): File? {

        // The millisecond timestamp gives each share its own file name in the cache directory.
        val fileName = "image_shorts${System.currentTimeMillis()}.jpeg"

        return try {
            // Files are written to the external cache directory and are not deleted here.
            val imageFile = File(context.externalCacheDir, fileName)
            val out = FileOutputStream(imageFile)
            // Quality 100 is the highest JPEG setting; JPEG stores no alpha, so transparent areas
            // lose their transparency.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.close()
            imageFile
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
    private fun shareImage(context: Context, path: String) {
        val imageFile = File(path)
        // FileProvider.getUriForFile throws IllegalArgumentException unless a provider with this
        // authority is declared with a path that covers the file.
        val authority = "${context.packageName}.fileprovider"
        val imageUri = FileProvider.getUriForFile(context, authority, imageFile)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, imageUri)
            // The read grant lets the app chosen in the share sheet open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(shareIntent, "Share Image"))
    }
    /**
     * Opens the item's redirect URL in a viewer only when the URL is non-empty and URLUtil accepts
     * it.
     */
    override fun onItemClick(position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            val item: FeedModel? = feedItems[position]
            if (item != null) {
                val redirectUrl = item.media.redirectUrl
                if (!redirectUrl.isNullOrEmpty() && isValidUrl(item.media.redirectUrl)) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.media.redirectUrl)))
                }
            }
        }
    }
    private fun isValidUrl(str: String): Boolean = URLUtil.isValidUrl(str)
    /**
     * Forwards the chosen option index to voteOnPoll, skipping NO_POSITION.
     */
    override fun onPollOptionSelected(feedModel: com.belnebex.liveline.model.FeedModel, position: Int) {
        if (position != RecyclerView.NO_POSITION) voteOnPoll(feedModel, position)
    }
    /**
     * Handles a click on a quiz option.
     */
    override fun onQuizOptionClicked(feedModel: com.belnebex.liveline.model.FeedModel, position: Int) {
        if (position != RecyclerView.NO_POSITION)voteOnQuiz(feedModel, position)
    }
    /**
     * Sends the item's id and the user id through fetchTeams. EmptyApiCallback discards every
     * outcome, so nothing in the list changes.
     */
    private fun reportFeed(position: Int) {
        CricketApiClient(appContext).fetchTeams(hashMapOf(
            "feed_id" to feedItems[position]?.id?.toInt(),
            "user_id" to UiHelper.getUserId(appContext)
        ), EmptyApiCallback())
    }
    /**
     * Invalid positions are ignored; otherwise the item's id goes out through reportFeed.
     */
    override fun onLikeChanged(position: Int) {
        if (position == RecyclerView.NO_POSITION || feedItems.get(position) == null) return
        reportFeed(position)
    }
}
