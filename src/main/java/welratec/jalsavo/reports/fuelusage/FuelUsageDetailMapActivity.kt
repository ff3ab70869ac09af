/*
 * Shows one fuel-usage trip on a map. onCreate reads the trip item, vehicle id and vehicle number
 * from the launching intent. It copies the trip's start and reach millis into the base activity's
 * from/to calendars and fills the bottom sheet with the start and reach lines. When the map is
 * ready and location is enabled, fetchTripPath formats those calendars, asks the playback service
 * for the path and turns each PATH entry into a LatLng. drawRoute then draws the polyline and the
 * start and end markers, and frames the route. The marker and polyline handles are kept in fields
 * so that a later fetch removes the earlier drawing first.
 */
package welratec.jalsavo.reports.fuelusage

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.gpssolutions.traksolution.R
import app.ui.binding.FuelUsageDetailMapBinding
import app.map.BaseMapActivity
import app.network.ListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import welratec.jalsavo.models.FuelUsageDetailItem
import welratec.jalsavo.models.PlayPathItem
import app.date.DateRanges
import app.date.ImageHelper

class FuelUsageDetailMapActivity :
    BaseMapActivity<FuelUsageDetailMapBinding>(FuelUsageDetailMapBinding::inflate) {

    /**
     * Assigned from the "tripDetailData" extra in onCreate and read by showTripLocations, so it
     * must be set before that call runs.
     */
    private lateinit var fuelUsageDetail: FuelUsageDetailItem
    private lateinit var bsTrip: BottomSheetBehavior<*>
    /**
     * Route points in the order the server returns them. The list is cleared on each successful
     * response so repeated fetches do not stack paths.
     */
    private lateinit var alPath: ArrayList<LatLng>
    /**
     * Created at the end of onCreate and filled by fetchTripPath, whose !! relies on onCreate
     * having run first.
     */
    private var boundsBuilder: LatLngBounds.Builder? = null

    private var markerIconHelper: ImageHelper? = null

    private var bottomSheetPeekHeight = 0

    private var vehicleId: Int = 0
    private var vehicleNo: String? = null

    /**
     * Typed Any so the base class's handles can be stored here and passed back later to
     * removeMarker or removeOverlay.
     */
    private var startMarker: Any? = null
    private var endMarker: Any? = null
    private var routePolyline: Any? = null

    companion object {}

    override fun getFragmentContainerId(): Int {
        return R.id.mapContainer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()

        // Bottom Sheet Setup
        bsTrip = BottomSheetBehavior.from(binding.panelBottomSheet.root)

        // Posting waits until panelMain has been laid out, because reading its height earlier
        // would give a peek height of 0.
        binding.panelBottomSheet.panelMain.post {
            setupBottomSheet()
        }

        bsTrip.isHideable = true
        bsTrip.setBottomSheetCallback(null)

        alPath = ArrayList()
        markerIconHelper = ImageHelper(this)

        if (intent != null) {
            // FuelUsageDetailItem is passed as a Serializable extra
            fuelUsageDetail = intent.getSerializableExtra("tripDetailData") as FuelUsageDetailItem
            vehicleId = intent.getIntExtra("vehicleId", 0)
            vehicleNo = intent.getStringExtra("vehicleNo")

            // These calendars bound the playback window that fetchTripPath formats, so the
            // requested path spans exactly this trip.
            getFromCalendar().timeInMillis = fuelUsageDetail.startMillis
            getToCalendar().timeInMillis = fuelUsageDetail.reachMillis

            showTripLocations()
        }

        setActionBarTitle(vehicleNo!!)
        boundsBuilder = LatLngBounds.Builder()
    }

    private fun setupBottomSheet() {
        bsTrip.peekHeight = binding.panelBottomSheet.panelMain.height
        bsTrip.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onMapReady() {
        // Remember the bottom sheet height once it is laid out
        binding.panelBottomSheet.root.post { bottomSheetPeekHeight = binding.panelBottomSheet.panelMain.height }

        // The path is requested only when isLocationEnabled returns true. Otherwise the map shows
        // no route.
        if (isLocationEnabled()) {
            fetchTripPath()
        }
    }

    private fun fetchTripPath() {
        // Both ends use the same day-month-year pattern with 24-hour time, so the server receives
        // matching formats.
        val fromDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", getFromCalendar().time)
        val toDate = DateRanges.formatDate("dd-MM-yyyy HH:mm:ss", getToCalendar().time)

        Log.e("DATE", " Trip Detail Map fromDate :${fromDate}\n toDate${toDate}")

        // Earlier drawings are removed before the request so a second fetch does not leave a stale
        // route on the map.
        startMarker?.let { removeMarker(it) }
        endMarker?.let { removeMarker(it) }
        routePolyline?.let { removeOverlay(it) }

        setProgressVisible(true)
        getService().getPlayBackData(getPreferences().userId, vehicleId, fromDate, toDate)
            .enqueue(object : Callback<ListResponse> {
                override fun onFailure(call: Call<ListResponse>, t: Throwable) {
                    setProgressVisible(false)
                    showToast(getString(R.string.oops_something_wrong_server) + "onFailure")
                }

                override fun onResponse(call: Call<ListResponse>, response: Response<ListResponse>) {
                    try {
                        setProgressVisible(false)
                        val apiResponse = response.body()
                        apiResponse?.let {
                            // A null body, isSuccess being false or null data shows a server
                            // error. Empty data, or a PATH with fewer than two points, shows
                            // no_data. Only the first data element's PATH is read.
                            if (it.isSuccess) {
                                alPath.clear()
                                val data = it.data
                                data?.let {
                                    if (it.size > 0) {
                                        val jsonObject = it[0]
                                        val pathArray = jsonObject.getAsJsonArray("PATH")
                                        // With 0 or 1 entries the code shows a no_data toast
                                        // instead of drawing a route from a single point.
                                        if (pathArray.size() > 1) {
                                            for (i in 0 until pathArray.size()) {
                                                // Each entry is turned back into a string and parsed
                                                // by Gson into a PlayPathItem, whose position gives
                                                // the LatLng that is added to both the path and the
                                                // bounds.
                                                val item = Gson().fromJson(pathArray[i].toString(), PlayPathItem::class.java)
                                                alPath.add(item.position)
                                                boundsBuilder!!.include(item.position)
                                            }
                                            drawRoute()
                                        } else {
                                            showToast(getString(R.string.no_data))
                                        }
                                    } else {
                                        showToast(getString(R.string.no_data))
                                    }
                                } ?: run {
                                    showServerError()
                                }
                            } else {
                                showServerError()
                            }
                        } ?: run { showServerError() }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showToast("error")
                    }
                }
            })
    }

    private fun showTripLocations() {
        // Exceptions are caught here so that a malformed trip item leaves the sheet text unset
        // instead of ending the screen.
        try {
            // Start Location
            binding.panelBottomSheet.tvStartLocation.let { textView ->
                setLocationText(
                    textView,
                    fuelUsageDetail.startTime,
                    fuelUsageDetail.startLocation
                )
            }

            // Reach Location
            binding.panelBottomSheet.tvEndLocation.let { textView ->
                setLocationText(
                    textView,
                    fuelUsageDetail.reachTime,
                    fuelUsageDetail.reachLocation
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setLocationText(
        textView: AppCompatTextView,
        time: String,
        location: String
    ) {
        // For example, time "10:15" and location "Main Rd" give "10:15 Main Rd". The span then
        // covers indices 0 to 5, so only the time gets color_dark.
        val spannable = Spannable.Factory.getInstance().newSpannable("$time $location")
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_dark)),
            0,
            time.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    private fun drawRoute() {
        // This guard keeps alPath[0] and the last-index lookup below from running on an empty
        // list.
        if (alPath.size > 0) {
            routePolyline = addPolyline(Color.BLUE, 6, alPath)
            try {
                // The first point gets the "start" icon and the last point gets the "end" icon.
                // The !! requires markerIconHelper, which is set in onCreate.
                startMarker = addMarker(
                    alPath[0],
                    markerIconHelper?.createStoppageMarker("start")!!,
                    0.0f,
                    1.0f,
                    0.0f
                )
                endMarker = addMarker(
                    alPath[alPath.size - 1],
                    markerIconHelper?.createStoppageMarker("end")!!,
                    0.0f,
                    1.0f,
                    0.0f
                )

                // The camera is fitted to every route point with animation, and 150 is passed as
                // the first argument.
                fitBounds(
                    150,
                    alPath,
                    animate = true
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
