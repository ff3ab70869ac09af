/*
 * Lists OBD readings as draggable cards. A reading with a non-empty range list gets a segmented
 * health bar with a percentage marker, and any other reading gets a plain title-and-value card. A
 * long press, caught by a GestureDetector made on each bind, asks the DragStartListener to start a
 * drag. onItemMove then swaps entries in the list, and onItemMoveFinished passes the reordered
 * list to the callback set by setOnListChangedListener. setItems stores the caller's list
 * reference, so reordering changes that list in place.
 */
package app.ui

import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.drag.DragStartListener
import app.drag.DragViewHolder
import app.drag.ItemTouchHelperAdapter
import app.ui.binding.ObdListParameterBinding
import app.ui.binding.ObdRangeParameterBinding
import com.gpssolutions.traksolution.R
import java.util.Collections
import welratec.jalsavo.models.ObdData

class ObdDataAdapter(
    val context: Context,
    private val mDragStartListener: DragStartListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {

    private var items: ArrayList<ObdData> = arrayListOf()
    /**
     * Set by setOnListChangedListener and called with the whole list once a move finishes; while
     * it is null, nobody is told.
     */
    private var onListChangedCallback: ((ArrayList<ObdData>) -> Unit)? = null

    companion object {
        private const val VIEW_TYPE_RANGE = 1
    }

    fun setItems(list: ArrayList<ObdData>) {
        this.items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val data = items[position]
        // A non-empty range gets the bar layout, and an empty or null one
        // gets the simple card (type 2).
        return if (data.range?.isNotEmpty() == true) VIEW_TYPE_RANGE
        else 2
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Only the two positions are swapped, e.g. [A, B, C] moved from 0 to 1 becomes [B, A, C];
        // a move across several rows swaps whatever sits at its two ends.
        Collections.swap(items, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onItemMoveFinished(fromPosition: Int, toPosition: Int) {
        // Notify the owner that the order has changed
        onListChangedCallback?.invoke(items)
    }

    fun setOnListChangedListener(callback: ((ArrayList<ObdData>) -> Unit)?) {
        onListChangedCallback = callback
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]

        // A new detector is made on every bind, so its long press starts a drag for the holder
        // being bound now.
        val gestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
            // Returning true for the down event makes onTouchEvent claim the gesture, so the row
            // keeps getting the later events the detector needs to time a long press.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onShowPress(e: MotionEvent) {
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return true
            }

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                return false
            }

            override fun onLongPress(e: MotionEvent) {
                mDragStartListener.onStartDrag(holder)
            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                return false
            }

        })
        when (holder) {
            is ObdRangeViewHolder -> {
                // Only positive percentages count, both in this weight sum and in the segments
                // below, so each segment's share is its percentage over the sum. For example, 40,
                // 35 and 25 sum to 100 and give widths of 40%, 35% and 25%, while a -10 entry is
                // left out of both.
                val totalWeight = data.range?.sumOf { if(it.percentage>0) it.percentage else 0.0 } ?: 0.0
                holder.binding.rangeLayout.weightSum = totalWeight.toFloat()

                // Clear previous views
                holder.binding.rangeLayout.removeAllViews()

                data.range?.forEach { rangeItem ->
                    if(rangeItem.percentage >0) {
                        // Create new range view
                        val rangeView = View(context)
                        rangeView.setBackgroundColor(getHealthColor(rangeItem.type))

                        // Add view to layout
                        holder.binding.rangeLayout.addView(rangeView)

                        // Set layout params
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            16
                        ).apply {
                            // Segments are 16 pixels tall and share the width by weight. The view
                            // is added before its params are set, and the assignment below
                            // replaces the default params that addView gave it.
                            weight = rangeItem.percentage.toFloat()
                        }
                        rangeView.layoutParams = params
                    }
                }
                // horizontalBias places the marker between its constraint ends, from 0 at the
                // start to 1 at the end. The params are reassigned so that the new bias is
                // applied.
                val percentageParams = holder.binding.percentageView.layoutParams as ConstraintLayout.LayoutParams
                percentageParams.horizontalBias =
                    ( data.percentage /100).toFloat()
                holder.binding.percentageView.layoutParams = percentageParams
                holder.binding.rangeTitle.text = data.name
                holder.binding.rangeValue.text = data.value
                holder.binding.percentageLabel.text = "${data.percentage}%"
                holder.binding.root.setOnTouchListener { _, event ->       // a long press starts dragging the row
                   gestureDetector.onTouchEvent(event)
                }
            }
            else -> {
                // Any holder that isn't a range holder is cast to the simple one, which matches
                // onCreateViewHolder, where every type but VIEW_TYPE_RANGE builds the simple
                // layout.
                holder as ObdSimpleViewHolder
                // Simple card with title and value
                holder.binding.titleText.text = data.name
                holder.binding.subtitleText.text = data.value

                holder.binding.root.setOnTouchListener { _, event ->       // a long press starts dragging the row
                    gestureDetector.onTouchEvent(event)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_RANGE -> {
                val binding = ObdRangeParameterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ObdRangeViewHolder(binding)
            }

            else -> {
                val binding = ObdListParameterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ObdSimpleViewHolder(binding)
            }
        }
    }

    /**
     * Matching is case-sensitive, so any unknown type, including one with different casing, gets
     * the critical color.
     */
    private fun getHealthColor(type: String): Int {
        return when (type) {
            "good" -> ContextCompat.getColor(context, R.color.colorHealthGood)
            "moderate" -> ContextCompat.getColor(context, R.color.colorHealthModerate)
            "critical" -> ContextCompat.getColor(context, R.color.colorHealthCritical)
            else -> ContextCompat.getColor(context, R.color.colorHealthCritical)
        }
    }

    /**
     * Inner, so the holder can reach the adapter's context for its colors.
     */
    inner class ObdRangeViewHolder(
        val binding: ObdRangeParameterBinding
    ) : RecyclerView.ViewHolder(binding.root),DragViewHolder {

        /**
         * Switches the background to the theme color, and onItemClear below sets the no-data color
         * instead.
         */
        override fun onItemSelected() {
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTheme))
        }

        override fun onItemClear() {
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDashboardNoData))
        }
    }

    /**
     * Same background switching as the range holder, applied to the simple card layout.
     */
    inner class ObdSimpleViewHolder(val binding: ObdListParameterBinding) : RecyclerView.ViewHolder(binding.root),DragViewHolder {
        override fun onItemSelected() {
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTheme))
        }

        override fun onItemClear() {
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDashboardNoData))
        }
    }

}
