/*
 * Shows a tournament's best-economy bowlers: the top three entries go into three fixed cards, and
 * any further entries go into a scrolling list. newInstance stores the list as a Serializable
 * argument, and onCreate reads it back into economies. initView then sizes the first card, wires
 * the RecyclerView to remainingEconomies and calls bindData, which fills the cards and refills
 * that shared list in place. Tapping a card or a list row opens PlayerInfoActivity for that
 * player's id.
 */
package app.stats.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.cbtf.liveline.R
import com.belnebex.liveline.model.TournamentStatsModel
import com.belnebex.liveline.ui.player.PlayerInfoActivity
import app.base.BaseFragment
import app.binding.MostRunsBinding
import app.ui.ItemSpacingDecoration
import app.ui.Logger
import app.ui.UiHelper

class BestEconomyFragment() : BaseFragment<MostRunsBinding>(), EconomyAdapter.OnEconomyClickListener {
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: EconomyAdapter? = null
    /**
     * Full ranked list from the arguments; positions 0, 1 and 2 feed the three cards.
     */
    private var economies: ArrayList<TournamentStatsModel.Bowling.BestEconomy> = ArrayList()
    /**
     * Handed to EconomyAdapter as the same instance, so bindData refills it in place instead of
     * creating a new adapter.
     */
    private var remainingEconomies: ArrayList<TournamentStatsModel.Bowling.BestEconomy> = ArrayList()
    companion object {
        fun newInstance(
            economies: ArrayList<TournamentStatsModel.Bowling.BestEconomy>?
        ): BestEconomyFragment {
            val fragment = BestEconomyFragment()
            val arg = Bundle()
            // The key must match the one read in onCreate; a null list reads back as an empty
            // list, which shows the no-data state.
            arg.putSerializable("arg_list", economies)
            fragment.arguments = arg
            return fragment
        }
    }

    override fun initView(v: View) {
        // Half the screen width in pixels, e.g. a 1080 px wide screen gives the first card 540 px.
        val width = resources.displayMetrics.widthPixels / 2
        val linearParams =
            binding.statLayout1.layoutParams as ViewGroup.MarginLayoutParams
        linearParams.width = width
        // These margins are raw pixels, not dp.
        linearParams.setMargins(10, 10, 10, 0)
        binding.statLayout1.layoutParams = linearParams

        val itemSpacing = resources.getDimensionPixelSize(R.dimen._4dp)
        val rowSpacing = resources.getDimensionPixelSize(R.dimen._zero_dp)
        layoutManager = LinearLayoutManager(appContext)
        adapter = EconomyAdapter(appContext, remainingEconomies,this)
        val recyclerView = binding.recyclerView
        recyclerView.addItemDecoration(ItemSpacingDecoration(itemSpacing, rowSpacing))
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        binding.statLayout1.setOnClickListener { onFirstPlayerClick(it) }
        binding.statLayout3.setOnClickListener { onSecondPlayerClick(it) }
        binding.statLayout4.setOnClickListener { onThirdPlayerClick(it) }
        // Reads economies, so onCreate must already have unpacked the arguments, and it needs the
        // adapter created above to exist.
        bindData()
    }

    override fun createBinding(): MostRunsBinding {
        return MostRunsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val list =
                it.getSerializable("arg_list") as? ArrayList<TournamentStatsModel.Bowling.BestEconomy> ?: ArrayList()
            economies = list
        }
    }

    private fun onFirstPlayerClick(it: View) {
        // Card-to-entry mapping is fixed: statLayout1 is entry 0, statLayout3 entry 1 and
        // statLayout4 entry 2, matching bindData.
        val value = economies[0]
        value?.let {
            PlayerInfoActivity.Companion.launch(appContext, it.playerId)
        }
    }
    private fun onSecondPlayerClick(it: View) {
        val value = economies[1]
        value?.let {
            PlayerInfoActivity.Companion.launch(appContext, it.playerId)
        }
    }
    private fun onThirdPlayerClick(it: View) {
        val value = economies[2]
        value?.let {
            PlayerInfoActivity.Companion.launch(appContext, it.playerId)
        }
    }
    // Shows or hides the empty-state view with the given message
    private fun showMessage(visibility: Int, showRetry: Boolean, message: String) {
        binding.noInternetLayout.layout.visibility = visibility
        binding.noInternetLayout.txtMsg.visibility = visibility
        binding.noInternetLayout.txtMsg.text = message
    }
    private fun bindData() {
        try {
            if (economies.isNotEmpty()) {
                binding.playersLayout.visibility = View.VISIBLE
                // Hides the empty-state view; the message text is set but not shown.
                showMessage(View.GONE, false, getString(R.string.no_data))
                val value1 = economies[0]
                value1?.let { player ->
                    binding.playerName1.text = player.playerName
                    binding.teamName1.text = player.teamName
                    // Shows the economy value followed by a smaller " Econ" suffix; the dimensions
                    // come back as pixel floats and toInt truncates them.
                    binding.runs1.text = UiHelper.makeTwoSizeText(
                        player.value,
                        " Econ",
                        resources.getDimension(R.dimen.txt_18sp).toInt(),
                        resources.getDimension(R.dimen.txt_12sp).toInt()
                    )
                    UiHelper.loadImageFromUrl(
                        appContext,
                        player.playerImage,
                        R.drawable.ic_player_place,
                        binding.playerImage1
                    )
                    binding.statLayout1.visibility = View.VISIBLE
                }

                // The size checks keep the indexing in range, e.g. a one-entry list fills only the
                // first card.
                if (economies.size >= 2) {
                    val value2 = economies[1]
                    value2?.let { player ->
                        binding.playerName3.text = player.playerName
                        binding.teamName3.text = player.teamName
                        binding.runs3.text = UiHelper.makeTwoSizeText(
                            player.value,
                            " Econ",
                            resources.getDimension(R.dimen.txt_18sp).toInt(),
                            resources.getDimension(R.dimen.txt_12sp).toInt()
                        )

                        UiHelper.loadImageFromUrl(
                            appContext,
                            player.playerImage,
                            R.drawable.ic_player_place,
                            binding.playerImage3
                        )
                    }
                    binding.statLayout3.visibility = View.VISIBLE
                }

                if (economies.size >= 3) {
                    val value3 = economies[2]
                    value3?.let { player ->
                        binding.playerName4.text = player.playerName
                        binding.teamName4.text = player.teamName
                        binding.runs4.text = UiHelper.makeTwoSizeText(
                            player.value,
                            " Econ",
                            resources.getDimension(R.dimen.txt_18sp).toInt(),
                            resources.getDimension(R.dimen.txt_12sp).toInt()
                        )

                        UiHelper.loadImageFromUrl(
                            appContext,
                            player.playerImage,
                            R.drawable.ic_player_place,
                            binding.playerImage4
                        )

                        binding.statLayout4.visibility = View.VISIBLE
                    }
                }

                // With five entries, the cards take positions 0 to 2 and the list receives
                // positions 3 and 4. With exactly three or fewer entries, the list is left
                // untouched.
                if (economies.size > 3) {
                    // The list is cleared first so a repeat bind does not append duplicates.
                    remainingEconomies.clear()
                    remainingEconomies.addAll(economies.subList(3, economies.size))
                    adapter?.notifyDataSetChanged()
                }

            } else {
                // An empty list hides the whole players block and shows the no-data message
                // instead.
                binding.playersLayout.visibility = View.GONE
                showMessage(View.VISIBLE, false, getString(R.string.no_data))
            }

        } catch (ex: Exception) {
            // Any exception raised while binding replaces the content with the exception's
            // message; a null message shows as the text "null", because Kotlin's toString on a
            // null value returns that.
            binding.playersLayout.visibility = View.GONE
            Logger.logException(ex)
            showMessage(View.VISIBLE, false, ex.message.toString())
        }
    }

    /**
     * Callback from EconomyAdapter for a tapped list row; a null entry does nothing, otherwise the
     * player's info screen opens just as it does for the cards.
     */
    override fun onEconomySelected(value: TournamentStatsModel.Bowling.BestEconomy?) {
        value?.let {
            PlayerInfoActivity.Companion.launch(appContext, it.playerId)
        }
    }
}
