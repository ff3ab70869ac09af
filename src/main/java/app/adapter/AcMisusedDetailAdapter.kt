/*
 * Shows each list item as a card with a row number, start and end times, an address and a
 * duration, and lets one card at a time be opened to show a map. A tap on the arrow icon closes
 * every other item through its isExpand flag and toggles the tapped one. It also records the
 * tapped index in expanded and rebinds all cards. bindItem chooses the card's layout from
 * isExpand. onViewAttachedToWindow uses expanded to decide whether to build a fresh map container
 * and add a CardMapFragment with the item's data. The activity's whole fragment back stack is
 * cleared before every add and whenever the open card is closed.
 */
package app.adapter

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.date.ConstraintSide
import app.date.SideConstraintSet
import app.error.dpToPx
import app.filter.BaseRecyclerAdapter
import app.ui.binding.LayAcMisusedCardDetailsItemBinding
import com.gpssolutions.traksolution.R
import mapcard.CardMapFragment
import welratec.jalsavo.models.AcMisusedDetailItem

class AcMisusedDetailAdapter(private val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<AcMisusedDetailItem, LayAcMisusedCardDetailsItemBinding>(
        LayAcMisusedCardDetailsItemBinding::inflate
    ) {

    /**
     * Position of the card whose map is shown, -1 meaning none.
     */
    private var expanded = -1

    override fun bindItem(binding: LayAcMisusedCardDetailsItemBinding, item: AcMisusedDetailItem, position: Int) {

        // The row number is converted to text before it is shown.
        binding.tvNo.text = item.no.toString()
        binding.tvAcStartTime.text = item.fromTime
        binding.tvAcEndTime.text = item.toTime

        binding.tvAddress.text = item.location
        binding.tvDuration.text = item.duration


        // The layout follows isExpand only; the expanded field is not read during binding.
        if (!item.isExpand) {
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.GONE
            binding.ivMap.setImageResource(R.drawable.ic_down_arrow)
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_bg)
            // Cloned from the card's current constraints, given 10 dp in pixels through
            // setTargetId, and rewired so the arrow icon and the address text link to each other.
            val set = SideConstraintSet().let {
                it.clone(binding.constraintCard)
                it.setTargetId(10.dpToPx().toInt())
                it.apply {
                    connectTopToBottom(
                        binding.ivMap.id,
                        binding.tvAddress.id
                    )
                    connectBottomToTop(
                        binding.tvAddress.id,
                        binding.ivMap.id
                    )
                }
            }
            set.applyTo(binding.constraintCard)

        } else {

            // Open state: the map area is shown and re-laid out, and the arrow turns up on a
            // transparent background.
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.VISIBLE
            binding.map.requestLayout();
            binding.ivMap.setImageResource(R.drawable.ic_up_arrow)
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_transprent)
            // The address text goes above the map area and the arrow's bottom is tied to the map's
            // bottom, and then applyConstraintSide adjusts the arrow's top.
            val set = SideConstraintSet().let {
                it.clone(binding.constraintCard)
                it.apply {
                    connectBottomToTop(
                        binding.tvAddress.id,
                        binding.map.id
                    )
                    connectBottomToBottom(
                        binding.ivMap.id,
                        binding.map.id
                    )
                    applyConstraintSide(binding.ivMap.id, ConstraintSide.TOP)
                }
            }
            set.applyTo(binding.constraintCard)
        }

        binding.ivMap.tag = position
        // Example: if item 0 is open and item 3 is tapped, expanded becomes 3, item 0 is closed
        // and item 3 opens. A second tap on item 3 closes it and resets expanded to -1.
        binding.ivMap.setOnClickListener { view ->
            expanded = view.tag as Int
            items.forEachIndexed { index, acItem ->
                if (expanded != index)
                    acItem.isExpand = false

            }
            if (!getItemAt(expanded).isExpand) {
                getItemAt(expanded).isExpand = true
            } else {
                // Emptying the back stack undoes the earlier fragment add, so the open map goes
                // away with the card.
                clearBackStack()
                expanded = -1
                getItemAt(position).isExpand = false
            }

            // All cards are rebound, because a tap can change the flag of any item, not only the
            // tapped one.
            this.notifyDataSetChanged()
        }

    }

    /**
     * Pops back to the first entry inclusive, which drops every entry, including any that other
     * code added. The pop is queued, and nothing happens when the stack is empty.
     */
    private fun clearBackStack() {
        val manager=mContext.supportFragmentManager
        if(manager.backStackEntryCount > 0){
            val first = manager.getBackStackEntryAt(0)
            manager.popBackStack(first.id,FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder<LayAcMisusedCardDetailsItemBinding>) {
        super.onViewAttachedToWindow(holder)

        // Other holders that attach leave their map area untouched here.
        if (expanded == holder.layoutPosition) {
            // After this clear the new frame is the only child, which is why the add below can
            // fetch it with getChildAt(0).
            holder.binding.map.removeAllViews()
            var frameLayout = FrameLayout(mContext)
            // Adding one keeps the id non-zero for row 0, because a zero container id would add
            // the fragment without a view.
            frameLayout.id = (holder.layoutPosition + 1)
            holder.binding.map.addView(frameLayout, 0)
            //trigger mapview to load content

            clearBackStack()
            var mapCardFragment: Fragment = CardMapFragment<AcMisusedDetailItem>()
            var bundle = Bundle()

            // The item goes in whole under the key Item, and putSerializable needs its type to be
            // Serializable.
            bundle.putSerializable("Item", getItemAt(holder.layoutPosition))

            mapCardFragment.arguments = bundle
            val fm = mContext.supportFragmentManager

            fm.beginTransaction().apply {
                // The add goes on the back stack so a later clearBackStack removes it. commit only
                // schedules the transaction.
                addToBackStack(null)
                add(holder.binding.map.getChildAt(0).id, mapCardFragment,"CardMapFragment")
                commit()
            }


        }
    }
}
