/*
 * Lists vehicles with a parking switch and a blinking highlight for selected vehicles, and filters
 * them by a search text. updateList sorts the list and runs ParkingFilter. The filter reads
 * allItems and swaps its result into items, and items drives binding. selectedVehicleIds is shared
 * with the caller: it decides switch visibility, blinking and sort order, and turning a switch off
 * removes that vehicle from it. Taps and switch changes go to ParkingActionListener.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gpssolutions.traksolution.R
import app.ui.binding.ParkingObjectItemBinding
import app.date.AppPreferences
import app.date.ImageHelper
import welratec.jalsavo.models.ParkingObjectBean
import java.util.Locale

class ParkingListAdapter(
    private val context: Context,
    private val listener: ParkingActionListener?
) :
    RecyclerView.Adapter<ParkingListAdapter.ParkingViewHolder>(),
    Filterable {
    private var searchText = ""
    private var items: ArrayList<ParkingObjectBean> = arrayListOf()
    private var allItems: ArrayList<ParkingObjectBean> = arrayListOf()

    private val iconProvider = ImageHelper(context)
    private val statusHelper = AppPreferences(context)

    private var selectedVehicleIds = arrayListOf<Int>()

    /**
     * Each position gets its own view type, so RecyclerView never reuses a holder from one
     * position at another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount() = items.size

    /**
     * items and allItems both hold the caller's list, so sortItems reorders that list in place.
     * Filter runs performFiltering on a worker thread and publishes later, so items becomes the
     * filtered copy only after this returns.
     */
    fun updateList(items: ArrayList<ParkingObjectBean>, search: String) {
        searchText = search
        this.items = items
        allItems = items
        sortItems()
        filter.filter(search)
    }

    fun setSelectedVehicleIds(alVehicleIds: ArrayList<Int>) {
        selectedVehicleIds = alVehicleIds
        notifyDataSetChanged()
    }

    /**
     * Reads items, so only vehicles passing the current search are returned.
     */
    fun getParkedVehicleIds(): ArrayList<String> {
        val alVehicleIds = arrayListOf<String>()
        items.forEach {
            if (it.isParkingOnOff) {
                alVehicleIds.add(it.vehicleId.toString())
            }
        }
        return alVehicleIds
    }

    override fun getFilter(): Filter {
        return ParkingFilter()
    }

    override fun onBindViewHolder(holder: ParkingViewHolder, position: Int) {
        val item = items[position]
        holder.binding.root.setOnClickListener {
            listener?.onItemClick(position, item)
        }

        holder.binding.tvObjectNo.text = item.vehicleNumber
        holder.binding.tvAddress.text = item.location
        holder.binding.ivObject.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                iconProvider.getVehicleMapIcon(item.vehicleType, item.vehicleStatus)
            )
        )
        holder.binding.swPark.setOnCheckedChangeListener(null)
        holder.binding.swPark.isChecked = item.isParkingOnOff
        // The switch is shown only for vehicles whose status is "stop" (case-insensitive) or that
        // are selected. It is hidden with INVISIBLE, so the row keeps its layout.
        if (!item.vehicleStatus.equals("stop", true) && !selectedVehicleIds.contains(item.vehicleId)) {
            holder.binding.swPark.visibility = View.INVISIBLE
            holder.binding.swPark.isEnabled = false
        } else {
            holder.binding.swPark.isEnabled = true
            holder.binding.swPark.visibility = View.VISIBLE
        }

        val animation = AnimationUtils.loadAnimation(context, R.anim.blink)
        if (selectedVehicleIds.contains(item.vehicleId)) {
            holder.binding.bgBlink.alpha = 1.0f
            holder.binding.bgBlink.startAnimation(animation)
        } else {
            holder.binding.bgBlink.alpha = 0.0f
            holder.binding.bgBlink.clearAnimation()
            animation.cancel()
            animation.reset()
        }

        // The listener is told first. On switch-off, the blink stops, and a selected vehicle that
        // is not stopped has its switch disabled. The vehicle then leaves the shared selection, so
        // later binds hide its switch.
        holder.binding.swPark.setOnCheckedChangeListener { buttonView, isChecked ->
            listener?.onCheckedChange(position, item, isChecked)
            if (!isChecked) {
                holder.binding.bgBlink.alpha = 0.0f
                holder.binding.bgBlink.clearAnimation()
                animation.cancel()
                animation.reset()
                if (!item.vehicleStatus.equals("stop", true) && selectedVehicleIds.contains(item.vehicleId)) {
                    holder.binding.swPark.isEnabled = false;
                    holder.binding.swPark.isChecked = false;
                }
                selectedVehicleIds.remove(item.vehicleId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkingViewHolder {
        val binding = ParkingObjectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParkingViewHolder(binding)
    }

    // parked items first, then the selected vehicles are moved to the top
    private fun sortItems() {
        // Puts parked items first, because true compares above false and the comparison is
        // reversed.
        items.sortWith { first, second ->
            second.isParkingOnOff.compareTo(first.isParkingOnOff)
        }
        // This sort is stable, so the parked-first order holds within the selected and unselected
        // groups. For example, A parked, B unselected-but-selected? No: take A parked, B unparked
        // and selected, C parked and selected. The first sort gives A, C, B, and this one gives C,
        // B, A.
        items.sortWith { first, second ->
            if (selectedVehicleIds.contains(first.vehicleId) && !selectedVehicleIds.contains(second.vehicleId)) {
                return@sortWith -1
            } else if (selectedVehicleIds.contains(second.vehicleId) && !selectedVehicleIds.contains(first.vehicleId)) {
                return@sortWith 1
            } else {
                return@sortWith 0
            }

        }
        notifyDataSetChanged()
    }

    inner class ParkingViewHolder(val binding: ParkingObjectItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    private inner class ParkingFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            searchText = constraint.toString().lowercase(Locale.getDefault())
            val result = FilterResults()
            // An empty constraint returns a copy of every item. Otherwise the copy is cleared and
            // refilled with matches.
            val filteredList: ArrayList<ParkingObjectBean> = ArrayList(allItems)

            if (constraint.isNotEmpty()) {
                filteredList.clear()
                val filterPattern = constraint.toString().lowercase(Locale.getDefault())
                for (i in allItems.indices) {
                    // Matches a lowercase substring of either the vehicle number or the location.
                    // The !! requires a non-null vehicleNumber.
                    val vehicleNumber = allItems[i].vehicleNumber?.lowercase(Locale.getDefault())!!
                    if (vehicleNumber.contains(filterPattern) ||
                        allItems[i].location.lowercase(Locale.getDefault()).contains(filterPattern)
                    ) {
                        filteredList.add(allItems[i])
                    }
                }
            }

            result.count = filteredList.size
            result.values = filteredList
            return result
        }

        override fun publishResults(
            constraint: CharSequence,
            results: FilterResults
        ) {
            // Replaces items with the filter's list, which from then on is no longer the same
            // object as allItems.
            items = results.values as ArrayList<ParkingObjectBean>
            notifyDataSetChanged()
        }
    }

    interface ParkingActionListener {
        fun onCheckedChange(position: Int, item: ParkingObjectBean, isChecked: Boolean)
        fun onItemClick(position: Int, item: ParkingObjectBean)
    }

}
