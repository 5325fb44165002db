/*
 * Shows the live score of one match and keeps it current. On view setup the fragment registers two
 * broadcast receivers, builds two horizontal lists, fetches the match over the network and parses
 * its jsondata with Gson. Data from the fetch and from score broadcasts both flow into
 * bindMatchData, which fills the overs, odds, batsman, bowler and projected score sections and
 * stores the result in currentData. That stored value is reused when the win-probability broadcast
 * arrives and when the dialog opens. The match id must come through newInstance's arguments,
 * because every later step filters or queries by it.
 */
package com.belnebex.liveline.ui.matchinfo.live

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseFragment
import app.binding.FragmentLiveBinding
import com.cbtf.liveline.R
import com.belnebex.liveline.model.HomeMatchModel
import com.belnebex.liveline.model.LiveScoreModel
import com.belnebex.liveline.model.LiveScoreModel.JsonData
import com.belnebex.liveline.ui.matchinfo.MatchInfoActivity
import com.google.gson.Gson
import app.network.CricketApiClient
import app.network.ResultCallback
import liveline.ui.commentary.OversAdapter
import app.commentary.OverScoreAdapter
import app.ui.Logger
import app.ui.PreferencesManager
import app.ui.UiHelper

/**
 * Implements OversAdapter.OverListener by passing itself as the listener when the overs adapter is
 * created.
 */
class LiveFragment : BaseFragment<FragmentLiveBinding>(), OversAdapter.OverListener {

    private var matchId: String? = null
    private var teamNameVs: String? = null
    /**
     * Holds the last data that was rendered; it stays null until a fetch or broadcast delivers
     * data, and showWinProbabilityDialog does nothing while it is null.
     */
    var currentData: JsonData? = null

    /**
     * Set once in initView to the screen width minus 32dp and given to the projected score
     * adapter.
     */
    private var columnWidth: Float = 0f
    private lateinit var mOverAdapter: OversAdapter
    private lateinit var mProjectedScoreAdapter: OverScoreAdapter
    /**
     * Backing list shared by reference with OversAdapter; it is cleared and refilled in place, so
     * the adapter sees the change after notifyDataSetChanged.
     */
    private val overItems = ArrayList<Any>()
    /**
     * Shared with OverScoreAdapter in the same way as overItems.
     */
    private val projectedScoreItems = ArrayList<Any>()
    private val scoreReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val data =
                    intent.getSerializableExtra(Intent.EXTRA_TEXT) as JsonData?
                if (data?.matchId == matchId) {
                    bindMatchData(data)
                    // Assigned after binding, so currentData only changes when bindMatchData
                    // returns without throwing.
                    currentData = data
                }
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }
    private val winProbabilityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // Re-renders the last data without new input; this makes bindMatchData read the
                // winPerKey preference again and reapply the team versus session visibility.
                if (currentData != null) {
                    bindMatchData(currentData)
                }
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    override fun initView(view: View) {

        try {
            // Both receivers are registered on the application context with RECEIVER_NOT_EXPORTED,
            // so other apps cannot deliver these actions; onDetach unregisters them.
            appContext.registerReceiver(scoreReceiver, IntentFilter("android.intent.action.ACTION_SCORE"),
                Context.RECEIVER_NOT_EXPORTED
            )
            appContext.registerReceiver(winProbabilityReceiver,
                IntentFilter("ACTION_WIN_PROBABILITY"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // === Setup Overs RecyclerView ===
        mOverAdapter = OversAdapter(requireContext(), overItems, this@LiveFragment)
        (binding.mRecyclerViewOvers.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        binding.mRecyclerViewOvers.apply {
            // Horizontal, not reversed, so the newest over is at the right end, which is where
            // bindMatchData scrolls to.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mOverAdapter

        }

        // === Projected Score Section ===
        columnWidth = (UiHelper.getDisplayMetrics2(activity).widthPixels
                - UiHelper.dpToPx(appContext, 32f)).toFloat()
        mProjectedScoreAdapter =
            OverScoreAdapter(columnWidth, requireContext(), projectedScoreItems)
        (binding.mRecyclerViewProjectedScore.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        binding.mRecyclerViewProjectedScore.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mProjectedScoreAdapter

        }

        // === Load Data & Setup Scroll Control ===
        loadMatchData()
        setupScrollTouchListener()

        // === Event Tracking ===
        UiHelper.trackEvent(
            appContext,
            "liveline_clicked",
            hashMapOf("match_id" to matchId.toString(), "team_name_vs" to teamNameVs.toString())
        )

        binding.layTeamDetails.setOnClickListener {
            // Both the team card and the session card open the same dialog, fed from currentData.
            showWinProbabilityDialog()
        }

        binding.laySessionWin.setOnClickListener {
            showWinProbabilityDialog()
        }

        // Retry repeats the full fetch, including showing the progress layout again.
        binding.noInternetLayout.btnRetry.setOnClickListener { loadMatchData() }
    }

    override fun createBinding(): FragmentLiveBinding {
        return FragmentLiveBinding.inflate(layoutInflater)
    }


    private fun loadMatchData() {
        val map = HashMap<String, String?>()
        // The request is keyed only by this fragment's matchId under "MatchId".
        map["MatchId"] = matchId

        showView(binding.progressLayout.progressLayout)
        CricketApiClient(appContext)
            .fetchHomeMatches(map, object : ResultCallback<Any>() {
                override fun onSuccess(response: Any) {
                    onModelLoaded(response as HomeMatchModel?)
                }

                private fun onModelLoaded(model: HomeMatchModel?) {
                    // isAdded guards every callback, because the response can arrive after the
                    // fragment has left its activity and the views should not be touched then.
                    if (model == null || !isAdded) return
                    handleMatchModel(model)
                }

                override fun onMessage(message: String) {
                    if (!isAdded) return
                    hideView(binding.progressLayout.progressLayout)
                    // showRetry is false here, so the retry button keeps its current visibility;
                    // only a network error shows it.
                    setMessageState(View.VISIBLE, false, message)
                    (activity as MatchInfoActivity?)?.expandAppBar()
                }

                override fun onError(throwable: Throwable) {
                    if (!isAdded) return
                    hideView(binding.progressLayout.progressLayout)
                    setMessageState(View.VISIBLE, true, throwable.message.toString())
                }
            })
    }

    private fun handleMatchModel(model: HomeMatchModel) {
        // An empty or null jsondata string counts as a match that has not started.
        if (model.jsondata.isNullOrEmpty()) {
            hideView(binding.progressLayout.progressLayout)
            binding.mDataLayout.visibility = View.GONE
            setMessageState(View.VISIBLE, false, getString(R.string.match_not_started))
        } else {
            // jsondata is a JSON string inside the response model; Gson turns it into
            // LiveScoreModel, and only its nested jsonData is bound and kept.
            val jsonData = Gson().fromJson(model.jsondata, LiveScoreModel::class.java)
            bindMatchData(jsonData?.jsonData)
            currentData = jsonData?.jsonData
        }
    }

    private fun bindMatchData(data: JsonData?) {
        // The progress layout is hidden even when data is null, so a fetch that yields no payload
        // still clears the loader.
        hideView(binding.progressLayout.progressLayout)
        data ?: return
        //Overs
        val overs = data.overs
        if (!overs.isNullOrEmpty()) {
            binding.mRecyclerViewOvers.visibility = View.VISIBLE
            // A null or false result both rebuild the list; the list and scroll only refresh when
            // the overs differ in content or order from what is shown.
            if (overs.isSameContent(overItems) != true) {
                overItems.clear()
                overItems.addAll(overs.toList())
                mOverAdapter.notifyDataSetChanged()
                // Posting waits for the refilled list to be laid out before jumping to the last
                // over.
                binding.mRecyclerViewOvers.post {
                    binding.mRecyclerViewOvers.scrollToPosition(overItems.size - 1)
                }
            }
        } else {
            binding.mRecyclerViewOvers.visibility = View.GONE
        }

        //Odds
        data.odds?.let { odds ->
            binding.oddsGroup.visibility = View.VISIBLE
            // ===== Team Win Probability =====
            odds.winningProbability?.let { win ->
                binding.layTeamDetails.visibility = View.VISIBLE

                val a = win.teamA
                val b = win.teamB
                val draw = win.draw

                a?.let {
                    UiHelper.loadImageFromUrl(
                        appContext, it.image,
                        R.drawable.ic_team_place,
                        binding.imgTeamA
                    )
                    // percentage is an Int that drives the progress bar directly, for example 62
                    // shows "62%" and fills 62 of the bar.
                    binding.txtTeamAPer.text = "${it.percentage}%"
                    binding.progressTeam.progress = it.percentage
                }

                b?.let {
                    UiHelper.loadImageFromUrl(
                        appContext, it.image,
                        R.drawable.ic_team_place,
                        binding.imgTeamB
                    )
                    binding.txtTeamBPer.text = "${it.percentage}%"
                }

                draw?.let {
                    // The secondary band stacks the draw share after team A, for example A 45 and
                    // draw 10 gives primary 45 and secondary 55.
                    a?.let { binding.progressTeam.secondaryProgress = (a.percentage + draw.percentage) }
                }
                if (a != null) {
                    if (b != null) {
                        // The alternate drawable is used only when B is strictly ahead; a tie such
                        // as 50 and 50 keeps the default one.
                        val res =
                            if (b.percentage > a.percentage) R.drawable.progress_bar_states_2 else null
                        binding.progressTeam.progressDrawable =
                            ContextCompat.getDrawable(
                                appContext,
                                res ?: R.drawable.progress_bar_states
                            )
                    }
                }
            } ?: run { binding.layTeamDetails.visibility = View.GONE }

            // ===== Session Win Probability =====
            val fav = data.odds?.favorite
            fav?.let {
                binding.laySessionWin.visibility = View.VISIBLE
                binding.txtSessionWinA.text = it.rateA
                binding.txtSessionWinB.text = it.rateB
                binding.TestTeamWinB1.text = it.fav
            } ?: run { binding.laySessionWin.visibility = View.GONE }

            // ===== Session Over =====
            val session = data.odds?.session
            session?.let {
                binding.laySession.visibility = View.VISIBLE
                binding.txtSessionOver.text = it.sessionOver
                binding.txtSessionA.text = it.sessionA
                binding.txtSessionB.text = it.sessionB
            } ?: run { binding.laySession.visibility = View.GONE }

            // This preference overrides the visibility set above for both cards, whether or not
            // winningProbability or favorite were present; exactly one of the two cards is shown.
            val show = preferenceManager.getBooleanPref(PreferencesManager.winPerKey)
            if (show) {
                binding.laySessionWin.visibility = View.VISIBLE
                binding.layTeamDetails.visibility = View.GONE
            } else {
                binding.layTeamDetails.visibility = View.VISIBLE
                binding.laySessionWin.visibility = View.GONE
            }
        } ?: run { binding.oddsGroup.visibility = View.GONE }

        //Batsman
        var batsman1 = data.batsman1
        var batsman2 = data.batsman2
        // The corner radius and the two colors are resolved once and shared by both batsman cards.
        val cornerRadius = appContext.resources.getDimensionPixelSize(R.dimen._10dp).toFloat()
        val white = ContextCompat.getColor(appContext, R.color.color11)
        val gray = ContextCompat.getColor(appContext, R.color.color9)
        // The card is hidden only when both batsmen are missing; one batsman is enough to show it.
        if (batsman1 == null && batsman2 == null) {
            binding.layBatsman.visibility = View.GONE
        } else {
            binding.layBatsman.visibility = View.VISIBLE
        }
        // A null batsman is replaced from a freshly built LiveScoreModel. If that also yields null, the
        // else branch resets the card to plain white.
        if (batsman1 == null) batsman1 = LiveScoreModel().jsonData?.batsman1
        batsman1?.let { batsman ->
            UiHelper.loadImageFromUrl(
                appContext, batsman.image,
                R.drawable.ic_player_place,
                binding.imgStriker
            )
            // When os is true the card gets gray as its second color and 2 as its last argument;
            // otherwise white, white and 0.
            if (batsman.os) {
                binding.layStriker1.setColor(
                    white, gray,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    2
                )
            } else {
                binding.layStriker1.setColor(
                    white, white,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    0
                )
            }
            binding.txtStrikerName.text = batsman.name
            binding.txtStrikerRun.text =
                if (batsman.runs.isNullOrEmpty() && batsman.balls.isNullOrEmpty()) "-" else "${batsman.runs}(${batsman.balls})"
            binding.txtStriker4s.text = batsman.fours
            binding.txtStriker6s.text = batsman.sixes
            binding.txtStrikerSR.text = batsman.sr
        } ?: run {
            binding.layStriker1.setColor(
                white, white,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                0
            )
        }

        if (batsman2 == null) batsman2 = LiveScoreModel().jsonData?.batsman2
        batsman2?.let { batsman ->
            UiHelper.loadImageFromUrl(
                appContext, batsman.image,
                R.drawable.ic_player_place,
                binding.imgStrikerOther
            )
            // Same os styling rule as the first batsman card.
            if (batsman.os) {
                binding.layStriker2.setColor(
                    white, gray,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    2
                )
            } else {
                binding.layStriker2.setColor(
                    white, white,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    0
                )
            }
            binding.txtStrikerNameOther.text = batsman.name
            binding.txtStrikerRunOther.text =
                if (batsman.runs.isNullOrEmpty() && batsman.balls.isNullOrEmpty()) "-" else "${batsman.runs}(${batsman.balls})"
            binding.txtStriker4sOther.text = batsman.fours
            binding.txtStriker6sOther.text = batsman.sixes
            binding.txtStrikerSROther.text = batsman.sr
        } ?: run {
            binding.layStriker2.setColor(
                white, white,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                0
            )
        }

        //currentBowler

        var currentBowler = data.currentBowler
        var lastWkt = data.lastWkt
        // The bowler card is visible when either the current bowler or the last wicket exists, so
        // the two sections share one card.
        binding.layBowler.visibility =
            if (currentBowler == null && lastWkt == null) View.GONE else View.VISIBLE
        if (currentBowler == null) currentBowler = LiveScoreModel().jsonData?.currentBowler
        currentBowler?.let { bowler ->
            UiHelper.loadImageFromUrl(
                appContext, bowler.image,
                R.drawable.ic_player_place,
                binding.imgBowler
            )
            binding.txtBowlerName.text = bowler.name
            binding.txtOver.text = bowler.over
            binding.txtEcon.text = bowler.eco
            binding.txtBowlerRun.text =
                if (bowler.wickets.isNullOrEmpty() && bowler.runs.isNullOrEmpty()) "-" else "${bowler.wickets}-${bowler.runs}"
        }

        if (lastWkt == null) lastWkt = LiveScoreModel().jsonData?.lastWkt
        lastWkt?.let { wkt ->
            binding.txtLastWkt.text = wkt.name
            binding.txtLastWktRun.text =
                if (wkt.runs.isNullOrEmpty() && wkt.balls.isNullOrEmpty()) "-" else "${wkt.runs}(${wkt.balls})"
        }

        //projectedScore
        val projectedScoreList = data.projectedScore
        // The comparison ignores case, and a null status counts as not completed. Once the match
        // is completed, this section keeps whatever visibility and items it already had.
        if (!data.status.equals("completed", true)) {
            if (!projectedScoreList.isNullOrEmpty()) {
                binding.layProjectedScore.visibility = View.VISIBLE
                // Unlike the overs list, this refresh does not scroll.
                val isSame = projectedScoreList.isSameContent(projectedScoreItems)
                if (isSame != true) {
                    projectedScoreItems.clear()
                    projectedScoreItems.addAll(projectedScoreList)
                    mProjectedScoreAdapter.notifyDataSetChanged()
                }
            } else {
                binding.layProjectedScore.visibility = View.GONE
            }
        }

        // Nothing to show yet: fall back to the "not started" message
        if ((data.overs.isNullOrEmpty()) &&
            data.projectedScore.isNullOrEmpty() &&
            (data.currentBowler == null) &&
            (data.lastWkt == null) &&
            (data.batsman1 == null) &&
            (data.batsman2 == null) &&
            (data.odds == null)
        ) {
            binding.mDataLayout.visibility = View.GONE
            setMessageState(View.VISIBLE, false, getString(R.string.match_not_started))
        } else {
            binding.mDataLayout.visibility = View.VISIBLE
            // Passing GONE with showRetry true also hides the retry button, so a stale error state
            // disappears once data arrives.
            setMessageState(View.GONE, true, getString(R.string.match_not_started))
        }
    }

    private fun canScrollLeft(recyclerView: RecyclerView): Boolean {
        // -1 asks about the start side, which is the left for this non-reversed horizontal list.
        return recyclerView.canScrollHorizontally(-1)
    }

    private fun canScrollRight(recyclerView: RecyclerView): Boolean {
        // 1 asks about the end side, where the newest overs are.
        return recyclerView.canScrollHorizontally(1)
    }

    private fun setMessageState(visibility: Int, showRetry: Boolean, message: String?) {
        // The message and the data layout are mutually exclusive: a visible message hides
        // mDataLayout, and a hidden one shows it.
        binding.mDataLayout.visibility =
            if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        binding.noInternetLayout.imgNoData.visibility = visibility
        binding.noInternetLayout.txtMsg.visibility = visibility
        binding.noInternetLayout.txtMsg.text = message
        // When showRetry is false the button is left as it was, so callers that do not pass true
        // cannot change it.
        if (showRetry) binding.noInternetLayout.btnRetry.visibility = visibility
    }

    // Keeps the parent from stealing horizontal swipes while the overs list can still scroll
    private fun setupScrollTouchListener() {
        binding.mRecyclerViewOvers.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // Kept per listener; ACTION_DOWN sets it and each ACTION_MOVE is measured against it.
            private var startX = 0f
            override fun onInterceptTouchEvent(
                recyclerView: RecyclerView, event: MotionEvent
            ): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> startX = event.x
                    MotionEvent.ACTION_MOVE -> {
                        // Example: down at x 300, move to x 250, so the finger moved left and the
                        // code asks whether the list can scroll toward its end.
                        val isMovingRight = event.x < startX
                        val canScroll =
                            (isMovingRight && canScrollRight(recyclerView)) || (!isMovingRight && canScrollLeft(
                                recyclerView
                            ))
                        // True keeps the parent from intercepting; false, for example at the end
                        // of the list, lets the parent take the swipe.
                        recyclerView.parent.requestDisallowInterceptTouchEvent(canScroll)
                    }

                    MotionEvent.ACTION_UP -> startX = 0f
                }
                // Always returns false, so the RecyclerView still handles the gesture itself; this
                // listener only steers the parent.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    private fun showWinProbabilityDialog() {
        if (currentData == null) return
        // The dialog receives the current odds and the match id through its arguments, not the
        // whole payload.
        val dialog = WinProbabilityDialog()
        val bundle = Bundle().apply {
            putSerializable(
                "CONTENT_TEAM_FAV",
                currentData!!.odds
            )
            putSerializable("CONTENT_MATCHID", matchId)
        }
        dialog.arguments = bundle
        // Shown on the child fragment manager, so it is tied to this fragment's lifecycle.
        dialog.show(childFragmentManager, "")
    }

    /**
     * Returns null when other is null, which callers treat as "changed". Order and duplicates
     * count, so [a, a, b] and [a, b, b] compare as different.
     */
    fun Collection<Any?>.isSameContent(other: Collection<Any?>?): Boolean? {
        // Both sides are copied to lists so different collection types compare element by element
        // with equals; [a, b] matches another [a, b] whatever its collection type.
        return other?.let { toList() == it.toList() }
    }

    /**
     * Runs before initView, so matchId and teamNameVs are already set when the fetch, the
     * receivers and the event tracking use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // The keys must match the ones written by newInstance.
            matchId = arguments.getString("param1")
            teamNameVs = arguments.getString("param2")
        }
    }

    companion object {
        /**
         * Use this factory so the arguments survive fragment re-creation; param1 is the match id
         * and param2 the team name text.
         */
        fun newInstance(param1: String?, param2: String?): LiveFragment {
            val fragment = LiveFragment()
            val args = Bundle()
            args.putString(
                "param1", param1
            )
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDetach() {
        super.onDetach()
        try {
            // Unregistering throws if a receiver was never registered, for example when
            // registration failed in initView, so the exception is caught and printed.
            appContext.unregisterReceiver(scoreReceiver)
            appContext.unregisterReceiver(winProbabilityReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
