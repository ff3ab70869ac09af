/*
 * Lists named date ranges and marks one as selected by enabling its indicator image. Outside
 * singleSelect mode selectedPosition holds a list position; in singleSelect mode it holds an item
 * id and is compared with ids instead. setDateRange loads the items and modes, and binding tracks
 * the currently marked image in selectedImage. A click moves the mark, computes start and end with
 * DateRanges.rangeForTag, and reports them, or a clear, to the hosting Context, which must
 * implement DateRangeListener.
 */
package app.ui

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import app.date.AppPreferences
import app.date.DateRanges
import app.filter.BaseRecyclerAdapter
import app.ui.binding.ReportDateRangeItemBinding
import daterange.DateRangeItem
import java.util.Calendar

class DateRangeAdapter(mContext: Context) :
    BaseRecyclerAdapter<DateRangeItem, ReportDateRangeItemBinding>(ReportDateRangeItemBinding::inflate) {
    private var singleSelect = false
    private var dateHelper: AppPreferences? = null
    private var selectedImage: AppCompatImageView? = null
    private var listener: DateRangeListener? = null
    private var weekMode = false
    private var monthMode = false
    private var quarterMode = false
    private val context: Context = mContext
    /**
     * Starts at 1 and is replaced by the value passed to setDateRange.
     */
    var selectedPosition: Int = 1

    fun setDateRange(
        alDateRange: ArrayList<DateRangeItem>,
        position: Int,
        weekMode: Boolean = false,
        quarterMode: Boolean = false,
        singleSelect: Boolean = false,
        monthMode: Boolean = false
    ) {
        this.weekMode = weekMode
        this.monthMode = monthMode
        this.selectedPosition = position
        this.quarterMode = quarterMode
        this.singleSelect = singleSelect
        setItems(alDateRange)
        notifyDataSetChanged()
    }

    override fun bindItem(binding: ReportDateRangeItemBinding, item: DateRangeItem, position: Int) {
        binding.tvDateRangeTitle.text = item.name
        // The tag stores the bound position, which the click handler reads back.
        binding.ivSelectedDate.tag = position
        // Every bind starts disabled so that a recycled view does not keep a stale mark.
        binding.ivSelectedDate.isEnabled = false
        if (!singleSelect) {
            if (selectedPosition == position) {
                binding.ivSelectedDate.isEnabled = true
                selectedImage = binding.ivSelectedDate
                selectedPosition = position
            }
        } else if (items[position].id == selectedPosition) {
            binding.ivSelectedDate.isEnabled = true
            selectedImage = binding.ivSelectedDate
            selectedPosition = items[position].id
        }
        binding.layout.setOnClickListener {
            val tagPosition = binding.ivSelectedDate.tag as Int
            // The click passes the item id in singleSelect mode and the bound position otherwise,
            // matching what selectedPosition holds.
            selectDate(binding.ivSelectedDate, if (singleSelect) item.id else tagPosition, item)
        }
    }

    private fun selectDate(imageView: AppCompatImageView, position: Int, item: DateRangeItem) {
        dateHelper = AppPreferences(context)
        // On an already-marked image, the previous mark is cleared only when it belongs to a
        // different, nonzero selection.
        if (imageView.isEnabled) {
            if (selectedImage != null && selectedPosition != 0 && selectedPosition != position) {
                selectedImage?.isEnabled = false
            }
        } else {
            if (selectedImage == null) {
                selectedImage = imageView
            }
            // Outside quarter and month mode, position 0 is a clear action and does not move the mark.
            if (position != 0 || quarterMode || monthMode) {
                selectedImage?.isEnabled = false
                imageView.isEnabled = true
            }
        }
        selectedImage = imageView
        // All branches currently call rangeForTag with the item tag; index 0 of the result is used
        // as the start and index 1 as the end.
        val dateRangeValues = when {
            weekMode -> {
                DateRanges.rangeForTag(item.tag)
            }
            monthMode -> {
                DateRanges.rangeForTag(item.tag)
            }
            quarterMode -> {
                DateRanges.rangeForTag(item.tag)
            }
            singleSelect -> {
                DateRanges.rangeForTag(item.tag)
            }
            else -> {
                DateRanges.rangeForTag(item.tag)
            }
        }
        // the hosting context receives the selected range
        listener = context as DateRangeListener?
        if (quarterMode || monthMode) {
            selectedPosition = position
            listener?.onDateRangeSelected(
                dateRangeValues[0],
                dateRangeValues[1]
            )
        } else {
            // Otherwise position 0 sends onDateCleared and leaves selectedPosition unchanged.
            if (position == 0) {
                listener?.onDateCleared()
            } else {
                selectedPosition = position
                listener?.onDateRangeSelected(
                    dateRangeValues[0],
                    dateRangeValues[1]
                )
            }
        }
    }

    /**
     * Callbacks the hosting context receives for a chosen range or a clear.
     */
    interface DateRangeListener {
        fun onDateRangeSelected(
            startCalendar: Calendar?,
            endCalendar: Calendar?
        )

        fun onDateCleared()
    }
}
