/*
 * Keeps a full item list and a filtered visible list for a RecyclerView, inflates each row through
 * the given binding factory and leaves row content to bindItem in subclasses. Its Filter matches
 * the query against strings drawn from each item by the registered matchers and swaps in the
 * result, while the same query is used after each bind to colour matching words red and bold in
 * the text views a subclass returns from getTextViews.
 */
package app.filter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.util.setClickListener
import java.util.Locale

abstract class BaseRecyclerAdapter<T, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
) : RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<VB>>(), Filterable {

    var itemClickListener: ((position: Int, item: T) -> Unit)? = null

    /**
     * Set only in onCreateViewHolder, so getContext throws until the first row has been created.
     */
    private lateinit var context: Context

    private var visibleItems = ArrayList<T>()
    /**
     * The unfiltered list; adding and clearing update it together with the visible list, and
     * filtering always starts from it.
     */
    var originalItems = ArrayList<T>()
        private set
    private var filters = ArrayList<FilterMatcher<T>>()

    private var filterQuery: String = ""

    open fun getTextViews(itemView: VB): ArrayList<TextView> {
        return arrayListOf()
    }

    private fun highlightTexts(binding: VB) {
        for (textView in getTextViews(binding)) {
            textView.text = highlightText(textView.text.toString())
        }
    }

    /**
     * Each space-separated query word styles only its first match, found case-insensitively by
     * lowercasing both sides; for query "ab cd" and text "xAbyCD" the spans cover 1 to 3 and 4 to
     * 6.
     */
    private fun highlightText(fullText: String): SpannableString {
        val spannableString = SpannableString(fullText)
        if (filterQuery.isNotEmpty()) {
            val queryWords = filterQuery.split(" ")
            for (word in queryWords) {
                val startIndex = fullText.lowercase(Locale.getDefault())
                    .indexOf(word.lowercase(Locale.getDefault()), ignoreCase = false)
                val endIndex = startIndex + word.length
                if (startIndex != -1) {
                    // One empty state set matches every view state, so the text is red in all
                    // states.
                    val colorStates = ColorStateList(
                        arrayOf(intArrayOf()),
                        intArrayOf(Color.RED)
                    )
                    val textAppearanceSpan = TextAppearanceSpan(null, Typeface.BOLD, -1, colorStates, null)
                    spannableString.setSpan(
                        textAppearanceSpan,
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return spannableString
    }

    fun addFilters(vararg filterConsumer: FilterMatcher<T>) {
        filters.addAll(filterConsumer)
    }

    fun addFilters(filter: (T) -> String) {
        filters.add(object : FilterMatcher<T> { override fun apply(item: T): String = filter(item) })
    }

    fun addItem(item: T) {
        visibleItems.add(item)
        originalItems.add(item)
        notifyDataSetChanged()
    }

    fun addItemAt(index: Int, item: T) {
        visibleItems.add(index, item)
        originalItems.add(index, item)
        notifyDataSetChanged()
    }

    /**
     * The visible list becomes the caller's own list while the full list is a copy, so later
     * filtering reads from the copy.
     */
    fun setItems(items: ArrayList<T>) {
        this.visibleItems = items
        originalItems = ArrayList(visibleItems)
        notifyDataSetChanged()
    }

    fun clearItems() {
        visibleItems.clear()
        originalItems.clear()
        notifyDataSetChanged()
    }

    val items: ArrayList<T>
        get() = visibleItems

    fun getItemAt(index: Int): T {
        return visibleItems[index]
    }

    fun getContext(): Context {
        return context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<VB> {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        val binding = inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = visibleItems.size

    override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int) {

        // The position is read when the click happens, not when the row is bound, so it follows
        // rows that have moved since.
        holder.binding.root.setClickListener {
            itemClickListener?.invoke(
                holder.bindingAdapterPosition,
                getItemAt(holder.bindingAdapterPosition)
            )
        }
        // Bind item to view
        bindItem(holder.binding, getItemAt(holder.bindingAdapterPosition), holder.bindingAdapterPosition)

        // Apply highlighting to text
        highlightTexts(holder.binding)
    }

    abstract fun bindItem(binding: VB, item: T, position: Int)

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this off the main thread and publishResults on it; the query is stored
             * here so rows bound afterwards highlight it.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                filterQuery = charSequence.toString()
                val filteredList: ArrayList<T> = ArrayList()
                val filterResults = FilterResults()
                // A blank query restores every item; otherwise an item is kept once any matcher's
                // string contains the untrimmed query, ignoring case, and with no matchers nothing
                // is kept.
                if (charSequence.toString().trim().isEmpty()
                        .not()
                ) {
                    for (item in originalItems) {
                        for (filter in filters) {
                            if (filter.apply(item).contains(
                                    charSequence.toString(),
                                    ignoreCase = true
                                )
                            ) {
                                filteredList.add(item)
                                // Stops after the first matching matcher so an item is added only
                                // once.
                                break
                            }
                        }
                    }
                } else {
                    filteredList.addAll(originalItems)
                }
                filterResults.count = filteredList.size
                filterResults.values = filteredList

                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults,
            ) {
                // The visible list becomes the filtered list; the full list is untouched.
                visibleItems = filterResults.values as ArrayList<T>
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    interface FilterMatcher<T> {
        fun apply(item: T): String
    }
}
