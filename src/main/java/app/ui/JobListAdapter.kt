/*
 * Shows job tracking rows in which row 0 uses a summary header layout and every later row uses a
 * job layout. jobList is what the adapter displays, while filteredJobList is the base that each
 * search filters from. submitJobs points both fields at the same list. The filter keeps the first
 * element, matches the rest by job name and replaces only jobList, so later searches still start
 * from the full set. Status strings are mapped to icons and labels, and a row click reports its
 * position and model through itemClickListener.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.date.AppUtils
import app.date.TripStatus
import app.ui.binding.JobItemBinding
import app.ui.binding.LayJobHeaderItemBinding
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.JobTrackingModel
import java.util.Locale

class JobListAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Holds the last constraint given to the filter, written from the filter's worker thread.
     */
    var searchQuery: String = ""
    private var jobList: ArrayList<JobTrackingModel> = ArrayList()
    private var filteredJobList: ArrayList<JobTrackingModel> = ArrayList()
    var itemClickListener: ((position: Int, model: JobTrackingModel?) -> Unit)? = null

    val jobs: ArrayList<JobTrackingModel>
        get() = jobList

    /**
     * Both fields reference the caller's list, so until a filter publishes a new list, a change to
     * one shows in the other.
     */
    fun submitJobs(alJob: ArrayList<JobTrackingModel>) {
        jobList = alJob
        filteredJobList = alJob
        notifyDataSetChanged()
    }

    /**
     * clear() empties the list objects themselves, so filteredJobList's clear also empties the
     * list the caller passed to submitJobs.
     */
    fun clearJobs() {
        jobList.clear()
        filteredJobList.clear()
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs performFiltering on a worker thread and publishResults on the main
             * thread.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                searchQuery = constraint.toString()
                val filterResults = FilterResults()
                if (constraint.isNotEmpty()) {
                    val query = constraint.toString().lowercase(Locale.getDefault())
                    // The first element is kept whatever the query; example: "ab" over [summary,
                    // "Abc", "xyz"] gives [summary, "Abc"]. An empty source gives an empty result.
                    val tempList: ArrayList<JobTrackingModel> = ArrayList(filteredJobList.take(1))
                    for (model in filteredJobList.drop(1)) {
                        if (model.jobName.lowercase(Locale.getDefault())
                                .contains(query)
                        ) {
                            tempList.add(model)
                        }
                    }
                    filterResults.count = tempList.size
                    filterResults.values = tempList
                } else {
                    // An empty constraint restores the full filteredJobList.
                    filterResults.count = filteredJobList.size
                    filterResults.values = filteredJobList
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Only the displayed list is replaced; filteredJobList keeps every job, so the
                // next query filters the full set again.
                jobList = results?.values as ArrayList<JobTrackingModel>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The count includes the header row.
     */
    override fun getItemCount(): Int {
        return jobList.size
    }

    /**
     * The first row always uses the header layout, so jobList[0] is shown as the summary and is
     * kept by every filter.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }
    }

    /**
     * A status matching none of the TripStatus strings falls back to the running icon, the same
     * icon used for IN_PROGRESS.
     */
    fun getStatusIcon(status: String): Int {
        var statusIcon = R.drawable.ic_running_job
        if (status == TripStatus.COMPLETED.toString()) {
            statusIcon = R.drawable.ic_visited_job
        } else if (status == TripStatus.IN_PROGRESS.toString()) {
            statusIcon = R.drawable.ic_running_job
        } else if (status == TripStatus.UPCOMING.toString()) {
            statusIcon = R.drawable.ic_upcoming_job
        } else if (status == TripStatus.FAILED.toString()) {
            statusIcon = R.drawable.ic_failed_job
        }
        return statusIcon
    }

    /**
     * A status matching none of the TripStatus strings is labelled with R.string.total.
     */
    fun getStatusLabel(status: String): String {
        val statusLabel = if (status == TripStatus.COMPLETED.toString()) {
            context.getString(R.string.completed)
        } else if (status == TripStatus.IN_PROGRESS.toString()) {
            context.getString(R.string.inprocess)
        } else if (status == TripStatus.UPCOMING.toString()) {
            context.getString(R.string.upcoming)
        } else if (status == TripStatus.FAILED.toString()) {
            context.getString(R.string.failed)
        } else {
            context.getString(R.string.total)
        }
        return statusLabel
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type set in onCreateViewHolder decides the cast, so each holder receives its
        // own layout.
        if (holder.itemViewType == TYPE_HEADER) {
            val vh = holder as SummaryViewHolder
            vh.bind()
        } else {
            val vh = holder as JobViewHolder
            vh.bind()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val binding: LayJobHeaderItemBinding =
                LayJobHeaderItemBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            SummaryViewHolder(binding)
        } else {
            val binding: JobItemBinding =
                JobItemBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            JobViewHolder(binding)
        }
    }

    inner class JobViewHolder(private val binding: JobItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The model is read by bindingAdapterPosition at bind time; the click handler reads
            // the position again when clicked, so it reports the row's current position.
            val model: JobTrackingModel = jobList[bindingAdapterPosition]
            binding.root.setOnClickListener {
                itemClickListener?.invoke(
                    bindingAdapterPosition,
                    jobList[bindingAdapterPosition]
                )
            }
            binding.tvJobName.text = model.jobName
            // model.status goes through AppUtils.getStatusName before it is mapped to a label and
            // an icon.
            binding.tvJobStatus.text =  getStatusLabel(
                AppUtils.getStatusName(model.status)
            )
            binding.tvTotal.text = model.totalCheckpoint.toString()
            binding.tvMissed.text = model.missedCheckpoint.toString()
            binding.tvUpcoming.text = model.upcomingCheckpoint.toString()
            binding.tvVisited.text = model.visitedCheckpoint.toString()
            binding.ivJobStatus.setImageResource(
                getStatusIcon(
                    AppUtils.getStatusName(model.status)
                )
            )
        }
    }

    inner class SummaryViewHolder(private val binding: LayJobHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Fills the header layout with the same fields as a job row, taken from jobList[0].
            val model: JobTrackingModel = jobList[bindingAdapterPosition]
            binding.root.setOnClickListener {
                itemClickListener?.invoke(
                    bindingAdapterPosition,
                    jobList[bindingAdapterPosition]
                )
            }
            binding.jobNameText.text = model.jobName
            binding.jobStatusText.text =  getStatusLabel(
                AppUtils.getStatusName(model.status)
            )
            binding.totalText.text = model.totalCheckpoint.toString()
            binding.missedText.text = model.missedCheckpoint.toString()
            binding.upcomingText.text = model.upcomingCheckpoint.toString()
            binding.visitedText.text = model.visitedCheckpoint.toString()
            binding.jobStatusIcon.setImageResource(
                getStatusIcon(
                    AppUtils.getStatusName(model.status)
                )
            )
        }
    }

    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val TYPE_ITEM = 1
        private const val TYPE_HEADER = 2
    }
}
