/*
 * Shows a searchable, paged three-column grid of players and opens a player's info screen when one
 * is tapped. initViews builds the grid, hands the shared players list to PaginationController2 and
 * calls rebuildList, which resets the controller, clears the list, installs a fresh adapter and
 * fetches the controller's current page. The controller asks for further pages through loadPage
 * and retryPage, both routed to fetchPage, whose callback reports back through onPageLoaded or
 * onError. Each edit to the search box restarts a 100 ms delayed job that stores the text and
 * rebuilds the list.
 */
package com.belnebex.liveline.ui.browseplayer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.BrowsePlayerBinding
import app.network.CricketApiClient
import app.network.ResultCallback
import app.paging.PaginationController2
import app.ui.GridSpacingDecoration
import app.ui.Logger
import com.moengage.inapp.MoEInAppHelper
import com.cbtf.liveline.R
import com.belnebex.liveline.model.BrowsePlayerModel
import com.belnebex.liveline.model.Response
import com.belnebex.liveline.ui.base.BaseActivity
import com.belnebex.liveline.ui.player.PlayerInfoActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BrowsePlayerActivity : BaseActivity<BrowsePlayerBinding>(),
    BrowsePlayerAdapter.PlayerClickListener,
    PaginationController2.PageCallback {

    var listController: PaginationController2? = null
        private set
    private var layoutManager: GridLayoutManager? = null
    private var adapter: BrowsePlayerAdapter? = null
    private val players = ArrayList<BrowsePlayerModel>()
    private var title: String? = null

    private var searchJob: Job? = null
    private val debounceMillis = 100L
    private var searchString: String = ""
    /**
     * Bumped by every rebuildList; onSuccess compares it with the value captured when its request
     * started and drops the response if they differ.
     */
    private var listGeneration = 0

    companion object {
        fun start(context: Context, title: String) {
            val intent = Intent(context, BrowsePlayerActivity::class.java).apply {
                putExtra("title", title)
            }
            context.startActivity(intent)
        }
    }

    private fun fetchPage(page:Int) {
        // For example, a request starts at generation 2, the user types, rebuildList raises it to
        // 3, and the late response is ignored instead of being added to the new list.
        val generation = listGeneration
        lifecycleScope.launch {
            // The full-screen progress bar is only used for the first page of a search
            if(page == 0 && !searchString.isEmpty()){
                binding.progressBar.visibility = View.VISIBLE
            }else{
                // An unfiltered first page and every later page show the controller's footer
                // instead.
                listController?.setFooterVisibility(View.VISIBLE)
            }
            val params = HashMap<String, String>().apply {
                this["search_string"]= searchString
                this["page"] = page.toString()
                // Each request asks for at most 50 players.
                this["size"] = "50"
            }
            CricketApiClient(context).fetchVenues(params, object : ResultCallback<Response<List<BrowsePlayerModel>>>() {
                override fun onMessage(message: String) {
                    binding.progressBar.visibility = View.GONE
                    // Reported to the controller as a failed page with no data and the server's
                    // message.
                    listController?.onPageLoaded(false, null, message)
                }

                override fun onError(t: Throwable) {
                    binding.progressBar.visibility = View.GONE
                    listController?.onError(t)
                }
                override fun onSuccess(response: Response<List<BrowsePlayerModel>>) {
                    if (generation != listGeneration) return
                    binding.progressBar.visibility = View.GONE
                    binding.dataLayout.visibility = View.VISIBLE
                    // A null result is passed on as null.
                    listController?.onPageLoaded(response.isSuccess, response.result, response.message)
                }
            })
        }
    }

    private fun rebuildList() {
        // Nothing happens before initViews has assigned the controller.
        listController?.let { ctrl ->
            ctrl.reset()
            listGeneration++
            players.clear()

            adapter = BrowsePlayerAdapter(context, players, this)
            binding.playerRecycler.adapter = adapter

            // Reads the page only after reset, so the request uses whatever page the reset
            // controller holds.
            fetchPage(ctrl.page)
        }
    }

    override fun initViews() {
        // Uses the "title" extra when present, otherwise the Players string resource.
        title = if (intent != null && intent.hasExtra("title")) {
            intent?.getStringExtra("title")
        } else {
            getString(R.string.Players)
        }
        setToolbar(title!!, R.drawable.ic_back2)
        val margin = resources.getDimensionPixelSize(R.dimen._12dp)
        layoutManager = GridLayoutManager(context, 3)

        // Items of view type 3 take the whole row
        layoutManager?.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With spanCount 3, a type-3 item fills all three columns, while every other item
                // takes one column, giving three players per row.
                return if (adapter != null && adapter!!.getItemViewType(position) == 3) layoutManager!!.spanCount else 1
            }
        })
        // Three columns with the _12dp dimension as spacing.
        binding.playerRecycler.addItemDecoration(GridSpacingDecoration(3, margin, true))
        binding.playerRecycler.layoutManager = layoutManager
        binding.playerRecycler.itemAnimator = DefaultItemAnimator()

        listController = PaginationController2(
            context,
            binding.noInternetLayout.layout,
            players,
            binding.playerRecycler,
            layoutManager!!,
            binding.progressLayout.progressLayout,
            this
        )
        listController?.attachScrollListener()
        // The first page is loaded by the rebuildList call that follows.
        binding.playerRecycler.scrollToPosition(0)
        rebuildList()
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchJob?.cancel() // cancel previous job
                // Each keystroke cancels the pending job, so only text left unchanged for 100 ms
                // triggers a rebuild; typing two letters 50 ms apart gives one rebuild with both
                // letters.
                searchJob = lifecycleScope.launch {
                    delay(debounceMillis)
                    // Stored before rebuilding so that fetchPage sends it as search_string.
                    searchString = s.toString()
                    rebuildList()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

    }
    override fun loadPage(page: Int) {
        Logger.debug("newpage", page.toString())
        fetchPage(page)
    }
    override fun retryPage(page: Int) {
        fetchPage(page)
    }

    override fun createBinding(): BrowsePlayerBinding {
        return BrowsePlayerBinding.inflate(layoutInflater)
    }

    override fun onPlayerClick(position: Int) {
        // A position of -1 is ignored; any other position indexes the shared players list.
        if (position != -1) {
            val model = players.get(position)
            if (model != null) {
                Log.e("id", model.playerid.toString())
                PlayerInfoActivity.Companion.launch(context, model.playerid.toString())
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onStart() {
        // A failure while showing the in-app message is logged so that onStart still reaches
        // super.onStart.
        try {
            MoEInAppHelper.getInstance().showInApp(this)
        } catch (e: Exception) {
            Logger.logException(e)
        }
        super.onStart()
    }
}
