/*
 * Shows e-lock status cards in a list where a tap on a card's map icon opens an inline map and
 * leaves at most one card expanded. bindItem fills each card from an ElockStatusItem and rebuilds
 * its constraints for the collapsed or expanded layout, chosen by the item's isExpand flag. The
 * map icon's click listener toggles that flag and records the row in expandedPosition.
 * onViewAttachedToWindow reads expandedPosition to host a CardMapFragment in that row's map
 * container. removeMapFragment clears the activity's fragment back stack, which every row shares,
 * before a new map is added and when a card collapses.
 */
package app.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.date.ConstraintSide
import app.date.SideConstraintSet
import app.error.dpToPx
import app.filter.BaseRecyclerAdapter
import app.ui.binding.ElockStatusCardItemBinding
import com.gpssolutions.traksolution.R
import mapcard.CardMapFragment
import welratec.jalsavo.models.ElockStatusItem

class ElockStatusAdapter(private val mContext: FragmentActivity) :
    BaseRecyclerAdapter<ElockStatusItem, ElockStatusCardItemBinding>(ElockCardInflater) {

    /**
     * Layout position of the row whose map should be hosted, or -1 when there is none. The click
     * listener sets it and onViewAttachedToWindow compares it with holder.layoutPosition.
     */
    private var expandedPosition = -1

    private fun removeMapFragment() {
        val fm: FragmentManager = mContext.supportFragmentManager
        // Popping the first entry inclusively removes it and every entry above it, so every
        // transaction added with addToBackStack is undone, earlier map fragments included. An
        // empty stack is left alone.
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack(fm.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder<ElockStatusCardItemBinding>) {
        super.onViewAttachedToWindow(holder)
        // Only the row that matches expandedPosition gets a map; every other row attaches
        // unchanged.
        if (expandedPosition == holder.layoutPosition) {
            // A fresh container replaces whatever an earlier attach left behind, so the
            // transaction below can always target child 0.
            holder.binding.mapContainer.removeAllViews()
            val frameLayout = FrameLayout(mContext)
            // The offset of one keeps the id from being 0, which FragmentTransaction.add would
            // take as no container. For example, row 0 gets id 1 and row 4 gets id 5.
            frameLayout.id = holder.layoutPosition + 1
            holder.binding.mapContainer.addView(frameLayout, 0)
            // Clears the map fragment of any previously expanded row before this one is queued.
            removeMapFragment()
            val fragment: Fragment = CardMapFragment<ElockStatusItem>()
            val args = Bundle()
            // The item travels to the fragment as a Serializable under the key "Item".
            args.putSerializable("Item", getItemAt(holder.layoutPosition))
            fragment.arguments = args
            val fm = mContext.supportFragmentManager
            val ft: FragmentTransaction = fm.beginTransaction()
            // Adding this transaction to the back stack is what lets removeMapFragment undo it
            // later.
            ft.addToBackStack(null)
            ft.add(
                holder.binding.mapContainer.getChildAt(0).id,
                fragment, "CardMapFragment"
            ).commit()
        }
    }

    override fun bindItem(binding: ElockStatusCardItemBinding, item: ElockStatusItem, position: Int) {
        // Lock status values other than ELOCK_LOCK and ELOCK_UNLOCK set no icon.
        when (item.lockStatus) {
            ELOCK_LOCK -> binding.lockIcon.setImageResource(R.drawable.ic_elock_detail_lock)
            ELOCK_UNLOCK -> binding.lockIcon.setImageResource(R.drawable.ic_unlock_status)
        }

        // Only the exact lowercase strings "full" and "empty" change the battery tint; other
        // values set none.
        when (item.batteryStatus) {
            "full" -> binding.batteryIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.running))
            "empty" -> binding.batteryIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.report_stoppage_count))
        }

        binding.vehicleNameText.text = item.vehicleName
        binding.dateTimeText.text = "${item.date} ${item.time}"
        binding.locationText.text = item.location
        binding.batteryText.text = "${item.batteryStatusPercentage} %"

        if (!item.isExpand) {
            binding.mapIcon.visibility = View.VISIBLE
            binding.mapContainer.visibility = View.GONE
            binding.mapIcon.setBackgroundResource(R.drawable.ic_map_bg)
            // In the collapsed layout the map container is gone, and the map icon and location
            // text are tied to each other top to bottom. takeTargetId supplies the margin; when it
            // returns null, they are connected without one.
            val set = SideConstraintSet()
            with(set) {
                clone(binding.cardLayout)
                setTargetId(10.dpToPx().toInt())
                // connect with the configured margin when one is set
                takeTargetId()?.let { connect(binding.mapIcon.id, ConstraintSet.TOP, binding.locationText.id, ConstraintSet.BOTTOM, it.toInt()) }
                    ?: connect(binding.mapIcon.id, ConstraintSet.TOP, binding.locationText.id, ConstraintSet.BOTTOM)
                takeTargetId()?.let { connect(binding.locationText.id, ConstraintSet.BOTTOM, binding.mapIcon.id, ConstraintSet.TOP, it.toInt()) }
                    ?: connect(binding.locationText.id, ConstraintSet.BOTTOM, binding.mapIcon.id, ConstraintSet.TOP)
            }
            set.applyTo(binding.cardLayout)
        } else {
            binding.mapIcon.visibility = View.VISIBLE
            binding.mapContainer.visibility = View.VISIBLE
            binding.mapContainer.requestLayout()
            binding.mapIcon.setBackgroundResource(R.drawable.ic_map_transprent)
            // In the expanded layout the location text's bottom is tied to the map container's
            // top, and the map icon's bottom is aligned with the container's bottom.
            val set = SideConstraintSet()
            with(set) {
                clone(binding.cardLayout)
                takeTargetId()?.let { connect(binding.locationText.id, ConstraintSet.BOTTOM, binding.mapContainer.id, ConstraintSet.TOP, it.toInt()) }
                    ?: connect(binding.locationText.id, ConstraintSet.BOTTOM, binding.mapContainer.id, ConstraintSet.TOP)
                takeTargetId()?.let { connect(binding.mapIcon.id, ConstraintSet.BOTTOM, binding.mapContainer.id, ConstraintSet.BOTTOM, it.toInt()) }
                    ?: connect(binding.mapIcon.id, ConstraintSet.BOTTOM, binding.mapContainer.id, ConstraintSet.BOTTOM)
                applyConstraintSide(binding.mapIcon.id, ConstraintSide.TOP)
            }
            set.applyTo(binding.cardLayout)
        }

        // The tag keeps the position from bind time, and the listener reads it back when the icon
        // is tapped.
        binding.mapIcon.tag = position
        binding.mapIcon.setOnClickListener {
            val pos = it.tag as Int
            expandedPosition = pos
            // Collapses every other card so that a tap leaves at most one card expanded.
            for ((idx, s) in items.withIndex()) {
                if (pos != idx) s.isExpand = false
            }
            // Example: with card 0 open, tapping card 2 closes 0, opens 2 and sets
            // expandedPosition to 2. Tapping card 2 again removes the map, resets expandedPosition
            // to -1 and closes the card.
            if (!getItemAt(pos).isExpand) {
                getItemAt(pos).isExpand = true
            } else {
                removeMapFragment()
                expandedPosition = -1
                getItemAt(pos).isExpand = false
            }
            // Rebinds all rows so that each card redraws in its new collapsed or expanded layout.
            notifyDataSetChanged()
        }
    }

    /**
     * Given to the base adapter's constructor as the function that inflates one
     * ElockStatusCardItemBinding.
     */
    private object ElockCardInflater : (LayoutInflater, ViewGroup?, Boolean) -> ElockStatusCardItemBinding {
        override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ElockStatusCardItemBinding {
            return ElockStatusCardItemBinding.inflate(inflater, group, attach)
        }
    }

    companion object {
        /**
         * Values of ElockStatusItem.lockStatus that bindItem matches to pick the lock icon.
         */
        const val ELOCK_LOCK = 0
        const val ELOCK_UNLOCK = 1
    }
}
