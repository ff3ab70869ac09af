/*
 * Shows fuel trips as expandable cards, each with times, locations, durations, fuel use, cost and
 * two seven-box odometer readouts. Tapping a card's map icon collapses every other card, toggles
 * the card's own isExpand flag, records it in selectedPosition and rebinds all cards. bindItem
 * then shows or hides the map area and rewires the constraints around it. The map itself is a
 * CardMapFragment, added in onViewAttachedToWindow for the card at selectedPosition;
 * popMapFragment clears the back stack when a map is replaced or its card collapses.
 */
package app.adapter

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.date.ConstraintSide
import app.date.SideConstraintSet
import app.error.dpToPx
import app.filter.BaseRecyclerAdapter
import app.ui.binding.FuelTripSummaryCardDetailsItemBinding
import com.gpssolutions.traksolution.R
import mapcard.CardMapFragment
import welratec.jalsavo.models.FuelTripListItem

class FuelTripDetailAdapter(private val mContext: AppCompatActivity) :
        BaseRecyclerAdapter<FuelTripListItem.TripData, FuelTripSummaryCardDetailsItemBinding>(FuelTripSummaryCardDetailsItemBinding::inflate) {
    /**
     * Position of the card whose map should be shown, or NO_POSITION when there is none. The click
     * listener writes it, and onViewAttachedToWindow reads it.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Writes the start reading into seven boxes, with the ones digit in startValueSevenText. For
     * 1234 the list is 4,3,2,1 followed by three blanks, so boxes Seven to Four show 4,3,2,1 and
     * boxes Three to One are empty. Digits past the seventh match no branch, so 12345678 shows as
     * 2345678.
     */
    private fun bindStartOdometer(startOdometer: Long, binding: FuelTripSummaryCardDetailsItemBinding) {
        // Digits are collected least significant first
        val digitList = ArrayList<String>()
        var startOdometer = startOdometer
        // A value of 0 or below adds no digits; unused boxes are set to empty text so a recycled
        // view shows no old digits.
        while (startOdometer > 0) {
            digitList.add((startOdometer % 10).toString())
            startOdometer /= 10
        }
        while (digitList.size < 7) digitList.add("")

        digitList.forEachIndexed { index, s ->
            when (index) {
                0 -> binding.startValueSevenText.text = s
                1 -> binding.startValueSixText.text = s
                2 -> binding.startValueFiveText.text = s
                3 -> binding.startValueFourText.text = s
                4 -> binding.startValueThreeText.text = s
                5 -> binding.startValueTwoText.text = s
                // Shorter numbers leave the leading boxes empty, so a recycled view shows no
                // digits from an earlier item.
                6 -> binding.startValueOneText.text = s
            }
        }
    }

    /**
     * Uses the same digit split as bindStartOdometer, written to the end boxes.
     */
    private fun bindEndOdometer(endOdometer: Long, binding: FuelTripSummaryCardDetailsItemBinding) {
        // Digits are collected least significant first
        val digitList = ArrayList<String>()
        var endOdometer = endOdometer
        while (endOdometer > 0) {
            digitList.add((endOdometer % 10).toString())
            endOdometer /= 10
        }
        while (digitList.size < 7) digitList.add("")

        digitList.forEachIndexed { index, s ->
            when (index) {
                0 -> binding.endValueSevenText.text = s
                1 -> binding.endValueSixText.text = s
                2 -> binding.endValueFiveText.text = s
                3 -> binding.endValueFourText.text = s
                4 -> binding.endValueThreeText.text = s
                5 -> binding.endValueTwoText.text = s
                6 -> binding.endValueOneText.text = s
            }
        }
    }

    /**
     * Pops back to and including the first back-stack entry, which removes every entry on the
     * activity's stack, earlier map transactions included. With an empty stack it does nothing.
     */
    private fun popMapFragment() {
        val fm = mContext.supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            val first = fm.getBackStackEntryAt(0)
            fm.popBackStack(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * The map is added here rather than in bindItem, once the card's views are in the window, so
     * the fragment manager can find the new container by its id.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder<FuelTripSummaryCardDetailsItemBinding>) {
        super.onViewAttachedToWindow(holder)
        if (selectedPosition == holder.layoutPosition) {
            holder.binding.apply {
                mapLayout.removeAllViews()
                val frameLayout = FrameLayout(mContext).apply {
                    // Adding 1 keeps the id above zero. Position 0 would otherwise give id 0, and
                    // the transaction's add does not place a fragment into a container for id 0.
                    id = holder.layoutPosition + 1
                }
                mapLayout.addView(frameLayout, 0)
                // Any map left from an earlier selection is popped before the new transaction is
                // queued, so at most one map entry stays on the back stack.
                popMapFragment()
                val mapFragment = CardMapFragment<FuelTripListItem.TripData>().apply {
                    arguments = Bundle().apply {
                        putSerializable("Item", getItemAt(holder.layoutPosition))
                    }
                }
                mContext.supportFragmentManager.beginTransaction().apply {
                    addToBackStack(null)
                    // The fragment goes into the FrameLayout just added at index 0.
                    add(mapLayout.getChildAt(0).id, mapFragment, "CardMapFragment")
                    commit()
                }
            }
        }
    }

    override fun bindItem(binding: FuelTripSummaryCardDetailsItemBinding, item: FuelTripListItem.TripData, position: Int) {
        binding.apply {
            tripNoText.text = mContext.getString(R.string.trip) + " " + item.tripNo
            driverNameText.text = item.driverName
            startTimeText.text = item.startDate + " " + item.startTime
            startLocationText.text = item.startLocation
            tripDistanceText.text = item.travelDistance.toString()
            tripDistanceLabelText.text = item.distanceUnit
            runningText.text = item.travelDuration + mContext.getString(R.string.hrs)
            idleText.text = item.idleTime + mContext.getString(R.string.hrs)
            stopText.text = item.stopTime + mContext.getString(R.string.hrs)
            alertText.text = item.alerts + " " + mContext.getString(R.string.alert_s)
            endTimeText.text = item.endDate + " " + item.endTime
            endLocationText.text = item.endLocation
            usageLabelText.text = "${item.fuelUsage}${item.fuelUnit}"
            costLabelText.text = "${item.fuelCost}${item.currencyUnit}"
            bindStartOdometer(item.startOdometer.toLong(), binding)
            bindEndOdometer(item.endOdometer.toLong(), binding)
            // Both branches set visibility, background and constraints, because a recycled card
            // may have shown the other state.
            if (!item.isExpand) {
                mapIcon.visibility = View.VISIBLE
                mapLayout.visibility = View.GONE
                mapIcon.setBackgroundResource(R.drawable.ic_map_bg)
                // clone copies the card's current constraints, so only the connections below
                // change, and applyTo writes them back. The target is set to 10dp in pixels first.
                // When takeTargetId yields a value, that value becomes the connect margin;
                // otherwise connect is called without one.
                SideConstraintSet().apply {
                    clone(constraintCard)
                    setTargetId(10.dpToPx().toInt())
                    takeTargetId()?.let {
                        connect(mapIcon.id, ConstraintSet.TOP, bottomDividerView.id, ConstraintSet.BOTTOM, it)
                    } ?: connect(mapIcon.id, ConstraintSet.TOP, bottomDividerView.id, ConstraintSet.BOTTOM)
                    takeTargetId()?.let {
                        connect(bottomDividerView.id, ConstraintSet.BOTTOM, mapIcon.id, ConstraintSet.TOP, it)
                    } ?: connect(bottomDividerView.id, ConstraintSet.BOTTOM, mapIcon.id, ConstraintSet.TOP)
                }.applyTo(constraintCard)
            } else {
                mapIcon.visibility = View.VISIBLE
                mapLayout.visibility = View.VISIBLE
                mapLayout.requestLayout()
                mapIcon.setBackgroundResource(R.drawable.ic_map_transprent)
                SideConstraintSet().apply {
                    clone(constraintCard)

                    // When expanded, the divider's bottom is tied to the map area's top, and the
                    // icon's bottom is aligned with the map area's bottom.
                    takeTargetId()?.let {
                        connect(bottomDividerView.id, ConstraintSet.BOTTOM, mapLayout.id, ConstraintSet.TOP, it)
                    } ?: connect(bottomDividerView.id, ConstraintSet.BOTTOM, mapLayout.id, ConstraintSet.TOP)
                    takeTargetId()?.let {
                        connect(mapIcon.id, ConstraintSet.BOTTOM, mapLayout.id, ConstraintSet.BOTTOM, it)
                    } ?: connect(mapIcon.id, ConstraintSet.BOTTOM, mapLayout.id, ConstraintSet.BOTTOM)
                    applyConstraintSide(mapIcon.id, ConstraintSide.TOP)
                }.applyTo(constraintCard)
            }
            binding.mapIcon.tag = position
            binding.mapIcon.setOnClickListener { view ->
                // Only one card stays expanded; tapping the open one collapses it
                val position = view.tag as Int
                // Set before the toggle, so the next attach of this card adds its map. The
                // collapse branch below clears it again.
                selectedPosition = position
                items.forEachIndexed { index, item ->
                    if (position != index)
                        item.isExpand = false
                }
                if (!getItemAt(position).isExpand) {
                    getItemAt(position).isExpand = true
                } else {
                    popMapFragment()
                    selectedPosition = RecyclerView.NO_POSITION
                    getItemAt(position).isExpand = false
                }
                // Rebinds every card, so collapsed cards hide their map area and the tapped card
                // shows its new state.
                notifyDataSetChanged()
            }
        }
    }
}
