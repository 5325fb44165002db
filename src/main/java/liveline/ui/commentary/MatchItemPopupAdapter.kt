/*
 * Lists the team names of MatchScoreModel items in a popup and passes the chosen index to
 * MatchCallback.onItemSelected. The row count comes from arrayList, not from ArrayAdapter's
 * internal list. A row is inflated from item_list_popup only when convertView is null; otherwise
 * its cached ViewHolder is read back from the tag.
 */
package liveline.ui.commentary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cbtf.liveline.R
import com.belnebex.liveline.model.MatchScoreModel

class MatchItemPopupAdapter(
    private val mContext: Context,
    resource: Int,
    private val arrayList: ArrayList<Any>,
    private val title: String?,
    private val callback: MatchCallback
) : ArrayAdapter<Any>(mContext, resource) {

    interface MatchCallback {
        fun onItemSelected(position: Int)
    }

    override fun getCount(): Int {
        return arrayList.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val viewHolder: ViewHolder

        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_list_popup, parent, false)
            viewHolder = ViewHolder(convertView)
            convertView.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
        }

        // A null entry or a null teamName renders as "null", and an entry of another type throws
        // ClassCastException.
        val item = arrayList[position] as MatchScoreModel?
        viewHolder.textView.text = item?.teamName.toString()

        // The listener is replaced on each call, so a click on a reused row maps to the position
        // it now shows.
        viewHolder.container.setOnClickListener {
            callback.onItemSelected(position)
        }

        return convertView
    }

    inner class ViewHolder(v: View) {
        val textView: TextView = v.findViewById<TextView>(R.id.txtTeamA)!!
        val container: ConstraintLayout = v.findViewById<ConstraintLayout>(R.id.conMain)!!
    }
}
