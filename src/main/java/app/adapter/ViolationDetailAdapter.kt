/*
 * Shows violation events as expandable cards with an event icon, a vehicle icon tinted by status,
 * time, event type, location and duration. Tapping a card's map icon collapses all other cards,
 * toggles that card and stores it in selectedPosition. onViewAttachedToWindow then puts a
 * CardMapFragment for the selected item into the card's map container. popMapFragment clears the
 * back stack when a map is replaced or closed. The per-item isExpand flags and selectedPosition
 * are state shared by the listener, bindItem and the attach hook.
 */
package app.adapter

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.date.ConstraintSide
import app.date.SideConstraintSet
import app.error.dpToPx
import app.filter.BaseRecyclerAdapter
import app.ui.binding.ViolationDetailCardBinding
import com.gpssolutions.traksolution.R
import mapcard.CardMapFragment
import welratec.jalsavo.models.ViolationDetailItem

class ViolationDetailAdapter(private val mContext: AppCompatActivity) :
        BaseRecyclerAdapter<ViolationDetailItem, ViolationDetailCardBinding>(ViolationDetailCardBinding::inflate) {
    /**
     * Card whose map is shown, or NO_POSITION when there is none.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Pops back to and including the first entry, which empties the activity's whole back stack,
     * not just the map entries. It does nothing when the stack is empty.
     */
    private fun popMapFragment() {
        val fm = mContext.supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            val first = fm.getBackStackEntryAt(0)
            fm.popBackStack(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder<ViolationDetailCardBinding>) {
        super.onViewAttachedToWindow(holder)
        // Runs only for the selected card, after its views are in the window. The container is
        // emptied and a new FrameLayout with id position + 1 is added, so position 0 still yields
        // a non-zero container id.
        if (selectedPosition == holder.layoutPosition) {
            holder.binding.apply {
                mapContainer.removeAllViews()
                val frameLayout = FrameLayout(mContext).apply {
                    id = holder.layoutPosition + 1
                }
                mapContainer.addView(frameLayout, 0)
                // The old map is popped before the new transaction is queued, which leaves at most
                // one map entry.
                popMapFragment()
                val mapFragment = CardMapFragment<ViolationDetailItem>().apply {
                    arguments = Bundle().apply {
                        putSerializable("Item", getItemAt(holder.layoutPosition))
                    }
                }
                mContext.supportFragmentManager.beginTransaction().apply {
                    addToBackStack(null)
                    add(mapContainer.getChildAt(0).id, mapFragment, "CardMapFragment")
                    commit()
                }
            }
        }
    }

    override fun bindItem(binding: ViolationDetailCardBinding, item: ViolationDetailItem, position: Int) {
        binding.apply {
            // Event ids 1 to 6 each pick an icon. Any other id sets nothing, so the icon keeps
            // whatever a recycled view last showed.
            when(item.eventId) {
                1 -> tamperIcon.setImageResource(R.drawable.ic_tamper)
                2 -> tamperIcon.setImageResource(R.drawable.ic_wrong_password)
                3 -> tamperIcon.setImageResource(R.drawable.ic_unlock_attempts)
                4 -> tamperIcon.setImageResource(R.drawable.ic_unauthorized_password)
                5 -> tamperIcon.setImageResource(R.drawable.ic_open_back_cap)
                6 -> tamperIcon.setImageResource(R.drawable.ic_steel_pipe)
            }
            // Status strings must match exactly, so "Running" matches no branch. An unmatched
            // status leaves the earlier tint in place.
            when(item.objectStatus) {
                "running" -> vehicleIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.running))
                "idle" -> vehicleIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.report_idle_time_color))
                "stop" -> vehicleIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.stop))
                "inactive" -> vehicleIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.inactive_color))
            }
            timeText.text = item.date + " " + item.time
            tamperText.text = item.eventType
            locationText.text = item.location
            durationText.text = item.duration + " " + mContext.getString(R.string.hrs)
            // Collapsed cards show a down arrow and hide the map, while expanded cards show an up
            // arrow and the map. Both branches reset every property they touch, because views are
            // recycled.
            if (!item.isExpand) {
                mapIcon.visibility = View.VISIBLE
                mapContainer.visibility = View.GONE
                mapIcon.setImageResource(R.drawable.ic_down_arrow)
                mapIcon.setBackgroundResource(R.drawable.ic_map_bg)
                // The cloned constraints get a 10dp margin through setTargetId, which is used when
                // takeTargetId returns a value. The icon and the duration text are tied to each
                // other.
                SideConstraintSet().apply {
                    clone(constraintCard)
                    setTargetId(10.dpToPx().toInt())
                    takeTargetId()?.let {
                        connect(mapIcon.id, ConstraintSet.TOP, durationText.id, ConstraintSet.BOTTOM, it)
                    } ?: connect(mapIcon.id, ConstraintSet.TOP, durationText.id, ConstraintSet.BOTTOM)
                    takeTargetId()?.let {
                        connect(durationText.id, ConstraintSet.BOTTOM, mapIcon.id, ConstraintSet.TOP, it)
                    } ?: connect(durationText.id, ConstraintSet.BOTTOM, mapIcon.id, ConstraintSet.TOP)
                }.applyTo(constraintCard)
            } else {
                mapIcon.visibility = View.VISIBLE
                mapContainer.visibility = View.VISIBLE
                mapContainer.requestLayout()
                mapIcon.setImageResource(R.drawable.ic_up_arrow)
                mapIcon.setBackgroundResource(R.drawable.ic_map_transprent)
                SideConstraintSet().apply {
                    clone(constraintCard)

                    // When expanded, the duration text's bottom meets the map's top, and the
                    // icon's bottom lines up with the map's bottom.
                    takeTargetId()?.let {
                        connect(durationText.id, ConstraintSet.BOTTOM, mapContainer.id, ConstraintSet.TOP, it)
                    } ?: connect(durationText.id, ConstraintSet.BOTTOM, mapContainer.id, ConstraintSet.TOP)
                    takeTargetId()?.let {
                        connect(mapIcon.id, ConstraintSet.BOTTOM, mapContainer.id, ConstraintSet.BOTTOM, it)
                    } ?: connect(mapIcon.id, ConstraintSet.BOTTOM, mapContainer.id, ConstraintSet.BOTTOM)
                    applyConstraintSide(mapIcon.id, ConstraintSide.TOP)
                }.applyTo(constraintCard)
            }
            binding.mapIcon.tag = position
            // The tag holds the position from the last bind.
            binding.mapIcon.setOnClickListener { view ->
                // Only one card stays expanded; tapping the open one collapses it
                val position = view.tag as Int
                selectedPosition = position
                items.forEachIndexed { index, item ->
                    if (position != index)
                        item.isExpand = false
                }
                if (!getItemAt(position).isExpand) {
                    getItemAt(position).isExpand = true
                } else {
                    popMapFragment()
                    selectedPosition = RecyclerView.NO_POSITION
                    getItemAt(position).isExpand = false
                }
                // Rebinds all cards so each one shows its current isExpand state.
                notifyDataSetChanged()
            }
        }
    }
}
