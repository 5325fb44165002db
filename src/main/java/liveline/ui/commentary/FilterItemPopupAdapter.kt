/*
 * Shows team names from MatchScoreModel items in a popup list and reports the tapped row's
 * position through FilterCallback. The row count comes from arrayList, not from ArrayAdapter's own
 * storage. getView reuses rows through a ViewHolder kept in the view's tag.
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

class FilterItemPopupAdapter(
    private val mContext: Context,
    resource: Int,
    private val arrayList: ArrayList<Any>,
    private val title: String?,
    private val callback: FilterCallback
) : ArrayAdapter<Any>(mContext, resource) {

    interface FilterCallback {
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


        // An element of any other type throws ClassCastException. A null element or a null
        // teamName shows the text "null", because toString on a null String? returns "null".
        val item = arrayList[position] as MatchScoreModel?
        viewHolder.textView.text = item?.teamName.toString()

        // The listener is set again on every bind, so a recycled row reports the position it shows
        // now, not the one it was created for.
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
