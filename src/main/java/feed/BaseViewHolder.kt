package feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Common base of the feed's view holders (FeedAdapter's video card, the poll and quiz option rows).
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
