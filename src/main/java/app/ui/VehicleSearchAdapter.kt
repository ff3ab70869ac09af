/*
 * Backs a searchable list of tracked vehicles for an AdapterView. setModels puts one list in both
 * allModels and displayedModels. LiveTrackingFilter matches vehicleNumber against allModels and
 * swaps the result into displayedModels, which getCount, getItem and getView read. Each row shows
 * the vehicle number, at most one status label, and a thin divider inset on every row but the
 * last.
 */
package app.ui

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.LiveTrackingModel
import java.util.Locale

class VehicleSearchAdapter(
    private val context: Context
) : BaseAdapter(), Filterable {

    private var displayedModels: ArrayList<LiveTrackingModel> = arrayListOf()
    /**
     * Unfiltered source for LiveTrackingFilter; displayedModels may point to it or to a filtered
     * copy.
     */
    private var allModels: ArrayList<LiveTrackingModel> = arrayListOf()

    fun setModels(models: ArrayList<LiveTrackingModel>) {
        // Both fields refer to the caller's list object, not a copy.
        displayedModels = models
        allModels = models
        notifyDataSetChanged()
    }

    fun getModelAt(position: Int): Any = displayedModels[position]

    override fun getCount(): Int = displayedModels.size

    /**
     * Returns a new filter instance on each call; all of them write to the same displayedModels.
     */
    override fun getFilter(): Filter = LiveTrackingFilter()

    override fun getItem(position: Int): Any = displayedModels[position]

    /**
     * Ids are positions, so they change whenever the filter changes the list.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val model = displayedModels[position]
        val view: View
        val holder: ItemHolder

        // Inflates the row and caches its views in an ItemHolder tag only for a fresh row; a
        // recycled convertView reuses its holder.
        if (convertView == null) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.item_search_livetracking, parent, false)
            holder = ItemHolder().apply {
                vehicleNameView = view.findViewById(R.id.tv_object_name)
                expireView = view.findViewById(R.id.tv_expire)
                rowView = view.findViewById(R.id.view)
            }
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemHolder
        }

        holder.vehicleNameView!!.text = model.vehicleNumber
        holder.expireView!!.visibility = View.GONE

        // Only one label shows, chosen in order: expired, then suspended, then private mode.
        if (model.isExpire) {
            holder.expireView!!.visibility = View.VISIBLE
            holder.expireView!!.text = context.getString(R.string.expired)
        } else if (model.isVehicleSuspend) {
            holder.expireView!!.visibility = View.VISIBLE
            holder.expireView!!.text = context.getString(R.string.object_suspend)
        } else if (model.isPrivateMode) {
            holder.expireView!!.visibility = View.VISIBLE
            holder.expireView!!.text = context.getString(R.string.private_mode)
        } else {
            holder.expireView!!.visibility = View.GONE
        }

        // The divider is 0.8 dp high, converted to pixels; at density 3 that is 2.4, which toInt
        // truncates to 2 px.
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 0.8f, context.resources.displayMetrics
        ).toInt()
        val layoutParams: ViewGroup.MarginLayoutParams

        // The last row's divider spans the full width; the others start 16 dp from the left.
        if (position == displayedModels.size - 1) {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, margin
            )
            layoutParams.setMargins(0, 0, 0, 0)
        } else {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, margin
            )
            layoutParams.setMargins(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics
                ).toInt(), 0, 0, 0
            )
        }
        holder.rowView!!.layoutParams = layoutParams

        return view
    }

    class ItemHolder {
        var vehicleNameView: TextView? = null
        var expireView: TextView? = null
        var rowView: View? = null
    }

    inner class LiveTrackingFilter : Filter() {
        /**
         * Filter calls this on a worker thread. Matching is a case-insensitive substring test
         * under the default locale, so "ab1" matches "XAB12". A null or empty query returns
         * allModels itself.
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()

            if (charSequence != null && charSequence.isNotEmpty()) {
                val filteredList = ArrayList<LiveTrackingModel>()
                for (model in allModels) {
                    if (model.vehicleNumber.lowercase(Locale.getDefault())
                            .contains(charSequence.toString().lowercase(Locale.getDefault()))
                    ) {
                        filteredList.add(model)
                    }
                }
                filterResults.count = filteredList.size
                filterResults.values = filteredList
            } else {
                filterResults.count = allModels.size
                filterResults.values = allModels
            }
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // Runs on the main thread; replaces the list that getCount and getView read, then
            // redraws.
            displayedModels = filterResults.values as ArrayList<LiveTrackingModel>
            notifyDataSetChanged()
        }
    }
}
