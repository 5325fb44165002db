/*
 * Renders a list of overs, where each row shows the over number, its run total and a nested
 * horizontal list of balls. onCreateViewHolder always builds an OverViewHolder, which sets up its
 * own ScoreBallAdapter once in init. onBindViewHolder then casts the element at the position and
 * calls bind to refill that nested list.
 */
package liveline.ui.commentary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.ItemCommentaryOverBinding
import app.commentary.ScoreBallAdapter
import app.ui.ItemSpacingDecoration
import com.cbtf.liveline.R
import com.belnebex.liveline.model.LiveScoreModel

/**
 * Every element of mArrayList is cast to LiveScoreModel.JsonData.Over on bind, so the list must hold
 * only overs.
 */
class OversAdapter(
    private val mContext: Context,
    private val mArrayList: ArrayList<Any>,
    private val callback: OverListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OverListener

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OverViewHolder) {
            val item = mArrayList[position] as LiveScoreModel.JsonData.Over
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemCommentaryOverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OverViewHolder(binding)
    }

    inner class OverViewHolder(private val binding: ItemCommentaryOverBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The holder owns this list and shares it with ScoreBallAdapter. bind changes this same
         * instance, so the adapter sees the new balls.
         */
        private val balls = ArrayList<Any>()
        private val adapter: ScoreBallAdapter
        private val layoutManager: LinearLayoutManager
        private val spacingInPixels =
            mContext.resources.getDimensionPixelSize(R.dimen._zero_dp)
        private val spacingInPixels8dp =
            mContext.resources.getDimensionPixelSize(R.dimen._4dp)

        init {
            // reverseLayout is true, so the balls are laid out starting from the end edge of the
            // row.
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true)
            adapter = ScoreBallAdapter(mContext, balls)
            (binding.recyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
            // This setup runs once per holder. Adding the decoration in bind would stack a new one
            // on every rebind.
            binding.recyclerView.addItemDecoration(
                ItemSpacingDecoration(
                    spacingInPixels,
                    spacingInPixels8dp
                )
            )
            // Inside run, layoutManager and adapter resolve to the RecyclerView's own properties,
            // so the this@OverViewHolder qualifiers are needed to reach the holder's fields.
            binding.recyclerView.run {
                layoutManager = this@OverViewHolder.layoutManager
                adapter = this@OverViewHolder.adapter
            }
        }

        /**
         * For a list of 5 overs, rows 0 to 3 show the separator and row 4 hides it. The nested
         * adapter gets a full data-change notice because the whole ball list is replaced.
         */
        fun bind(mData: LiveScoreModel.JsonData.Over) {
            binding.txtOver.text = "Over ${mData.over}"
            binding.txtOverTotalRuns.text = "= ${mData.runs}"
            balls.clear()
            balls.addAll(mData.balls)
            adapter.notifyDataSetChanged()
            // The separator is hidden under the last over
            binding.view8.visibility = if (layoutPosition == mArrayList.size - 1) View.GONE else View.VISIBLE
        }
    }
}
