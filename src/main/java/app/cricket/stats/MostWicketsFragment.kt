/*
 * Shows a tournament's top wicket-takers. onCreate reads the bowler list from the fragment
 * arguments. initView then sizes the first card, sets up the RecyclerView and the tap handlers,
 * and calls bindWickets. bindWickets fills up to three highlight cards from the first three
 * entries and copies any later entries into extraWickets, which is the same list instance the
 * adapter holds, so a notify refreshes the rows. Tapping a card or a row opens the player's info
 * screen by playerId, and an empty list or a binding exception swaps the players layout for a
 * message.
 */
package app.cricket.stats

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
import com.belnebex.liveline.model.TournamentStatsModel
import com.belnebex.liveline.ui.player.PlayerInfoActivity

class MostWicketsFragment : BaseFragment<MostRunsBinding>(), WicketAdapter.WicketClickListener {

    companion object {
        private const val ARG_LIST = "arg_list"

        /**
         * Stores the list as a Serializable under ARG_LIST, so the fragment can be rebuilt from
         * its arguments; a null list is stored as null and later read back as an empty list.
         */
        fun newInstance(
            list: ArrayList<TournamentStatsModel.Bowling.MostWicket>?
        ): MostWicketsFragment {
            return MostWicketsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_LIST, list)
                }
            }
        }
    }

    /**
     * Full ranked list from the arguments; indices 0, 1 and 2 feed the three cards and the click
     * handlers.
     */
    private var wickets: ArrayList<TournamentStatsModel.Bowling.MostWicket> = ArrayList()
    /**
     * Holds the entries after the top three; the adapter keeps this exact instance, so it is
     * cleared and refilled in place rather than reassigned.
     */
    private var extraWickets: ArrayList<TournamentStatsModel.Bowling.MostWicket> = ArrayList()
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: WicketAdapter? = null

    override fun initView(view: View) {
        // The first card takes half the screen width, for example 540 px on a 1080 px wide screen;
        // the margins are raw pixels, not dp.
        val screenWidth = resources.displayMetrics.widthPixels
        val halfScreenWidth = screenWidth / 2
        val layoutParams = binding.statLayout1.getLayoutParams()
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.width = halfScreenWidth
        marginLayoutParams.setMargins(10, 10, 10, 0)
        binding.statLayout1.setLayoutParams(marginLayoutParams)
        val spacing = resources.getDimensionPixelSize(R.dimen._4dp)
        val spacing2 = resources.getDimensionPixelSize(R.dimen._zero_dp)
        layoutManager = LinearLayoutManager(appContext)
        // Passing extraWickets here, while it is still empty, ties the adapter to the list that
        // bindWickets fills later.
        adapter = WicketAdapter(appContext, extraWickets, this@MostWicketsFragment)
        binding.recyclerView.apply {
            addItemDecoration(ItemSpacingDecoration(spacing, spacing2))
            // The qualified this is needed because inside apply the bare names would refer to the
            // RecyclerView's own layoutManager and adapter properties.
            layoutManager = this@MostWicketsFragment.layoutManager
            adapter = this@MostWicketsFragment.adapter
        }
        binding.statLayout1.setOnClickListener { openFirstPlayer(it) }
        binding.statLayout3.setOnClickListener { openSecondPlayer(it) }
        binding.statLayout4.setOnClickListener { openThirdPlayer(it) }
        // Runs after the adapter is attached, so the notify inside bindWickets reaches a connected
        // RecyclerView.
        bindWickets()
    }

    private fun openFirstPlayer(view: View) {
        val wicket = wickets[0]
        if (wicket != null) {
            PlayerInfoActivity.Companion.launch(appContext!!, wicket.playerId)
        }
    }

    private fun openSecondPlayer(view: View) {
        val wicket = wickets[1]
        if (wicket != null) {
            PlayerInfoActivity.Companion.launch(appContext!!, wicket.playerId)
        }
    }

    private fun openThirdPlayer(view: View) {
        val wicket = wickets[2]
        if (wicket != null) {
            PlayerInfoActivity.Companion.launch(appContext!!, wicket.playerId)
        }
    }

    private fun showMessage(visibility: Int, showRetry: Boolean, message: String) {
        binding.noInternetLayout.layout.visibility = visibility
        binding.noInternetLayout.txtMsg.visibility = visibility
        binding.noInternetLayout.txtMsg.text = message
    }

    // The top three bowlers get their own cards; the rest go into the list below.
    private fun bindWickets() {
        try {
            if (wickets.isNotEmpty()) {
                binding.playersLayout.visibility = View.VISIBLE
                // Hides the empty-state message left by an earlier call; the no_data text is only
                // a placeholder here.
                showMessage(View.GONE, false, getString(R.string.no_data))
                val wicket1 = wickets[0]
                if (wicket1 != null) {
                    binding.playerName1.text = wicket1.playerName
                    binding.teamName1.text = wicket1.teamName
                    // The count is drawn at the 18sp size and the " Wickets" suffix at the 12sp
                    // size; getDimension returns pixels, which toInt truncates.
                    binding.runs1.text = UiHelper.makeTwoSizeText(
                        wicket1.value,
                        " Wickets",
                        resources.getDimension(R.dimen.txt_18sp).toInt(),
                        resources.getDimension(R.dimen.txt_12sp).toInt()
                    )
                    UiHelper.loadImageFromUrl(
                        appContext, wicket1.playerImage, R.drawable.ic_player_place, binding.playerImage1
                    )
                    binding.statLayout1.visibility = View.VISIBLE
                }
                if (wickets.size >= 2) {
                    val wicket2 = wickets[1]
                    if (wicket2 != null) {
                        binding.playerName3.text = wicket2.playerName
                        binding.teamName3.text = wicket2.teamName
                        binding.runs3.text = UiHelper.makeTwoSizeText(
                            wicket2.value,
                            " Wickets",
                            resources.getDimension(R.dimen.txt_18sp).toInt(),
                            resources.getDimension(R.dimen.txt_12sp).toInt()
                        )
                        UiHelper.loadImageFromUrl(
                            appContext, wicket2.playerImage, R.drawable.ic_player_place, binding.playerImage3
                        )
                    }
                    binding.statLayout3.visibility = View.VISIBLE
                }
                if (wickets.size >= 3) {
                    val wicket3 = wickets[2]
                    if (wicket3 != null) {
                        binding.playerName4.text = wicket3.playerName
                        binding.teamName4.text = wicket3.teamName
                        binding.runs4.text = UiHelper.makeTwoSizeText(
                            wicket3.value,
                            " Wickets",
                            resources.getDimension(R.dimen.txt_18sp).toInt(),
                            resources.getDimension(R.dimen.txt_12sp).toInt()
                        )
                        UiHelper.loadImageFromUrl(
                            appContext, wicket3.playerImage, R.drawable.ic_player_place, binding.playerImage4
                        )
                        binding.statLayout4.visibility = View.VISIBLE
                    }
                }
                if (wickets.size > 3) {
                    extraWickets.clear()
                    // subList is a view of wickets, but addAll copies its elements, so
                    // extraWickets does not change if wickets is later replaced.
                    extraWickets.addAll(wickets.subList(3, wickets.size))
                    adapter?.notifyDataSetChanged()
                }
            } else {
                binding.playersLayout.visibility = View.GONE
                showMessage(View.VISIBLE, false, getString(R.string.no_data))
            }
        } catch (e: Exception) {
            binding.playersLayout.visibility = View.GONE
            Logger.logException(e)
            showMessage(View.VISIBLE, false, e.message.toString())
        }
    }

    /**
     * Called by WicketAdapter when a row below the top three is tapped; opens the same player
     * screen as the cards.
     */
    override fun onWicketClick(wicket: TournamentStatsModel.Bowling.MostWicket?) {
        if (wicket != null) {
            PlayerInfoActivity.Companion.launch(appContext, wicket.playerId)
        }
    }

    override fun createBinding(): MostRunsBinding {
        return MostRunsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The safe cast plus the elvis operator fall back to an empty list when the key is
            // missing or holds another type; if arguments is null, wickets keeps its empty initial
            // value.
            wickets = it.getSerializable(ARG_LIST) as? ArrayList<TournamentStatsModel.Bowling.MostWicket> ?: ArrayList()
        }
    }
}
