/*
 * Shows stoppage cards whose map icon expands a card into a map fragment for that stop.
 * onExpandClick keeps only the tapped item flagged isExpand, stores its position in expandedIndex
 * and rebinds all cards. bindItem lays out each card from the flag, hiding or showing the
 * container and moving the icon. onViewAttachedToWindow then pops the activity's back stack and
 * adds a CardMapFragment into a new container inside the expanded card. expandedIndex and the
 * activity's fragment manager carry the state across these calls.
 */
package app.adapter

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.date.ConstraintSide
import app.date.SideConstraintSet
import app.error.dpToPx
import app.filter.BaseRecyclerAdapter
import com.gpssolutions.traksolution.R
import mapcard.CardMapFragment
import app.ui.binding.StoppageDetailCardBinding
import welratec.jalsavo.models.StoppageDetailItem

class StoppageDetailAdapter(private val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<StoppageDetailItem, StoppageDetailCardBinding>(
        StoppageDetailCardBinding::inflate
    ) {

    /**
     * Position whose card should receive a map when attached, or -1. Each tap sets it, and only a
     * collapse resets it.
     */
    private var expandedIndex = -1

    init {
        // Gives addFilters a selector returning stopNo; the base class decides how it is used.
        addFilters {
            it.stopNo
        }
    }

    /**
     * The icon tag from bindItem gives the position. Example: card 5 is expanded and card 1 is
     * tapped, so card 5's flag is cleared, card 1's is set and expandedIndex becomes 1. A repeat
     * tap on card 1 pops the back stack, stores -1 and clears the flag. notifyDataSetChanged then
     * rebinds every card.
     */
    private fun onExpandClick(view: View) {
        val currenPosition = view.tag as Int
        expandedIndex = currenPosition
        // Only the tapped card may stay expanded
        items.forEachIndexed { index, vehicle ->
            if (currenPosition != index) vehicle.isExpand = false
        }
        if (!getItemAt(currenPosition).isExpand) {
            getItemAt(currenPosition).isExpand = true
        } else {
            // The collapsed card's map fragment is popped before the rebind hides its container.
            clearBackStack()
            expandedIndex = -1
            getItemAt(currenPosition).isExpand = false
        }
        notifyDataSetChanged()
    }

    // Pops everything down to and including the first back stack entry
    private fun clearBackStack() {
        val fragmentManager = mContext.supportFragmentManager
        val backStackCount = fragmentManager.backStackEntryCount
        // When the stack is empty nothing is popped, since entry 0 does not exist.
        if (backStackCount > 0) {
            val backStackId = fragmentManager.getBackStackEntryAt(0).id
            fragmentManager.popBackStack(backStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Every attached holder comes through here, but only the one at expandedIndex gets a fragment.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder<StoppageDetailCardBinding>) {
        super.onViewAttachedToWindow(holder)
        if (expandedIndex == holder.layoutPosition) {
            // Hosts the map fragment of the expanded card in a fresh container
            holder.binding.mapContainer.removeAllViews()
            // The id is the position plus one, so position 0 gets id 1 and the id is never 0.
            // getChildAt(0) later returns this view as the add target.
            val container = FrameLayout(mContext).apply {
                id = holder.layoutPosition + 1
            }
            holder.binding.mapContainer.addView(container, 0)
            // The pop and the commit below are queued in order on one fragment manager, so any
            // previous map entry is removed first.
            clearBackStack()
            val fragment: Fragment = CardMapFragment<StoppageDetailItem>()
            val bundle = Bundle()
            bundle.putSerializable("Item", getItemAt(holder.layoutPosition))
            fragment.arguments = bundle
            val fm = mContext.supportFragmentManager
            // allowStateLoss lets the commit proceed after the activity has saved its state,
            // though the transaction can then be lost on restore. addToBackStack leaves an entry
            // for clearBackStack.
            fm.commit(allowStateLoss = true) {
                addToBackStack(null)
                add(
                    holder.binding.mapContainer.getChildAt(0).id,
                    fragment,
                    "CardMapFragment"
                )
            }
        }
    }

    /**
     * Sets the text fields, then builds a constraint set from item.isExpand and applies it to
     * cardLayout.
     */
    override fun bindItem(binding: StoppageDetailCardBinding, item: StoppageDetailItem, currentPosition: Int) {
        binding.stoppageCount.text = item.parking
        binding.location.text = item.location
        binding.startStoppageTime.text = item.arrival
        binding.endStoppageTime.text = item.departure
        // "Start", "End" and "Continue" are shown as they are. Any other value gets the stop
        // string and a space in front; for example, "3" shows that string followed by " 3".
        binding.stopCount.text = if (item.stopNo == "Start" || item.stopNo == "End" || item.stopNo == "Continue") {
            item.stopNo
        } else {
            mContext.getString(R.string.stop) + " " + item.stopNo
        }

        // Collapsed card: the container is hidden, and the icon and startStoppageTime are
        // connected to each other both ways.
        val constraintSet = if (!item.isExpand) {
            binding.mapIcon.visibility = View.VISIBLE
            binding.mapContainer.visibility = View.GONE
            binding.mapIcon.setBackgroundResource(R.drawable.ic_map_bg)
            SideConstraintSet().apply {
                clone(binding.cardLayout)
                // Stores 10 dp in pixels. Each takeTargetId()?.let passes the value as the last
                // argument of connect, and the run branch connects without it when the value is
                // null.
                setTargetId(10.dpToPx().toInt())
                takeTargetId()?.let {
                    connect(
                        binding.mapIcon.id,
                        ConstraintSet.TOP,
                        binding.startStoppageTime.id,
                        ConstraintSet.BOTTOM,
                        it.toInt()
                    )
                } ?: run {
                    connect(
                        binding.mapIcon.id,
                        ConstraintSet.TOP,
                        binding.startStoppageTime.id,
                        ConstraintSet.BOTTOM
                    )
                }
                takeTargetId()?.let {
                    connect(
                        binding.startStoppageTime.id,
                        ConstraintSet.BOTTOM,
                        binding.mapIcon.id,
                        ConstraintSet.TOP,
                        it.toInt()
                    )
                } ?: run {
                    connect(
                        binding.startStoppageTime.id,
                        ConstraintSet.BOTTOM,
                        binding.mapIcon.id,
                        ConstraintSet.TOP
                    )
                }
            }
        } else {
            // Expanded card: the container is visible and laid out again, and the icon background
            // turns transparent.
            binding.mapIcon.visibility = View.VISIBLE
            binding.mapContainer.visibility = View.VISIBLE
            binding.mapContainer.requestLayout()
            binding.mapIcon.setBackgroundResource(R.drawable.ic_map_transprent)
            SideConstraintSet().apply {
                clone(binding.cardLayout)
                // No setTargetId runs in this branch, so what takeTargetId returns on a new set
                // selects the connect form.
                takeTargetId()?.let {
                    connect(
                        binding.startStoppageTime.id,
                        ConstraintSet.BOTTOM,
                        binding.mapContainer.id,
                        ConstraintSet.TOP,
                        it.toInt()
                    )
                } ?: kotlin.run {
                    connect(
                        binding.startStoppageTime.id,
                        ConstraintSet.BOTTOM,
                        binding.mapContainer.id,
                        ConstraintSet.TOP
                    )
                }
                takeTargetId()?.let {
                    connect(
                        binding.mapIcon.id,
                        ConstraintSet.BOTTOM,
                        binding.mapContainer.id,
                        ConstraintSet.BOTTOM,
                        it.toInt()
                    )
                } ?: run {
                    connect(
                        binding.mapIcon.id,
                        ConstraintSet.BOTTOM,
                        binding.mapContainer.id,
                        ConstraintSet.BOTTOM
                    )
                }
                // Called last, after the icon's bottom is tied to the container's bottom, with the
                // icon id and TOP.
                applyConstraintSide(binding.mapIcon.id, ConstraintSide.TOP)
            }
        }
        // The set began as a clone of cardLayout's constraints, so applying it changes only the
        // anchors connected above.
        constraintSet.applyTo(binding.cardLayout)
        // The tag is set on every bind because holders move between positions; onExpandClick reads
        // it as the position.
        binding.mapIcon.tag = currentPosition
        binding.mapIcon.setOnClickListener {
            onExpandClick(it)
        }
    }

}
