/*
 * Binds point-of-interest visit rows into cards, and only one card at a time can expand to show a
 * map of its item. A tap on the map icon goes to onItemClick. It collapses every other item,
 * toggles the tapped one, stores the open row in expandedPosition and rebinds all rows. bindItem
 * chooses the collapsed or expanded layout from each item's isExpand flag. When the open row's
 * view attaches, onViewAttachedToWindow adds a CardMapFragment for that item into the card's map
 * container through the activity's fragment manager. removeCardFragment takes it off again.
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
import app.ui.binding.LayAddressDetailCardBinding
import welratec.jalsavo.models.POIDetailItem

class POIDetailAdapter (private val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<POIDetailItem, LayAddressDetailCardBinding>(LayAddressDetailCardBinding::inflate) {

    /**
     * Row that should hold the map fragment, or -1 when none does. It is checked against each
     * holder's layoutPosition as the holder attaches.
     */
    private var expandedPosition: Int = -1

    /**
     * The tag set in bindItem gives the tapped row's position. Clearing the flags on all other
     * rows keeps at most one card open. Example: with row 0 open, tapping row 4 closes 0, opens 4
     * and stores 4. Tapping row 4 again pops the map fragment, stores -1 and closes it.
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
        // Full rebind, because both the newly opened card and the one just closed need new
        // layouts.
        notifyDataSetChanged()
    }

    /**
     * Popping inclusively from entry 0 removes every entry on the activity's back stack, whichever
     * fragment added it.
     */
    private fun removeCardFragment() {
        val fragManager = mContext.supportFragmentManager
        if (fragManager.backStackEntryCount > 0) {
            val fragment = fragManager.getBackStackEntryAt(0)
            // Pop up to and including the first back stack entry
            fragManager.popBackStack(fragment.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder<LayAddressDetailCardBinding>) {
        super.onViewAttachedToWindow(holder)
        // Only the row matching expandedPosition gets a map. A value of -1 never matches.
        if (expandedPosition == holder.layoutPosition) {
            // Clears any container left in a reused view, then adds a new one with id position +
            // 1, so row 0 gets id 1. The fragment is added into that container by its id.
            holder.binding.map.removeAllViews()
            val frameLayout = FrameLayout(mContext)
            frameLayout.id = holder.layoutPosition + 1
            holder.binding.map.addView(frameLayout, 0)
            // The previous map fragment is popped before this one is added.
            removeCardFragment()
            val mCardMapFragment: Fragment = CardMapFragment<POIDetailItem>()
            val args1 = Bundle()
            // The item is passed to the fragment in serialized form under the "Item" key.
            args1.putSerializable("Item", getItemAt(holder.layoutPosition))
            mCardMapFragment.arguments = args1
            val fragmentManager = mContext.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // Being on the back stack is what lets removeCardFragment pop this fragment later.
            transaction.addToBackStack(null)
            transaction.add(holder.binding.map.getChildAt(0).id, mCardMapFragment, "CardMapFragment").commit()
        }
    }

    /**
     * Fills the texts, then rebuilds the card's constraints from isExpand. The card's constraints
     * are cloned, edited, and applied back at the end.
     */
    override fun bindItem(binding: LayAddressDetailCardBinding, item: POIDetailItem, position: Int) {
        // The visit line joins the master_visit string with the POI number and driver, separated
        // by a hyphen.
        binding.tvVisit.text = "${mContext.getString(R.string.master_visit)} ${item.poiNo}-${item.driver}"
        binding.tvDuration.text = item.duration
        binding.tvAddress.text =  item.location
        binding.tvIdleStartTime.text = item.startDate
        binding.tvIdleEndTime.text = item.endDate

        val constraintSet: SideConstraintSet
        // Collapsed: the map container is hidden, and the icon gets a down arrow on the map
        // background, placed below the idle start time.
        if (!item.isExpand) {
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.GONE
            binding.ivMap.setImageResource(R.drawable.ic_down_arrow)
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_bg)
            constraintSet = SideConstraintSet()
            constraintSet.clone(binding.constraintCard)
            // The stored margin is 10 dp converted to pixels.
            constraintSet.setTargetId(10.dpToPx().toInt())
            // Connect with the stored margin when one is set, otherwise without margin
            constraintSet.takeTargetId()?.let {
                constraintSet.connect(
                    binding.ivMap.id,
                    ConstraintSet.TOP,
                    binding.tvIdleStartTime.id,
                    ConstraintSet.BOTTOM,
                    it.toInt()
                )
            }
                ?: constraintSet.connect(
                    binding.ivMap.id,
                    ConstraintSet.TOP,
                    binding.tvIdleStartTime.id,
                    ConstraintSet.BOTTOM
                )
            // Ties the idle start time's bottom back to the icon's top, so the two are linked both
            // ways.
            constraintSet.takeTargetId()?.let {
                constraintSet.connect(
                    binding.tvIdleStartTime.id,
                    ConstraintSet.BOTTOM,
                    binding.ivMap.id,
                    ConstraintSet.TOP,
                    it.toInt()
                )
            }
                ?: constraintSet.connect(
                    binding.tvIdleStartTime.id,
                    ConstraintSet.BOTTOM,
                    binding.ivMap.id,
                    ConstraintSet.TOP
                )
        } else {
            // Expanded: the map is shown, the icon switches to an up arrow on a transparent
            // background, and the idle start time's bottom is tied to the map's top.
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.VISIBLE
            binding.map.requestLayout()
            binding.ivMap.setImageResource(R.drawable.ic_up_arrow)
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_transprent)
            // This new set gets no setTargetId call before takeTargetId, unlike the collapsed
            // branch.
            constraintSet = SideConstraintSet()
            constraintSet.clone(binding.constraintCard)
            constraintSet.takeTargetId()?.let {
                constraintSet.connect(
                    binding.tvIdleStartTime.id,
                    ConstraintSet.BOTTOM,
                    binding.map.id,
                    ConstraintSet.TOP,
                    it.toInt()
                )
            }
                ?: constraintSet.connect(binding.tvIdleStartTime.id, ConstraintSet.BOTTOM, binding.map.id, ConstraintSet.TOP)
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
        constraintSet.applyTo(binding.constraintCard)
        // onItemClick reads the row position from this tag. The tag and listener are set on every
        // bind because views are reused for other rows.
        binding.ivMap.tag = position
        binding.ivMap.setOnClickListener { view -> onItemClick(view) }
    }

}
