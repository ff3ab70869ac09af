/*
 * Renders one card per route checkpoint, showing its planned and actual arrival, halt and
 * departure times, its status, vehicle and address, plus an optional inline map. bindItem copies
 * the item's fields into the card, colours the status text, and switches the constraints between a
 * collapsed and an expanded layout according to item.isExpand. Tapping the map icon flips that
 * flag, closes every other card and records the open row in expandedPosition. When that row's view
 * attaches, onViewAttachedToWindow adds a CardMapFragment to its map frame through the activity's
 * back stack. removeMapFragment pops that stack to drop the map.
 */
package app.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.date.ConstraintSide
import app.date.SideConstraintSet
import app.error.dpToPx
import app.filter.BaseRecyclerAdapter
import app.ui.binding.RaldeViaDetailCardBinding
import com.gpssolutions.traksolution.R
import mapcard.CardMapFragment
import welratec.jalsavo.models.RaldeViaDetailItem

class RaldeViaDetailAdapter(private val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<RaldeViaDetailItem, RaldeViaDetailCardBinding>(RaldeViaCardInflater) {

    /**
     * Position of the open card, or -1 when no card is open. Only the row at this layout position
     * gets a map fragment on attach.
     */
    private var expandedPosition = -1
    private fun removeMapFragment() {
        val fm: FragmentManager = mContext.supportFragmentManager
        // Popping inclusively from the first entry removes every back-stack transaction, earlier
        // maps included. The call is skipped when the stack is empty.
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack(fm.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder<RaldeViaDetailCardBinding>) {
        super.onViewAttachedToWindow(holder)
        // Any row not at expandedPosition attaches without a map.
        if (expandedPosition == holder.layoutPosition) {
            // Clearing the frame first leaves the new container as child 0, whose id the
            // transaction below uses.
            holder.binding.map.removeAllViews()
            val frameLayout = FrameLayout(mContext)
            // Shifting by one keeps the id nonzero, since FragmentTransaction.add treats 0 as no
            // container. Row 0 uses 1 and row 6 uses 7.
            frameLayout.id = holder.layoutPosition + 1
            holder.binding.map.addView(frameLayout, 0)
            // Drops any map left from another row before this one is added.
            removeMapFragment()
            val fragment: Fragment = CardMapFragment<RaldeViaDetailItem>()
            val args = Bundle()
            // The item reaches the fragment as a Serializable stored under "Item".
            args.putSerializable("Item", getItemAt(holder.layoutPosition))
            fragment.arguments = args
            val fm = mContext.supportFragmentManager
            val ft: FragmentTransaction = fm.beginTransaction()
            // Recording the transaction on the back stack lets removeMapFragment remove the map
            // later.
            ft.addToBackStack(null)
            ft.add(
                holder.binding.map.getChildAt(0).id,
                fragment, "CardMapFragment"
            ).commit()
        }
    }

    override fun bindItem(
        binding: RaldeViaDetailCardBinding,
        item: RaldeViaDetailItem,
        position: Int
    ) {

        binding.tvCheckPointName.text = item.checkpoint
        binding.tvStatus.text = item.status
        binding.tvPlannedArrivalTime.text = item.plannedArrival
        binding.tvPlannedHaltTime.text = item.plannedHalt
        binding.tvActualArrivalTime.text = item.actualArrival
        binding.tvActualHaltTime.text = item.actualHalt
        binding.tvActualDepartureTime.text = item.actualDeparture
        binding.tvVehicleNumber.text = item.vehicleNumber
        binding.tvAddress.text = item.location

        // Status matching ignores case. Statuses other than "Early Visited" and "Delay Visited" do
        // not set a text colour.
        if (item.status.equals("Early Visited", true)) {
            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.report_title_color))
        } else if
            (item.status.equals("Delay Visited", true))
            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.report_idle_time_color))

        // Collapsed layout: the map frame is gone, and ivMap and tvAddress are linked top to
        // bottom in both directions, using the takeTargetId margin or no margin when that is null.
        if (!item.isExpand) {
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.GONE
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_bg)
            val set = SideConstraintSet()
            with(set) {
                clone(binding.constraintCard)
                setTargetId(10.dpToPx().toInt())
                // connect with the configured margin when one is set
                takeTargetId()?.let { connect(binding.ivMap.id, ConstraintSet.TOP, binding.tvAddress.id, ConstraintSet.BOTTOM, it.toInt()) }
                    ?: connect(binding.ivMap.id, ConstraintSet.TOP, binding.tvAddress.id, ConstraintSet.BOTTOM)
                takeTargetId()?.let { connect(binding.tvAddress.id, ConstraintSet.BOTTOM, binding.ivMap.id, ConstraintSet.TOP, it.toInt()) }
                    ?: connect(binding.tvAddress.id, ConstraintSet.BOTTOM, binding.ivMap.id, ConstraintSet.TOP)
            }
            set.applyTo(binding.constraintCard)

        } else {
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.VISIBLE
            binding.map.requestLayout()
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_transprent)
            // Expanded layout: tvAddress ends at the top of the map frame, and ivMap's bottom is
            // pinned to the frame's bottom.
            val set = SideConstraintSet()
            with(set) {
                clone(binding.constraintCard)
                takeTargetId()?.let { connect(binding.tvAddress.id, ConstraintSet.BOTTOM, binding.map.id, ConstraintSet.TOP, it.toInt()) }
                    ?: connect(binding.tvAddress.id, ConstraintSet.BOTTOM, binding.map.id, ConstraintSet.TOP)
                takeTargetId()?.let { connect(binding.ivMap.id, ConstraintSet.BOTTOM, binding.map.id, ConstraintSet.BOTTOM, it.toInt()) }
                    ?: connect(binding.ivMap.id, ConstraintSet.BOTTOM, binding.map.id, ConstraintSet.BOTTOM)
                applyConstraintSide(binding.ivMap.id, ConstraintSide.TOP)
            }
            set.applyTo(binding.constraintCard)
        }

        // The tag keeps the bind-time position for the click listener to read.
        binding.ivMap.tag = position
        binding.ivMap.setOnClickListener {
            val pos = it.tag as Int
            expandedPosition = pos
            // Only the tapped card may stay open; every other item is closed.
            for ((idx, s) in items.withIndex()) {
                if (pos != idx) s.isExpand = false
            }
            // Opening stores pos in expandedPosition. Closing the same card pops its map and
            // resets expandedPosition to -1. Example: open card 3, then tap card 5, and only card
            // 5 is expanded, with expandedPosition equal to 5.
            if (!getItemAt(pos).isExpand) {
                getItemAt(pos).isExpand = true
            } else {
                removeMapFragment()
                expandedPosition = -1
                getItemAt(pos).isExpand = false
            }
            // Rebinding every row applies the new expand flags to all visible cards.
            notifyDataSetChanged()
        }
    }

    /**
     * Inflation function that the base adapter calls to create each RaldeViaDetailCardBinding.
     */
    private object RaldeViaCardInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> RaldeViaDetailCardBinding {
        override fun invoke(
            inflater: LayoutInflater,
            group: ViewGroup?,
            attach: Boolean
        ): RaldeViaDetailCardBinding {
            return RaldeViaDetailCardBinding.inflate(inflater, group, attach)
        }
    }
}
