/*
 * Shows one filtered list of squad players in a two-column grid and opens a player's detail screen
 * when a player is tapped. The list and a type label arrive in the arguments bundle written by
 * Factory.newInstance. onCreate reads them back, so they are in place before initView builds the
 * adapter from them. The span lookup, the adapter and the click callback all work from that same
 * players list.
 */
package app.squad2

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import app.binding.ItemSquadTeamBinding
import app.ui.GridSpacingDecoration
import com.cbtf.liveline.R
import com.belnebex.liveline.model.TournamentSquadModel
import com.belnebex.liveline.ui.player.PlayerInfoActivity

class SquadListFragment : BaseFragment<ItemSquadTeamBinding>(), SquadAdapter.OnItemClickListener {
    private var squadAdapter: SquadAdapter? = null
    private lateinit var layoutManager: GridLayoutManager
    override fun initView(view: View) {
        val spaceInPixels = resources.getDimensionPixelSize(R.dimen._12dp)
        layoutManager = GridLayoutManager(appContext, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With two spans, view type 3 returns 2 and fills its row, while every other item
                // returns 1, so two of them sit side by side. The null check guards against the
                // adapter not yet being assigned.
                override fun getSpanSize(position: Int): Int {
                    // Items of view type 3 take the whole row
                    return if (squadAdapter != null && squadAdapter!!.getItemViewType(position) == 3) {
                        layoutManager.spanCount
                    } else {
                        1
                    }
                }
            }
        }
        squadAdapter = SquadAdapter(appContext, players, this)
        binding.mRecyclerView.apply {
            // The column count of 2 matches the layout manager's span count, so spacing lines up
            // with the grid.
            addItemDecoration(GridSpacingDecoration(2, spaceInPixels, true))
            layoutManager = this@SquadListFragment.layoutManager
            adapter = squadAdapter
        }
    }

    override fun onItemClick(position: Int) {
        // -1 is RecyclerView's no-position value; it is ignored rather than used as an index,
        // which would throw. Null entries open nothing.
        if (position == -1)
            return
        val item = this.players[position]
        if (item != null)
            PlayerInfoActivity.Companion.launch(this.appContext, item.playerId)
    }

    override fun createBinding(): ItemSquadTeamBinding {
        return ItemSquadTeamBinding.inflate(getLayoutInflater())
    }

    lateinit var type: String
    private var players: ArrayList<TournamentSquadModel?> = ArrayList()
    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        arguments?.let {
            type = it.getString("param1").toString()
            // Unchecked cast: the bundle must hold the list stored by newInstance under this key.
            players = it.getSerializable("param2") as ArrayList<TournamentSquadModel?>
        }
    }

    companion object Factory {
        fun newInstance(mType: String, mArrayList: ArrayList<TournamentSquadModel?>) =
            SquadListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("param1", mType)
                    putSerializable("param2", mArrayList)
                }
            }
    }
}
