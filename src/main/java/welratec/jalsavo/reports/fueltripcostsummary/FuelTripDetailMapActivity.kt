package welratec.jalsavo.reports.fueltripcostsummary

import welratec.jalsavo.models.FuelTripListItem
import welratec.jalsavo.reports.tripsummary.TripDetailMapActivity

/**
 * Map of one fuel trip from FuelTripDetailActivity: the trip map of TripDetailMapActivity, read from the
 * "fuelTripDetailData" extra.
 */
class FuelTripDetailMapActivity : TripDetailMapActivity() {

    override fun showTrip() {
        // A missing or wrong-typed "fuelTripDetailData" extra makes the cast throw.
        (intent.getSerializableExtra("fuelTripDetailData") as FuelTripListItem.TripData).apply {
            showTripInfo(startMillis, endMillis, "$startTime $startLocation", "$endTime $endLocation", travelDistance,
                travelDuration, runningTime, idleTime, maxSpeed, avrageSpeed, driverName, alerts)
        }
    }
}
