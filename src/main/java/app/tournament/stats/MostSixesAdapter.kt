/*
 * Lists six-hitting leaders as ranked rows showing name, team, a sixes count in two text sizes,
 * and a photo. Each holder sends taps to ItemClickListener with the entry at its current position.
 */
package app.tournament.stats

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTournamentStatsBinding
import app.ui.UiHelper
import com.belnebex.liveline.model.TournamentStatsModel.Batting.MostSixes
import com.cbtf.liveline.R

/**
 * Ranked six-hitters below the top three cards: row n shows rank #(n + 4).
 */
class MostSixesAdapter(
    private val context: Context,
    private val items: ArrayList<MostSixes>,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<MostSixesAdapter.SixesViewHolder>() {

    interface ItemClickListener {
        fun onPlayerClick(sixes: MostSixes?)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SixesViewHolder(ItemTournamentStatsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SixesViewHolder, position: Int) = holder.bind(items[position])

    inner class SixesViewHolder(private val binding: ItemTournamentStatsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // getOrNull returns null when the position is NO_POSITION (-1) or past the end of the
            // list, so onPlayerClick must accept null.
            binding.root.setOnClickListener { listener.onPlayerClick(items.getOrNull(bindingAdapterPosition)) }
        }

        fun bind(data: MostSixes) {
            val res = context.resources
            // The rank comes from the position plus 4. For example, position 0 shows "#4" and
            // position 2 shows "#6".
            binding.txtNumber.text = "#${bindingAdapterPosition + 4}"
            binding.txtPlayerName.text = data.playerName
            binding.outBy.text = data.teamName
            // The value is drawn at txt_18sp and " Sixes" at txt_13sp. getDimension gives pixels,
            // and toInt truncates them.
            binding.txtPlayerScore.text = UiHelper.makeTwoSizeText(
                data.value, " Sixes",
                res.getDimension(R.dimen.txt_18sp).toInt(), res.getDimension(R.dimen.txt_13sp).toInt()
            )
            UiHelper.loadImageFromUrl(context, data.playerImage, R.drawable.ic_player_place, binding.imgPlayer1)
        }
    }
}
