/*
 * Shows a home screen with day-grouped match tabs, a horizontal strip of series and a list of top
 * performers for the selected series, all filled from network callbacks. initView wires the views
 * and starts two requests. The match request feeds buildMatchTabs, which builds pager pages and
 * radio tabs that setupViewPager then keeps in step with each other. The series request selects
 * the first series and requests its performers, and showTournamentPerformers places that result in
 * one of two adapters; a series tap repeats the performers request for the chosen series. A
 * broadcast receiver, registered in initView and unregistered in onDetach, resizes the pager and
 * can scroll the score layout to the top.
 */
package com.belnebex.liveline.ui.main.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment
import app.binding.FragmentHomeBinding
import app.network.CricketApiClient
import app.network.ResultCallback
import app.ui.DateUtils
import app.ui.ItemSpacingDecoration
import app.ui.Logger
import app.ui.UiHelper
import app.ui.ViewPagerHeightAnimator
import com.cbtf.liveline.R
import com.belnebex.liveline.model.HomeMatchModel
import com.belnebex.liveline.model.Response
import com.belnebex.liveline.model.SeriesModel
import com.belnebex.liveline.model.TournamentPerformersModel
import com.belnebex.liveline.ui.player.PlayerInfoActivity
import com.belnebex.liveline.ui.tournamentinfo.TournamentInfoActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as the click listener for the series adapter and both performer adapters, which receive
 * this fragment in their constructors.
 */
class HomeFragment : BaseFragment<app.binding.FragmentHomeBinding>(),
    TournamentPerformersAdapter.ItemClickListener, SeriesAdapter.SeriesClickListener,
    SeriesPerformersAdapter.PlayerClickListener {

    private lateinit var homePagerAdapter: HomePagerAdapter

    private var selectedSeries: SeriesModel? = null
    /**
     * Position in the series strip of the highlighted series; it starts at 0 because the series
     * callback marks the first series selected.
     */
    private var selectedSeriesIndex = 0
    lateinit var seriesAdapter: SeriesAdapter
    lateinit var pageChangeListener: ViewPager2.OnPageChangeCallback
    /**
     * Main-thread scope created in initView; showTournamentPerformers and setupViewPager launch on
     * it, so neither may run before initView.
     */
    private lateinit var coroutineScope: CoroutineScope
    lateinit var viewPagerHeightAnimator: ViewPagerHeightAnimator

    private lateinit var tournamentPerformersAdapter: TournamentPerformersAdapter
    private lateinit var seriesPerformersAdapter: SeriesPerformersAdapter

    private val seriesList = ArrayList<SeriesModel>()
    /**
     * Holds Any because its items come straight from the response's series list; it is the data
     * list handed to seriesPerformersAdapter.
     */
    private val seriesPerformersList = ArrayList<Any>()
    private val tournamentPerformersList = ArrayList<TournamentPerformersModel.Tournament>()
    private var matchList = ArrayList<HomeMatchModel>()
    /**
     * Copy of matchList ordered by MatchStatusComparator, rebuilt on every buildMatchTabs call.
     */
    private var sortedMatchList = ArrayList<HomeMatchModel>()
    private val tabTitles = ArrayList<String>()
    /**
     * Radio button ids in the same order as the pager pages, so tabIds[i] is the tab for page i;
     * both sync listeners rely on this match.
     */
    private val tabIds = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun createBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        viewPagerHeightAnimator = ViewPagerHeightAnimator()

        try {
            // Listens for the ACTION_SHOW_ALL action; the try keeps a failed registration from
            // stopping the rest of initView.
            appContext.registerReceiver(
                matchesReceiver,
                IntentFilter("android.intent.action.ACTION_SHOW_ALL"),
                Context.RECEIVER_EXPORTED
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.root.requestLayout()
        // Must be assigned before any callback reaches showTournamentPerformers or setupViewPager,
        // which launch on it.
        coroutineScope = CoroutineScope(Dispatchers.Main)
        setupMenu()
        loadMatches()
        // Creates seriesAdapter before loadSeriesList runs at its end, since the series callback
        // calls updateSeries on it.
        setupSeriesRecycler()
        setupPerformersRecycler()
        showAdFragment(0)
        binding.txtViewMoreStats.setOnClickListener {
            // Does nothing until a series is selected, and enddate must be non-null or the !!
            // throws. The end date is reformatted from "dd MMM-yyyy" to "dd MMM" while startdate
            // is shown as stored, giving a label of the form "<startdate> to <dd MMM>".
            selectedSeries?.let { series ->
                val date = DateUtils.convertDate(
                    series.enddate!!, "dd MMM-yyyy", "dd MMM"
                )
                TournamentInfoActivity.Companion.launch(
                    appContext,
                    series.seriesid,
                    series.shortName,
                    "${series.startdate} to $date"
                )
            }
        }
    }

    @Suppress("DEPRECATION")
    private var matchesReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // Resizes the pager for the visible page on every broadcast, whatever its extras.
                viewPagerHeightAnimator.updateHeight(binding.viewPager.currentItem)

                // Scrolls only when the extra is present and false; a missing extra or a true
                // value leaves the scroll position as it is.
                if (intent.hasExtra("android.intent.action.ACTION_SHOW_ALL") && !intent.getBooleanExtra(
                        "android.intent.action.ACTION_SHOW_ALL",
                        false
                    )
                ) {
                    binding.mScoreLayout.smoothScrollTo(0, 0)
                }
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which the catch absorbs, for example when registration in initView failed.
            appContext.unregisterReceiver(matchesReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupSeriesRecycler() {
        seriesAdapter = SeriesAdapter(
            appContext,
            seriesList,
            UiHelper.getDisplayMetrics2(activity),
            this@HomeFragment
        )
        // Horizontal list; the spacing decoration gets the zero and 4dp dimensions.
        binding.mRecyclerViewSeries.apply {
            addItemDecoration(
                ItemSpacingDecoration(
                    resources.getDimensionPixelSize(R.dimen._zero_dp),
                    resources.getDimensionPixelSize(R.dimen._4dp)
                )
            )
            layoutManager = LinearLayoutManager(appContext,RecyclerView.HORIZONTAL,false)
            adapter = seriesAdapter
        }
        loadSeriesList()
    }


    private fun showTournamentPerformers(response: TournamentPerformersModel) {
        // Runs on the main thread because it changes views and adapter data.
        coroutineScope.launch(Dispatchers.Main) {
            try {
                val tournamentPerformersList = response.tournament
                val seriesPerformersList = response.series

                // Tournament performers win when both lists are filled; series performers are used
                // only when the tournament list is null or empty. If both are empty the section is
                // hidden.
                if (!tournamentPerformersList.isNullOrEmpty()) {
                    // These field lists are the ones handed to the adapters in
                    // setupPerformersRecycler, so they are refilled in place rather than replaced.
                    this@HomeFragment.tournamentPerformersList.clear()
                    this@HomeFragment.tournamentPerformersList.addAll(tournamentPerformersList)

                    binding.laySeriesStats.show()
                    // Swapping the RecyclerView's adapter lets one list view show either kind of
                    // performer.
                    binding.mRecyclerViewSeriesStats.adapter = tournamentPerformersAdapter

                } else if (!seriesPerformersList.isNullOrEmpty()) {
                    this@HomeFragment.seriesPerformersList.clear()
                    this@HomeFragment.seriesPerformersList.addAll(seriesPerformersList)

                    binding.mRecyclerViewSeriesStats.adapter = seriesPerformersAdapter
                    binding.laySeriesStats.show()
                } else {
                    binding.laySeriesStats.hideView()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }


    /**
     * Both adapters are built once here over the field lists; showTournamentPerformers picks which
     * one the list shows for each response.
     */
    private fun setupPerformersRecycler() {
        tournamentPerformersAdapter =
            TournamentPerformersAdapter(appContext, tournamentPerformersList, this)
        seriesPerformersAdapter = SeriesPerformersAdapter(appContext, seriesPerformersList, this)

        binding.mRecyclerViewSeriesStats.apply {
            addItemDecoration(
                ItemSpacingDecoration(
                    resources.getDimensionPixelSize(R.dimen.vertical_space),
                    resources.getDimensionPixelSize(R.dimen._zero_dp)
                )
            )
            // No adapter is set here; the first performers response sets one.
            layoutManager = LinearLayoutManager(appContext,RecyclerView.VERTICAL,false)
        }


    }


    private fun loadMatches() {
        lifecycleScope.launch {
            // Shown before the request; onMessage and onError hide it, and so does onSuccess while
            // the fragment is added.
            binding.progressBinding.progressLayout.showView()

            // Requests the current day's matches; the device clock and default time zone pick the
            // day, formatted as two-digit day, two-digit month and four-digit year in the English
            // locale.
            val date =
                SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(
                    Calendar.getInstance().time
                )

            val requestMap = HashMap<String, String>()
            requestMap["date"] = date

            CricketApiClient(appContext).fetchMatchInfo(requestMap, MatchesResponseCallback())
        }
    }

    private inner class MatchesResponseCallback : ResultCallback<Response<*>>() {
        override fun onMessage(message: String) {
            binding.progressBinding.progressLayout.hideView()
        }

        override fun onError(t: Throwable) {
            binding.progressBinding.progressLayout.hideView()
        }

        override fun onSuccess(response: Response<*>) {
            // Responses that arrive after the fragment is detached are dropped before touching the
            // binding.
            if (!isAdded) return

            // A null or empty result returns after hiding the progress view, and dataLayout stays
            // hidden.
            binding.progressBinding.progressLayout.hideView()
            if ((response.result as Collection<*>?).isNullOrEmpty()) return

            binding.mDataLayout.show()

            // Replaces the previous matches so buildMatchTabs sees only this result.
            matchList.clear()
            matchList.addAll(response.result!! as Collection<HomeMatchModel>)
            buildMatchTabs()
            binding.layFeatureMatches.visibility = View.VISIBLE
        }
    }

    private inner class SeriesResponseCallback : ResultCallback<Response<*>>() {
        override fun onMessage(message: String) {}
        override fun onError(t: Throwable) {}

        override fun onSuccess(response: Response<*>) {
            // Same detach guard as the match callback.
            if (!isAdded) return

            // A null or empty result leaves the series and stats sections as they are.
            val seriesList = response.result as ArrayList<SeriesModel>?
            if (!seriesList.isNullOrEmpty()) {
                // The first series becomes the default: its performers are requested, it is marked
                // selected to agree with selectedSeriesIndex 0, and it becomes the target of the
                // view-more link.
                loadTournamentPerformers(seriesList[0]?.seriesid.toString())
                seriesList[0]?.isSelected = true
                selectedSeries = seriesList[0]
                seriesAdapter.updateSeries(seriesList)
                binding.laySeries.show()
                binding.laySeriesStats.show()
            }
        }
    }

    private fun loadSeriesList() {
        lifecycleScope.launch {
            val requestMap = HashMap<String, String>()
            // The request carries no parameters.
            CricketApiClient(appContext).fetchTournaments(requestMap, SeriesResponseCallback())
        }

    }

    override fun onSeriesClick(position: Int) {
        // Ignores NO_POSITION (-1), which would not index the list.
        if (position == RecyclerView.NO_POSITION) return
        val series = seriesList[position]
        if (series != null) {
            selectedSeries = series
            // The old index is cleared before selectedSeriesIndex is overwritten at the end, so
            // both rows redraw; tapping the already selected row clears and then resets that same
            // row.
            seriesList[selectedSeriesIndex]?.isSelected = false
            seriesAdapter.notifyItemChanged(selectedSeriesIndex)

            seriesList[position]?.isSelected = true
            seriesAdapter.notifyItemChanged(position)

            // Each tap starts a new performers request, and each response is applied as it
            // arrives.
            loadTournamentPerformers(series.seriesid)

            selectedSeriesIndex = position

        }
    }

    private inner class TournamentPerformersResponseCallback : ResultCallback<Response<*>>() {
        override fun onMessage(message: String) {
            // A message response empties both performer lists and redraws both adapters, whichever
            // one is showing.
            tournamentPerformersList.clear()
            seriesPerformersList.clear()
            tournamentPerformersAdapter.notifyDataSetChanged()
            seriesPerformersAdapter.notifyDataSetChanged()
        }

        /**
         * Errors leave the previous performers on screen.
         */
        override fun onError(t: Throwable) {}

        override fun onSuccess(response: Response<*>) {
            if (!isAdded) return

            // A null model leaves the list unchanged.
            val model = response.result as TournamentPerformersModel?
            if (model != null) showTournamentPerformers(model)
        }
    }


    private fun loadTournamentPerformers(tournamentId: String) {
        lifecycleScope.launch {
            val requestMap = HashMap<String, String>()
            // The series id is sent under the tournament_id key.
            requestMap["tournament_id"] = tournamentId
            CricketApiClient(appContext).fetchMedia(
                requestMap, TournamentPerformersResponseCallback()
            )

        }

    }

    private fun setupViewPager() {
        coroutineScope.launch(Dispatchers.Main) {
            // homePagerAdapter is assigned only by buildMatchTabs, which schedules this method, so
            // it is set by now.
            viewPagerHeightAnimator.attach(binding.viewPager)
            binding.viewPager.adapter = homePagerAdapter
            // ViewPager2 rejects an offscreen limit of 0, so the limit is set only when there are
            // pages; with it equal to the page count, every page stays alive.
            if (homePagerAdapter.itemCount > 0) {
                binding.viewPager.offscreenPageLimit = homePagerAdapter.itemCount
            }
            // Maps a checked radio id to its page index through tabIds and scrolls the pager there
            // with animation.
            val radioGroupListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
                binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
                val index = tabIds.indexOf(checkedId)
                binding.viewPager.setCurrentItem(index, true)
                binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
            }

            // Assigned before the radio listener is installed and before check() below, because
            // check() fires that listener, which uses pageChangeListener.
            pageChangeListener = TabPageChangeListener(radioGroupListener)
            binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
            binding.radioGroup.setOnCheckedChangeListener(radioGroupListener)
            // With no tabs nothing is checked. Otherwise the today tab is checked when present,
            // else the first tab, and the check fires radioGroupListener, which moves the pager to
            // that page.
            if (tabIds.isNotEmpty()) {
                if (tabIds.indexOf(R.id.radioToday) != -1) {
                    binding.radioGroup.check(R.id.radioToday)
                } else {
                    binding.radioGroup.check(tabIds[0])
                }
            }
        }
    }

    private fun setupMenu() {
        // Needed for the framework to call onCreateOptionsMenu and onOptionsItemSelected below.
        setHasOptionsMenu(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) =
        HomeMenuProvider().onCreateMenu(menu, inflater)

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem) = HomeMenuProvider().onMenuItemSelected(item)

    override fun onTabIdle(position: Int) {


    }

    override fun onPlayerClick(mPLayerId: String) {
        // Both performer adapters report player taps here.
        PlayerInfoActivity.Companion.launch(appContext, mPLayerId)
    }

    private class HomeMenuProvider {
        fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.main_menu, menu)
        }

        fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return false
        }
    }


    // Groups matches into day tabs from two days back to two days ahead; started matches go to today.
    private fun buildMatchTabs() {
        try {
            // Five buckets: today or started, two days ahead, one day ahead, one day back, and two
            // days back.
            val todayMatchList = ArrayList<HomeMatchModel?>()
            val liveMatchDate = ArrayList<HomeMatchModel?>()
            val colorMatchDate = ArrayList<HomeMatchModel?>()
            val upComingMatchDate = ArrayList<HomeMatchModel?>()
            val anUpComingMatchDate = ArrayList<HomeMatchModel?>()
            // Day and month only, with no year; match times are formatted with the same "dd MMM"
            // pattern so the strings compare directly.
            val dateFormat = SimpleDateFormat("dd MMM", Locale.ENGLISH)

            val cal = Calendar.getInstance()
            // Each Calendar is offset from now by whole days: +2, +1, 0, -1 and -2.
            cal.add(Calendar.DAY_OF_YEAR, 2)
            val todayDate2 = dateFormat.format(cal.time)

            val cal2 = Calendar.getInstance()
            cal2.add(Calendar.DAY_OF_YEAR, 1)
            val todayDate3 = dateFormat.format(cal2.time)

            val todayDate = dateFormat.format(Calendar.getInstance().time)

            val cal3 = Calendar.getInstance()
            cal3.add(Calendar.DAY_OF_YEAR, -1)
            val yesterDayDate = dateFormat.format(cal3.time)

            val cal4 = Calendar.getInstance()
            cal4.add(Calendar.DAY_OF_YEAR, -2)
            val previousDayDate = dateFormat.format(cal4.time)

            sortedMatchList.clear()
            // Sorting first keeps each bucket in status order, since items are appended in sorted
            // order.
            sortedMatchList.addAll(matchList.sortedWith(MatchStatusComparator()))

            for (item in sortedMatchList) {
                // Matches with no matchtime are skipped.
                val matchTime: String? = item?.matchtime?.let { DateUtils.formatUtcDate(it, "dd MMM") }
                if (matchTime != null) {
                    // The started check beats the date, so a started match dated one day back
                    // still lands in today's bucket. Matches outside the five days fall through
                    // every branch and are dropped.
                    if (matchTime.equals(
                            todayDate, ignoreCase = true
                        ) || item.status.equals("started", ignoreCase = true)
                    ) {
                        todayMatchList.add(item)
                        binding.layFeatureMatches.visibility = View.VISIBLE
                    } else if (matchTime.equals(todayDate2, ignoreCase = true)) {
                        upComingMatchDate.add(item)
                        binding.layFeatureMatches.visibility = View.VISIBLE
                    } else if (matchTime.equals(todayDate3, ignoreCase = true)) {
                        anUpComingMatchDate.add(item)
                        binding.layFeatureMatches.visibility = View.VISIBLE
                    } else if (matchTime.equals(yesterDayDate, ignoreCase = true)) {
                        liveMatchDate.add(item)
                        binding.layFeatureMatches.visibility = View.VISIBLE
                    } else if (matchTime.equals(previousDayDate, ignoreCase = true)) {
                        colorMatchDate.add(item)
                        binding.layFeatureMatches.visibility = View.VISIBLE
                    }
                }
            }

            // Each call builds a new adapter and fresh tab lists, so tabs from an earlier result
            // are not kept.
            homePagerAdapter = HomePagerAdapter(requireActivity())
            tabIds.clear()
            tabTitles.clear()

            // Pages are added oldest to newest, and each tab id is added in step with its
            // fragment, which keeps tabIds and the pager pages aligned. Empty buckets get neither
            // a tab nor a page.
            if (colorMatchDate.isNotEmpty()) {
                // Only the outer two tabs get their text set here; the other three buttons only
                // have their visibility changed.
                binding.radioFirst.text = previousDayDate
                binding.radioFirst.visibility = View.VISIBLE

                tabIds.add(R.id.radioFirst)
                tabTitles.add(previousDayDate)
                homePagerAdapter.addFragment(
                    FeatureMatchesFragment.newInstance(colorMatchDate)
                )
            }

            if (liveMatchDate.isNotEmpty()) {
                binding.radioYesterDay.visibility = View.VISIBLE
                tabIds.add(R.id.radioYesterDay)
                tabTitles.add(yesterDayDate)
                homePagerAdapter.addFragment(
                    FeatureMatchesFragment.newInstance(liveMatchDate)
                )
            }

            if (todayMatchList.isNotEmpty()) {
                binding.radioToday.visibility = View.VISIBLE
                tabIds.add(R.id.radioToday)
                tabTitles.add(todayDate)
                homePagerAdapter.addFragment(
                    FeatureMatchesFragment.newInstance(todayMatchList)
                )
            }

            if (anUpComingMatchDate.isNotEmpty()) {
                binding.radioTomorrow.visibility = View.VISIBLE
                tabIds.add(R.id.radioTomorrow)
                tabTitles.add(todayDate3)
                homePagerAdapter.addFragment(
                    FeatureMatchesFragment.newInstance(anUpComingMatchDate)
                )
            }

            if (upComingMatchDate.isNotEmpty()) {
                binding.radioLast.text = todayDate2
                binding.radioLast.visibility = View.VISIBLE
                tabIds.add(R.id.radioLast)
                tabTitles.add(todayDate2)
                homePagerAdapter.addFragment(
                    FeatureMatchesFragment.newInstance(upComingMatchDate)
                )
            }
            // The pager is wired 100 ms later on the main looper, after this method returns.
            Handler(Looper.getMainLooper()).postDelayed({ setupViewPager() }, 100)
        } catch (e: Exception) {
            // On any failure the error is logged and the pager is not set up.
            Logger.logException(e)
        }
    }

    // Orders matches by status, descending.
    private class MatchStatusComparator : Comparator<HomeMatchModel?> {
        /**
         * Swapping o1 and o2 reverses the natural string order, and a null item or status counts
         * as "started". Example: o1 "started" and o2 "completed" give compareValues("completed",
         * "started"), which is negative, so the started match sorts first.
         */
        override fun compare(o1: HomeMatchModel?, o2: HomeMatchModel?): Int {
            val status1 = o2?.status ?: "started"
            val status2 = o1?.status ?: "started"
            return compareValues(status1, status2)
        }
    }

    private inner class TabPageChangeListener(private val listener: RadioGroup.OnCheckedChangeListener) :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The radio listener is removed while checking so that a swipe does not call back into
            // setCurrentItem; it is restored right after.
            binding.radioGroup.setOnCheckedChangeListener(null)
            // Relies on tabIds holding one id per page; a position past its end would throw.
            binding.radioGroup.check(tabIds[position])
            binding.radioGroup.setOnCheckedChangeListener(listener)
        }
    }

    companion object {
        fun createInstance(): HomeFragment {
            // The bundle is empty.
            val fragment = HomeFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
