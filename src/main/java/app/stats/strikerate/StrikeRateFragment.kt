/*
 * Shows a tournament's strike-rate ranking. The list given to newInstance is stored in the
 * fragment arguments and read back in onCreate into rates, and initView then builds the screen
 * from it. The first three entries fill three fixed cards, and entries from index 3 onward are
 * copied into remainingRates, the list handed to the RecyclerView adapter. Tapping a card or a
 * list row opens PlayerInfoActivity with that entry's playerId, and an empty list hides the player
 * area and shows the no-data message instead.
 */
package app.stats.strikerate

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.MostRunsBinding
import app.ui.ItemSpacingDecoration
import app.ui.Logger
import app.ui.UiHelper
import com.cbtf.liveline.R
import com.belnebex.liveline.model.TournamentStatsModel.Batting.BestStrikeRate
import com.belnebex.liveline.ui.player.PlayerInfoActivity

/**
 * StrikeRateFragment
 * Shows the best strike rate of players in the tournament.
 * It displays the top three players' strike rates and a list of others.
 * It also handles the case when no data is available.
 * It uses a RecyclerView to display the list of players with their strike rates.
 */

class StrikeRateFragment : BaseFragment<MostRunsBinding>(), BestStrikeRateAdapter.OnRateSelectedListener {
    private var adapter: BestStrikeRateAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Full ranked list from the arguments; positions 0, 1 and 2 belong to the three cards and the
     * click handlers read those same positions.
     */
    private var rates = ArrayList<BestStrikeRate?>()
    /**
     * Given to the adapter in initView; later updates clear and refill this same list instead of
     * assigning a new one.
     */
    private var remainingRates = ArrayList<BestStrikeRate?>()

    override fun createBinding(): MostRunsBinding = MostRunsBinding.inflate(layoutInflater)

    /** Binding / Dynamic Setups **/
    override fun initView(view: View) {
        // Dynamically set StatLayout1
        val screenWidth = resources.displayMetrics.widthPixels
        // The first card is sized to half the screen width, so a 1080 px wide screen gives it 540
        // px.
        val desiredWidth = screenWidth / 2

        val layoutParams1 = binding.statLayout1.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams1.width = desiredWidth
        // These margins are raw pixel values, not converted from dp.
        layoutParams1.setMargins(10, 10, 10, 0)
        binding.statLayout1.layoutParams = layoutParams1

        // Both values come from getDimensionPixelSize and so are in pixels: the _4dp resource
        // gives the first spacing and _zero_dp the second.
        val spacingDp = resources.getDimensionPixelSize(R.dimen._4dp)
        val spacingPx = resources.getDimensionPixelSize(R.dimen._zero_dp)

        layoutManager = LinearLayoutManager(appContext)
        // The adapter is built on remainingRates before it is filled below.
        adapter = BestStrikeRateAdapter(appContext, remainingRates, this)
        binding.recyclerView.addItemDecoration(
            ItemSpacingDecoration(
                spacingDp,
                spacingPx
            )
        )
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // Cards are shown only when at least one entry exists; otherwise the player area is hidden
        // and the no-data message shows.
        if (!rates.isNullOrEmpty() && rates.size > 0) {
            binding.playersLayout.visibility= View.VISIBLE
            // Setup top-3 players
            bindTopRates()

            // If more than 3 rates, populate remainings
            if (rates.size > 3) {
                remainingRates.clear()
                // With 5 entries, indexes 3 and 4 go to the list below the cards and indexes 0 to
                // 2 stay on the cards.
                remainingRates.addAll(rates.subList(3, rates.size))
            }
        } else {
            binding.playersLayout.visibility = View.GONE
            showMessage(View.VISIBLE, true, getString(R.string.no_data))
        }

        // Each card opens the player at its fixed position in rates: card 1 uses index 0, card 3
        // uses index 1, card 4 uses index 2.
        binding.statLayout1.setOnClickListener { openFirstPlayer(this) }
        binding.statLayout3.setOnClickListener { openSecondPlayer(this) }
        binding.statLayout4.setOnClickListener { openThirdPlayer(this) }
    }

    /** Setup for top strike rate values (indexes 0,1,2) Player data to UI **/
    private fun bindTopRates() {
        try {
            if (rates.isNotEmpty()) {
                binding.playersLayout.visibility= View.VISIBLE
                showMessage(View.GONE, false, getString(R.string.no_data))
                // A null entry at this position leaves card 1 unfilled and does not make it
                // visible.
                rates[0]?.let { run ->
                    binding.playerName1.text = run.playerName
                    binding.teamName1.text = run.teamName
                    binding.runs1.text = UiHelper.makeTwoSizeText(
                        run.value, " S.Rate",
                        resources.getDimension(R.dimen.txt_18sp).toInt(),
                        resources.getDimension(R.dimen.txt_12sp).toInt()
                    )
                    UiHelper.loadImageFromUrl(appContext, run.playerImage, R.drawable.ic_player_place, binding.playerImage1)
                    binding.statLayout1.visibility = View.VISIBLE
                }
                if (rates.size >= 2) {
                    rates[1]?.let { run ->
                        binding.playerName3.text = run.playerName
                        binding.teamName3.text = run.teamName
                        binding.runs3.text = UiHelper.makeTwoSizeText(
                            run.value," S.Rate",
                            resources.getDimension(R.dimen.txt_18sp).toInt(),
                            resources.getDimension(R.dimen.txt_12sp).toInt()
                        )
                        UiHelper.loadImageFromUrl(appContext, run.playerImage, R.drawable.ic_player_place, binding.playerImage3)
                    }
                    // Unlike cards 1 and 4, card 3 is made visible even when its entry is null.
                    binding.statLayout3.visibility = View.VISIBLE
                }
                if (rates.size >= 3) {
                    rates[2]?.let { run ->
                        binding.playerName4.text = run.playerName
                        binding.teamName4.text = run.teamName
                        binding.runs4.text = UiHelper.makeTwoSizeText(
                            run.value," S.Rate",
                            resources.getDimension(R.dimen.txt_18sp).toInt(),
                            resources.getDimension(R.dimen.txt_12sp).toInt()
                        )
                        UiHelper.loadImageFromUrl(appContext, run.playerImage, R.drawable.ic_player_place, binding.playerImage4)
                        binding.statLayout4.visibility = View.VISIBLE
                    }
                }
                //  Populate bottom (RecyclerView) remainings
                if (rates.size > 3) {
                    remainingRates.clear()
                    remainingRates.addAll(rates.subList(3, rates.size))
                    // The adapter is told the list changed so the rows are redrawn with the new
                    // entries.
                    adapter?.notifyDataSetChanged()
                }
            } else {
                binding.playersLayout.visibility= View.GONE
                showMessage(View.VISIBLE, false, getString(R.string.no_data))
            }
        } catch (e: Exception) {
            // Any exception while binding hides the players area and shows the exception message
            // in the message view.
            binding.playersLayout.visibility= View.GONE
            Logger.logException(e)
            showMessage(View.VISIBLE, false, e.message.toString())
        }
    }

    /**No Data / Error Message State**/
    private fun showMessage(visibility: Int, showHint: Boolean, msgOrMessage: String) {
        // The container and its text are shown or hidden together.
        binding.noInternetLayout.layout.visibility = visibility
        binding.noInternetLayout.txtMsg.visibility = visibility
        binding.noInternetLayout.txtMsg.text = msgOrMessage
    }

    /** Clicking the Player in recycler **/
    override fun onRateSelected(rate: BestStrikeRate?) {
        // Null rows are ignored; otherwise the row's playerId opens the player screen.
        rate?.let { PlayerInfoActivity.Companion.launch(appContext, it.playerId) }
    }

    /**Player Info Navigation Funcs**/
    private fun openFirstPlayer(fragment: StrikeRateFragment)
    {
        fragment.rates[0]?.let { stat ->
            stat.let { PlayerInfoActivity.Companion.launch(fragment.appContext, it.playerId) }
        }
    }

    private fun openSecondPlayer(fragment: StrikeRateFragment)
    {
        fragment.rates[1]?.let { stat ->
            stat.let { PlayerInfoActivity.Companion.launch(fragment.appContext, it.playerId) }
        }
    }

    private fun openThirdPlayer(fragment: StrikeRateFragment)
    {
        fragment.rates[2]?.let { stat ->
            stat.let { PlayerInfoActivity.Companion.launch(fragment.appContext, it.playerId) }
        }
    }


    /** Companion Funcs **/
    companion object {
        private const val ARG_LIST = "arg_list"

        /**
         * A null list is stored as is; onCreate then falls back to an empty list.
         */
        fun newInstance(list: ArrayList<BestStrikeRate>?): StrikeRateFragment {
            val fragment = StrikeRateFragment()
            val args = Bundle()
            args.putSerializable(ARG_LIST, list)
            fragment.arguments = args
            return fragment
        }
    }

    /** Lifecycle Func **/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the stored value is missing or is not an ArrayList, the as? cast yields null and
        // rates becomes an empty list.
        arguments?.let {
            @Suppress("UNCHECKED_CAST")
            rates = it.getSerializable(ARG_LIST) as? ArrayList<BestStrikeRate?> ?: ArrayList()
        }
    }
}
