/*
 * Shows a tournament's best bowling figures. The first three entries of a serialized list fill
 * three fixed cards, and any further entries go into a RecyclerView list. newInstance stores the
 * list in the arguments, onCreate reads it back into bestBowlers, and initView sizes the first
 * card, wires the list and the click handlers, then calls populateBowlers. Taps on a card or a
 * list row open the player screen with that bowler's playerId.
 */
package app.stats.bowling

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.cbtf.liveline.R
import com.belnebex.liveline.model.TournamentStatsModel
import com.belnebex.liveline.ui.player.PlayerInfoActivity
import app.base.BaseFragment
import app.binding.MostRunsBinding
import app.ui.Logger
import app.ui.ItemSpacingDecoration
import app.ui.UiHelper

/**
 * Implements the adapter's click listener so that row taps in the list come back to onBowlerClick.
 */
class BowlingStatsFragment : BaseFragment<MostRunsBinding>(), TournamentStatsAdapter.OnBowlerClickListener {
    /**
     * Full ranked list from the arguments; indexes 0, 1 and 2 feed the three cards.
     */
    private var bestBowlers: ArrayList<TournamentStatsModel.Bowling.BestBowling>? = arrayListOf()
    /**
     * Backing list handed to the adapter in initView; populateBowlers fills this same object in
     * place, so replacing the reference would leave the adapter showing the old list.
     */
    private var extraBowlers: ArrayList<TournamentStatsModel.Bowling.BestBowling>? = arrayListOf()
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: TournamentStatsAdapter? = null

    override fun createBinding(): MostRunsBinding {
        return MostRunsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The safe cast plus elvis turns a missing or mistyped argument into an empty list,
            // which makes populateBowlers show the no-data message; with no arguments at all the
            // initial empty list stays.
            bestBowlers = it.getSerializable(ARG_LIST) as? ArrayList<TournamentStatsModel.Bowling.BestBowling> ?: ArrayList()
        }
    }

    override fun initView(view: View) {
        val screenWidth = resources.displayMetrics.widthPixels
        // The first card gets half the screen width, e.g. 540 px on a 1080 px screen; the margins
        // below are raw pixels, not dp.
        val statWidth = screenWidth / 2
        val layoutParams = binding.statLayout1.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = statWidth
        layoutParams.setMargins(10, 10, 10, 0)
        binding.statLayout1.layoutParams = layoutParams

        val spacingInPixels = resources.getDimensionPixelSize(R.dimen._4dp)
        val horizontalSpacing = resources.getDimensionPixelSize(R.dimen._zero_dp)

        layoutManager = LinearLayoutManager(appContext)
        // extraBowlers is created non-null and nothing here sets it to null, so the non-null
        // assertion holds.
        adapter = TournamentStatsAdapter(appContext, extraBowlers!!, this)

        binding.recyclerView.apply {
            addItemDecoration(ItemSpacingDecoration(spacingInPixels, horizontalSpacing))
            layoutManager = this@BowlingStatsFragment.layoutManager
            adapter = this@BowlingStatsFragment.adapter
        }

        // Each card opens the bowler at its fixed index in bestBowlers: card 1 is index 0, card 3
        // is index 1, card 4 is index 2.
        binding.statLayout1.setOnClickListener { view -> onFirstBowlerClick(view) }
        binding.statLayout3.setOnClickListener { view -> onSecondBowlerClick(view) }
        binding.statLayout4.setOnClickListener {view -> onThirdBowlerClick(view)  }

        populateBowlers()
    }

    private fun onFirstBowlerClick(view: View) {
        bestBowlers?.get(0)?.let { bowler ->
            PlayerInfoActivity.Companion.launch(appContext, bowler.playerId)
        }
    }

    private fun onSecondBowlerClick(view: View) {
        bestBowlers?.get(1)?.let { bowler ->
            PlayerInfoActivity.Companion.launch(appContext, bowler.playerId)
        }
    }

    private fun onThirdBowlerClick(view: View) {
        bestBowlers?.get(2)?.let { bowler ->
            PlayerInfoActivity.Companion.launch(appContext, bowler.playerId)
        }
    }

    /**
     * Shows or hides both the shared message layout and its text; the message is set even when
     * hiding.
     */
    private fun showEmptyMessage(visibility: Int, hasError: Boolean, message: String) {
        binding.noInternetLayout.layout.visibility = visibility
        binding.noInternetLayout.txtMsg.visibility = visibility
        binding.noInternetLayout.txtMsg.text = message
    }

    private fun populateBowlers() {
        try {
            if (!bestBowlers.isNullOrEmpty()) {
                binding.playersLayout.visibility = View.VISIBLE
                showEmptyMessage(View.GONE, false, getString(R.string.no_data))

                bestBowlers?.get(0)?.let {
                    binding.playerName1.text = it.playerName
                    binding.teamName1.text = it.teamName
                    // Builds a two-size label, e.g. runs 24 and value 3 give "24 - 3" at 18sp
                    // followed by " R-W" at 12sp.
                    binding.runs1.text = UiHelper.makeTwoSizeText(
                        "${it.runs} - ${it.value}", " R-W",
                        resources.getDimension(R.dimen.txt_18sp).toInt(),
                        resources.getDimension(R.dimen.txt_12sp).toInt()
                    )
                    UiHelper.loadImageFromUrl(
                        appContext,
                        it.playerImage,
                        R.drawable.ic_player_place,
                        binding.playerImage1
                    )
                    binding.statLayout1.visibility = View.VISIBLE
                }

                // The size check keeps get(1) from throwing on a one-element list; the third card
                // uses the same guard.
                if (bestBowlers!!.size >= 2) {
                    bestBowlers?.get(1)?.let {
                        binding.playerName3.text = it.playerName
                        binding.teamName3.text = it.teamName
                        binding.runs3.text = UiHelper.makeTwoSizeText(
                            "${it.runs} - ${it.value}", " R-W",
                            resources.getDimension(R.dimen.txt_18sp).toInt(),
                            resources.getDimension(R.dimen.txt_12sp).toInt()
                        )
                        UiHelper.loadImageFromUrl(
                            appContext,
                            it.playerImage,
                            R.drawable.ic_player_place,
                            binding.playerImage3
                        )
                    }
                    // This card is made visible whenever two or more entries exist, even if the
                    // second entry is null, unlike cards one and three, which become visible only
                    // inside their let.
                    binding.statLayout3.visibility = View.VISIBLE
                }

                if (bestBowlers!!.size >= 3) {
                    bestBowlers?.get(2)?.let {
                        binding.playerName4.text = it.playerName
                        binding.teamName4.text = it.teamName
                        binding.runs4.text = UiHelper.makeTwoSizeText(
                            "${it.runs} - ${it.value}", " R-W",
                            resources.getDimension(R.dimen.txt_18sp).toInt(),
                            resources.getDimension(R.dimen.txt_12sp).toInt()
                        )
                        UiHelper.loadImageFromUrl(
                            appContext,
                            it.playerImage,
                            R.drawable.ic_player_place,
                            binding.playerImage4
                        )
                        binding.statLayout4.visibility = View.VISIBLE
                    }
                }

                // Bowlers beyond the top three are shown in the list
                if (bestBowlers!!.size > 3) {
                    // Copies entries from index 3 to the end, e.g. 5 bowlers give indexes 3 and 4,
                    // so two rows; with three or fewer the list is left untouched.
                    extraBowlers!!.clear()
                    extraBowlers!!.addAll(bestBowlers!!.subList(3, bestBowlers!!.size))
                    adapter?.notifyDataSetChanged()
                }
            } else {
                binding.playersLayout.visibility = View.GONE
                showEmptyMessage(View.VISIBLE, false, getString(R.string.no_data))
            }
        } catch (e: Exception) {
            binding.playersLayout.visibility = View.GONE
            Logger.logException(e)
            showEmptyMessage(View.VISIBLE, false, e.message.toString())
        }
    }

    /**
     * Row taps from the adapter; a null bowler is ignored.
     */
    override fun onBowlerClick(bowler: TournamentStatsModel.Bowling.BestBowling?) {
        bowler?.let {
            PlayerInfoActivity.Companion.launch(appContext, it.playerId)
        }
    }

    companion object {
        private const val ARG_LIST = "arg_list"

        /**
         * A null list is stored as a null argument, which onCreate turns into an empty list.
         */
        fun newInstance(list: ArrayList<TournamentStatsModel.Bowling.BestBowling>?): BowlingStatsFragment {
            val fragment = BowlingStatsFragment()
            val args = Bundle()
            args.putSerializable(ARG_LIST, list)
            fragment.arguments = args
            return fragment
        }
    }
}
