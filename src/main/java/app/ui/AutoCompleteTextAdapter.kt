/*
 * Supplies username suggestions for an auto-complete field from a list of LoginCredentials.
 * setItems points both the full list and the shown list at the same list object. On each text
 * change the framework runs AutoCompleteFilter.performFiltering on a worker thread over allItems,
 * then publishResults replaces visibleItems and refreshes. getCount, getItem and getView read
 * whichever list was last published. Rows use the platform simple_list_item_1 layout and show the
 * username in black.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import java.util.Locale

class AutoCompleteTextAdapter(private val context: Context) :
    BaseAdapter(), Filterable {
    /**
     * Rows currently shown; replaced by each published filter result.
     */
    private var visibleItems = ArrayList<LoginCredentials>()
    /**
     * Unfiltered source that each filter pass searches, so narrowing and widening the text both
     * work from the full list.
     */
    private var allItems = ArrayList<LoginCredentials>()
    fun setItems(models: ArrayList<LoginCredentials>) {
        visibleItems = models
        allItems = models
    }

    override fun getCount(): Int {
        return visibleItems.size
    }

    override fun getItem(position: Int): Any {
        return visibleItems[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is only the position, so a given credential's id changes when the filtered list
        // changes.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {

        var view: View
        val holder: ItemHolder
        val item: LoginCredentials = getItem(position) as LoginCredentials

        // A recycled row already carries its ItemHolder in its tag, so findViewById runs only when
        // a new row is inflated.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, viewGroup, false)

            holder = ItemHolder()
            holder.textView = view.findViewById(android.R.id.text1)

            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ItemHolder
        }

        // The text and color are set on every bind, because a recycled row still shows the
        // previous item's values.
        holder.textView!!.text = item.userName
        holder.textView!!.setTextColor(ResourcesCompat.getColor(context.resources, android.R.color.black, null))

        return view
    }

    override fun getFilter(): Filter {
        return AutoCompleteFilter()
    }

    class ItemHolder {
        var textView: TextView? = null
    }

    inner class AutoCompleteFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // A null or empty constraint, such as after the user clears the field, publishes the
            // whole allItems list again.
            if (constraint != null && constraint.isNotEmpty()) {
                val tempList: ArrayList<LoginCredentials> = ArrayList()

                // keep the items whose text contains the constraint, case-insensitively
                for (i in allItems.indices) {
                    // For example, typing "ann" matches "JoAnne", because both sides are
                    // lowercased to "ann" and "joanne" before the contains check.
                    if (allItems[i].userName.lowercase(Locale.getDefault())
                            .contains(
                                constraint.toString().lowercase(Locale.getDefault())
                            )
                    ) {
                        tempList.add(allItems[i])
                    }
                }
                filterResults.count = tempList.size
                filterResults.values = tempList
            } else {
                filterResults.count = allItems.size
                filterResults.values = allItems
            }
            return filterResults
        }

        override fun publishResults(
            constraint: CharSequence?,
            filterResults: FilterResults
        ) {
            // The unchecked cast holds because performFiltering always stores an ArrayList of
            // LoginCredentials in values.
            visibleItems = filterResults.values as ArrayList<LoginCredentials>
            notifyDataSetChanged()

        }
    }
}
