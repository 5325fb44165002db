package feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeedQuizChildBinding
import com.cbtf.liveline.R
import com.belnebex.liveline.model.OptionQuiz

/**
 * The options of a quiz card. Like PollOptionAdapter: a tap is forwarded only while the quiz is
 * unanswered (yourAns == 0); once answered, the correct option gets the selected background and
 * the chosen one shows its mark, each with the number of answers it drew.
 */
class QuizOptionAdapter(
    private val context: android.content.Context,
    private var options: ArrayList<OptionQuiz>,
    var feedModel: com.belnebex.liveline.model.FeedModel,
    var callback: QuizOptionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface QuizOptionListener {
        /**
         * Called with the position of the option the user picked.
         */
        fun onQuizOptionClicked(feedModel: com.belnebex.liveline.model.FeedModel, position: Int)
    }

    inner class OptionViewHolder(private val binding: FeedQuizChildBinding) :
        BaseViewHolder(binding.root) {

        init {
            binding.pollLayout.setOnClickListener {
                if (feedModel.quiz.yourAns == 0) callback.onQuizOptionClicked(feedModel, layoutPosition)
            }
        }

        fun bind(mData: OptionQuiz) {
            binding.teamShort.text = mData.optionName
            val answered = feedModel.quiz.yourAns != 0
            binding.container.background = ContextCompat.getDrawable(context,
                if (answered && mData.isCorrect == true) R.drawable.selected_feed_bg else R.drawable.default_feed_bg)
            binding.pollPercent.visibility = if (answered && feedModel.quiz.yourAns == mData.id) View.VISIBLE else View.GONE
            binding.option.visibility = if (answered) View.VISIBLE else View.GONE
            binding.option.text = mData.optionCount
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        OptionViewHolder(FeedQuizChildBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OptionViewHolder) holder.bind(options[position])
    }

    override fun getItemCount(): Int = options.size
}
