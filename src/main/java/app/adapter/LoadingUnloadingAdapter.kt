/*
 * Binds loading and unloading events to cards, colours each card by its event type, and lets one
 * card at a time expand into a CardMapFragment map. A tap on the map image updates every item's
 * isExpand flag and expandedPosition, then refreshes all rows. bindItem rebuilds each card's
 * constraints from its flag. When a row at expandedPosition is attached, onViewAttachedToWindow
 * clears the activity's back stack through popMapFragment and adds a fresh map fragment to that
 * row.
 */
package app.adapter

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import app.date.ConstraintSide
import app.date.SideConstraintSet
import app.error.dpToPx
import app.error.getShortDistanceUnit
import app.filter.BaseRecyclerAdapter
import app.ui.binding.LoadingUnloadingDetailCardBinding
import com.gpssolutions.traksolution.R
import mapcard.CardMapFragment
import welratec.jalsavo.models.LoadingUnloadingDetailItem
import java.util.Locale

/**
 * Needs the activity to reach supportFragmentManager; row views are inflated from
 * LoadingUnloadingDetailCardBinding by the base adapter.
 */
class LoadingUnloadingAdapter(private val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<LoadingUnloadingDetailItem, LoadingUnloadingDetailCardBinding>(
        LoadingUnloadingDetailCardBinding::inflate) {

    /**
     * Adapter position of the card whose map is shown, or -1 when no card is open.
     */
    private var expandedPosition = -1

    // Pops the first back stack entry and everything above it
    private fun popMapFragment() {
        val fm = mContext.supportFragmentManager
        // Popping the first entry inclusively removes every back stack entry, including ones this
        // adapter did not add; nothing happens when the stack is empty.
        if (fm.backStackEntryCount > 0) {
            val first = fm.getBackStackEntryAt(0)
            fm.popBackStack(first.id, POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder<LoadingUnloadingDetailCardBinding>) {
        super.onViewAttachedToWindow(holder)
        // Runs on each attach, but only the row at expandedPosition builds a map; with
        // expandedPosition at -1, no row does.
        if (expandedPosition == holder.layoutPosition) {
            // Clearing the card first guarantees that getChildAt(0) below returns the freshly
            // added FrameLayout.
            holder.binding.map.removeAllViews()
            val fl = FrameLayout(mContext)
            // Adding 1 keeps row 0 from using id 0, which the transaction would treat as no
            // container; row 4 gets id 5.
            fl.id = holder.layoutPosition + 1
            holder.binding.map.addView(fl, 0)
            // Drops the earlier map fragment so only one card map is ever on the back stack.
            popMapFragment()
            val cardMapFragment = CardMapFragment<LoadingUnloadingDetailItem>()
            val bundle = Bundle()
            // The item goes in under the key "Item", so the model type must be Serializable.
            bundle.putSerializable("Item", getItemAt(holder.layoutPosition))
            cardMapFragment.arguments = bundle

            val fragmentManager = mContext.supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // The back stack entry is what popMapFragment later pops to remove this map.
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.add(
                holder.binding.map.getChildAt(0).id, cardMapFragment,
                "CardMapFragment"
            ).commit()
        }
    }

    override fun bindItem(
        binding: LoadingUnloadingDetailCardBinding,
        item: LoadingUnloadingDetailItem,
        position: Int
    ) {
        val context = binding.root.context
        binding.tvLoadingUnLoadingLabel.text = item.event
        binding.tvLoadingUnLoadingValue.text = item.loadValue
        // The unit text goes through getShortDistanceUnit instead of being shown raw.
        binding.tvLoadingUnLoadingUnit.text = item.unit.getShortDistanceUnit()

        binding.tvLoadDateTime.text = item.eventStart

        binding.tvLoadLocation.text = item.location

        // Lowercasing with Locale.ENGLISH makes "Loading" and "LOADING" both match on any device
        // locale; any other value, including an empty event, gets the running colours.
        val colorResId = if(item.event.lowercase(Locale.ENGLISH) == "loading") {
            // Each branch sets the label's text colour and background tint, and its result is the
            // colour resource reused below for the value and unit texts.
            binding.tvLoadingUnLoadingLabel.setTextColor(ContextCompat.getColor(context,R.color.colorDashboardIdle))
            binding.tvLoadingUnLoadingLabel.background.setTint(ContextCompat.getColor(context,R.color.bg_trip_no_color))
            R.color.colorDashboardIdle
        }else{
            binding.tvLoadingUnLoadingLabel.setTextColor(ContextCompat.getColor(context,R.color.colorDashboardRunning))
            binding.tvLoadingUnLoadingLabel.background.setTint(ContextCompat.getColor(context,R.color.colorObjectStatusRunningBackground))
            R.color.colorDashboardRunning
        }
        binding.tvLoadingUnLoadingValue.setTextColor(ContextCompat.getColor(context,colorResId))
        binding.tvLoadingUnLoadingUnit.setTextColor(ContextCompat.getColor(context,colorResId))

        // Collapsed: only the static map picture shows, linked below the location text.
        if (!item.isExpand) {
            binding.ivMap.isVisible = true
            binding.map.isVisible = false

            binding.ivMap.setBackgroundResource(R.drawable.ic_map_bg)

            // The set clones the card's current constraints, so only the links made here change.
            val constraint = SideConstraintSet().apply {
                clone(binding.constraintCard)
                10.dpToPx().let {
                    setTargetId(it.toInt())
                }
                // If takeTargetId returns a value, it becomes the margin; otherwise the link is
                // made with no margin.
                takeTargetId()?.let {
                    connect(
                        binding.ivMap.id,
                        ConstraintSet.TOP,
                        binding.tvLoadLocation.id,
                        ConstraintSet.BOTTOM,
                        it.toInt()
                    )
                } ?: connect(
                    binding.ivMap.id,
                    ConstraintSet.TOP,
                    binding.tvLoadLocation.id,
                    ConstraintSet.BOTTOM
                )
                takeTargetId()?.let {
                    connect(
                        binding.tvLoadLocation.id,
                        ConstraintSet.BOTTOM,
                        binding.ivMap.id,
                        ConstraintSet.TOP,
                        it.toInt(),
                    )
                } ?: connect(
                    binding.tvLoadLocation.id,
                    ConstraintSet.BOTTOM,
                    binding.ivMap.id,
                    ConstraintSet.TOP
                )
            }
            constraint.applyTo(binding.constraintCard)

        } else {
            // Expanded: the map area shows, and the image turns transparent while staying over it.
            binding.ivMap.isVisible = true
            binding.map.isVisible = true
            binding.map.requestLayout()

            binding.ivMap.setBackgroundResource(R.drawable.ic_map_transprent)

            val constraint = SideConstraintSet().apply {
                clone(binding.constraintCard)
                takeTargetId()?.let {
                    connect(
                        binding.tvLoadLocation.id,
                        ConstraintSet.BOTTOM,
                        binding.map.id,
                        ConstraintSet.TOP,
                        it.toInt()
                    )
                } ?: connect(
                    binding.tvLoadLocation.id,
                    ConstraintSet.BOTTOM,
                    binding.map.id,
                    ConstraintSet.TOP
                )
                takeTargetId()?.let {
                    connect(
                        binding.ivMap.id,
                        ConstraintSet.BOTTOM,
                        binding.map.id,
                        ConstraintSet.BOTTOM,
                        it.toInt(),
                    )
                } ?: connect(
                    binding.ivMap.id,
                    ConstraintSet.BOTTOM,
                    binding.map.id,
                    ConstraintSet.BOTTOM
                )
                applyConstraintSide(binding.ivMap.id, ConstraintSide.TOP)
            }
            constraint.applyTo(binding.constraintCard)
        }

        // The position from this bind is kept in the tag for the click handler to read.
        binding.ivMap.tag = position
        binding.ivMap.setOnClickListener { v->
            val pos = v.tag as Int
            expandedPosition = pos
            // Collapsing every other item first keeps at most one card expanded.
            items.forEachIndexed { index: Int, item: LoadingUnloadingDetailItem ->
                if(pos != index){
                    item.isExpand = false
                }
            }
            // A collapsed card opens. The open card instead has its map popped, expandedPosition
            // reset to -1 and its flag cleared.
            if(!getItemAt(pos).isExpand){
                getItemAt(pos).isExpand = true
            }else{
                popMapFragment()
                expandedPosition = -1
                getItemAt(pos).isExpand = false
            }
            // Rebinding every card applies the new flags, so the previously open card returns to
            // the collapsed layout.
            notifyDataSetChanged()
        }

    }
}
