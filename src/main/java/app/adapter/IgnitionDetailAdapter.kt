/*
 * Fills a card per list item with start and end time and location plus running and idle durations,
 * and expands one card at a time to host a map. Each item's isExpand flag decides the layout in
 * bindItem, and the adapter's expanded index decides which attached holder receives a map. A tap
 * on the card's map icon closes every other item, toggles the tapped one, sets or resets expanded,
 * and calls notifyDataSetChanged to redraw every card. When the holder at expanded attaches to the
 * window, its map area gets a new container, and a CardMapFragment with the serialized item is
 * added there through the activity's fragment manager. Every such add and every close first pops
 * the entire back stack.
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
import app.ui.binding.IgnitionDetailCardItemBinding
import com.gpssolutions.traksolution.R
import mapcard.CardMapFragment
import welratec.jalsavo.models.IgnitionDetailItem

class IgnitionDetailAdapter(private val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<IgnitionDetailItem, IgnitionDetailCardItemBinding>(IgnitionDetailCardItemBinding::inflate) {

    /**
     * Holds the position whose map should be shown, or -1. The click listener sets it, and
     * onViewAttachedToWindow compares it with the holder's layout position.
     */
    private var expanded = -1

    /**
     * Both duration fields get the hrs string resource appended after a space. The card's layout
     * is then chosen from item.isExpand.
     */
    override fun bindItem(binding: IgnitionDetailCardItemBinding, item: IgnitionDetailItem, position: Int) {

        binding.startTimeText.text = item.startTime
        binding.startLocationText.text = item.startLocation

        binding.endTimeText.text = item.endTime
        binding.endLocationText.text = item.endLocation


        binding.runningText.text =
            "${item.running} ${mContext.getString(R.string.hrs)}"

        binding.idleText.text =
            "${item.idle} ${mContext.getString(R.string.hrs)}"



        // Closed card: the map layout is GONE and the icon shows a down arrow on the map
        // background.
        if (!item.isExpand) {
            binding.mapIcon.visibility = View.VISIBLE
            binding.mapLayout.visibility = View.GONE
            binding.mapIcon.setImageResource(R.drawable.ic_down_arrow)
            binding.mapIcon.setBackgroundResource(R.drawable.ic_map_bg)
            // The constraints are copied from the card, setTargetId receives 10 dp converted to
            // pixels, and the icon and the running text are connected to each other. The result is
            // then applied back to the card.
            val set = SideConstraintSet().let {
                it.clone(binding.constraintCard)
                it.setTargetId(10.dpToPx().toInt())
                it.apply {
                    connectTopToBottom(
                        binding.mapIcon.id,
                        binding.runningText.id
                    )
                    connectBottomToTop(
                        binding.runningText.id,
                        binding.mapIcon.id
                    )
                }
            }
            set.applyTo(binding.constraintCard)

        } else {

            // Open card: the map layout becomes visible and is asked to lay out again, and the
            // icon switches to an up arrow on a transparent background.
            binding.mapIcon.visibility = View.VISIBLE
            binding.mapLayout.visibility = View.VISIBLE
            binding.mapLayout.requestLayout();
            binding.mapIcon.setImageResource(R.drawable.ic_up_arrow)
            binding.mapIcon.setBackgroundResource(R.drawable.ic_map_transprent)
            // The running text is placed above the map layout and the icon's bottom meets the map
            // layout's bottom, and then applyConstraintSide sets the icon's top.
            val set = SideConstraintSet().let {
                it.clone(binding.constraintCard)
                it.apply {
                    connectBottomToTop(
                        binding.runningText.id,
                        binding.mapLayout.id
                    )
                    connectBottomToBottom(
                        binding.mapIcon.id,
                        binding.mapLayout.id
                    )
                    applyConstraintSide(binding.mapIcon.id, ConstraintSide.TOP)
                }
            }
            set.applyTo(binding.constraintCard)
        }

        // The icon keeps the position it was bound for, which the click listener reads back.
        binding.mapIcon.tag = position
        // Example: tapping card 2 while nothing is open sets expanded to 2 and closes every other
        // item. Card 2 was closed, so it opens. Tapping card 2 again finds it open, so it is
        // closed and expanded returns to -1.
        binding.mapIcon.setOnClickListener { view ->
            expanded = view.tag as Int
            items.forEachIndexed { index, acItem ->
                if (expanded != index)
                    acItem.isExpand = false

            }
            if (!getItemAt(expanded).isExpand) {
                getItemAt(expanded).isExpand = true
            } else {
                // Popping the back stack removes the map fragment that was added for this card.
                // position and the tag hold the same value here.
                clearBackStack()
                expanded = -1
                getItemAt(position).isExpand = false
            }

            this.notifyDataSetChanged()
        }

    }

    /**
     * Pops everything from the first entry inclusive on the activity's fragment manager, and does
     * nothing when the stack is empty. The pop is queued, not immediate.
     */
    private fun clearBackStack() {
        val manager=mContext.supportFragmentManager
        if(manager.backStackEntryCount > 0){
            val first = manager.getBackStackEntryAt(0)
            manager.popBackStack(first.id,FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder<IgnitionDetailCardItemBinding>) {
        super.onViewAttachedToWindow(holder)

        // Only the expanded position builds a map, and every other attach skips this block.
        if (expanded == holder.layoutPosition) {
            // Old children are removed so the frame below becomes child 0, which the add looks up.
            holder.binding.mapLayout.removeAllViews()
            var frameLayout = FrameLayout(mContext)
            // Layout position plus one, so row 0 gets id 1; a zero id would mean the fragment has
            // no container view.
            frameLayout.id = (holder.layoutPosition + 1)
            holder.binding.mapLayout.addView(frameLayout, 0)
            //trigger mapview to load content

            clearBackStack()

            var mapCardFragment: Fragment = CardMapFragment<IgnitionDetailItem>()
            var bundle = Bundle()

            // The whole item is stored under the key Item. putSerializable accepts only
            // Serializable types.
            bundle.putSerializable("Item", getItemAt(holder.layoutPosition))

            mapCardFragment.arguments = bundle
            val fm = mContext.supportFragmentManager
            fm.beginTransaction().apply {
                // Placed on the back stack so clearBackStack can undo this add later. commit
                // queues the transaction.
                addToBackStack(null)
                add(holder.binding.mapLayout.getChildAt(0).id, mapCardFragment,"CardMapFragment")
                commit()
            }
        }
    }
}
