/*
 * Shows a list of eco-driving detail cards, and each card can expand to host a map fragment for
 * its item. A tap on a card's map icon runs onExpandClick, which leaves at most one item flagged
 * isExpand, stores its position in expandedIndex and rebinds every card. bindItem then shows or
 * hides the map container and rewires the card's constraints from that flag. When the expanded
 * card's view is attached, onViewAttachedToWindow clears the activity's back stack and adds a new
 * CardMapFragment into a fresh container, so expandedIndex and the activity's fragment manager are
 * the state these steps share.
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
import app.ui.binding.DriverRatingDetailCardBinding
import welratec.jalsavo.models.EcoDrivingDetailItem

class EcoDrivingDetailAdapter(private val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<EcoDrivingDetailItem.EcoDrivingDetail, DriverRatingDetailCardBinding>(
        DriverRatingDetailCardBinding::inflate
    ) {

    /**
     * Position of the card whose map should be attached, or -1 for none. onExpandClick sets it on
     * every tap and resets it only when a card collapses; onViewAttachedToWindow compares it with
     * each holder's layout position.
     */
    private var expandedIndex = -1

    /**
     * Hands addFilters a selector that returns each item's dateTime; the base class decides how it
     * is used.
     */
    init {
        addFilters {
            it.dateTime
        }
    }

    /**
     * Toggles the tapped card, reading its position from the icon tag set in bindItem. Example:
     * card 1 is expanded and card 3 is tapped, so card 1's flag is cleared, card 3's is set and
     * expandedIndex becomes 3. Tapping card 3 again pops the back stack, sets expandedIndex to -1
     * and clears the flag. notifyDataSetChanged then makes every card redraw from its new flag.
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
            // Collapsing removes the map fragment this card added, before the rebind hides its
            // container.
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
        // An empty back stack is left alone, because getBackStackEntryAt(0) has no entry to return
        // then.
        if (backStackCount > 0) {
            val backStackId = fragmentManager.getBackStackEntryAt(0).id
            fragmentManager.popBackStack(backStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Runs for every holder whose view is attached, but only the holder at expandedIndex gets a
     * map.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder<DriverRatingDetailCardBinding>) {
        super.onViewAttachedToWindow(holder)
        if (expandedIndex == holder.layoutPosition) {
            // Hosts the map fragment of the expanded card in a fresh container
            holder.binding.mapContainer.removeAllViews()
            // The id is the position plus one, so position 0 gets id 1 and the id is never 0.
            // getChildAt(0) below reads this same view back as the target of add.
            val container = FrameLayout(mContext).apply {
                id = holder.layoutPosition + 1
            }
            holder.binding.mapContainer.addView(container, 0)
            // Any earlier map fragment is popped first. The pop and the commit below are queued on
            // the same fragment manager, so the pop runs first and only this map's entry remains.
            clearBackStack()
            val fragment: Fragment = CardMapFragment<EcoDrivingDetailItem.EcoDrivingDetail>()
            val bundle = Bundle()
            bundle.putSerializable("Item", getItemAt(holder.layoutPosition))
            fragment.arguments = bundle
            val fm = mContext.supportFragmentManager
            // With allowStateLoss the commit still goes through after the activity has saved its
            // state, but the transaction can then be lost on restore. addToBackStack gives
            // clearBackStack an entry to pop later.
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
     * Fills the text fields, then builds one of two constraint sets from item.isExpand and applies
     * it to constraintCard.
     */
    override fun bindItem(binding: DriverRatingDetailCardBinding, item: EcoDrivingDetailItem.EcoDrivingDetail, currentPosition: Int) {
        binding.timeText.text = item.violation
        binding.dateTimeText.text = item.dateTime
        binding.locationText.text = item.location
        // Duration, a space, then the hrs string; for example, a duration of 2 shows "2 " followed
        // by that text.
        binding.durationText.text = "${item.duration} ${mContext.getString(R.string.hrs)}"
        binding.penaltyPointValueText.text = item.penalty.toString()
        binding.typeValueText.text = item.type

        // Collapsed card: the container is hidden, and the icon and penaltyPointText are connected
        // to each other in both directions.
        val constraintSet = if (!item.isExpand) {
            binding.mapIcon.visibility = View.VISIBLE
            binding.mapContainer.visibility = View.GONE
            binding.mapIcon.setBackgroundResource(R.drawable.ic_map_bg)
            SideConstraintSet().apply {
                clone(binding.constraintCard)
                // Ten dp converted to pixels is stored first. Each takeTargetId()?.let passes its
                // value as the last argument of connect, and the run branch connects without that
                // argument when it yields null.
                setTargetId(10.dpToPx().toInt())
                takeTargetId()?.let {
                    connect(
                        binding.mapIcon.id,
                        ConstraintSet.TOP,
                        binding.penaltyPointText.id,
                        ConstraintSet.BOTTOM,
                        it.toInt()
                    )
                } ?: run {
                    connect(
                        binding.mapIcon.id,
                        ConstraintSet.TOP,
                        binding.penaltyPointText.id,
                        ConstraintSet.BOTTOM
                    )
                }
                takeTargetId()?.let {
                    connect(
                        binding.penaltyPointText.id,
                        ConstraintSet.BOTTOM,
                        binding.mapIcon.id,
                        ConstraintSet.TOP,
                        it.toInt()
                    )
                } ?: run {
                    connect(
                        binding.penaltyPointText.id,
                        ConstraintSet.BOTTOM,
                        binding.mapIcon.id,
                        ConstraintSet.TOP
                    )
                }
            }
        } else {
            // Expanded card: the container is shown and laid out again, and the icon gets the
            // transparent background.
            binding.mapIcon.visibility = View.VISIBLE
            binding.mapContainer.visibility = View.VISIBLE
            binding.mapContainer.requestLayout()
            binding.mapIcon.setBackgroundResource(R.drawable.ic_map_transprent)
            SideConstraintSet().apply {
                clone(binding.constraintCard)
                // No setTargetId comes before this, so whatever takeTargetId yields on a new set
                // decides which form of connect runs.
                takeTargetId()?.let {
                    connect(
                        binding.penaltyPointText.id,
                        ConstraintSet.BOTTOM,
                        binding.mapContainer.id,
                        ConstraintSet.TOP,
                        it.toInt()
                    )
                } ?: kotlin.run {
                    connect(
                        binding.penaltyPointText.id,
                        ConstraintSet.BOTTOM,
                        binding.mapContainer.id,
                        ConstraintSet.TOP
                    )
                }
                // The icon's bottom is tied to the container's bottom, and then
                // applyConstraintSide gets the icon's id with TOP.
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
                applyConstraintSide(binding.mapIcon.id, ConstraintSide.TOP)
            }
        }
        // clone copied the card's current constraints, so applying changes only the anchors
        // connected above.
        constraintSet.applyTo(binding.constraintCard)
        // The tag is reset on each bind because holders are reused across positions; onExpandClick
        // reads it back as the position.
        binding.mapIcon.tag = currentPosition
        binding.mapIcon.setOnClickListener {
            onExpandClick(it)
        }
    }
}
