/*
 * Shows a tournament's overview screen. When the view is set up, it requests the overview by
 * tournament id and, on success, fills three sections from the response: per-format stat leaders,
 * featured matches and series details. The fragment owns three lists that its adapters read
 * directly, so each refresh clears and refills a list in place and then notifies the adapter.
 * Selecting a format tab rebuilds the stat cards from that format's entry and records the format,
 * which is passed on when opening the full stats screen. Failures show a message panel whose retry
 * button reruns the same request.
 */
package app.scores

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.FragmentOverviewBinding
import app.network.CricketApiClient
import app.network.NetworkHelper
import app.network.ResultCallback
import app.paging.SimplePaginationController
import app.ui.DateUtils
import app.ui.GridSpacingDecoration
import app.ui.UiHelper
import com.cbtf.liveline.R
import com.belnebex.liveline.model.Response
import com.belnebex.liveline.model.StatsOverviewModel
import com.belnebex.liveline.model.TournamentOverView
import com.belnebex.liveline.model.TournamentOverView.FeatureMatch
import com.belnebex.liveline.model.TournamentOverView.FeatureMatch.Team
import com.belnebex.liveline.model.TournamentOverView.Overview
import com.belnebex.liveline.model.TournamentOverView.Series
import com.belnebex.liveline.ui.matchinfo.MatchInfoActivity
import com.belnebex.liveline.ui.tournamentinfo.TournamentInfoActivity
import com.belnebex.liveline.ui.tournamentstats.TournamentStatsActivity
import com.google.android.material.tabs.TabLayout

/**
 * Acts as the pagination retry callback and as the click listener for both adapters; the adapters
 * report clicks by adapter position.
 */
class TournamentOverviewFragment : BaseFragment<FragmentOverviewBinding>(),
    SimplePaginationController.RetryCallback, FeatureMatchAdapter.OnItemClickListener,
    StatsAdapter.OnPlayerClickListener {


    private var tournamentId: String? = null
    private var title: String? = null
    private var format: String? = null
    private var featureMatchAdapter: FeatureMatchAdapter? = null
    private var statsAdapter: StatsAdapter? = null
    /**
     * The adapters are built around these exact list instances, so the lists are only cleared and
     * refilled, never reassigned.
     */
    private val featureMatches = ArrayList<FeatureMatch>()
    private val overviewList = ArrayList<Overview>()
    private val statsList = ArrayList<StatsOverviewModel>()

    companion object {
        private const val ARG_TOURNAMENT_ID = "arg_tournament_id"
        private const val ARG_TITLE = "arg_title"
        // Tournament id and title travel in the arguments bundle, so they survive fragment
        // recreation; onCreate reads them back.
        fun newInstance(
            mTournamentId: String,
            mTitle: String
        ): TournamentOverviewFragment {
            val fragment = TournamentOverviewFragment()
            val args = Bundle()
            args.putString(ARG_TOURNAMENT_ID, mTournamentId)
            args.putString(ARG_TITLE, mTitle)
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Hides any earlier error, shows progress and requests the overview for the current tournament
     * id; each of the three outcomes hides progress again.
     */
    private fun loadOverview() {
        setErrorViewState(View.GONE, false, "")
        showView(binding!!.lyProgress.progressLayout)
        val params = HashMap<String, String?>()
        params["tournament_id"] = tournamentId
        CricketApiClient(requireActivity()).fetchOverview(
            params,
            object : ResultCallback<Response<TournamentOverView>>() {
                // A message from the server is shown without touching the retry button.
                override fun onMessage(message: String) {
                    hideView(binding.lyProgress.progressLayout)
                    setErrorViewState(View.VISIBLE, false, message)
                }

                // Transport or parsing failures also reveal the retry button, with a readable
                // message built from the throwable.
                override fun onError(t: Throwable) {
                    hideView(binding.lyProgress.progressLayout)
                    setErrorViewState(
                        View.VISIBLE,
                        true, NetworkHelper.getErrorMessage(context!!, t)
                    )
                }

                // A success with a null result only hides progress, so no section is shown.
                override fun onSuccess(response: Response<TournamentOverView>) {
                    hideView(binding!!.lyProgress.progressLayout)
                    val onSuccess = response.result
                    if (onSuccess != null) {
                        bindOverview(onSuccess)
                    }
                }
            })
    }

    /**
     * The retry button's visibility changes only when isRetry is true, so a call with isRetry
     * false leaves it in its last state.
     */
    private fun setErrorViewState(state: Int, isRetry: Boolean, message: String) {
        binding!!.lyNoInternet.layout.visibility = state
        binding!!.lyNoInternet.txtMsg.visibility = state
        binding!!.lyNoInternet.txtMsg.text = message
        if (isRetry) {
            binding!!.lyNoInternet.btnRetry.visibility = state
        }
    }

    /**
     * Each section becomes visible only when its data is present; a missing section keeps its
     * previous visibility. The first overview is bound by default, matching the first tab.
     */
    private fun bindOverview(data: TournamentOverView) {
        binding!!.mDataLayout.visibility = View.VISIBLE
        val overviews = data.overview
        if (overviews != null && overviews.isNotEmpty()) {
            overviewList.clear()
            overviewList.addAll(overviews)
            setupTabs()
            bindStats(overviews[0])
        }
        val featureMatchList = data.featureMatches
        if (featureMatchList != null && featureMatchList.isNotEmpty()) {
            featureMatches.clear()
            // Null entries are dropped so that adapter positions map straight to non-null matches.
            featureMatches.addAll(featureMatchList.filterNotNull())
            featureMatchAdapter?.notifyDataSetChanged()
            binding!!.mFeatureMatchesLayout.visibility = View.VISIBLE
        }
        val series: Series? = data.series
        if (series != null) {
            // The start date omits the year and the end date includes it, so the range reads as
            // one span that ends in a year.
            val startDate =
                DateUtils.formatUtcDate(series.startDate, "dd MMM")
            val endDate = DateUtils.formatUtcDate(series.endDate, "dd MMM yyyy")
            binding!!.txtSeries.text = series.seriesName
            binding!!.txtDuration.text = "$startDate - $endDate"
            // Uses the default ", " separator, so count entries of 3 ODI and 2 T20 give "3 ODI, 2
            // T20".
            binding!!.txtFormat.setText(
                series.count.joinToString { it -> StringBuilder().append(it.count).append(" ").append(it.format).toString() })
            binding!!.mSeriesInfo.visibility = View.VISIBLE
        }
    }

    /**
     * Builds up to four cards in a fixed order: runs, wickets, economy, strike rate. Any leader
     * that is missing is skipped. Each card's position is the value sent to the stats screen when
     * it is tapped, not its index in the list.
     */
    private fun bindStats(data: Overview) {
        val batting = data.batting.mostRuns
        statsList.clear()
        batting?.let {
            val stats = StatsOverviewModel()
            stats.playerName = it.playerName
            stats.playerImage = it.playerImage
            // A value of 512 shows as "512 Runs"; the other cards follow the same pattern with
            // their own suffix.
            stats.value = "${it.value} Runs"
            stats.teamName = it.teamName
            stats.title = "Most Runs"
            stats.position = 0
            statsList.add(stats);
        }

        val mostWicket = data.bowling.mostWickets
        mostWicket?.let {
            val wicket = StatsOverviewModel()
            wicket.playerName = it.playerName
            wicket.playerImage = it.playerImage
            wicket.value = "${it.value} Wkt"
            wicket.teamName = it.teamName
            wicket.title = "Most Wkt"
            wicket.position = 1;
            statsList.add(wicket);
        }

        val bestEco = data.bowling.bestEconomy
        bestEco?.let {
            val economy = StatsOverviewModel()
            economy.playerName = it.playerName
            economy.playerImage = it.playerImage
            economy.value = "${it.value} Econ"
            economy.teamName = it.teamName
            economy.title = "Best Eco"
            economy.position = 6;
            statsList.add(economy);
        }

        val bestStrike = data.batting.bestStrikeRate
        bestStrike?.let {
            val strike = StatsOverviewModel()
            strike.playerName = it.playerName
            strike.playerImage = it.playerImage
            strike.value = "${it.value} Str"
            strike.teamName = it.teamName
            strike.title = "Best Str."
            strike.position = 5;
            statsList.add(strike);
        }

        // The stats section is only ever shown here, never hidden, so it stays visible even if a
        // later tab yields no cards.
        if(statsList.isNotEmpty()){
            binding!!.mOverViewInfoLayout.visibility = View.VISIBLE
        }
        statsAdapter?.notifyDataSetChanged()
    }


    /**
     * Adds one tab per overview entry, labelled by its format. The bar is shown only when there is
     * more than one format. Adding the first tab to an empty bar selects it, which fires the
     * listener registered in initView for index 0.
     */
    private fun setupTabs() {
        overviewList.forEach {
            binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText(it.format))
        }
        UiHelper.styleTabsAllCaps(appContext, binding!!.tabLayout)
        if (overviewList.isNotEmpty() && overviewList.size > 1) {
            binding!!.tabLayout.visibility = View.VISIBLE
        } else
            binding!!.tabLayout.visibility = View.GONE

    }

    /**
     * Inflates the view binding that the base class exposes as binding.
     */
    override fun createBinding() = FragmentOverviewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are absent only if the fragment was not created through newInstance; the
        // fields then stay null.
        val args = arguments
        if (args != null) {
            tournamentId = args.getString(ARG_TOURNAMENT_ID)
            title = args.getString(ARG_TITLE)
        }
    }

    /**
     * Both show-all links cast the host, so this fragment must be hosted by
     * TournamentInfoActivity.
     */
    override fun initView(view: View) {
        loadOverview()

        binding!!.lblShowAll.setOnClickListener {
            (activity as TournamentInfoActivity).selectMatchesTab()
        }

        binding!!.lblViewAllMatch.setOnClickListener {
            (activity as TournamentInfoActivity).selectMatchesTab()
        }

        binding!!.lblViewAll.setOnClickListener {
            // Opens the full stats screen at index 0 with whatever format the last tab selection
            // recorded.
            TournamentStatsActivity.Companion.start(appContext, tournamentId, format, 0, title)
        }

        binding!!.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs were created from overviewList in the same order, so the tab position
                // indexes it directly.
                val position: Int = tab?.position!!
                val tabData: Overview = overviewList[position]
                bindStats(tabData)
                setFormat(overviewList[tab.position].format)
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {}
            override fun onTabReselected(p0: TabLayout.Tab?) {}
        })
        binding!!.lyNoInternet.btnRetry.setOnClickListener {
            loadOverview()
        }

        // Adapters receive the shared lists, which bindOverview and bindStats refill later.
        featureMatchAdapter = FeatureMatchAdapter(appContext, featureMatches, this)
        binding!!.mRecyclerViewMatch.adapter = featureMatchAdapter
        binding!!.mRecyclerViewMatch.layoutManager = LinearLayoutManager(appContext)


        statsAdapter = StatsAdapter(appContext, statsList, this)
        val px =
            resources.getDimensionPixelSize(R.dimen._8dp)

        // The spacing decoration's column count of 2 must match the grid's span count of 2 below.
        binding!!.mRecyclerViewStats.addItemDecoration(GridSpacingDecoration(2, px, false))
        binding!!.mRecyclerViewStats.adapter = statsAdapter
        binding!!.mRecyclerViewStats.layoutManager = GridLayoutManager(appContext, 2)
        showAdFragment(0);

    }

    /**
     * A retry from the pagination controller reruns the full overview load.
     */
    override fun onRetry() {
        loadOverview()
    }

    /**
     * Position -1 means no valid adapter position and is ignored. A match opens only when both
     * teams are present. The tab to open follows from the status, ignoring case: "started" opens
     * liveline, "not_started" opens info, and any other status opens score.
     */
    override fun onItemClick(position: Int) {
        if (position != -1) {
            val featureMatch: FeatureMatch? = featureMatches[position]
            if (featureMatch != null) {
                val teamA: Team? = featureMatch.teamA
                val teamB: Team? = featureMatch.teamB
                if (teamA != null && teamB != null) {
                    var tabType: String? = null
                    if (featureMatch.status.equals("started", true)) {
                        tabType = "liveline"
                    } else if (featureMatch.status.equals(
                            "not_started", true
                        )
                    ) {
                        tabType = "info"
                    } else {
                        tabType = "score"
                    }

                    MatchInfoActivity.Companion.start(
                        appContext, featureMatch.id, teamA.name,
                        teamB.name, tabType, featureMatch.isPointTable
                    )
                }
            }
        }
    }

    /**
     * Sends the card's own position field rather than its list index; when all four cards exist,
     * Best Eco sits at index 2 but sends 6.
     */
    override fun onPlayerClick(position: Int) {
        if (position != -1) {
            val model: StatsOverviewModel? = statsList.get(position)
            TournamentStatsActivity.Companion.start(
                appContext,
                tournamentId,
                format,
                model!!.position,
                title
            )
        }
    }

    /**
     * Set on tab selection; read by both launches of the stats screen.
     */
    fun setFormat(format: String?) {
        this.format = format
    }


}
