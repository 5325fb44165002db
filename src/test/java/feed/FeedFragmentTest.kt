/*
 * Robolectric tests of the Shorts feed shown by FeedFragment inside the launched main activity.
 * open() writes a fresh user id to preferences, launches through StartApp.launchMain, finds the
 * fragment in homeContainer and waits for its first page. card() scrolls the list and waits for a
 * bound holder, and option() reaches into a card's inner option list. Each test then drives taps
 * or scrolls and checks both the views and what FeedStandIn recorded for that user, while await()
 * pumps the main looper as replies arrive.
 */
package feed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belnebex.liveline.StartApp
import com.cbtf.liveline.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import stubs.server.CricketDataServer
import stubs.server.FeedStandIn
import java.io.File
import java.time.Duration

/** MainActivity's Shorts tab (FeedFragment) against the REST stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeedFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { CricketDataServer.start() } // before pad()
    }

    /**
     * JUnit builds a new instance for each test, so each test votes, answers and likes as a user
     * with no earlier records.
     */
    private val user = "feed-test-" + System.nanoTime()
    private lateinit var activity: FragmentActivity
    private lateinit var fragment: FeedFragment
    /**
     * This is a getter rather than a stored value, because fragment is only assigned in open().
     */
    private val list get() = fragment.binding.recyclerView

    /** Starts the app from its launcher on the Shorts tab (ScreenType "shortpage") as a user of its own; waits for the first page. */
    private fun open() {
        // commit() writes synchronously, so the id is in place before the app reads it at launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("Hashscore", 0).edit().putString("APPUSERID", user).commit()
        activity = StartApp.launchMain("shortpage") as FragmentActivity
        fragment = activity.supportFragmentManager.findFragmentById(R.id.homeContainer) as FeedFragment
        await { fragment.feedItems.isNotEmpty() }
    }

    /**
     * Tries up to 500 rounds; each moves the main looper's clock 10 ms and sleeps 5 ms of real
     * time so replies from other threads can be posted. A final idle runs whatever they posted,
     * and the assertion fails if the condition is still false.
     */
    private fun await(cond: () -> Boolean) {
        for (i in 0 until 500) {
            if (cond()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cond())
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : RecyclerView.ViewHolder> card(position: Int): T {
        // Scrolling only requests a layout, which runs on the main looper, so the holder is
        // awaited before it is read.
        list.scrollToPosition(position)
        await { list.findViewHolderForAdapterPosition(position) != null }
        // The cast is unchecked, so a holder of another type throws ClassCastException where T is
        // first used.
        return list.findViewHolderForAdapterPosition(position) as T
    }

    /**
     * Throws NullPointerException when the view has no child with that id.
     */
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    /**
     * Each option is a row in a RecyclerView nested inside the card, so the option is the i-th
     * holder of that inner list.
     */
    private fun option(card: RecyclerView.ViewHolder, list: Int, i: Int): View =
        card.itemView.v<RecyclerView>(list).findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun listsEachKindAndLoadsTheNextPageOnScroll() {
        // With pages of 50, the first page comes back full, which lets a scroll to the end ask for
        // the remaining items.
        FeedStandIn.pad(45) // 57 items: a full first page of 50, then 7
        try {
            open()
            assertEquals(50, fragment.feedItems.size)
            // Later tests depend on this order: position 1 is the poll, 2 the quiz and 3 the news
            // card.
            assertEquals(listOf("video", "poll", "quiz", "news"), fragment.feedItems.take(4).map { it.feedType })
            assertEquals("How many balls are in an over?", card<RecyclerView.ViewHolder>(2).itemView.v<TextView>(R.id.txtLeftSideTeamShort2).text)
            // Bringing holder 48 into view and then scrolling half a screen reaches the end of the
            // list, which triggers the next page.
            card<RecyclerView.ViewHolder>(48)
            list.scrollBy(0, list.height / 2)
            await { fragment.feedItems.size == 57 }
            assertEquals("2044", fragment.feedItems[56].id)
        } finally {
            // Resetting in finally keeps the extra items out of other tests even when an assertion
            // fails.
            FeedStandIn.pad(0)
        }
    }

    @Test
    fun theMostVisibleVideoPlaysAndATapPausesAndResumes() {
        open()
        val first = card<FeedAdapter.VideoViewHolder>(0).binding
        val player = first.videoPlayerView.player!!
        // The first video card starts playing on its own, and the player reaching its ready state
        // is confirmed only through its log line under the ContentValues tag.
        await { player.isPlaying }
        assertTrue(ShadowLog.getLogsForTag("ContentValues").any { it.msg.contains("STATE_READY") })
        first.videoPlayerView.performClick()
        // The tap acts at once: it both stops the player and shows the play/pause image.
        assertFalse(player.isPlaying)
        assertEquals(View.VISIBLE, first.playPauseImage.visibility)
        first.videoPlayerView.performClick()
        assertTrue(player.isPlaying)
        // Once card 4 is the most visible video, its player starts and the first player no longer
        // wants to play.
        val next = card<FeedAdapter.VideoViewHolder>(4).binding.videoPlayerView.player!!
        await { next.isPlaying }
        assertFalse(player.playWhenReady)
    }

    @Test
    fun aPollVoteShowsEachSharesOnceAndASecondTapIsNotSent() {
        open()
        // Tapping the first option sends the vote, and both the item's yourVote and FeedStandIn's
        // record for this user on poll 902 must become 21.
        option(card(1), R.id.mRecyclerViewPoll, 0).v<View>(R.id.conPoll1).performClick()
        await { fragment.feedItems[1].poll.yourVote == 21 }
        assertEquals(21, FeedStandIn.answer("poll", "902", user))
        val poll = card<RecyclerView.ViewHolder>(1)
        for (i in 0..1) {
            val share = option(poll, R.id.mRecyclerViewPoll, i).v<TextView>(R.id.PollPer1)
            assertEquals(View.VISIBLE, share.visibility)
            // Each share is the option's percentace value followed by " %".
            assertEquals("${fragment.feedItems[1].poll.options[i].percentace} %", share.text.toString())
        }
        // A second tap on another option after voting must neither show the progress layout nor
        // change the recorded vote.
        option(poll, R.id.mRecyclerViewPoll, 1).v<View>(R.id.conPoll1).performClick()
        assertEquals(View.GONE, fragment.binding.progressBinding.progressLayout.visibility)
        assertEquals(21, FeedStandIn.answer("poll", "902", user))
    }

    @Test
    fun aQuizAnswerMarksTheChosenAndTheCorrectOption() {
        open()
        // Choosing the first quiz option must be recorded as 31 both on the item and by
        // FeedStandIn for quiz 903.
        option(card(2), R.id.mRecyclerViewQuiz, 0).v<View>(R.id.conPoll1).performClick()
        await { fragment.feedItems[2].quiz.yourAns == 31 }
        assertEquals(31, FeedStandIn.answer("quiz", "903", user))
        val quiz = card<RecyclerView.ViewHolder>(2)
        // After answering, only the chosen option shows its PollPer1 text; the selected background
        // goes to the second option, and the chosen one keeps the default background.
        assertEquals(View.VISIBLE, option(quiz, R.id.mRecyclerViewQuiz, 0).v<View>(R.id.PollPer1).visibility)
        assertEquals(View.GONE, option(quiz, R.id.mRecyclerViewQuiz, 1).v<View>(R.id.PollPer1).visibility)
        assertEquals(R.drawable.selected_feed_bg, shadowOf(option(quiz, R.id.mRecyclerViewQuiz, 1).background).createdFromResId)
        assertEquals(R.drawable.default_feed_bg, shadowOf(option(quiz, R.id.mRecyclerViewQuiz, 0).background).createdFromResId)
    }

    @Test
    fun aLikeRaisesTheCountAtOnceAndAnUnlikeTakesItBack() {
        open()
        val news = card<RecyclerView.ViewHolder>(3).itemView
        val count = news.v<TextView>(R.id.txtShortDescription)
        // The count shown in txtShortDescription is read as an integer before the tap.
        val before = count.text.toString().toInt()
        news.v<View>(R.id.imgLike).performClick()
        // The count rises at once, before FeedStandIn has recorded the like, which is awaited
        // afterwards.
        assertEquals("${before + 1}", count.text.toString())
        await { FeedStandIn.liked("904", user) }
        // A second tap takes back both the shown count and the recorded like.
        news.v<View>(R.id.imgLike).performClick()
        assertEquals("$before", count.text.toString())
        await { !FeedStandIn.liked("904", user) }
    }

    /**
     * Runs in native graphics mode, so the card can be drawn and compressed into real JPEG bytes
     * for the share check.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTapOpensTheCardsLinkAndShareSendsItAsJpeg() {
        open()
        val news = card<RecyclerView.ViewHolder>(3).itemView
        news.performClick()
        // A tap on the card starts an ACTION_VIEW intent for the item's redirectUrl.
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(fragment.feedItems[3].media.redirectUrl, view.dataString)
        news.v<View>(R.id.imgShare).performClick()
        // The intent that was started wraps the ACTION_SEND intent in EXTRA_INTENT, as a chooser
        // intent does.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.cbtf.liveline.fileprovider", uri.authority)
        // The file is read from the external cache directory by the URI's last path segment, and
        // its first two bytes must be the JPEG start marker FF D8.
        val jpeg = File(activity.externalCacheDir, uri.lastPathSegment!!).readBytes()
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), jpeg.take(2))
    }
}
