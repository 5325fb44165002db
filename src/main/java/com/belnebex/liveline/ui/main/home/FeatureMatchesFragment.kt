/*
 * Shows a list of featured matches and updates single rows from live score broadcasts. It also
 * opens a match screen when a card is tapped. onCreate reads the list from the "param1" argument
 * before initView builds the adapter over it. From then on the adapter, the score receiver and the
 * click handler all work on that one ArrayList. The receiver is registered in initView and
 * unregistered in onDetach. The show-all toggle flips the adapter's placeholder flag and
 * broadcasts the new expanded state.
 */
package com.belnebex.liveline.ui.main.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseFragment
import app.binding.FeatureMatchesBinding
import app.ui.ItemSpacingDecoration
import app.ui.Logger
import app.ui.UiHelper
import com.cbtf.liveline.R
import com.belnebex.liveline.model.HomeMatchModel
import com.belnebex.liveline.model.LiveScoreModel.JsonData
import com.belnebex.liveline.ui.matchinfo.MatchInfoActivity

class FeatureMatchesFragment : BaseFragment<FeatureMatchesBinding>(), MatchAdapter.MatchClickListener {

    private lateinit var mAdapterMatch: MatchAdapter
    /**
     * Replaced in onCreate when arguments exist; the adapter keeps this same instance, so it must
     * not be reassigned after initView.
     */
    private var matches: ArrayList<HomeMatchModel?> = arrayListOf<HomeMatchModel?>()
    /**
     * Starts false, so the first toggle switches the label to "show less" and broadcasts true.
     */
    private var expanded = false

    companion object {
        /**
         * Puts the list in the arguments so the system can rebuild the fragment with the same
         * matches.
         */
        fun newInstance(param1: ArrayList<HomeMatchModel?>): FeatureMatchesFragment {
            return FeatureMatchesFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("param1", param1)
                }
            }
        }
    }

    override fun initView(view: View) {

        try {
            // Failures here are only printed, so the fragment still works without live score
            // updates.
            appContext.registerReceiver(
                scoreReceiver,
                IntentFilter("android.intent.action.ACTION_SCORE"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val dimenVerticalSpacing =
            resources.getDimensionPixelSize(R.dimen.vertical_space)
        val dimenHorizontalSpacing =
            resources.getDimensionPixelSize(R.dimen._zero_dp)

        mAdapterMatch = MatchAdapter(appContext, matches, this@FeatureMatchesFragment)

        (binding.recyclerView.itemAnimator as SimpleItemAnimator)
            .supportsChangeAnimations = false

        with(binding.recyclerView) {
            addItemDecoration(
                ItemSpacingDecoration(
                    dimenVerticalSpacing,
                    dimenHorizontalSpacing
                )
            )
            layoutManager = LinearLayoutManager(appContext, RecyclerView.VERTICAL, false)
            adapter = mAdapterMatch
        }
        // The toggle is shown only when there is more than one match; with zero or one match it is
        // hidden.
        if (matches.isNotEmpty() && matches.size > 1) {
            binding.showAllMatchesLayout.visibility = TextView.VISIBLE
        } else {
            binding.showAllMatchesLayout.visibility = TextView.GONE
        }

        binding.showAllMatchesLayout.setOnClickListener {
            expanded = !expanded
            val stringResource = if (expanded) R.string.show_less else R.string.show_all
            binding.showAllText.text = getString(stringResource)
            // Adding 180 degrees each tap flips the arrow back and forth.
            binding.showAllImage.rotation += 180f
            mAdapterMatch.setShowPlaceholder(expanded)
            // Rebinds every row so the adapter applies the new placeholder flag.
            mAdapterMatch.notifyDataSetChanged()

            val intent = Intent()
            intent.action = "android.intent.action.ACTION_SHOW_ALL"
            intent.putExtra("android.intent.action.ACTION_SHOW_ALL", expanded)
            // Sends the new expanded state to the host activity as a boolean extra under the same
            // action name.
            requireActivity().sendBroadcast(intent)
        }
    }

    override fun createBinding() = FeatureMatchesBinding.inflate(layoutInflater)

    private val scoreReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {

            try {

                val data = intent.getSerializableExtra(Intent.EXTRA_TEXT) as JsonData?
                data ?: return

                // Model carrying only the match id, used to find the match in the list
                val matchDumb = HomeMatchModel().apply {
                    matchId = data.matchId
                }

                // indexOf uses HomeMatchModel's equals, so this lookup finds a row only if equals
                // matches on this id-only model.
                val position = matches.indexOf(matchDumb)

                if (position == -1)
                    return

                val match = matches[position]
                match?.socketData = data

                // Only the changed row is rebound, and change animations are off, so the row does
                // not flash.
                mAdapterMatch.notifyItemChanged(position)

            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    override fun onMatchClick(position: Int) {

        if (position == -1) {
            return
        }

        val match = matches[position]
        match ?: return

        val eventData = hashMapOf<String, String>()
        eventData["match_id"] = match.matchId
        eventData["team_name_vs"] = "${match.teamA} vs ${match.teamB}"
        UiHelper.trackEvent(appContext, "match_card_clicked", eventData)

        // Matching ignores case, so "STARTED" opens "liveline". "not_started" opens "info", and
        // any other status, including "completed", opens "score".
        val selection = when {
            match.status.equals("started", ignoreCase = true) -> "liveline"
            match.status.equals("not_started", ignoreCase = true) -> "info"
            else -> "score"
        }

        MatchInfoActivity.Companion
            .start(
                appContext,
                match.matchId,
                match.teamAShortName,
                match.teamBShortName,
                selection,
                match.isPointTable
            )
    }

    /**
     * Returns the live list itself, so changes made by callers show up in the adapter.
     */
    fun getMatches(): ArrayList<HomeMatchModel?> {
        return matches
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            matches = it.getSerializable("param1") as ArrayList<HomeMatchModel?>
        }
    }

    override fun onDetach() {
        super.onDetach()
        try {
            // unregisterReceiver throws when the receiver was never registered; the catch lets
            // detach go on in that case.
            appContext.unregisterReceiver(scoreReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
