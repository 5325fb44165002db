/*
 * Shows a searchable three-column grid of teams that loads in pages of 50 and opens a team's
 * details when one is tapped. initViews builds the grid and a PaginationController2 that shares
 * the teams list, then calls resetList. The controller asks for pages through loadPage and
 * retryPage, both of which run fetchTeams, and each network callback hands its result back to the
 * controller. Typing in the search box waits briefly, stores the text in searchString and calls
 * resetList, which empties the shared list, installs a fresh adapter and fetches again.
 */
package com.belnebex.liveline.ui.browseteam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.moengage.inapp.MoEInAppHelper
import com.cbtf.liveline.R
import com.belnebex.liveline.model.Response
import com.belnebex.liveline.model.TeamModel
import com.belnebex.liveline.ui.base.BaseActivity
import com.belnebex.liveline.ui.teamInfo.TeamInfoActivity
import app.ui.GridSpacingDecoration
import app.ui.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.binding.ActivityBrowseTeamBinding
import app.network.CricketApiClient
import app.network.ResultCallback
import app.paging.PaginationController2

class BrowseTeamActivity : BaseActivity<ActivityBrowseTeamBinding>(),
        BrowseTeamAdapter.TeamClickListener, PaginationController2.PageCallback {

    private var adapter: BrowseTeamAdapter? = null
    /**
     * Created in initViews and null before that, so every safe call on it does nothing until then.
     */
    var teamsController: PaginationController2? = null
        private set
    /**
     * The same list object is given to the controller and to each new adapter, so it is cleared in
     * place; replacing it would leave them holding the old list.
     */
    private var teams = ArrayList<TeamModel>()
    private var searchJob: Job? = null
    private var title: String? = null
    private var searchString = ""
    private val DEBOUNCE_MS = 100L
    private lateinit var gridLayoutManager: GridLayoutManager

    private fun fetchTeams(page: Int) = lifecycleScope.launch {
        // The full-screen spinner appears only for the first page of a non-empty search. First
        // loads without a search, and all later pages, show the controller's footer instead.
        if (page == 0 && searchString.isNotEmpty()) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            teamsController?.setFooterVisibility(View.VISIBLE)
        }

        val params: HashMap<String, String> = HashMap<String, String>().apply {
            put("search_string", searchString)
            put("page", page.toString())
            // Each request asks for 50 teams at the given page number, filtered by the current
            // search text.
            put("size", "50")
        }


        val callback = object : ResultCallback<Response<List<TeamModel>>>() {

            override fun onSuccess(response: Response<List<TeamModel>>) {
                binding.progressBar.visibility = View.GONE

                binding.layoutData.visibility = View.VISIBLE

                // The controller uses the success flag, the result and the message to decide what
                // to add to the list or show.
                teamsController?.onPageLoaded(
                    response.isSuccess,
                    response.result,
                    response.message
                )

            }

            // Both loading indicators are hidden before the error is passed to the controller.
            override fun onError(error: Throwable) {
                binding.progressBar.visibility = View.GONE
                teamsController?.setFooterVisibility(View.GONE)
                teamsController?.onError(error)
            }

            override fun onMessage(message: String) {
                binding.progressBar.visibility = View.GONE
                // A server message is reported to the controller as a failed page with no data.
                teamsController?.onPageLoaded(false, null, message)
            }
        }

        CricketApiClient(context).fetchCommentary(params, callback)
    }

    override fun loadPage(page: Int) {
        fetchTeams(page)
    }

    override fun retryPage(page: Int) {
        fetchTeams(page)
    }


    private fun resetList() {
        teamsController?.apply {
            // Runs only once the controller exists. It clears the shared list in place, builds a
            // new adapter over it and fetches the page the controller reports after reset().
            reset()
            teams.clear()
            adapter = BrowseTeamAdapter(context, teams, this@BrowseTeamActivity)
            binding.mRecyclerViewBrowseTeam.adapter = adapter
            fetchTeams(page)
        }
    }

    override fun initViews() {
        title =
                if (intent != null && intent.hasExtra("title")) intent.getStringExtra(
                    "title"
                ) else getString(
                    R.string.teams
                )
        setToolbar(title!!, R.drawable.ic_back2)

        val spacing = resources.getDimensionPixelSize(R.dimen._12dp)

        gridLayoutManager = GridLayoutManager(context, 3)

        // Items of view type 3 take the whole row
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Until resetList sets an adapter, every item takes one of the three spans. After
            // that, a type-3 item gets all three.
            override fun getSpanSize(position: Int) = if (adapter != null) {

                if (adapter!!.getItemViewType(position) == 3) {
                    gridLayoutManager.spanCount
                } else 1
            } else 1

        }

        binding.mRecyclerViewBrowseTeam.apply {
            addItemDecoration(GridSpacingDecoration(3, spacing, true))
            layoutManager = gridLayoutManager
            itemAnimator = DefaultItemAnimator()
        }

        teamsController = PaginationController2(
            context, binding.lyNoInternet.layout,
            teams,
            binding.mRecyclerViewBrowseTeam,
            gridLayoutManager,
            binding.lyProgress.progressLayout, this@BrowseTeamActivity
        ).apply {
            attachScrollListener()
        }

        binding.mRecyclerViewBrowseTeam.scrollToPosition(0)
        // Must come after the controller is created, because resetList does nothing while
        // teamsController is null.
        resetList()

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Debounce typing before reloading the list with the new search text
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke cancels the pending job. If "ind" is typed with less than 100 ms
                // between keys, the list reloads once, with "ind".
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    delay(DEBOUNCE_MS)
                    searchString = s.toString()
                    resetList()
                }
            }
        })
    }


    override fun createBinding(): ActivityBrowseTeamBinding {
        return ActivityBrowseTeamBinding.inflate(layoutInflater)
    }

    override fun onTeamClick(position: Int) {
        // -1 is treated as no position. Any other index is read from the shared teams list.
        if (position != -1 && teams[position] != null) {
            TeamInfoActivity.Companion.launch(context, teams[position]?.teamid.toString(), teams[position]?.teamname.toString())
        }
    }

    companion object {
        fun launch(mContext: Context, title: String) {
            val mIntent = Intent(mContext, BrowseTeamActivity::class.java)
            mIntent.putExtra("title", title)
            mContext.startActivity(mIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onStart() {
        // Failures from the in-app helper are logged and swallowed, so super.onStart still runs.
        try {
            MoEInAppHelper.getInstance().showInApp(this)

        } catch (e: Exception) {
            Logger.logException(e)
        }
        super.onStart()
    }

}
