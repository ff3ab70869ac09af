/*
 * Binds lock/unlock detail rows into cards, and only one card at a time can expand to show a map.
 * Tapping a card's map icon calls onItemClick. It changes the items' isExpand flags, stores the
 * expanded row in expandedPosition and rebinds all rows. bindItem then lays each card out as
 * collapsed or expanded from its flag. When the expanded row's view attaches,
 * onViewAttachedToWindow places a new CardMapFragment holding the item into that card's map
 * container. removeCardFragment pops it again on collapse, and before the next map fragment is
 * added.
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
import app.ui.binding.LockUnlockDetailsCardBinding
import welratec.jalsavo.models.LockUnlockDetailItem

class LockUnlockDetailAdapter(private val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<LockUnlockDetailItem, LockUnlockDetailsCardBinding>(LockUnlockDetailsCardBinding::inflate) {

    /**
     * Row whose map fragment should be shown, or -1 when there is none. onViewAttachedToWindow
     * compares it with each attaching holder's layoutPosition.
     */
    private var expandedPosition: Int = -1

    /**
     * The view's tag is the row position stored by bindItem. All other items are collapsed first,
     * so at most one card stays expanded, and then the tapped one toggles. Example: if card 1 is
     * expanded, tapping card 2 collapses 1, expands 2 and sets expandedPosition to 2. Tapping card
     * 2 again takes the else branch, which pops the map fragment and resets expandedPosition to
     * -1.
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
        // Rebinds every row, because one tap can change two cards: the one collapsed and the one
        // expanded.
        notifyDataSetChanged()
    }

    /**
     * Pops from the first back stack entry inclusive, which empties the activity's whole back
     * stack, not just the map fragment added here.
     */
    private fun removeCardFragment() {
        val fragManager = mContext.supportFragmentManager
        if (fragManager.backStackEntryCount > 0) {
            val fragment = fragManager.getBackStackEntryAt(0)
            // Pop up to and including the first back stack entry
            fragManager.popBackStack(fragment.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder<LockUnlockDetailsCardBinding>) {
        super.onViewAttachedToWindow(holder)
        // Only the expanded row gets a map. While expandedPosition is -1, no position matches.
        if (expandedPosition == holder.layoutPosition) {
            // A new container replaces any left over in a reused view. Its id comes from the row,
            // so position 3 gets id 4, and the fragment is placed in this card's own container.
            holder.binding.map.removeAllViews()
            val frameLayout = FrameLayout(mContext)
            frameLayout.id = holder.layoutPosition + 1
            holder.binding.map.addView(frameLayout, 0)
            // The earlier map fragment is popped before the new one is added.
            removeCardFragment()
            val mCardMapFragment: Fragment = CardMapFragment<LockUnlockDetailItem>()
            val args1 = Bundle()
            args1.putSerializable("Item", getItemAt(holder.layoutPosition))
            mCardMapFragment.arguments = args1
            val fragmentManager = mContext.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // Putting this transaction on the back stack is what lets removeCardFragment pop the
            // fragment later.
            transaction.addToBackStack(null)
            transaction.add(holder.binding.map.getChildAt(0).id, mCardMapFragment, "CardMapFragment").commit()
        }
    }

    /**
     * Sets the texts, then rebuilds the card's constraints from the item's isExpand flag. The
     * constraints are cloned from the card, changed, and applied back at the end.
     */
    override fun bindItem(binding: LockUnlockDetailsCardBinding, item: LockUnlockDetailItem, position: Int) {
        // The raw duration value is shown with " hrs" appended.
        binding.tvDuration.text = item.duration + " hrs"
        binding.tvAddress.text =  item.location
        binding.tvDatetime.text = item.dateTime
        val constraintSet: SideConstraintSet
        // Collapsed: the map container is hidden, and the icon shows a down arrow on the map
        // background, placed below tvDuration.
        if (!item.isExpand) {
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.GONE
            binding.ivMap.setImageResource(R.drawable.ic_down_arrow)
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_bg)
            constraintSet = SideConstraintSet()
            constraintSet.clone(binding.constraintCard)
            // The stored margin is 10 dp, converted to pixels by dpToPx.
            constraintSet.setTargetId(10.dpToPx().toInt())
            // Connect with the stored margin when one is set, otherwise without margin
            constraintSet.takeTargetId()?.let {
                constraintSet.connect(
                    binding.ivMap.id,
                    ConstraintSet.TOP,
                    binding.tvDuration.id,
                    ConstraintSet.BOTTOM,
                    it.toInt()
                )
            }
                ?: constraintSet.connect(
                    binding.ivMap.id,
                    ConstraintSet.TOP,
                    binding.tvDuration.id,
                    ConstraintSet.BOTTOM
                )
            // Also ties tvDuration's bottom back to the icon's top, so the two views are linked in
            // both directions.
            constraintSet.takeTargetId()?.let {
                constraintSet.connect(
                    binding.tvDuration.id,
                    ConstraintSet.BOTTOM,
                    binding.ivMap.id,
                    ConstraintSet.TOP,
                    it.toInt()
                )
            }
                ?: constraintSet.connect(
                    binding.tvDuration.id,
                    ConstraintSet.BOTTOM,
                    binding.ivMap.id,
                    ConstraintSet.TOP
                )
        } else {
            // Expanded: the map container is shown, the icon switches to an up arrow on a
            // transparent background, and tvDuration's bottom is tied to the map's top.
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.VISIBLE
            binding.map.requestLayout()
            binding.ivMap.setImageResource(R.drawable.ic_up_arrow)
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_transprent)
            // Unlike the collapsed branch, this new set has no setTargetId call before
            // takeTargetId is read.
            constraintSet = SideConstraintSet()
            constraintSet.clone(binding.constraintCard)
            constraintSet.takeTargetId()?.let {
                constraintSet.connect(
                    binding.tvDuration.id,
                    ConstraintSet.BOTTOM,
                    binding.map.id,
                    ConstraintSet.TOP,
                    it.toInt()
                )
            }
                ?: constraintSet.connect(binding.tvDuration.id, ConstraintSet.BOTTOM, binding.map.id, ConstraintSet.TOP)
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
        // onItemClick reads this position from the tag. Both the tag and the listener are set
        // again on every bind, because row views are reused for other positions.
        binding.ivMap.tag = position
        binding.ivMap.setOnClickListener { view -> onItemClick(view) }
    }

}
