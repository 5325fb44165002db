/*
 * Bottom sheet that fetches one team's squad for a tournament and format and shows it across four
 * tabs. onCreate reads the ids and title from arguments, then onViewCreated sizes the sheet and
 * calls loadSquad. A successful response replaces the squad list and rebuilds the tabs through
 * populateTabs, which hands each tab a SquadListFragment. The shared status panel is hidden while
 * a request runs and shown on a message or error callback. Its retry button restarts loadSquad,
 * and the header indicator collapses or expands the sheet.
 */
package app.squad2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cbtf.liveline.R
import com.belnebex.liveline.model.Response
import com.belnebex.liveline.model.TournamentSquadModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.fragment.app.Fragment
import app.binding.TournamentSquadDialogBinding
import app.player.ui.TabPagerAdapter
import app.network.CricketApiClient
import app.network.NetworkHelper
import app.network.ResultCallback
import app.ui.Logger
import app.ui.UiHelper

class TournamentSquadDialog : BottomSheetDialogFragment() {
    private lateinit var binding: TournamentSquadDialogBinding
    lateinit var mContext: Context
    private var title: String? = null
    private var tournamentId: String? = null
    private var format: String? = null
    private var teamId: String? = null
    /**
     * Starts true because the sheet opens at full height; toggleSheet flips it on every tap.
     */
    private var expanded = true
    /**
     * Holds the last non-empty result; only handleResponse replaces it.
     */
    private var squad: ArrayList<TournamentSquadModel?> = ArrayList()
    private val tabFragments = ArrayList<SquadListFragment>()
    /**
     * The order matches the fragments added in populateTabs: all, batsman, bowler, all_rounder.
     */
    private val tabTitles = arrayOf("All", "Bat", "Bowl", "A R")
    private fun loadSquad() {
        val params = HashMap<String?, String?>()
        params["tournament_id"] = tournamentId
        params["team_id"] = teamId
        params["format"] = format
        // Hides the panel, its text and the retry button before the request starts.
        setStatus(View.GONE, true, "")
        // requireActivity throws if the fragment is detached. loadSquad runs only from
        // onViewCreated and the retry button, while the view exists.
        CricketApiClient(this@TournamentSquadDialog.requireActivity()).fetchLiveScores(params, object : ResultCallback<Response<ArrayList<TournamentSquadModel?>>>() {
            override fun onMessage(message: String) {
                // Retry visibility is left as it was, so after loadSquad hid it, the button stays
                // hidden next to the message.
                setStatus(View.VISIBLE, false, message)
            }

            override fun onError(t: Throwable) {
                setStatus(View.VISIBLE, true, NetworkHelper.getErrorMessage(this@TournamentSquadDialog.mContext, t))
            }

            override fun onSuccess(data: Response<ArrayList<TournamentSquadModel?>>) {
                handleResponse(data)
            }

            private fun handleResponse(response: Response<ArrayList<TournamentSquadModel?>>) {
                // Responses that arrive after the fragment is removed are dropped. A null or empty
                // result also returns early, leaving the panel hidden and the current tabs
                // unchanged.
                if (!this@TournamentSquadDialog.isAdded) return
                if (response.result.isNullOrEmpty()) {
                    return
                }
                this@TournamentSquadDialog.squad.clear()
                this@TournamentSquadDialog.squad.addAll(response.result!!)
                this@TournamentSquadDialog.populateTabs()
            }
        }
        )
    }

    private fun setStatus(status: Int, showRetry: Boolean, statusText: String?) {
        binding.lyNoInternet.layout.visibility = status
        binding.lyNoInternet.txtMsg.visibility = status
        binding.lyNoInternet.txtMsg.text = statusText
        // When showRetry is false, the button keeps whatever visibility it had before.
        if (showRetry)
            binding.lyNoInternet.btnRetry.visibility = status
    }

    private fun toggleSheet() {
        // The fragment's view sits inside the sheet container, whose BottomSheetBehavior is read
        // here. view is non-null because this runs only from the click listener set in
        // onViewCreated.
        val bottomSheetDialog = view?.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheetDialog)
        if (expanded) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.expandCollapseIndicator.setImageResource(R.drawable.ic_expand)
        } else {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            binding.expandCollapseIndicator.setImageResource(R.drawable.ic_arrow_up)
        }
        // Example: the first tap, with expanded true, asks for collapsed, shows ic_expand and sets
        // the flag to false, so the next tap asks for expanded.
        expanded = !expanded
        if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            // Dismiss the dialog once the sheet is collapsed
            dismiss()
        }
    }

    /**
     * Populates tabs with filtered player lists
     */
    private fun populateTabs() {
        try {
            val bowlers = ArrayList<TournamentSquadModel?>()
            val batsmen = ArrayList<TournamentSquadModel?>()
            val allRounders = ArrayList<TournamentSquadModel?>()
            // Only these exact role strings are sorted. Items with a null player, a null role or
            // any other role appear only in the All tab.
            squad.forEach { item ->
                val role = item?.player?.roles
                role?.let {
                    when (it) {
                        "bowler" -> bowlers.add(item)
                        "batsman" -> batsmen.add(item)
                        "all_rounder" -> allRounders.add(item)
                        else -> Unit
                    }
                }
            }
            tabFragments.clear()
            tabFragments.add(SquadListFragment.newInstance("all", squad))
            tabFragments.add(SquadListFragment.newInstance("batsman", batsmen))
            tabFragments.add(SquadListFragment.newInstance("bowler", bowlers))
            tabFragments.add(SquadListFragment.newInstance("all_rounder", allRounders))
            // Copied into a list of Fragment to match the adapter's parameter type.
            val adapter = TabPagerAdapter(this, ArrayList<Fragment>(tabFragments))
            binding.mViewPager.adapter = adapter

            TabLayoutMediator(binding.tabLayout, binding.mViewPager) { tab: TabLayout.Tab, position: Int ->
                tab.text = tabTitles[position]
            }.attach()
            UiHelper.styleTabsNormalCase(mContext, binding.tabLayout)
            // With four pages, a limit of 4 keeps every tab's fragment alive instead of recreating
            // it on swipe.
            binding.mViewPager.offscreenPageLimit = tabFragments.size
        } catch (exception: Exception) {
            // Any failure while building the tabs is logged, not rethrown.
            Logger.logException(exception)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the error message and tab styling, which both run after attach.
        this.mContext = context
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        arguments?.let {
            title = it.getString("CONTENT_TITLE")
            tournamentId = (it.getString("CONTENT_TOURNAMENT_ID"))
            format = it.getString("CONTENT_FORMAT")
            teamId = it.getString("CONTENT_TEAM_ID")
        }
    }

    override fun onCreateDialog(state: Bundle?): Dialog {
        val dialog = super.onCreateDialog(state) as BottomSheetDialog
        val contentView = View.inflate(context, R.layout.tournament_squad_dialog, null)
        dialog.setContentView(contentView)
        val bottomNavOffset: Int = resources.getDimensionPixelSize(R.dimen._56dp)
        // Example: a 2000 px tall screen with the offset resolving to 168 px gives a peek height
        // of 1832 px.
        val peekHeight = resources.displayMetrics.heightPixels - bottomNavOffset
        // After setContentView, the inflated view has been placed inside the sheet container,
        // whose behavior receives the peek height.
        val bottomSheetDialog = contentView.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheetDialog)
        behavior.peekHeight = peekHeight
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        state: Bundle?
    ): View? {
        binding = TournamentSquadDialogBinding.inflate(inflater, container, false)
         return binding.root
    }


    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        val bottomNavOffset: Int = resources.getDimensionPixelSize(R.dimen._56dp)
        // Screen height minus the offset
        val dialogHeight = resources.displayMetrics.heightPixels - bottomNavOffset
        // Give the root layout that height
        val params = binding.root.layoutParams
        params.height = dialogHeight
        binding.root.layoutParams = params
        binding.txtTitle.text = title
        loadSquad()
        // Toggle the sheet between expanded and collapsed
        binding.expandCollapseIndicator.setOnClickListener { toggleSheet() }
        binding.lyNoInternet.btnRetry.setOnClickListener { loadSquad() }
    }


    companion object
}
