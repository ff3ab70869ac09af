/*
 * Binds each list item into a card with start and end time and location plus running and idle
 * durations, and lets a tap on the arrow icon open a map inside the card. Open state is kept in
 * two places: each item's isExpand flag, and the adapter's expanded index. The click listener
 * updates both and rebinds every card, and bindItem picks the collapsed or expanded layout from
 * the flag alone. When the holder at the expanded index is attached to the window, a new container
 * view is built in the card's map area and a CardMapFragment carrying the item is added to it
 * through the activity's fragment manager. The whole back stack is emptied before each add.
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
import app.ui.binding.AcDetailCardBinding
import com.gpssolutions.traksolution.R
import mapcard.CardMapFragment
import welratec.jalsavo.models.AcDetailItem

class AcDetailAdapter(private val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<AcDetailItem, AcDetailCardBinding>(
        AcDetailCardBinding::inflate
    ) {

    /**
     * Index of the open card, or -1 when none; only the arrow click listener writes it, and
     * onViewAttachedToWindow reads it to pick the holder that gets a map.
     */
    private var expanded = -1

    override fun bindItem(binding: AcDetailCardBinding, item: AcDetailItem, position: Int) {

        binding.tvStartTime.text = item.startTime
        binding.tvStartLocation.text = item.startLocation

        binding.tvEndTime.text = item.endTime
        binding.tvEndLocation.text = item.endLocation



        // The duration value and the hrs string resource, joined by one space.
        binding.tvRunning.text =
            "${item.onDuration} ${mContext.getString(R.string.hrs)}"

        binding.tvIdle.text =
            "${item.offDuration} ${mContext.getString(R.string.hrs)}"


        // Collapsed state: the map area is GONE, so it takes no space, and the arrow points down.
        if (!item.isExpand) {

            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.GONE
            binding.ivMap.setImageResource(R.drawable.ic_down_arrow)
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_bg)
            // The card's constraints are cloned, given 10 dp converted to pixels through
            // setTargetId, rewired so the arrow icon and the running text link to each other, and
            // applied back to the card.
            val set = SideConstraintSet().let {
                it.clone(binding.constraintCard)
                it.setTargetId(10.dpToPx().toInt())
                it.apply {
                    connectTopToBottom(
                        binding.ivMap.id,
                        binding.tvRunning.id
                    )
                    connectBottomToTop(
                        binding.tvRunning.id,
                        binding.ivMap.id
                    )
                }
            }
            set.applyTo(binding.constraintCard)

        } else {

            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.VISIBLE
            binding.map.requestLayout();
            binding.ivMap.setImageResource(R.drawable.ic_up_arrow)
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_transprent)
            // The running text is placed above the map area and the arrow's bottom is aligned to
            // the map's bottom before applyConstraintSide handles the arrow's top.
            val set = SideConstraintSet().let {
                it.clone(binding.constraintCard)
                it.apply {
                    connectBottomToTop(
                        binding.tvRunning.id,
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

        // The tag stores the position of this bind, so the listener reads the tapped card's
        // position from the view.
        binding.ivMap.tag = position
        // Example with four items where item 2 is open: a tap on item 1 sets expanded to 1 and
        // clears items 0, 2 and 3. Item 1 is closed, so it opens. A second tap on item 1 finds it
        // open and takes the else branch, so after any tap at most one item is open.
        binding.ivMap.setOnClickListener { view ->
            expanded = view.tag as Int
            items.forEachIndexed { index, acItem ->
                if (expanded != index)
                    acItem.isExpand = false

            }
            if (!getItemAt(expanded).isExpand) {
                getItemAt(expanded).isExpand = true
            } else {
                // Closing pops the back stack, which reverses the map fragment's add. Here
                // position equals the tag, because both come from the same bind.
                clearBackStack()
                expanded = -1
                getItemAt(position).isExpand = false
            }

            this.notifyDataSetChanged()
        }

    }

    /**
     * Pops from the oldest entry inclusive, so every entry on the activity's fragment manager is
     * removed, not only this adapter's. An empty stack is left alone, and the pop is queued rather
     * than run at once.
     */
    private fun clearBackStack() {
        val manager=mContext.supportFragmentManager
        if(manager.backStackEntryCount > 0){
            val first = manager.getBackStackEntryAt(0)
            manager.popBackStack(first.id,FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder<AcDetailCardBinding>) {
        super.onViewAttachedToWindow(holder)

        if (expanded == holder.layoutPosition) {
            holder.binding.map.removeAllViews()
            var frameLayout = FrameLayout(mContext)
            // Position plus one keeps position 0 from giving id 0, which the fragment manager
            // treats as no container.
            frameLayout.id = (holder.layoutPosition + 1)
            holder.binding.map.addView(frameLayout, 0)
            //trigger mapview to load content

            clearBackStack()
            var mapCardFragment: Fragment = CardMapFragment<AcDetailItem>()
            var bundle = Bundle()

            bundle.putSerializable("Item", getItemAt(holder.layoutPosition))

            mapCardFragment.arguments = bundle
            val fm = mContext.supportFragmentManager

            fm.beginTransaction().apply {
                // The add is placed on the back stack so clearBackStack can undo it. commit
                // schedules the transaction and does not run it at once.
                addToBackStack(null)
                add(holder.binding.map.getChildAt(0).id, mapCardFragment, "CardMapFragment")
                commit()
            }


        }
    }
}
