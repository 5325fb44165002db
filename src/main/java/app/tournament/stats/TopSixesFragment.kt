/*
 * Shows a tournament's most-sixes leaders. The list passed in at creation is read back in
 * onCreate, the first three entries fill three fixed cards, and any further entries go into a
 * RecyclerView below them. initView sizes the first card, wires up the adapter and the card click
 * handlers, then calls bindData, so the list must already be loaded by then. Tapping a card or a
 * list row opens PlayerInfoActivity for that entry's playerId. An empty list, or an exception
 * while binding, hides the cards and shows a message instead.
 */
package app.tournament.stats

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
import java.util.ArrayList

class TopSixesFragment : BaseFragment<MostRunsBinding>(),
    MostSixesAdapter.ItemClickListener {

    /**
     * Built in initView over remainingSixes, so it shows whatever bindData later puts into that
     * same list instance.
     */
    private var adapter: MostSixesAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Full ordered list from the arguments; indexes 0, 1 and 2 feed statLayout1, statLayout3 and
     * statLayout4.
     */
    private var sixes: ArrayList<TournamentStatsModel.Batting.MostSixes> = ArrayList()
    /**
     * Holds the entries from index 3 onward. The adapter keeps this same object, so it is refilled
     * in place rather than reassigned.
     */
    private var remainingSixes: ArrayList<TournamentStatsModel.Batting.MostSixes> = ArrayList()
    companion object {
        // Puts the list into the arguments Bundle under "arg_list" so it comes back when the
        // fragment is recreated; onCreate turns a null list into an empty one.
        fun newInstance(list: ArrayList<TournamentStatsModel.Batting.MostSixes>?) =
            TopSixesFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("arg_list", list)
                }
            }
    }

    override fun createBinding(): MostRunsBinding {
        return MostRunsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing or non-list value becomes an empty list, which bindData turns into the
            // no-data message.
            sixes = it.getSerializable("arg_list") as? ArrayList<TournamentStatsModel.Batting.MostSixes> ?: ArrayList()
        }
    }

    override fun initView(view: View) {
        // The first card takes half the screen width in pixels, for example 540 on a
        // 1080-pixel-wide screen.
        val statWidth = resources.displayMetrics.widthPixels / 2
        val params1 = binding.statLayout1.layoutParams as ViewGroup.MarginLayoutParams
        params1.width = statWidth
        // These margins are raw pixel values, not converted from dp.
        params1.setMargins(10, 10, 10, 0)
        binding.statLayout1.layoutParams = params1
        val spaceSm = resources.getDimensionPixelSize(R.dimen._4dp)
        val spaceZero = resources.getDimensionPixelSize(R.dimen._zero_dp)
        layoutManager = LinearLayoutManager(appContext)
        // The adapter starts with an empty list; rows appear only after bindData fills
        // remainingSixes and notifies it.
        adapter = MostSixesAdapter(appContext, remainingSixes, this)
        binding.recyclerView.addItemDecoration(
            ItemSpacingDecoration(spaceSm, spaceZero)
        )
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        binding.statLayout1.setOnClickListener { onFirstClick(it) }
        binding.statLayout3.setOnClickListener { onSecondClick(it) }
        binding.statLayout4.setOnClickListener { onThirdClick(it) }
        // Runs last so the adapter and click listeners are already set before the data is bound.
        bindData()
    }

    /**
     * Called by the adapter for list rows; a null entry opens nothing.
     */
    override fun onPlayerClick(sixes: TournamentStatsModel.Batting.MostSixes?) {
        if (sixes != null) {
            PlayerInfoActivity.Companion.launch(appContext, sixes.playerId)
        }
    }


    private fun onFirstClick(view: View) {
        // The first card maps to index 0 of the full list, not of remainingSixes.
        val sixes = sixes[0]
        if (sixes != null) {
            PlayerInfoActivity.Companion.launch(appContext, sixes.playerId)
        }
    }

    private fun onSecondClick(view: View) {
        // The second card, statLayout3, maps to index 1.
        val sixes = sixes[1]
        if (sixes != null) {
            PlayerInfoActivity.Companion.launch(appContext, sixes.playerId)
        }
    }

    private fun onThirdClick(view: View) {
        // The third card, statLayout4, maps to index 2.
        val sixes = sixes[2]
        if (sixes != null) {
            PlayerInfoActivity.Companion.launch(appContext, sixes.playerId)
        }
    }

    /**
     * Sets the same visibility on the message container and its text view, and replaces the text.
     */
    private fun showMessage(visibility: Int, isServerError: Boolean, errorMessage: String) {
        binding.noInternetLayout.layout.visibility = visibility
        binding.noInternetLayout.txtMsg.visibility = visibility
        binding.noInternetLayout.txtMsg.text = errorMessage
    }


    private fun bindData() {
        try {
            if (sixes.isNotEmpty()) {
                binding.playersLayout.visibility = View.VISIBLE
                // When data exists the message is hidden, though its text is still set to the
                // no-data string.
                showMessage(View.GONE, false, getString(R.string.no_data))
                sixes[0]?.let {
                    binding.playerName1.text = it.playerName
                    binding.teamName1.text = it.teamName
                    // The count is followed by " Sixes", with the number sized from txt_18sp and
                    // the label from txt_12sp, both converted to whole pixels.
                    binding.runs1.text = UiHelper.makeTwoSizeText(
                        it.value, " Sixes",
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

                // A list of two entries fills the first two cards and leaves the third hidden.
                if (sixes.size >= 2) {

                    sixes[1]?.let {
                        binding.playerName3.text = it.playerName
                        binding.teamName3.text = it.teamName
                        binding.runs3.text = UiHelper.makeTwoSizeText(
                            it.value, " Sixes",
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
                    // This card becomes visible even when entry 1 is null, unlike the first and
                    // third cards, which are shown only inside their let blocks.
                    binding.statLayout3.visibility = View.VISIBLE
                }

                if (sixes.size >= 3) {

                    sixes[2]?.let {
                        binding.playerName4.text = it.playerName
                        binding.teamName4.text = it.teamName
                        binding.runs4.text = UiHelper.makeTwoSizeText(
                            it.value, " Sixes",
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

                // Entries beyond the top three go into the list
                if (sixes.size > 3) {
                    // Clearing first stops repeated calls from adding duplicates. For example,
                    // five entries put indexes 3 and 4 into the list.
                    remainingSixes.clear()
                    remainingSixes.addAll(sixes.subList(3, sixes.size))
                    // With three or fewer entries, the list and its rows stay empty.
                    adapter?.notifyDataSetChanged()
                }


            } else {
                binding.playersLayout.visibility = View.GONE
                // An empty list hides all cards and shows the no-data text.
                showMessage(View.VISIBLE, isServerError = false, errorMessage = getString(R.string.no_data))
            }

        } catch (e: Exception) {
            binding.playersLayout.visibility = View.GONE
            Logger.logException(e)
            // A null exception message is shown as the text "null", because toString on a null
            // String? returns that.
            showMessage(View.VISIBLE, isServerError = false, errorMessage = e.message.toString())

        }
    }


}
