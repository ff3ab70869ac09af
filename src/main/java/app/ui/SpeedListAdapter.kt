/*
 * Shows speed values with their unit as a single-choice list and reports the tapped position to
 * SpeedSelectListener. The selected row is drawn with an enabled indicator image. lastSelectedPos
 * is the state that survives rebinding, and lastSelected holds the indicator view to switch off
 * when the choice changes.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SpeedItemBinding

class SpeedListAdapter(
    private val mContext: Context,
    private val items: Array<String>,
    private val mSpeedUnit: String,
    private val listener: SpeedSelectListener
) : RecyclerView.Adapter<SpeedListAdapter.SpeedViewHolder>() {
    // indicator of the currently selected speed
    private var lastSelected: AppCompatImageView? = null
    /**
     * -1 means no speed is selected.
     */
    private var lastSelectedPos = -1

    interface SpeedSelectListener {
        fun onSpeedSelected(pos: Int)
    }

    /**
     * Turns off the previous indicator before turning on the new one. On the first tap nothing was
     * stored yet, so the tapped view is briefly used as the previous one.
     */
    private fun buttonClicked(
        view: AppCompatImageView,
        position: Int
    ) {
        if (lastSelected == null) {
            lastSelected = view
        }
        lastSelected?.isEnabled = false
        lastSelected = view
        lastSelected?.isEnabled = true

        lastSelectedPos = position

        listener.onSpeedSelected(
            lastSelectedPos
        )
    }

    override fun onBindViewHolder(holder: SpeedViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Joins value and unit with no space, so "60" and "km/h" show as "60km/h".
        holder.binding.tvSpeedTitle.text = items[position] + mSpeedUnit
        // The tag carries the position to the click handler.
        holder.binding.ivSelectedSpeed.tag = position
        holder.binding.ivSelectedSpeed.isEnabled = false
        // Every rebind turns off the indicator, then turns it back on only for the stored position
        // and points lastSelected at that view.
        if (lastSelectedPos == position) {
            holder.binding.ivSelectedSpeed.isEnabled = true
            lastSelected = holder.binding.ivSelectedSpeed
            lastSelectedPos = position
        }

        holder.binding.container.setOnClickListener {
            val imgSelected =
                holder.binding.ivSelectedSpeed
            val pos = imgSelected.tag as Int
            buttonClicked(
                imgSelected,
                pos
            )
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): SpeedViewHolder {
        val binding = SpeedItemBinding.inflate(LayoutInflater.from(mContext), viewGroup, false)
        return SpeedViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Preselects a position, or none with -1. The list is redrawn without calling the listener.
     */
    fun setSelectedPosition(position: Int) {
        this.lastSelectedPos = position
        notifyDataSetChanged()
    }

    inner class SpeedViewHolder(val binding: SpeedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

}
