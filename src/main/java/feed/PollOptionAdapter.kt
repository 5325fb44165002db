/*
 * Lists the options of one poll inside a feed item. Tapping a row reports the feed item and the
 * row's position to the listener, but only while the poll's yourVote is 0, which the code treats
 * as not yet voted. Once yourVote is set, each row shows its percentage and a bar whose width
 * follows a guideline, and the row whose id equals yourVote gets the selected background.
 * FeedFragment uses the reported position as an index into feedModel.poll.options, so the options
 * list must be in that same order.
 */
package feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeedPollsChildItemBinding
import com.cbtf.liveline.R
import com.belnebex.liveline.model.Poll

// --- Adapter ---
class PollOptionAdapter(
    private val context: android.content.Context,
    private var options: ArrayList<Poll.OptionPoll>,
    var feedModel: com.belnebex.liveline.model.FeedModel,
    var callback: PollOptionAdapter.PollOptionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    interface PollOptionListener {
        /**
         * Called with the position of the option the user picked.
         */
        fun onPollOptionSelected(feedModel: com.belnebex.liveline.model.FeedModel, position: Int)
    }

    inner class OptionViewHolder(private val binding: FeedPollsChildItemBinding) :
        BaseViewHolder(binding.root) {

        init {
            // The listener is attached once per holder; the row's position is read at click time
            // rather than captured at bind time.
            binding.pollLayout.setOnClickListener { view: View -> handleClick(this@PollOptionAdapter, this@OptionViewHolder, view) }
        }

        private fun handleClick(adapter: PollOptionAdapter, holder: OptionViewHolder, view: View) {

            // After a vote is recorded, taps do nothing, so each poll can be answered only once
            // from this list.
            if (feedModel.poll.yourVote == 0) {
                callback.onPollOptionSelected(
                    feedModel,
                    layoutPosition
                )

            }
        }

        /**
         * yourVote is compared with option ids, so it holds the id of the chosen option rather
         * than a position.
         */
        fun bind(mData: Poll.OptionPoll) {
            // Bind data to views
            binding.leftTeamText.text = mData.optionName
            if (feedModel.poll.yourVote != 0) {
                if (feedModel.poll.yourVote == mData.id)
                    binding.pollLayout.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.selected_feed_bg
                        )
                else
                    binding.pollLayout.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.default_feed_bg
                        )


                binding.pollPercentText.visibility = View.VISIBLE
                // A percentace of 42 displays as "42 %".
                binding.pollPercentText.text = mData.percentace.toString() + " %"

                with(binding.guideline.layoutParams as ConstraintLayout.LayoutParams) {
                    // guidePercent is a 0 to 1 fraction of the row width, so 42 becomes 0.42.
                    // Reassigning layoutParams makes the guideline take the new value.
                    guidePercent = mData.percentace / 100f
                    binding.guideline.layoutParams = this
                }

            } else {
                // Unvoted polls show the default background and no bar update.
                binding.pollLayout.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.default_feed_bg
                    )
            }
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated with attachToParent false, because the RecyclerView attaches the row itself.
        val binding = FeedPollsChildItemBinding.inflate(inflater, parent, false)
        return OptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates OptionViewHolder, so this check always passes.
        if (holder is OptionViewHolder) {
            val item = options[position]
            holder.bind(item)
        }
    }

    override fun getItemCount(): Int = options.size
}
