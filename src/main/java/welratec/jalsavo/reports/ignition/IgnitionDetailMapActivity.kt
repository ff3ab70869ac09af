/*
 * Draws the route a vehicle drove during one ignition period. onCreate reads the
 * IgnitionDetailItem, vehicle id and vehicle number from the intent, and sets the inherited from
 * and to calendars to the item's start and reach times. When the map is ready and location is
 * enabled, fetchPath requests path data for that window on an IO thread. On the main thread it
 * decodes the encoded polyline, fills the bottom sheet's start and end text, and calls drawRoute.
 * drawRoute adds a blue polyline and start and end markers, then fits the camera to the path. The
 * drawn handles are kept so that the next fetch removes the old route first.
 */
package welratec.jalsavo.reports.ignition

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import app.map.BaseMapActivity
import app.map.ResultPresenter
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gpssolutions.traksolution.R
import com.google.maps.android.PolyUtil
import app.date.DateRanges
import app.date.ImageHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import app.network.ApiResult
import io.reactivex.schedulers.Schedulers
import app.ui.binding.FuelUsageDetailMapBinding
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.PathDataModel

class IgnitionDetailMapActivity :
    BaseMapActivity<FuelUsageDetailMapBinding>(FuelUsageDetailMapBinding::inflate) {

    companion object {}

    override fun getFragmentContainerId(): Int = R.id.mapContainer

    private lateinit var ignitionDetail: IgnitionDetailItem
    private var vehicleId = 0
    private var vehicleNo: String? = null
    private lateinit var bsTrip: BottomSheetBehavior<*>
    /**
     * Holds the bottom panel's height, read after layout in onMapReady.
     */
    private var sheetHeight = 0

    /**
     * Decoded route points; they start empty, so drawRoute draws nothing until a response arrives.
     */
    private lateinit var alPath: ArrayList<LatLng>

    private var markerFactory: ImageHelper? = null
    /**
     * The start and end markers and the path polyline store handles returned by addMarker and
     * addPolyline. They are null until the first draw, and fetchPath uses them to remove the
     * previous route.
     */
    private var startMarker: Any? = null
    private var endMarker: Any? = null
    private var pathPolyline: Any? = null

    override fun onMapReady() {
        // post defers the read until the view is laid out, because the height is zero before
        // measurement.
        binding.panelBottomSheet.root.post {
            sheetHeight = binding.panelBottomSheet.panelMain.height
        }

        // The path is requested only when isLocationEnabled returns true; otherwise the map stays
        // empty.
        if (isLocationEnabled()) fetchPath()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        bsTrip = BottomSheetBehavior.from(binding.panelBottomSheet.root)
        bsTrip.state = BottomSheetBehavior.STATE_COLLAPSED
        bsTrip.isHideable = true

        // Passing null leaves no callback, so sheet drags and state changes trigger nothing here.
        bsTrip.setBottomSheetCallback(null)

        alPath = ArrayList()
        markerFactory = ImageHelper(this)

        if (intent != null) {
            ignitionDetail = intent.getSerializableExtra("ignitionDetailData") as IgnitionDetailItem
            vehicleId = intent.getIntExtra("vehicleId", 0)
            vehicleNo = intent.getStringExtra("vehicleNo")
            // These inherited calendars bound the path query; fetchPath formats them as its from
            // and to timestamps.
            fromCalendar.timeInMillis = ignitionDetail.startMillis
            toCalendar.timeInMillis = ignitionDetail.reachMillis
        }
        // The non-null assertion throws if the intent had no "vehicleNo" string.
        setActionBarTitle(vehicleNo!!)
    }

    private fun fetchPath() {
        // Both bounds are formatted to whole seconds, as date then time, in the pattern the path
        // service receives.
        val fromDate = DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", fromCalendar.time)
        val toDate = DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", toCalendar.time)
        Log.e(
            "DATE",
            " Trip Detail Map fromDate :" + fromDate
                    + "\n toDate" + toDate
        )
        // Clearing the previous markers and polyline first keeps repeated fetches from stacking
        // routes on the map.
        startMarker?.let { removeMarker(it) }
        endMarker?.let { removeMarker(it) }
        pathPolyline?.let { removeOverlay(it) }
        setProgressVisible(true)
        service.getPathData(preferences.userId, vehicleId, fromDate, toDate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ResultPresenter<ApiResult<PathDataModel>>(this) {
                override fun showData(response: ApiResult<PathDataModel>) {
                    val model = response.data
                    // A null pathData is decoded as an empty path; an empty result skips
                    // drawRoute's drawing.
                    alPath = PolyUtil.decode(model?.pathData ?: "") as ArrayList<LatLng>
                    // If data, startInfo or endInfo is null, the string template prints the word
                    // "null" in place of the missing value.
                    binding.panelBottomSheet.tvStartLocation.text =
                        "${response.data?.startInfo?.departTime} ${response.data?.startInfo?.location}"
                    binding.panelBottomSheet.tvEndLocation.text =
                        "${response.data?.endInfo?.reachedTime} ${response.data?.endInfo?.location}"
                    drawRoute()

                    // The peek height is set after the new texts are laid out, so the collapsed
                    // sheet shows the whole panel.
                    binding.panelBottomSheet.panelMain.post {
                        bsTrip.peekHeight =
                            binding.panelBottomSheet.panelMain.height
                        bsTrip.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            })
    }

    private fun drawRoute() {
        // The size check guarantees that index 0 and the last index exist; for a single-point
        // path, both markers land on the same spot.
        if (alPath.size > 0) {
            pathPolyline =
                addPolyline(Color.BLUE, 6, alPath)
            try {
                startMarker = addMarker(
                    alPath[0],
                    markerFactory?.createStoppageMarker("start")!!,
                    0.0f, 1.0f, 0.0f,
                )
                endMarker = addMarker(
                    alPath[alPath.size - 1],
                    markerFactory?.createStoppageMarker("end")!!,
                    0.0f, 1.0f, 0.0f,
                )
               // Framing runs only after both markers succeed; an exception from either marker
               // skips it but leaves the polyline drawn.
               fitBounds(150, alPath, animate = true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
