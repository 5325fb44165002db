/*
 * Shows a batting leaderboard: the first three entries of a serialized list fill three fixed
 * cards, and every later entry goes into a RecyclerView. newInstance packs the list into the
 * arguments, and onCreate reads it back into topRuns. initView sets up the list and the card click
 * handlers, then calls populateStats, which fills the cards, copies the tail into remainingRuns
 * and notifies the adapter. Card clicks and adapter row clicks both open the player screen by
 * playerId. An empty list, or an exception while binding, hides the card area and shows the shared
 * empty-state layout with a message.
 */
package app.stats.batting

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.cbtf.liveline.R
import com.belnebex.liveline.model.TournamentStatsModel.Batting.MostRun
import com.belnebex.liveline.ui.player.PlayerInfoActivity
import app.base.BaseFragment
import app.binding.MostRunsBinding
import app.ui.ItemSpacingDecoration
import app.ui.Logger
import app.ui.UiHelper

class BattingStatsFragment : BaseFragment<MostRunsBinding>(), BattingAdapter.BattingListener {

    /**
     * Full leaderboard in rank order. onCreate replaces it with the list from the arguments, or
     * with an empty list when that is missing.
     */
    private var topRuns: ArrayList<MostRun?> = ArrayList()
    /**
     * Holds entries from index 3 onward. The adapter keeps this same list object, so populateStats
     * clears and refills it instead of reassigning it, then notifies the adapter.
     */
    private val remainingRuns: ArrayList<MostRun?> = ArrayList()

    companion object Factory {
        // The list may be null; onCreate then falls back to an empty list.
        fun newInstance(list: ArrayList<MostRun?>?): BattingStatsFragment {
            val fragment = BattingStatsFragment()
            val args = Bundle()
            args.putSerializable("arg_list", list)
            Log.e("data2", list.toString())
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The safe cast yields an empty list when the key is missing or holds another type,
            // and populateStats turns that into the empty state.
            topRuns = it.getSerializable("arg_list") as? ArrayList<MostRun?> ?: ArrayList()
        }
    }

    override fun createBinding(): MostRunsBinding = MostRunsBinding.inflate(layoutInflater)


    private var layoutManager: LinearLayoutManager? = null
    private var adapter: BattingAdapter? = null


    /**
     * Shows or hides the empty-state container and its message together, and sets the message text
     * either way.
     */
    private fun setEmptyState(visibility: Int, isShow: Boolean, message: String) {
        binding.noInternetLayout.layout.visibility = visibility
        binding.noInternetLayout.txtMsg.visibility = visibility
        binding.noInternetLayout.txtMsg.text = message
    }


    override fun initView(view: View) {
        // The first card takes half the screen width, e.g. a 1080 px screen gives 540 px, with 10
        // px margins on the left, top and right.
        val widthPixels: Int = resources.displayMetrics.widthPixels / 2
        val params = binding.statLayout1.layoutParams as ViewGroup.MarginLayoutParams
        params.width = widthPixels
        params.setMargins(10, 10, 10, 0)
        binding.statLayout1.layoutParams = params

        val verticalSpacing = resources.getDimensionPixelSize(R.dimen._4dp)
        val horizontalSpacing = resources.getDimensionPixelSize(R.dimen._zero_dp)

        layoutManager = LinearLayoutManager(appContext)
        // The adapter is built over remainingRuns while it is still empty; populateStats fills it
        // later, and this fragment receives row clicks.
        adapter = BattingAdapter(appContext, remainingRuns, this)

        binding.recyclerView.apply {
            addItemDecoration(ItemSpacingDecoration(verticalSpacing, horizontalSpacing))
            layoutManager = this@BattingStatsFragment.layoutManager
            adapter = this@BattingStatsFragment.adapter
        }

        // Each card maps to a fixed index: statLayout1 to 0, statLayout3 to 1, statLayout4 to 2.
        // The lookup runs at click time, and null entries do nothing.
        binding.statLayout1.setOnClickListener {
            val item = topRuns[0]
            if (item != null) {
                PlayerInfoActivity.Companion.launch(appContext, item.playerId)
            }
        }
        binding.statLayout3.setOnClickListener {
            val item = topRuns[1]
            if (item != null) {
                PlayerInfoActivity.Companion.launch(appContext, item.playerId)
            }
        }

        binding.statLayout4.setOnClickListener {
            val item = topRuns[2]
            if (item != null) {
                PlayerInfoActivity.Companion.launch(appContext, item.playerId)
            }
        }

        // Runs after the adapter is attached, so notifyDataSetChanged reaches a bound list.
        populateStats()

    }

    /**
     * Callback for rows below the top three; a null item does nothing.
     */
    override fun onItemClick(item: MostRun?) {
        item?.let {
            PlayerInfoActivity.Companion.launch(appContext, item.playerId)
        }
    }

    private fun populateStats() {

        try {
            if (topRuns.isNotEmpty()) {

                binding.playersLayout.visibility = View.VISIBLE
                setEmptyState(View.GONE, false, getString(R.string.no_data))

                // The first card is filled and made visible only when entry 0 is non-null.
                var item = topRuns[0]

                if (item != null) {
                    binding.apply {
                        playerName1.text = item.playerName
                        teamName1.text = item.teamName
                        // The value and the " Runs" suffix are drawn at two sizes, 18sp and 12sp.
                        runs1.text = UiHelper.makeTwoSizeText(
                            item.value, " Runs",
                            resources.getDimension(R.dimen.txt_18sp).toInt(),
                            resources.getDimension(R.dimen.txt_12sp).toInt()
                        )
                    }
                    UiHelper.loadImageFromUrl(
                        appContext,
                        item.playerImage, R.drawable.ic_player_place, binding.playerImage1
                    )
                    binding.statLayout1.visibility = View.VISIBLE
                }

                // The second card is made visible whenever there are at least two entries, even
                // when entry 1 is null; the third card shows only when its entry is non-null.
                if (topRuns.size >= 2) {
                    item = topRuns[1]

                    if (item != null) {
                        binding.apply {
                            playerName3.text = item.playerName
                            teamName3.text = item.teamName
                            runs3.text = UiHelper.makeTwoSizeText(
                                item.value, " Runs",
                                resources.getDimension(R.dimen.txt_18sp).toInt(),
                                resources.getDimension(R.dimen.txt_12sp).toInt()
                            )
                        }

                        UiHelper.loadImageFromUrl(
                            appContext,
                            item.playerImage, R.drawable.ic_player_place, binding.playerImage3
                        )
                    }

                    binding.statLayout3.visibility = View.VISIBLE
                }

                if (topRuns.size >= 3) {
                    item = topRuns[2]

                    if (item != null) {
                        binding.apply {
                            playerName4.text = item.playerName
                            teamName4.text = item.teamName
                            runs4.text = UiHelper.makeTwoSizeText(
                                item.value, " Runs",
                                resources.getDimension(R.dimen.txt_18sp).toInt(),
                                resources.getDimension(R.dimen.txt_12sp).toInt()
                            )
                        }
                        UiHelper.loadImageFromUrl(
                            appContext,
                            item.playerImage, R.drawable.ic_player_place, binding.playerImage4
                        )
                        binding.statLayout4.visibility = View.VISIBLE
                    }
                }

                // With 5 entries, indices 3 and 4 go to the list. With 3 or fewer, remainingRuns
                // is left as it was.
                if (topRuns.size > 3) {
                    remainingRuns.clear()
                    remainingRuns.addAll(topRuns.subList(3, topRuns.size))
                    adapter?.notifyDataSetChanged()
                }
            } else {
                binding.playersLayout.visibility = View.GONE
                setEmptyState(View.VISIBLE, false, getString(R.string.no_data))
            }
        } catch (e: Exception) {
            binding.playersLayout.visibility = View.GONE
            Logger.logException(e)
            setEmptyState(View.VISIBLE, false, e.message.toString())
        }
    }

}
