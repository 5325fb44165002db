/*
 * Shows cricket fixtures of one format in a paged list and opens a match's screen on tap. The
 * matches list, recycler view and layout manager go to a TokenPaginationController, which calls
 * fetchPage or fetchNextPage with a date token. fetchFixtures then queries CricketApiClient and
 * passes each outcome to the controller's onPageLoaded, along with the match times that bound
 * further pages. A type of -1 marks a fresh load, which shows the progress layout and scrolls
 * afterwards; types 0 and 1 take their before or after bound from the new rows.
 */
package app.ui.match

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.cbtf.liveline.R
import com.belnebex.liveline.model.MatchModel
import com.belnebex.liveline.model.Response
import com.belnebex.liveline.ui.matchinfo.MatchInfoActivity
import app.binding.FragmentMatchesListBinding
import kotlinx.coroutines.launch
import app.network.CricketApiClient
import app.network.ResultCallback
import app.paging.TokenPaginationController
import app.ui.DateUtils
import app.ui.ItemSpacingDecoration
import app.ui.MatchFormat
import app.ui.UiHelper

class FixturesFragment : BaseFragment<FragmentMatchesListBinding>(),
    TokenPaginationController.TokenPageCallback, MatchListAdapter.OnMatchClickListener {

    private lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: MatchListAdapter

    /**
     * Set only in initView; reloadFixtures does nothing while it is null.
     */
    var controller: TokenPaginationController? = null
        private set
    /**
     * The same list object goes to the controller and to every adapter that reloadFixtures
     * creates.
     */
    val matches = ArrayList<MatchModel>()
    private var matchType = MatchFormat.ALL

    companion object {
        fun newInstance(matchType: MatchFormat): FixturesFragment {
            return FixturesFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one onCreate reads back.
                    putSerializable("match_type", matchType)
                }
            }
        }
    }

    /**
     * Picks the row to scroll to after a fresh load, which is the first match for which
     * DateUtils.isDateAfter(currentTime, matchTime) holds. A null or empty list gives 0, and so
     * does a list where no match qualifies, because the -1 from indexOfFirst becomes 0. If only
     * the third and fourth matches qualify, the result is 2.
     */
    private fun getIndexOfClosestMatch(
        matches: ArrayList<MatchModel?>?,
        currentTime: String
    ): Int {
        if (matches == null || matches.isEmpty()) return 0

        //  Find the first match that is after the current match time
        return matches.indexOfFirst { match ->
            DateUtils.isDateAfter(currentTime, (match?.matchTime.toString()))
        }.takeIf { it != -1 } ?: 0
    }

    /**
     * Resets the controller, empties the list and binds a new adapter before fetching today, so
     * old rows never mix with the new load. The retry button uses it too.
     */
    private fun reloadFixtures() {
        if (controller != null) {
            controller!!.reset()
            matches.clear()
            adapter = MatchListAdapter(appContext, matches, this)
            binding.mRecyclerView.adapter = adapter
            fetchFixtures(DateUtils.getCurrentDate("dd-MM-yyyy"), -1)
        }
    }

    override fun fetchPage(dates: String?, type: Int) {
        // A null or empty token means there is no page in that direction.
        if (dates.isNullOrEmpty()) return
        // The token arrives as a match time, yyyy-MM-dd HH:mm:ss, and is sent as its dd-MM-yyyy
        // day. Text that does not parse throws.
        val date = DateUtils.convertDateFormat(
            dates, "dd-MM-yyyy", "yyyy-MM-dd HH:mm:ss"
        ) ?: return
        fetchFixtures(date, type)
    }

    /**
     * Unlike fetchPage, this sends the token unchanged and with type -1, so it shows progress and
     * scrolls like a first load.
     */
    override fun fetchNextPage(dates: String?) {
        if (dates.isNullOrEmpty()) return
        fetchFixtures(dates, -1)
    }

    override fun initView(root: View) {
        layoutManager = LinearLayoutManager(appContext)
        binding.mRecyclerView.apply<RecyclerView> {
            addItemDecoration(
                ItemSpacingDecoration(
                resources.getDimensionPixelSize(R.dimen._8dp),
                resources.getDimensionPixelSize(R.dimen._8dp)
            )
            )
            layoutManager = this@FixturesFragment.layoutManager
        }

        // Must exist before reloadFixtures, which returns early while the controller is null.
        controller = TokenPaginationController(
            appContext,
            binding.lyNoInternet.root,
            matches,
            binding.mRecyclerView,
            layoutManager,
            binding.lyProgress.progressLayout,
            this
        )
        reloadFixtures()
        binding.lyNoInternet.btnRetry.setOnClickListener {
            reloadFixtures()
        }
        val params = HashMap<String, String>()
        params["match_type"] = matchType.toString()
        UiHelper.trackEvent(appContext, "fixture_clicked", params)
    }

    private fun fetchFixtures(startDate: String, type: Int) {
        lifecycleScope.launch {
            if (type == -1) showView(binding.lyProgress.progressLayout)
            // The when is exhaustive over MatchFormat, so a new format won't compile until it gets
            // a query string here.
            val format = when (matchType) {
                MatchFormat.ALL -> "All"
                MatchFormat.T20 -> "t20"
                MatchFormat.ODI -> "oneday"
                MatchFormat.TEST -> "test"
            }
            val params: MutableMap<String, Any> = HashMap()
            params["date"] = startDate
            params["format"] = format
            params["type"] = type
            CricketApiClient(appContext).fetchInBackground(params, object : ResultCallback<Any>() {
                override fun onSuccess(result: Any) {
                    handleResponse(result as Response<*>)
                }

                fun handleResponse(response: Response<*>) {
                    hideView(binding.lyProgress.progressLayout)
                    val result = response.result as Collection<*>?
                    if (result == null || result.isEmpty()) {
                        // With no new rows, both bounds come from the list already shown. The
                        // bound in the direction just asked for is sent as an empty string: type 0
                        // clears beforeDate and type 1 clears afterDate.
                        val beforeDate = if (type == 0) "" else if (matches.isEmpty()) ""
                        else matches.firstOrNull()?.matchTime.toString()
                        val afterDate = if (type == 1) "" else if (matches.isEmpty()) ""
                        else matches.lastOrNull()?.matchTime.toString()
                        controller?.onPageLoaded(afterDate, beforeDate, type, response.result as List<MatchModel>?, response.message)
                        return
                    }
                    // A fresh load takes both bounds from the new rows. Type 1 takes only
                    // afterDate from them and type 0 only beforeDate, and the other bound keeps
                    // the edge of the current list.
                    val results = response.result as ArrayList<MatchModel?>?
                    val afterDate = if (type == -1 || type == 1) results?.lastOrNull()?.matchTime.toString()
                    else matches.lastOrNull()?.matchTime.toString()
                    val beforeDate = if (type == -1 || type == 0) results?.firstOrNull()?.matchTime.toString()
                    else matches.firstOrNull()?.matchTime.toString()
                    controller?.onPageLoaded(afterDate, beforeDate, type, response.result as List<MatchModel>?, response.message)
                    // Only fresh loads scroll, and here startDate is the dd-MM-yyyy date that was
                    // requested.
                    if (type == -1) layoutManager.scrollToPositionWithOffset(
                        getIndexOfClosestMatch(
                            response.result as ArrayList<MatchModel?>?,
                            startDate
                        ), 0
                    )
                }

                override fun onError(e: Throwable) {
                    hideView(binding.lyProgress.progressLayout)
                    controller?.onError(e, type)
                }

                // Handled as an empty page carrying the message. The local names are swapped
                // relative to handleResponse, but the same values land in the same positions:
                // first the last match time (empty for type 1), then the first match time (empty
                // for type 0).
                override fun onMessage(s: String) {
                    hideView(binding.lyProgress.progressLayout)
                    val afterDate = if (type == 0) "" else if (matches.isEmpty()) ""
                    else matches.firstOrNull()?.matchTime.toString()
                    val beforeDate = if (type == 1) "" else if (matches.isEmpty()) ""
                    else matches.lastOrNull()?.matchTime.toString()
                    controller?.onPageLoaded(beforeDate, afterDate, type, null, s)
                }
            })
        }
    }

    /**
     * A position of -1 is ignored. Status, compared without regard to case, picks the tab: started
     * opens liveline, not_started opens info, and any other status opens score.
     */
    override fun onMatchClick(position: Int) {
        if (position != -1) {
            val match = matches[position]
            if (match != null) {
                var tabIndex = "score"
                if (match.status.equals(
                        "started",
                        true
                    )
                ) tabIndex = "liveline" else if (match.status.equals(
                        "not_started",
                        true
                    )
                ) tabIndex = "info"
                MatchInfoActivity.Companion.start(
                    appContext,
                    match.matchId,
                    match.teamAShortName.toString(),
                    match.teamBShortName.toString(),
                    tabIndex,
                    match.isPointTable
                )
            }
        }
    }

    override fun createBinding(): FragmentMatchesListBinding {
        return FragmentMatchesListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Replaces the ALL default with the format that newInstance stored.
            matchType = it.getSerializable("match_type") as MatchFormat
        }
    }
}
