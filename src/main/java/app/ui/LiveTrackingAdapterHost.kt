/*
 * Shows a checkable, name-sorted list of filter items with a synthetic ALL row (id 0) at its head,
 * coloured by each item's vehicle status. Data moves through three lists: filteredItems holds
 * everything from setData, StatusFilter narrows it into visibleItems by comparing each id's status
 * in vehicleStatusMap with statusName, and NameFilter narrows visibleItems into items, which is
 * what gets bound. applyFilter starts this chain, and StatusFilter's publishResults always reruns
 * NameFilter with the current search text. checkStates keeps a per-id copy of check states, filled
 * by syncCheckedWithVehicleStatus and applied by restoreSavedChecks, while every checkbox change
 * reports to childCheckListener.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.date.ImageHelper
import app.date.VehicleStatus
import filter.FilterItem
import app.ui.binding.FilterTrackingBinding
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.FilterLiveTrackingCheck
import java.util.Hashtable
import java.util.Locale

class LiveTrackingAdapterHost(mContext: Context) : RecyclerView.Adapter<LiveTrackingAdapterHost.CheckItemViewHolder>(),
    Filterable {
    /**
     * Holder most recently bound; highlightMatch writes into its name view, so it must be assigned
     * before highlighting.
     */
    private var boundHolder: CheckItemViewHolder? = null
    private val context = mContext
    private var items: ArrayList<FilterItem> = ArrayList()
    private var nameFilter: NameFilter? = null
    private var statusFilter: StatusFilter? = null
    /**
     * "all" in any case turns status filtering off; "nodata" selects ids that have no entry in
     * vehicleStatusMap.
     */
    private var statusName = "all"

    // Saved check state per item id
    private var checkStates = Hashtable<Int, FilterItem>()
    /**
     * Full sorted list including the ALL row; StatusFilter reads from it and getSelectedIdsCsv
     * walks it. After setData it is the same list instance as items and visibleItems until a
     * filter replaces those.
     */
    private var filteredItems = ArrayList<FilterItem>()
    /**
     * Status-filtered list; NameFilter searches it, and the ALL rules count it.
     */
    private var visibleItems = ArrayList<FilterItem>()

    /**
     * Replaced on every applyFilter; an id with no record is treated as having no data.
     */
    private var vehicleStatusMap = Hashtable<Int, FilterLiveTrackingCheck>()
    private val statusColorHelper = ImageHelper(mContext)

    /**
     * Kept lowercased by NameFilter, so onBindViewHolder can match it against a lowercased name.
     */
    private var searchText = ""

    /**
     * Fired after every checkbox change, once the ALL row has been updated.
     */
    interface LabelUpdateListener {
        fun onChildCheckChanged()
    }

    private var childCheckListener: LabelUpdateListener? = null

    /**
     * Checking or unchecking ALL (id 0) gives every entry in data the same state, ALL included;
     * changing any other row instead recomputes only the ALL row.
     */
    private fun setChildrenChecked(checked: Boolean, item: FilterItem, data: ArrayList<FilterItem>) {
        if (item.id == 0) {
            for (childItem in data) {
                childItem.isSelected = checked
            }
        } else {
            var isAllChild: Boolean
            // Counts selected non-ALL ids in filteredItems that match statusName, by parsing
            // getSelectedIdsCsv.
            val noOfChecked = countSelected()
            // ALL is checked only when every other shown entry is. The ALL row itself is not counted:
            // with 5 rows including ALL, 4 selected ids check it. countSelected respects the
            // current statusName.
            isAllChild = noOfChecked == visibleItems.count { it.id != 0 }

            // Only the first id-0 entry is updated; the loop stops there.
            for (childItem in data) {
                if (childItem.id == 0) { // the ALL entry has id 0
                    childItem.isSelected = isAllChild
                    break
                }
            }
        }
    }

    /**
     * Checks every visibleItems entry, the ALL row at index 0 included, and returns true for an
     * empty list.
     */
    private fun areAllItemsChecked(): Boolean {
        for (item in visibleItems) {
            if (!item.isSelected) {
                return false
            }
        }
        return true
    }

    /**
     * One StatusFilter is created lazily and reused for every call.
     */
    private fun getStatusFilter(): Filter {
        if (statusFilter == null) {
            statusFilter = StatusFilter()
        }
        return statusFilter as StatusFilter
    }

    /**
     * The exclusive-exclusive red span does not grow when text is inserted at its edges. The
     * result goes to boundHolder, which onBindViewHolder sets to the holder being bound just
     * before calling here.
     */
    private fun highlightMatch(spannable: Spannable, start: Int, end: Int) {
        val normalSpan = StyleSpan(Typeface.NORMAL)
        val redColorSpan = ForegroundColorSpan(Color.RED)
        spannable.setSpan(redColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(normalSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        if (boundHolder?.binding?.nameText != null) {
            boundHolder?.binding?.nameText?.setText(spannable, TextView.BufferType.SPANNABLE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckItemViewHolder {
        val binding = FilterTrackingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CheckItemViewHolder(binding)
    }

    /**
     * An empty constraint makes NameFilter copy visibleItems into items unchanged.
     */
    fun clearSearch() {
        searchText = ""
        getFilter().filter("")
    }

    /**
     * Copies the current isSelected of filteredItems into checkStates, but only for ids that have
     * both a status record and a saved copy, and whose status matches statusName unless statusName
     * is ALL. Ids without a status record are therefore never saved here.
     */
    fun syncCheckedWithVehicleStatus() {
        for (item in filteredItems) {
            if (vehicleStatusMap.containsKey(item.id) && checkStates.containsKey(item.id)) {
                val status = vehicleStatusMap[item.id]
                if (status!!.vehicleStatus.equals(statusName, true) || statusName.equals(
                        VehicleStatus.ALL.toString(),
                        true
                    )
                ) {
                    val g = checkStates[item.id]
                    g!!.isSelected = item.isSelected
                }
            }
        }
    }

    /**
     * Works in the opposite direction: each filteredItems id with a saved copy takes the saved
     * state; ids without one keep their current state.
     */
    fun restoreSavedChecks() {
        for (status in filteredItems) {
            if (checkStates.containsKey(status.id)) {
                val g = checkStates[status.id]
                status.isSelected = g!!.isSelected
            }
        }
        notifyDataSetChanged()
    }

    fun setChildCheckListener(onChildCheckChange: LabelUpdateListener) {
        childCheckListener = onChildCheckChange
    }

    /**
     * The fields must be set before filtering starts, because StatusFilter reads statusName and
     * vehicleStatusMap rather than only its constraint. Android's Filter runs performFiltering on
     * a worker thread and publishResults on the UI thread.
     */
    fun applyFilter(
        htSaveData: Hashtable<Int, FilterLiveTrackingCheck>,
        searchString: String,
        status: String
    ) {
        statusName = status
        vehicleStatusMap = htSaveData
        searchText = searchString
        getStatusFilter().filter(statusName)
    }

    /**
     * One NameFilter is created lazily and reused for every call.
     */
    override fun getFilter(): Filter {
        if (nameFilter == null) {
            nameFilter = NameFilter()
        }
        return nameFilter as NameFilter
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Sorts the given list in place, ignoring case, and then uses that one instance as items,
     * filteredItems and visibleItems.
     */
    fun setData(filterItems: ArrayList<FilterItem>) {
        filterItems.sortWith { n1, n2 ->
            n1.name.compareTo(n2.name, true)
        }
        items = filterItems
        filteredItems = filterItems
        visibleItems = filterItems

        notifyDataSetChanged()

        // Saved checks are seeded only when none exist, so they survive a reload until
        // clearSavedChecks. Seeding happens before the ALL row is inserted, so id 0 is saved only
        // if the input already contained it.
        if (checkStates.isEmpty()) {
            for (status in filterItems) {
                checkStates[status.id] = FilterItem(
                    status.name,
                    status.id,
                    status.companyId,
                    status.branchId,
                    status.vehicleStatus,
                    status.isSelected
                )
            }
        }

        // Add "ALL" option at index 0 and mark it as checked (selected)
        if (filterItems.size > 0 && filterItems[0].id != 0) // Avoid adding duplicate ALL entry
            // Inserting after sorting keeps ALL first. It starts checked, and its label comes from
            // the string resource.
            filterItems.add(0, FilterItem(context.getString(R.string.all), 0, 0, 0, "", true))
    }

    /**
     * visibleItems is not touched directly; it empties too only while it shares an instance with
     * one of these lists.
     */
    fun clearData() {
        items.clear()
        filteredItems.clear()
        notifyDataSetChanged()
    }

    /**
     * The next setData reseeds the saved checks from its items.
     */
    fun clearSavedChecks() {
        checkStates.clear()
    }

    /**
     * Builds a comma-separated list of the selected non-ALL ids in filteredItems. With "all",
     * every selected id is included; otherwise only ids whose status matches statusName, plus, for
     * "nodata", ids without a status record. For example, ids 7 and 12 selected under "all" give
     * "7,12", and no selection gives "".
     */
    fun getSelectedIdsCsv(): String {
        val sb = StringBuilder()
        var ids: String
        if (statusName.lowercase(Locale.ENGLISH) == "all") {
            for (status in filteredItems) {
                if (status.id != 0 && status.isSelected) {
                    ids = if (sb.isNotEmpty()) "," + status.id else status.id.toString()
                    sb.append(ids)
                }
            }
        } else {
            for (status in filteredItems) {
                val k: FilterLiveTrackingCheck?
                if (vehicleStatusMap.containsKey(status.id)) {
                    k = vehicleStatusMap[status.id]
                    if (k!!.vehicleStatus.lowercase(Locale.ENGLISH)
                            .equals(statusName.lowercase(Locale.ENGLISH), true)
                    ) {
                        if (status.id != 0 && status.isSelected) {
                            ids = if (sb.isEmpty()) status.id.toString() else ",${status.id}"
                            sb.append(ids)
                        }
                    }
                } else {
                    if (statusName.lowercase(Locale.ENGLISH).equals("nodata", true)) {
                        if (status.id != 0 && status.isSelected) {
                            ids = if (sb.isEmpty()) status.id.toString() else ",${status.id}"
                            sb.append(ids)
                        }
                    }
                }
            }
        }
        return sb.toString()
    }

    fun countSelected(): Int {
        // Splitting "" yields one empty string, so a plain size would report 1. The check below
        // returns 0 for that case, and "7,12" gives 2.
        var selectedVehicleList = getSelectedIdsCsv().split(",".toRegex()).toTypedArray()
        selectedVehicleList =
            selectedVehicleList.dropLastWhile { it.isEmpty() }.toTypedArray() // delete all empty strings at end of list
        return if (!getSelectedIdsCsv().equals("", true)) selectedVehicleList.size else 0
    }

    override fun onBindViewHolder(holder: CheckItemViewHolder, position: Int) {
        boundHolder = holder
        // The old listener is removed first so that setting isChecked for the recycled view cannot
        // fire the previous item's callback.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        val item = items[holder.bindingAdapterPosition]

        holder.binding.nameText.text = item.name
        holder.binding.checkBox.isChecked = item.isSelected
        // Each change updates the item, recomputes ALL or its children against the displayed
        // items, redraws every row and then notifies the listener.
        holder.binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            item.isSelected = isChecked

            setChildrenChecked(isChecked, item, items)

            notifyDataSetChanged()
            childCheckListener?.onChildCheckChanged()
        }

        // The dot is tinted with MULTIPLY: the status colour when a record exists, white for the
        // ALL row and the nodata colour otherwise.
        val bgShape: Drawable = ContextCompat.getDrawable(context, R.drawable.bg_circle)!!
        if (vehicleStatusMap.containsKey(item.id)) {
            val k = vehicleStatusMap[item.id]
            bgShape.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        context,
                        statusColorHelper.getStatusColor(k!!.vehicleStatus)
                    ), PorterDuff.Mode.MULTIPLY
                )
            )
        } else {
            if (item.id == 0) {
                bgShape.setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(context, R.color.white),
                        PorterDuff.Mode.MULTIPLY
                    )
                )
            } else
                bgShape.setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.nodata
                        ), PorterDuff.Mode.MULTIPLY
                    )
                )
        }
        holder.binding.statusImage.background = bgShape

        // Tapping the row flips the checkbox, which fires the listener above, so taps and checkbox
        // clicks follow the same path.
        holder.binding.root.setOnClickListener {
            val newCheckedState = !item.isSelected
            holder.binding.checkBox.isChecked = newCheckedState
        }

        // The query is already lowercased by NameFilter, so this match ignores case. For example,
        // name "Truck 12" with query "ck" gives start 3 and end 5. An empty query matches at 0 and
        // gives a zero-length span.
        val text = item.name.lowercase(Locale.ENGLISH)

        searchText?.let { query ->
            if (text.contains(query, false)) {
                val start = text.indexOf(query, ignoreCase = false)
                val end = start + query.length
                // Apply the highlight for the match
                val spannableString =
                    Spannable.Factory.getInstance().newSpannable(holder.binding.nameText.text)
                val start1 = start
                val end1 = end
                highlightMatch(spannableString, start1, end1)
            }
        }
    }

    inner class CheckItemViewHolder(val binding: FilterTrackingBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Saves the lowercased constraint as searchText, then keeps each visibleItems entry whose
     * lowercased name contains it; an empty constraint keeps a copy of all of them. The ALL row is
     * matched by its label like any other row.
     */
    private inner class NameFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            searchText = constraint.toString().lowercase(Locale.ENGLISH)
            val results = FilterResults()
            var filteredItems = ArrayList(visibleItems)
            if (constraint.isNotEmpty()) {
                filteredItems.clear()
                val filterString = constraint.toString().lowercase(Locale.ENGLISH)
                val n = visibleItems.size
                for (i in 0 until n) {
                    val namedItem = visibleItems[i]
                    var matchedText = namedItem.name.lowercase(Locale.ENGLISH)
                    if (matchedText.contains(filterString, false)) {
                        filteredItems.add(visibleItems[i])
                    }
                }
            }

            results.count = filteredItems.size
            results.values = filteredItems
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Only items is replaced; visibleItems stays as the status result, so the next search
            // starts from it again.
            items = results.values as ArrayList<FilterItem>
            notifyDataSetChanged()
        }
    }

    /**
     * For "all", the result is filteredItems itself rather than a copy. Otherwise matching items
     * are collected in order, and the ALL row is prepended unless nothing matched or the status is
     * "nodata". In the "nodata" case the ALL row normally has no status record, so the loop
     * already kept it first.
     */
    private inner class StatusFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            var filteredItems: ArrayList<FilterItem>
            if (constraint.toString().lowercase(Locale.ENGLISH) == "all") {
                results.count = this@LiveTrackingAdapterHost.filteredItems.size
                filteredItems = this@LiveTrackingAdapterHost.filteredItems
            } else {
                filteredItems = ArrayList()
                for (item in this@LiveTrackingAdapterHost.filteredItems) {
                    if (vehicleStatusMap.containsKey(item.id)) {
                        val k = vehicleStatusMap[item.id]
                        if (k!!.vehicleStatus.lowercase(Locale.ENGLISH)
                                .equals(statusName.lowercase(Locale.ENGLISH), true)
                        ) {
                            filteredItems.add(item)
                        }
                    } else {
                        if (statusName.lowercase(Locale.ENGLISH).equals("nodata", true)) {
                            filteredItems.add(item)
                        }
                    }
                }
                // For example, statusName "running" with 3 matching ids gives a list of 4, with
                // ALL first.
                if (filteredItems.size != 0) {
                    if (!statusName.lowercase(Locale.ENGLISH).equals("nodata", true)) {
                        filteredItems.add(
                            0,
                            this@LiveTrackingAdapterHost.filteredItems[0]
                        )
                    }
                }
                results.count = filteredItems.size
            }
            results.values = filteredItems

            return results
        }

        override fun publishResults(charSequence: CharSequence, results: FilterResults) {
            // Guards the cast below against a missing result.
            if (results.values == null) {
                results.values = ArrayList<FilterItem>()
            }

            items = results.values as ArrayList<FilterItem>
            // items and visibleItems now share one instance until NameFilter publishes.
            visibleItems = results.values as ArrayList<FilterItem>

            if (visibleItems != null && visibleItems!!.size > 0) {
                // The ALL row's state is computed over visibleItems, including the ALL row itself.
                visibleItems!![0].isSelected = areAllItemsChecked()
            }

            if (searchText != null)
                getFilter().filter(searchText) //notify Changes in all cases from NameFilter
            else
                notifyDataSetChanged()
        }

    }
}
