/*
 * Binds event rows (driver, time, event name, location, type, video) to cards and lets one card at
 * a time expand into a live map. Tapping a card's map image updates every item's isExpand flag and
 * expandedPosition, then rebinds all rows. bindItem rebuilds each card's constraints to match its
 * flag, and onViewAttachedToWindow places a CardMapFragment in the card whose layout position
 * equals expandedPosition. Map fragments go on the activity's back stack, and popMapFragment
 * clears that stack before a new map is added or when the open card collapses.
 */
package app.adapter

import android.content.Intent
import android.os.Bundle
import android.webkit.URLUtil
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import app.date.AppUtils
import app.date.ConstraintSide
import app.date.SideConstraintSet
import app.error.dpToPx
import app.filter.BaseRecyclerAdapter
import app.ui.binding.AdasDmsDetailsItemBinding
import com.gpssolutions.traksolution.R
import mapcard.CardMapFragment
import welratec.jalsavo.main.livecamera.VideoPlayerActivity
import welratec.jalsavo.models.AdasDmsObjectDetailItem

/**
 * Holds the activity so it can reach its supportFragmentManager and start activities; row views
 * are inflated from AdasDmsDetailsItemBinding by the base adapter.
 */
class AdasDmsObjectAdapter(private val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<AdasDmsObjectDetailItem, AdasDmsDetailsItemBinding>(
        AdasDmsDetailsItemBinding::inflate) {

    /**
     * Adapter position of the card whose map is open, or -1 when none is; the map image click sets
     * it and onViewAttachedToWindow reads it.
     */
    private var expandedPosition = -1

    // Pops the first back stack entry and everything above it
    private fun popMapFragment() {
        val fm = mContext.supportFragmentManager
        // Popping the bottom entry inclusively empties the whole back stack, including entries
        // this adapter did not add; an empty stack is left alone.
        if (fm.backStackEntryCount > 0) {
            val first = fm.getBackStackEntryAt(0)
            fm.popBackStack(first.id, POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder<AdasDmsDetailsItemBinding>) {
        super.onViewAttachedToWindow(holder)
        // Only the expanded row gets a map: after row 2 is tapped, expandedPosition is 2, so only
        // the holder at layout position 2 builds one.
        if (expandedPosition == holder.layoutPosition) {
            // Clearing first stops a recycled card from holding two FrameLayouts, so child 0 used
            // below is always the new one.
            holder.binding.mapContainer.removeAllViews()
            val fl = FrameLayout(mContext)
            // The id is position + 1, so row 0 gets id 1; a container id of 0 would make the
            // transaction add the fragment with no container view.
            fl.id = holder.layoutPosition + 1
            holder.binding.mapContainer.addView(fl, 0)
            // Removes any earlier map fragment before this one is added, so only one map stays on
            // the back stack.
            popMapFragment()
            val cardMapFragment = CardMapFragment<AdasDmsObjectDetailItem>()
            val bundle = Bundle()
            // The row's item is passed under the key "Item", which requires the model to be
            // Serializable.
            bundle.putSerializable("Item", getItemAt(holder.layoutPosition))
            cardMapFragment.arguments = bundle

            val fragmentManager = mContext.supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // Putting the fragment on the back stack is what lets popMapFragment remove it later.
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.add(
                holder.binding.mapContainer.getChildAt(0).id, cardMapFragment,
                "CardMapFragment"
            ).commit()
        }
    }

    override fun bindItem(
        binding: AdasDmsDetailsItemBinding,
        item: AdasDmsObjectDetailItem,
        position: Int
    ) {
        binding.driverNameText.text = item.driver
        binding.dateTimeText.text = item.eventTime
        binding.eventNameText.text = item.eventName
        binding.locationText.text = item.location
        binding.typeEventText.text = item.eventType


        // The URL is kept in the view tag, so the listener reads the value from the latest bind;
        // an empty URL is ignored.
        binding.downloadLayout.tag = item.videoUrl
        binding.downloadLayout.setOnClickListener { v->
            if((v.tag as String).isNotEmpty()){
                AppUtils.downloadFile(mContext, v.tag as String)
            }
        }
        // Playback also requires URLUtil.isValidUrl to accept the URL before it is sent to
        // VideoPlayerActivity as the "videoUrl" extra.
        binding.playLayout.tag = item.videoUrl
        binding.playLayout.setOnClickListener { v->
            if((v.tag as String).isNotEmpty() && URLUtil.isValidUrl(v.tag as String)){
                Intent(mContext, VideoPlayerActivity::class.java).apply {
                    putExtra("videoUrl", v.tag as String)
                }.also {
                    mContext.startActivity(it)
                }
            }
        }

        // Collapsed: only the static map picture shows, and it is linked below playLayout.
        if (!item.isExpand) {
            binding.mapImage.isVisible = true
            binding.mapContainer.isVisible = false

            binding.mapImage.setBackgroundResource(R.drawable.ic_map_bg)

            // The set starts from the card's current constraints, so only the connections made
            // here change.
            val constraint = SideConstraintSet().apply {
                clone(binding.constraintCard)
                10.dpToPx().let {
                    setTargetId(it.toInt())
                }
                // When takeTargetId returns a value, it is passed as the margin; otherwise the two
                // sides are joined with no margin.
                takeTargetId()?.let {
                    connect(
                        binding.mapImage.id,
                        ConstraintSet.TOP,
                        binding.playLayout.id,
                        ConstraintSet.BOTTOM,
                        it.toInt()
                    )
                } ?: connect(
                    binding.mapImage.id,
                    ConstraintSet.TOP,
                    binding.playLayout.id,
                    ConstraintSet.BOTTOM
                )
                // The reverse link ties playLayout's bottom back to mapImage's top, chaining the
                // two views in both directions.
                takeTargetId()?.let {
                    connect(
                        binding.playLayout.id,
                        ConstraintSet.BOTTOM,
                        binding.mapImage.id,
                        ConstraintSet.TOP,
                        it.toInt(),
                    )
                } ?: connect(
                    binding.playLayout.id,
                    ConstraintSet.BOTTOM,
                    binding.mapImage.id,
                    ConstraintSet.TOP
                )
            }
            constraint.applyTo(binding.constraintCard)

        } else {
            // Expanded: the map container shows, and the image gets a transparent background while
            // staying over the map area.
            binding.mapImage.isVisible = true
            binding.mapContainer.isVisible = true
            binding.mapContainer.requestLayout()

            binding.mapImage.setBackgroundResource(R.drawable.ic_map_transprent)

            val constraint = SideConstraintSet().apply {
                clone(binding.constraintCard)
                takeTargetId()?.let {
                    connect(
                        binding.playLayout.id,
                        ConstraintSet.BOTTOM,
                        binding.mapContainer.id,
                        ConstraintSet.TOP,
                        it.toInt()
                    )
                } ?: connect(
                    binding.playLayout.id,
                    ConstraintSet.BOTTOM,
                    binding.mapContainer.id,
                    ConstraintSet.TOP
                )
                takeTargetId()?.let {
                    connect(
                        binding.mapImage.id,
                        ConstraintSet.BOTTOM,
                        binding.mapContainer.id,
                        ConstraintSet.BOTTOM,
                        it.toInt(),
                    )
                } ?: connect(
                    binding.mapImage.id,
                    ConstraintSet.BOTTOM,
                    binding.mapContainer.id,
                    ConstraintSet.BOTTOM
                )
                applyConstraintSide(binding.mapImage.id, ConstraintSide.TOP)
            }
            constraint.applyTo(binding.constraintCard)
        }

        // The bound position is kept in the tag so the click handler knows which item to toggle.
        binding.mapImage.tag = position
        binding.mapImage.setOnClickListener { v->
            val pos = v.tag as Int
            expandedPosition = pos
            // Every other item is collapsed first, so at most one card is ever marked expanded.
            items.forEachIndexed { index: Int, item: AdasDmsObjectDetailItem ->
                if(pos != index){
                    item.isExpand = false
                }
            }
            // Tapping a collapsed card opens it. Tapping the open card removes its map, resets
            // expandedPosition to -1 and closes it.
            if(!getItemAt(pos).isExpand){
                getItemAt(pos).isExpand = true
            }else{
                popMapFragment()
                expandedPosition = -1
                getItemAt(pos).isExpand = false
            }
            // A full refresh rebinds every card, so a card that was just collapsed also switches
            // back to the collapsed layout.
            notifyDataSetChanged()
        }

    }
}
