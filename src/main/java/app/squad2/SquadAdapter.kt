/*
 * Binds a list of squad entries to RecyclerView rows, using player cards for non-null entries and
 * a loading row for null ones. getItemViewType decides the layout from whether the entry is null,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills only player
 * holders. Each card reports taps to OnItemClickListener by adapter position.
 */
package app.squad2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaginationProgressBinding
import app.binding.SquadTeamBinding
import app.paging.FirstItemHolder
import app.ui.UiHelper
import com.belnebex.liveline.model.TournamentSquadModel
import com.cbtf.liveline.R

/**
 * Player cards of one squad tab; a null entry is a full-width progress row (view type 3).
 */
class SquadAdapter(
    private val context: Context,
    private val players: ArrayList<TournamentSquadModel?>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun getItemCount() = players.size

    /**
     * Player cards use type 2. The two values only need to differ, and onCreateViewHolder tests
     * for 3.
     */
    override fun getItemViewType(position: Int) = if (players[position] == null) 3 else 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than 3 falls through to a player card.
        if (viewType == 3) return FirstItemHolder(PaginationProgressBinding.inflate(inflater, parent, false))
        return PlayerViewHolder(SquadTeamBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = players[position]
        // The progress holder has nothing to fill, and this check also keeps a null entry from
        // reaching bind.
        if (holder is PlayerViewHolder && item != null) holder.bind(item)
    }

    inner class PlayerViewHolder(private val binding: SquadTeamBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder. bindingAdapterPosition is read at click time,
            // so a recycled holder reports its current row, or RecyclerView.NO_POSITION (-1) if
            // the row was just removed.
            binding.root.setOnClickListener { listener.onItemClick(bindingAdapterPosition) }
        }

        fun bind(item: TournamentSquadModel) {
            // A missing player falls back to a fresh Player(), so the card fills from that object
            // instead of failing on null.
            val player = item.player ?: TournamentSquadModel.Player()
            binding.txtName.text = player.name
            UiHelper.loadImageFromUrl(context, player.playerImg, R.drawable.ic_player_place, binding.imgPlayer)
            // The match is exact and case-sensitive. For example, "Batsman" or "allrounder" gives
            // 0.
            val icon = when (player.roles) {
                "batsman" -> R.drawable.ic_bat_gray
                "keeper" -> R.drawable.ic_wk_gray
                "bowler" -> R.drawable.ic_ball_gray
                else -> 0
            }
            // One role shows its icon alone; any other role shows bat and ball together.
            if (icon != 0) UiHelper.loadImage(context, icon, R.drawable.ic_logo_menu, binding.imgWkt)
            // For example, "keeper" shows only imgWkt, while 0 hides it and shows imgBat and
            // imgBowl. All three views are set on every bind, so a recycled card never keeps the
            // previous player's icons.
            binding.imgWkt.visibility = if (icon != 0) View.VISIBLE else View.GONE
            binding.imgBat.visibility = if (icon != 0) View.GONE else View.VISIBLE
            binding.imgBowl.visibility = if (icon != 0) View.GONE else View.VISIBLE
        }
    }
}
