/*
 * Lists inactivity periods as cards, each showing start and end times, locations, duration and
 * driver, with an inline map that one tap on the map icon opens or closes. bindItem fills the card
 * from an InactiveDetailItem and picks the collapsed or expanded constraint layout from
 * item.isExpand. The click listener keeps at most one item expanded and stores its row in
 * expandedPosition. onViewAttachedToWindow uses expandedPosition to place a CardMapFragment in
 * that row's map frame. Every map is added through the activity's back stack, and
 * removeMapFragment clears that stack when a card closes or before another map is added.
 */
package app.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.date.ConstraintSide
import app.date.SideConstraintSet
import app.error.dpToPx
import app.filter.BaseRecyclerAdapter
import app.ui.binding.InactiveDetailCardBinding
import com.gpssolutions.traksolution.R
import mapcard.CardMapFragment
import welratec.jalsavo.models.InactiveDetailItem

class InactiveDetailAdapter(private val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<InactiveDetailItem, InactiveDetailCardBinding>(InactiveCardInflater) {

    /**
     * Row whose map fragment should be shown, or -1 when no card is open. It is compared with
     * holder.layoutPosition when a view attaches.
     */
    private var expandedPosition = -1
    init {
        // Registers a matcher that gives the base adapter each item's inactiveNo for filtering.
        addFilters(InactiveNoExtractor())
    }

    private fun removeMapFragment() {
        val fm: FragmentManager = mContext.supportFragmentManager
        // Pops from the bottom entry inclusive, so all back-stack transactions, earlier map
        // fragments among them, are reverted. Nothing happens when the stack is empty.
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack(fm.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder<InactiveDetailCardBinding>) {
        super.onViewAttachedToWindow(holder)
        // Rows other than the expanded one attach with no map work.
        if (expandedPosition == holder.layoutPosition) {
            // Empties the map frame first so the new container is always child 0, which the add
            // call below targets.
            holder.binding.map.removeAllViews()
            val frameLayout = FrameLayout(mContext)
            // The +1 avoids container id 0, which FragmentTransaction.add treats as no container:
            // position 0 maps to 1, position 3 to 4.
            frameLayout.id = holder.layoutPosition + 1
            holder.binding.map.addView(frameLayout, 0)
            // Removes the previous row's map before this row's fragment is committed.
            removeMapFragment()
            val fragment: Fragment = CardMapFragment<InactiveDetailItem>()
            val args = Bundle()
            // The fragment receives the item as a Serializable under "Item".
            args.putSerializable("Item", getItemAt(holder.layoutPosition))
            fragment.arguments = args
            val fm = mContext.supportFragmentManager
            val ft: FragmentTransaction = fm.beginTransaction()
            // Back-stack entries are what removeMapFragment pops to take the map down again.
            ft.addToBackStack(null)
            ft.add(
                holder.binding.map.getChildAt(0).id,
                fragment, "CardMapFragment"
            ).commit()
        }
    }

    override fun bindItem(
        binding: InactiveDetailCardBinding,
        item: InactiveDetailItem,
        position: Int
    ) {

        // Shows the localized "inactive" label followed by the item's inactiveNo.
        binding.tvInactiveCount.text = "${mContext.getString(R.string.inactive)} ${item.inactiveNo}"
        binding.tvStartDateTime.text = "${item.startDate} ${item.startTime}"
        binding.tvEndDateTime.text = "${item.endDate} ${item.endTime}"
        binding.tvStartLocation.text = item.location
        binding.tvEndLocation.text = item.activeLocation
        binding.tvInactiveDuration.text = item.incativeDuration
        binding.tvDriverName.text = item.driver

        // When collapsed, the map frame is hidden, and ivMap and ivGps are connected to each other
        // with the margin from takeTargetId, or with no margin if it is null.
        if (!item.isExpand) {
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.GONE
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_bg)
            val set = SideConstraintSet()
            with(set) {
                clone(binding.constraintCard)
                setTargetId(10.dpToPx().toInt())
                // connect with the configured margin when one is set
                takeTargetId()?.let { connect(binding.ivMap.id, ConstraintSet.TOP, binding.ivGps.id, ConstraintSet.BOTTOM, it.toInt()) }
                    ?: connect(binding.ivMap.id, ConstraintSet.TOP, binding.ivGps.id, ConstraintSet.BOTTOM)
                takeTargetId()?.let { connect(binding.ivGps.id, ConstraintSet.BOTTOM, binding.ivMap.id, ConstraintSet.TOP, it.toInt()) }
                    ?: connect(binding.ivGps.id, ConstraintSet.BOTTOM, binding.ivMap.id, ConstraintSet.TOP)
            }
            set.applyTo(binding.constraintCard)

        } else {
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.VISIBLE
            binding.map.requestLayout()
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_transprent)
            // When expanded, ivGps ends above the map frame, and ivMap's bottom lines up with the
            // frame's bottom.
            val set = SideConstraintSet()
            with(set) {
                clone(binding.constraintCard)
                takeTargetId()?.let { connect(binding.ivGps.id, ConstraintSet.BOTTOM, binding.map.id, ConstraintSet.TOP, it.toInt()) }
                    ?: connect(binding.ivGps.id, ConstraintSet.BOTTOM, binding.map.id, ConstraintSet.TOP)
                takeTargetId()?.let { connect(binding.ivMap.id, ConstraintSet.BOTTOM, binding.map.id, ConstraintSet.BOTTOM, it.toInt()) }
                    ?: connect(binding.ivMap.id, ConstraintSet.BOTTOM, binding.map.id, ConstraintSet.BOTTOM)
                applyConstraintSide(binding.ivMap.id, ConstraintSide.TOP)
            }
            set.applyTo(binding.constraintCard)
        }

        // The position is stored in the tag at bind time and read back by the click listener.
        binding.ivMap.tag = position
        binding.ivMap.setOnClickListener {
            val pos = it.tag as Int
            expandedPosition = pos
            // Closes every card except the tapped one.
            for ((idx, s) in items.withIndex()) {
                if (pos != idx) s.isExpand = false
            }
            // The tapped card toggles. Opening sets expandedPosition to pos; closing also pops the
            // map and resets expandedPosition to -1. For example, tapping row 1 twice ends with
            // every card closed.
            if (!getItemAt(pos).isExpand) {
                getItemAt(pos).isExpand = true
            } else {
                removeMapFragment()
                expandedPosition = -1
                getItemAt(pos).isExpand = false
            }
            // A full refresh makes every row rebind with its updated isExpand.
            notifyDataSetChanged()
        }
    }

    /**
     * Inflation function handed to the base adapter to create each card's binding.
     */
    private object InactiveCardInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> InactiveDetailCardBinding {
        override fun invoke(
            inflater: LayoutInflater,
            group: ViewGroup?,
            attach: Boolean,
        ): InactiveDetailCardBinding {
            return InactiveDetailCardBinding.inflate(inflater, group, attach)
        }
    }

    /**
     * Matcher registered in init that returns inactiveNo as the text to filter by.
     */
    private class InactiveNoExtractor : FilterMatcher<InactiveDetailItem> {
        override fun apply(item: InactiveDetailItem): String {
            return item.inactiveNo
        }
    }
}
