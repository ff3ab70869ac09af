/*
 * Lists live tracking vehicles, with the first row in a header layout and the rest in a compact
 * layout, each showing a status label and status icon. allVehicles holds the full set and
 * vehicleList the rows shown. The Filter narrows vehicleList to vehicles whose number contains the
 * typed text, ignoring case, and then rebinds. Status strings are compared with VehicleStatus
 * names to pick the label and icon resources, and row taps go to onItemClickListener with the
 * current position.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.date.VehicleStatus
import app.ui.binding.VehicleHeaderItemBinding
import app.ui.binding.VehicleItemBinding
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.LiveTrackingModel
import java.util.Locale

class VehicleListAdapter(
    private val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * The rows on screen; each filter result replaces it, and both holder bind methods index into
     * it.
     */
    var vehicleList = arrayListOf<LiveTrackingModel>()
        private set
    private var allVehicles = arrayListOf<LiveTrackingModel>()
    var onItemClickListener: ((Int, LiveTrackingModel) -> Unit)? = null
    private var filterText = ""

    /**
     * Both fields become the very list passed in, so clearing one clears the other, and changes
     * the caller makes show here too until a filter result replaces vehicleList.
     */
    fun setVehicles(alvehicle: ArrayList<LiveTrackingModel>) {
        vehicleList = alvehicle
        allVehicles = alvehicle
        notifyDataSetChanged()
    }

    fun clearVehicles() {
        vehicleList.clear()
        allVehicles.clear()
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on a background thread, as android.widget.Filter does. Example: "ab" is
             * lowercased and matches a vehicle numbered "KA01AB". An empty constraint returns
             * allVehicles itself rather than a copy.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                filterText = constraint.toString()
                val results = FilterResults()
                if (constraint.isNotEmpty()) {
                    val filterRes = constraint.toString().lowercase(Locale.getDefault())
                    val count = allVehicles.size
                    val filterResults  = arrayListOf<LiveTrackingModel>()
                    for (i in 0 until count) {
                        val reference = allVehicles[i].vehicleNumber.lowercase(Locale.getDefault())
                        if(reference.contains(filterRes)){
                            filterResults.add(allVehicles[i])
                        }
                    }
                    results.count = filterResults.size
                    results.values = filterResults
                } else {
                    results.count = allVehicles.size
                    results.values = allVehicles
                }

                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Called on the UI thread; it swaps in the filtered list without touching
                // allVehicles.
                vehicleList = results?.values as ArrayList<LiveTrackingModel>
                notifyDataSetChanged()
            }

        }
    }

    override fun getItemCount(): Int {
        return vehicleList.size
    }

    /**
     * Whichever vehicle sits at position 0, including after filtering, gets the header layout
     * (type 2); all others get type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            2
        } else {
            1
        }
    }

    /**
     * Unmatched statuses, INACTIVE included, keep the no-data icon.
     */
    fun getStatusIcon(status: String): Int {
        var icon = R.drawable.ic_vehicle_no_data
        if (status == VehicleStatus.RUNNING.toString()) {
            icon = R.drawable.ic_vehicle_running
        } else if (status == VehicleStatus.STOP.toString()) {
            icon = R.drawable.ic_vehicle_stop
        } else if (status == VehicleStatus.IDLE.toString()) {
            icon = R.drawable.ic_vehicle_idle
        } else if (status == VehicleStatus.INACTIVE.toString()) {

        }
        return icon
    }

    fun getStatusText(status: String): String {
        // Defaults to the total label, so ALL and any unrecognized status both read as total.
        var statusText: String = context.getString(R.string.total)
        if (status == VehicleStatus.RUNNING.toString()) {
            statusText = context.getString(R.string.running)

        } else if (status == VehicleStatus.STOP.toString()) {
            statusText = context.getString(R.string.stop)
        } else if (status == VehicleStatus.IDLE.toString()) {
            statusText = context.getString(R.string.idle)
        } else if (status == VehicleStatus.INACTIVE.toString()) {
            statusText = context.getString(R.string.inactive)
        } else
            if (status == VehicleStatus.ALL.toString()) statusText = context.getString(R.string.total)

        return statusText
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type from getItemViewType decided which holder class onCreateViewHolder built,
        // so each cast matches.
        when (holder.itemViewType) {
            2 -> {
                (holder as VehicleViewHolder).bind()
            }
            else -> {
                (holder as CompactVehicleViewHolder).bind()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> {
                val binding = VehicleHeaderItemBinding.inflate(LayoutInflater.from(context), parent, false)
                VehicleViewHolder(binding)
            }
            else -> {
                val binding = VehicleItemBinding.inflate(LayoutInflater.from(context), parent, false)
                CompactVehicleViewHolder(binding)
            }
        }
    }

    inner class CompactVehicleViewHolder(private val binding: VehicleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            val item = vehicleList[bindingAdapterPosition]
            // The handler reads bindingAdapterPosition when tapped, not when bound, so it reports
            // the row's current position and item.
            binding.root.setOnClickListener {
                onItemClickListener?.let { it(bindingAdapterPosition, vehicleList[bindingAdapterPosition]) }
            }
            binding.tvVehicleName.text = item.vehicleNumber
            binding.tvVehicleStatus.text = getStatusText(item.vehicleStatus)
            binding.tvVehicleAddress.text = item.vehicleNumber

            binding.ivVehicleStatus.setImageResource(getStatusIcon(item.vehicleStatus))
        }
    }

    inner class VehicleViewHolder(private val binding : VehicleHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            val item = vehicleList[bindingAdapterPosition]
            binding.root.setOnClickListener {
                onItemClickListener?.let { it(bindingAdapterPosition, vehicleList[bindingAdapterPosition]) }
            }
            binding.vehicleNameView.text = item.vehicleNumber
            binding.vehicleStatusView.text = getStatusText(item.vehicleStatus)
            binding.vehicleAddressView.text = item.location
            binding.vehicleStatusIcon.setImageResource(getStatusIcon(item.vehicleStatus))
        }
    }

    /**
     * Only stores the text; filtering runs only when getFilter().filter is called.
     */
    fun setFilterText(q: String) {
        filterText = q
    }

     companion object
}
