/*
 * Binds trip summary rows into cards, and only one card at a time can expand to show a map of its
 * trip. A tap on a card's map icon reaches onItemClick. It clears the isExpand flag on the other
 * trips, toggles the tapped one, stores the open row in expandedPosition and rebinds all rows.
 * bindItem then chooses the collapsed or expanded layout per trip. When the open row's view
 * attaches, onViewAttachedToWindow adds a CardMapFragment for that trip into the card's map
 * container. removeCardFragment pops it when the card closes, and before a new one is added.
 */
package app.adapter

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.date.ConstraintSide
import app.date.SideConstraintSet
import app.error.dpToPx
import app.filter.BaseRecyclerAdapter
import com.gpssolutions.traksolution.R
import mapcard.CardMapFragment
import app.ui.binding.TripSummaryCardDetailsItemBinding
import welratec.jalsavo.models.TripListItem.TripData

class TripDataAdapter(private val mContext: AppCompatActivity, ) :
    BaseRecyclerAdapter<TripData, TripSummaryCardDetailsItemBinding>(TripSummaryCardDetailsItemBinding::inflate) {

    /**
     * Row that should display the map fragment, or -1 when no row should. onViewAttachedToWindow
     * matches it against the attaching holder's layoutPosition.
     */
    private var expandedPosition: Int = -1

    /**
     * The position comes from the icon's tag, set in bindItem. Every other trip is closed first,
     * so at most one stays open. Example: with trip 2 open, tapping trip 5 closes 2, opens 5 and
     * stores 5. Tapping trip 5 again pops its map fragment, stores -1 and closes it.
     */
    private fun onItemClick(v: View) {
        val index = v.tag as Int
        expandedPosition = index
        for (i in items.indices) {
            if (index != i)
                items[i].isExpand = false
        }
        if (!getItemAt(index).isExpand) {
            getItemAt(index).isExpand = true
        } else {
            removeCardFragment()
            expandedPosition = -1
            getItemAt(index).isExpand = false
        }
        // All rows are rebound, because one tap can change two cards.
        notifyDataSetChanged()
    }

    /**
     * Popping inclusively from entry 0 removes everything on the activity's back stack, not only
     * the map fragment.
     */
    private fun removeCardFragment() {
        val fragManager = mContext.supportFragmentManager
        if (fragManager.backStackEntryCount > 0) {
            val fragment = fragManager.getBackStackEntryAt(0)
            // Pop up to and including the first back stack entry
            fragManager.popBackStack(fragment.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder<TripSummaryCardDetailsItemBinding>) {
        super.onViewAttachedToWindow(holder)
        // A map is built only for the row in expandedPosition. When it holds -1, no row qualifies.
        if (expandedPosition == holder.layoutPosition) {
            // Any container left in a reused view is removed. The new container's id is position +
            // 1, so row 5 uses id 6, and the fragment is added into it by that id.
            holder.binding.map.removeAllViews()
            val frameLayout = FrameLayout(mContext)
            frameLayout.id = holder.layoutPosition + 1
            holder.binding.map.addView(frameLayout, 0)
            // The old map fragment is popped before the new one is added.
            removeCardFragment()
            val mCardMapFragment: Fragment = CardMapFragment<TripData>()
            val args1 = Bundle()
            // The trip is passed to the fragment in serialized form under the "Item" key.
            args1.putSerializable("Item", getItemAt(holder.layoutPosition))
            mCardMapFragment.arguments = args1
            val fragmentManager = mContext.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // The back stack entry is what removeCardFragment later pops to take this fragment
            // away.
            transaction.addToBackStack(null)
            transaction.add(holder.binding.map.getChildAt(0).id, mCardMapFragment, "CardMapFragment").commit()
        }
    }

    /**
     * Fills the trip texts, then rebuilds the card's constraints from isExpand. The constraints
     * are cloned from the card, edited, and applied back at the end.
     */
    override fun bindItem(binding: TripSummaryCardDetailsItemBinding, item: TripData, position: Int) {
        binding.tvTripNo.text = "${mContext.getString(R.string.trip)} ${item.tripNo}"
        binding.tvDriverName.text = item.driverName
        // Start and end are each shown as the date and time joined by a space.
        binding.tvStartTime.text =  "${item.startDate} ${item.startTime}"
        binding.tvStartLocation.text = item.startLocation
        binding.tvTripDistance.text = item.travelDistance.toString()
        // The distance label is the unit followed by " - ".
        binding.tvTripDistanceLabel.text = "${item.distanceUnit} - "
        binding.tvTripDuration.text = item.travelDuration
        // The alert count is followed by the alert_s string.
        binding.tvAlert.text = "${item.alerts} ${mContext.getString(R.string.alert_s)}"
        binding.tvEndTime.text = "${item.endDate} ${item.endTime}"
        binding.tvEndLocation.text = item.endLocation

        val constraintSet: SideConstraintSet
        // Collapsed: the map container is hidden and the icon sits on the map background below
        // tvAlert. Unlike the other detail cards, this one leaves the icon image unchanged.
        if (!item.isExpand) {
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.GONE
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_bg)
            constraintSet = SideConstraintSet()
            constraintSet.clone(binding.constraint_card)
            // The stored margin is 10 dp converted to pixels.
            constraintSet.setTargetId(10.dpToPx().toInt())
            // Connect with the stored margin when one is set, otherwise without margin
            constraintSet.takeTargetId()?.let {
                constraintSet.connect(
                    binding.ivMap.id,
                    ConstraintSet.TOP,
                    binding.tvAlert.id,
                    ConstraintSet.BOTTOM,
                    it.toInt()
                )
            }
                ?: constraintSet.connect(
                    binding.ivMap.id,
                    ConstraintSet.TOP,
                    binding.tvAlert.id,
                    ConstraintSet.BOTTOM
                )
            // Ties tvAlert's bottom back to the icon's top, so the two views are linked both ways.
            constraintSet.takeTargetId()?.let {
                constraintSet.connect(
                    binding.tvAlert.id,
                    ConstraintSet.BOTTOM,
                    binding.ivMap.id,
                    ConstraintSet.TOP,
                    it.toInt()
                )
            }
                ?: constraintSet.connect(
                    binding.tvAlert.id,
                    ConstraintSet.BOTTOM,
                    binding.ivMap.id,
                    ConstraintSet.TOP
                )
        } else {
            // Expanded: the map is shown, the icon's background becomes transparent, and tvAlert's
            // bottom is tied to the map's top.
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.VISIBLE
            binding.map.requestLayout()
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_transprent)
            // No setTargetId call is made on this new set before takeTargetId, unlike the
            // collapsed branch.
            constraintSet = SideConstraintSet()
            constraintSet.clone(binding.constraint_card)
            constraintSet.takeTargetId()?.let {
                constraintSet.connect(
                    binding.tvAlert.id,
                    ConstraintSet.BOTTOM,
                    binding.map.id,
                    ConstraintSet.TOP,
                    it.toInt()
                )
            }
                ?: constraintSet.connect(binding.tvAlert.id, ConstraintSet.BOTTOM, binding.map.id, ConstraintSet.TOP)
            // Lines the icon's bottom up with the map's bottom.
            constraintSet.takeTargetId()?.let {
                constraintSet.connect(
                    binding.ivMap.id,
                    ConstraintSet.BOTTOM,
                    binding.map.id,
                    ConstraintSet.BOTTOM,
                    it.toInt()
                )
            }
                ?: constraintSet.connect(binding.ivMap.id, ConstraintSet.BOTTOM, binding.map.id, ConstraintSet.BOTTOM)
            constraintSet.applyConstraintSide(binding.ivMap.id, ConstraintSide.TOP)
        }
        constraintSet.applyTo(binding.constraint_card)
        // onItemClick reads the row position from this tag. The tag and listener are set again on
        // each bind because row views are reused for other trips.
        binding.ivMap.tag = position
        binding.ivMap.setOnClickListener { view -> onItemClick(view) }
    }

}
