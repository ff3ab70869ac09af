/*
 * Lists tire brands as a single-choice radio list with a text search that highlights the match.
 * setItems stores one list as both allItems and displayedItems and, when it is non-empty and does
 * not already start with id 0, prepends an "all" entry with id 0. TireBrandFilter builds a
 * case-insensitive subset of allItems for displayedItems and records the query in searchText,
 * which onBindViewHolder uses to colour the matching part of each name. Checking a radio sets
 * selectedId to that row's brand id and rebinds every row, so one row stays checked.
 * joinCheckedIds and countSelected read the items' own isChecked flags, not selectedId.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FilterRadioBinding
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.TireBrandFilterItem
import java.util.Locale

class TireBrandAdapter(private val context: Context) : RecyclerView.Adapter<TireBrandAdapter.TireBrandViewHolder>(), Filterable {
    /**
     * Query of the last filtering; an empty value makes the highlighted range zero-length.
     */
    private var searchText: String = ""
    /**
     * After setItems this is the same list object as allItems; after filtering it is a separate
     * list.
     */
    private var displayedItems: ArrayList<TireBrandFilterItem>
    private var allItems: ArrayList<TireBrandFilterItem>
    /**
     * Brand id of the checked row; 0 is the id of the "all" entry.
     */
    private var selectedId = 0

    class TireBrandViewHolder(val binding: FilterRadioBinding) : RecyclerView.ViewHolder(binding.root)

    private fun highlightRange(tv: TextView, spannable: Spannable, startIndex: Int, endIndex: Int) {
        val boldStyle = StyleSpan(Typeface.BOLD)
        spannable.setSpan(ForegroundColorSpan(Color.RED), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(boldStyle, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        tv.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    init {
        displayedItems = ArrayList()
        allItems = ArrayList()
    }

    private fun onCheckChanged(tireBrandViewHolder: TireBrandViewHolder, compoundButton: CompoundButton, check: Boolean) {
        // Clearing the query means the rebind below no longer highlights the old match.
        searchText = ""
        // bindingAdapterPosition indexes displayedItems, so while a filter is active it picks from
        // the filtered list.
        selectedId = displayedItems[tireBrandViewHolder.bindingAdapterPosition].tireBrandId
        // A full rebind unchecks the previously checked row, because every radio is set from
        // selectedId.
        this.notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        // A new filter object on each call; all of them write to this adapter's fields.
        return TireBrandFilter()
    }

    override fun getItemCount(): Int {
        return displayedItems.size
    }

    fun setItems(tireBrandItems: ArrayList<TireBrandFilterItem>) {
        // Both fields hold the caller's list, so the inserted "all" entry also lands in it and
        // clearItems empties it.
        displayedItems = tireBrandItems
        allItems = tireBrandItems
        // The id check keeps a second "all" entry from being added when the same list is passed
        // again.
        if( tireBrandItems.isNotEmpty() && tireBrandItems[0].tireBrandId != 0) {
            tireBrandItems.add(0, TireBrandFilterItem().apply{
                // Evaluated before the insert: 3 brands all flagged isChecked give countSelected 3
                // equal to size 3, so "all" starts checked.
                this.isChecked = countSelected()==tireBrandItems.size
                this.tireBrandName = context.getString(R.string.all)
                this.tireBrandId = 0
            })
        }
        this.notifyDataSetChanged()
    }

    fun clearItems() {
        displayedItems.clear()
        allItems.clear()
        this.notifyDataSetChanged()
    }

    fun joinCheckedIds():String {
        val builder = StringBuilder()
        for (item in allItems) {
            // Skips the "all" entry; checked ids 4 and 9 give "4,9", and no checked items give an
            // empty string.
            if (item.tireBrandId != 0 && item.isChecked) {
                if (builder.isNotEmpty()) {
                    builder.append("," + item.tireBrandId)
                } else {
                    builder.append(item.tireBrandId)
                }
            }
        }
        return builder.toString()
    }

    fun countSelected(): Int {
        // Splitting "4,9" yields 2; the empty case returns 0 directly because splitting an empty
        // string would yield one element.
        return if (!joinCheckedIds().equals("", ignoreCase = true))
            joinCheckedIds().split(",").toTypedArray().size
        else
            0
    }

    fun getSelectedId(): Int{
        return selectedId
    }

    override fun onBindViewHolder(viewHolder: TireBrandViewHolder, position: Int) {
        val item = displayedItems[position]
        viewHolder.binding.name.text = item.tireBrandName
        // The listener is removed before isChecked is set, so binding does not trigger
        // onCheckChanged.
        viewHolder.binding.radioButton.setOnCheckedChangeListener(null)
        viewHolder.binding.radioButton.isChecked = selectedId == item.tireBrandId
        viewHolder.binding.radioButton.setOnCheckedChangeListener{ tireBtn, isCheck ->
            run {
                this.onCheckChanged(viewHolder, tireBtn, isCheck)
            }
        }
        viewHolder.itemView.setOnClickListener {
            run {
                // Toggling fires the radio listener; even toggling a checked row off sets
                // selectedId to that row, and the rebind checks it again.
                viewHolder.binding.radioButton.isChecked = !viewHolder.binding.radioButton.isChecked
            }
        }
        // The !! requires every item shown to have a name.
        val lowerName = item.tireBrandName!!.lowercase(Locale.ENGLISH)
        if(lowerName.contains(searchText)) {
            // For the name "Michelin" and the query "che", start is 2 and end is 5.
            val start = lowerName.indexOf(searchText, 0)
            val end = start + searchText.length
            // Wraps the name already set on the view so spans can be applied to it.
            val spannable: Spannable = Spannable.Factory.getInstance().newSpannable(viewHolder.binding.name.text)
            this.highlightRange(viewHolder.binding.name, spannable, start, end)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TireBrandViewHolder {
        return TireBrandViewHolder(FilterRadioBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    fun resetFilter() {
        searchText = ""
        // Filtering with an empty constraint copies every item back into displayedItems once
        // publishResults runs.
        filter.filter("")
    }

    fun setSelectedId(id: Int) {
        // Rebinding makes every radio reflect the new id.
        this.selectedId = id
        this.notifyDataSetChanged()
    }

    private inner class TireBrandFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            searchText = constraint.toString()
            val filterResults = FilterResults()
            // Starts as a copy of all items and is returned unchanged for an empty query.
            val list: ArrayList<TireBrandFilterItem> = ArrayList(allItems)
            if (constraint.isNotEmpty()) {
                list.clear()
                val query = constraint.toString().lowercase(Locale.ROOT)
                for (brand in allItems) {
                    if (brand.tireBrandName!!.lowercase(Locale.ROOT).contains(query)) {
                        list.add(brand)
                    }
                }
            }
            filterResults.count = list.size
            filterResults.values = list
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // Replaces the shown rows; selectedId is kept even when its brand is filtered out.
            displayedItems = filterResults.values as ArrayList<TireBrandFilterItem>
            notifyDataSetChanged()
        }
    }
}
