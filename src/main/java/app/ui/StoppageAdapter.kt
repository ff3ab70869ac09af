/*
 * Shows a single-choice list of stoppage thresholds, each row reading ">= value min", with an icon
 * whose enabled state marks the selected row. onBindViewHolder stores each row's position in the
 * icon's tag and enables only the icon whose position matches selectedPosition, remembering that
 * icon as selectedView. A click reads the tag, disables the remembered icon, enables the clicked
 * one and reports the position through StoppageSelectionCallback. setSelectedPosition only changes
 * the stored position, and rows show it when next bound.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StoppageItemBinding
import com.gpssolutions.traksolution.R

class StoppageAdapter(private val context: Context, private val alStoppage: Array<String>,
                      private val onStoppageSelectedListener : StoppageSelectionCallback) :
        RecyclerView.Adapter<StoppageAdapter.StoppageViewHolder>() {

    /**
     * Defaults to 0, so the first row appears selected until a click or setSelectedPosition
     * changes it.
     */
    private var selectedPosition = 0
    /**
     * The icon currently shown as selected; select turns it off, and it is replaced whenever the
     * selected row is rebound.
     */
    private var selectedView: AppCompatImageView? = null

    inner class StoppageViewHolder(val binding: StoppageItemBinding) :
            RecyclerView.ViewHolder(binding.root)

    private fun onItemClick(viewHolder: StoppageViewHolder, view: View) {
        /**
         * The position comes from the tag written at bind time rather than from the holder, so it
         * reflects the last bind of this row.
         */
        val index =viewHolder.binding.selectedStoppageIcon.tag as Int
        select(viewHolder.binding.selectedStoppageIcon, index)
    }

    private fun select(view: AppCompatImageView, position: Int) {
        // The previous icon is disabled first, so clicking the already selected row leaves its
        // icon enabled by the next line.
        selectedView?.isEnabled = false
        view.isEnabled = true
        selectedView = view
        selectedPosition = position
        onStoppageSelectedListener.onStoppageSelected(position)
    }

    override fun onBindViewHolder(viewHolder: StoppageViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // For example, the value "5" gives " >= 5 " followed by the min string resource.
        viewHolder.binding.stoppageTitle.text =" >= ${alStoppage[position]} ${context.getString(R.string.min)}"
        viewHolder.binding.selectedStoppageIcon.tag = position
        // Reset is needed because holders are recycled and a reused row may still carry an enabled
        // icon from another position.
        viewHolder.binding.selectedStoppageIcon.isEnabled = false
        if(selectedPosition == position) {
            viewHolder.binding.selectedStoppageIcon.isEnabled = true
            selectedView= viewHolder.binding.selectedStoppageIcon
            selectedPosition = position
        }
        viewHolder.binding.container.setOnClickListener { view -> onItemClick(viewHolder, view) }
    }

    override fun getItemCount(): Int {
        return alStoppage.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): StoppageViewHolder {
        return StoppageViewHolder(StoppageItemBinding.inflate(LayoutInflater.from(context),
                viewGroup, false))
    }

    /**
     * No notify call here, so the change appears only when rows are rebound.
     */
    fun setSelectedPosition(position: Int){
        selectedPosition = position
    }

    interface StoppageSelectionCallback{
        fun onStoppageSelected(position: Int)
    }
}
