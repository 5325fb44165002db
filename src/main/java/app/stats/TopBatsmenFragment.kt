/*
 * Shows a ranking of batting stats: the top three entries fill three fixed cards and every later
 * entry becomes a row in a RecyclerView. newInstance stores the list in the fragment arguments,
 * onCreate reads it back into topBatsmen, and initView sizes the first card, attaches the adapter
 * and click handlers, then calls bindPlayers. bindPlayers copies entries after the third into
 * remainingBatsmen, the list the adapter already holds. Each card click and each row click opens
 * PlayerInfoActivity with the chosen entry's playerId.
 */
package app.stats

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.MostRunsBinding
import com.cbtf.liveline.R
import com.belnebex.liveline.model.TournamentStatsModel.Batting.BestBatting
import com.belnebex.liveline.ui.player.PlayerInfoActivity
import app.ui.ItemSpacingDecoration
import app.ui.Logger
import app.ui.UiHelper

class TopBatsmenFragment : BaseFragment<MostRunsBinding>(), BestBattingAdapter.OnBattingClickListener {
    /**
     * Full ranked list read from the arguments; it stays empty when there are no arguments, and
     * indices 0, 1 and 2 drive the three cards.
     */
    private var topBatsmen = ArrayList<BestBatting?>()
    /**
     * This same list object is given to the adapter in initView, so bindPlayers changes it in
     * place and notifies the adapter instead of assigning a new list.
     */
    private val remainingBatsmen = ArrayList<BestBatting?>()
    private var adapter: BestBattingAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    override fun createBinding(): MostRunsBinding {
        return MostRunsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // The safe cast falls back to an empty list when the key is missing or holds another
            // type, and bindPlayers then shows the no-data message.
            topBatsmen =
                bundle.getSerializable("arg_list") as? ArrayList<BestBatting?> ?: ArrayList()
        }
    }

    override fun initView(view: View) {
        // Half the screen width in pixels, so a 1080 px wide screen gives a 540 px first card.
        val size = resources.displayMetrics.widthPixels / 2
        var params = binding.statLayout1
            .layoutParams as ViewGroup.MarginLayoutParams
        params.width = size
        // These margins are raw pixel values, not converted from dp.
        params.setMargins(10, 10, 10, 0)
        binding.statLayout1.layoutParams = params
        val space4dp = resources.getDimensionPixelSize(R.dimen._4dp)
        val space0dp = resources.getDimensionPixelSize(R.dimen._zero_dp)
        layoutManager = LinearLayoutManager(appContext)
        // The adapter starts with an empty remainingBatsmen and only gets rows once bindPlayers
        // fills that list.
        adapter = BestBattingAdapter(appContext, remainingBatsmen, this)
        val recyclerView = binding.recyclerView
        recyclerView.addItemDecoration(ItemSpacingDecoration(space4dp, space0dp))
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // statLayout1, statLayout3 and statLayout4 open the entries at index 0, 1 and 2.
        binding.statLayout1.setOnClickListener { view -> this.onTop1Click(view) }
        binding.statLayout3.setOnClickListener { view -> this.onTop2Click(view) }
        binding.statLayout4.setOnClickListener { view -> this.onTop3Click(view) }
        // This call comes after the adapter is attached, so the notifyDataSetChanged call inside
        // bindPlayers reaches it.
        bindPlayers()
    }

    private fun onTop1Click(view: View) {
        // A null entry is ignored, so the click does nothing.
        var batting: BestBatting? = topBatsmen[0]
        if (batting != null) {
            PlayerInfoActivity.Companion.launch(appContext, batting.playerId)
        }
    }

    private fun onTop2Click(view: View) {
        var batting: BestBatting? = topBatsmen[1]
        if (batting != null) {
            PlayerInfoActivity.Companion.launch(appContext, batting.playerId)
        }
    }

    private fun onTop3Click(view: View) {
        var batting: BestBatting? = topBatsmen[2]
        if (batting != null) {
            PlayerInfoActivity.Companion.launch(appContext, batting.playerId)
        }
    }

    override fun onBattingClick(batting: BestBatting?) {
        if (batting != null) {
            PlayerInfoActivity.Companion.launch(appContext, batting.playerId)
        }
    }

    /**
     * i is a View visibility constant applied to both the message container and its text; str
     * replaces the message text.
     */
    private fun showMessage(i: Int, flag: Boolean, str: String) {
        binding.noInternetLayout.layout.visibility = i
        binding.noInternetLayout.txtMsg.visibility = i
        binding.noInternetLayout.txtMsg.text = str
    }

    // The first three batsmen fill the cards, the rest go to the list below.
    private fun bindPlayers() {
        // Any exception thrown while binding hides the players layout and shows the exception's
        // message in the message view.
        try {
            if (topBatsmen.isNotEmpty()) {
                binding.playersLayout.visibility = View.VISIBLE
                // A non-empty list hides the message view.
                showMessage(View.GONE, false, getString(R.string.no_data))
                var bestBatting: BestBatting? = topBatsmen[0]
                if (bestBatting != null) {
                    binding.playerName1.text = bestBatting.playerName
                    binding.teamName1.text = bestBatting.teamName
                    // Passes the runs and the " Runs" suffix with the 18sp and 12sp dimensions,
                    // each converted to whole pixels.
                    binding.runs1.text = UiHelper.makeTwoSizeText(
                        bestBatting.runs,
                        " Runs",
                        resources.getDimension(R.dimen.txt_18sp).toInt(),
                        resources.getDimension(R.dimen.txt_12sp).toInt()
                    )
                    UiHelper.loadImageFromUrl(
                        appContext,
                        bestBatting.playerImage,
                        R.drawable.ic_player_place,
                        binding.playerImage1
                    )
                    // The first card becomes visible only when its entry is non-null.
                    binding.statLayout1.visibility = View.VISIBLE
                }
                // The second entry goes to the views numbered 3.
                if (topBatsmen.size >= 2) {
                    var bestBatting: BestBatting? = topBatsmen[1]
                    if (bestBatting != null) {
                        binding.playerName3.text = bestBatting.playerName
                        binding.teamName3.text = bestBatting.teamName
                        binding.runs3.text = UiHelper.makeTwoSizeText(
                            bestBatting.runs,
                            " Runs",
                            resources.getDimension(R.dimen.txt_18sp).toInt(),
                            resources.getDimension(R.dimen.txt_12sp).toInt()
                        )
                        UiHelper.loadImageFromUrl(
                            appContext,
                            bestBatting.playerImage,
                            R.drawable.ic_player_place,
                            binding.playerImage3
                        )
                    }
                    // Unlike the first and third cards, this card becomes visible whenever the
                    // list has two or more entries, even if entry 1 is null.
                    binding.statLayout3.visibility = View.VISIBLE
                }
                if (topBatsmen.size >= 3) {
                    var bestBatting2 = topBatsmen[2]
                    if (bestBatting2 != null) {
                        binding.playerName4.text = bestBatting2.playerName
                        binding.teamName4.text = bestBatting2.teamName
                        binding.runs4.text = UiHelper.makeTwoSizeText(
                            bestBatting2.runs,
                            " Runs",
                            resources.getDimension(R.dimen.txt_18sp).toInt(),
                            resources.getDimension(R.dimen.txt_12sp).toInt()
                        )
                        UiHelper.loadImageFromUrl(
                            appContext,
                            bestBatting2.playerImage,
                            R.drawable.ic_player_place,
                            binding.playerImage4
                        )
                        binding.statLayout4.visibility = View.VISIBLE
                    }
                }
                // With 10 entries, subList(3, 10) yields the 7 entries at indices 3 to 9. Clearing
                // first keeps repeated calls from adding duplicate rows. With three or fewer
                // entries, the list is left as it is.
                if (topBatsmen.size > 3) {
                    remainingBatsmen.clear()
                    remainingBatsmen.addAll(topBatsmen.subList(3, topBatsmen.size))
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

    companion object Factory {
        /**
         * A null list is stored as is, and onCreate's safe cast then turns it into an empty list.
         */
        fun newInstance(list: ArrayList<BestBatting?>?): TopBatsmenFragment {
            val topBatsmenFragment = TopBatsmenFragment()
            val bundle = Bundle()
            bundle.putSerializable("arg_list", list)
            topBatsmenFragment.arguments = bundle
            return topBatsmenFragment
        }
    }
}
