/*
 * Draws the path a vehicle drove during one overspeed interval. onCreate reads the
 * OverSpeedDetailItem, copies its start and end millis into the base class's from and to
 * calendars, and reads the vehicle id and number. When the map is ready and isLocationEnabled
 * returns true, loadTripPath formats those calendars, removes earlier overlays and requests path
 * data on an IO thread. The response is handled on the main thread: it is decoded into alPath and
 * fills the start and end labels. drawPathMarkers then draws the line, end markers and bounds, and
 * the bottom sheet's peek height is set to the panel's laid-out height.
 */
package welratec.jalsavo.reports.overspeed

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import app.date.DateRanges
import app.date.ImageHelper
import com.google.maps.android.PolyUtil
import app.map.BaseMapActivity
import app.map.MapUtils
import app.map.ResultPresenter
import app.network.ApiResult
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gpssolutions.traksolution.R
import app.ui.binding.FuelUsageDetailMapBinding
import welratec.jalsavo.models.OverSpeedDetailItem
import welratec.jalsavo.models.PathDataModel

class OverSpeedDetailMapActivity : BaseMapActivity<FuelUsageDetailMapBinding>(
    FuelUsageDetailMapBinding::inflate
) {

    companion object

    /**
     * Defaults to 0 when the intent has no "vehicleId" extra, and that 0 is then sent to
     * getPathData.
     */
    private var vehicleId = 0
    private var vehicleNo: String? = null

    private lateinit var overSpeedDetailItem : OverSpeedDetailItem

    private lateinit var alPath: ArrayList<LatLng>
    private lateinit var bsTrip: BottomSheetBehavior<*>

    /**
     * Builds the "start" and "end" stoppage marker bitmaps used by drawPathMarkers.
     */
    private var markerHelper: ImageHelper? = null

    /**
     * These hold whatever addPolyline and addMarker return, so loadTripPath can remove them before
     * drawing again; they stay null until the first successful draw.
     */
    private var polyline: Any? = null
    private var startMarker: Any? = null
    private var endMarker: Any? = null

    private var panelHeight = 0

    override fun getFragmentContainerId(): Int = R.id.mapContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()
        enableHomeUp()

        // The sheet starts collapsed and may be hidden; its peek height is only set once path data
        // has arrived.
        bsTrip = BottomSheetBehavior.from(binding.panelBottomSheet.root)
        bsTrip.apply {
            state = BottomSheetBehavior.STATE_COLLAPSED
            isHideable = true
            setBottomSheetCallback(null)
        }

        alPath = ArrayList()
        markerHelper = ImageHelper(this)

        intent?.apply {
            overSpeedDetailItem = getSerializableExtra("overspeedDetailData") as OverSpeedDetailItem

            // Setting the calendars here fixes the request window to exactly the overspeed
            // interval, because loadTripPath reads these same calendars.
            getFromCalendar().apply {
                timeInMillis = overSpeedDetailItem.startMillis
            }

            getToCalendar().apply {
                timeInMillis = overSpeedDetailItem.endMillis
            }

            vehicleId = getIntExtra("vehicleId", 0)
            vehicleNo = getStringExtra("vehicleNo")
        }

        // The "vehicleNo" extra must be present, because the title is set with !!.
        setActionBarTitle(vehicleNo!!)
    }

    override fun onMapReady() {
        // post waits until the panel has been laid out, so the height read is its measured value
        // and not a pre-layout zero.
        binding.panelBottomSheet.root.post {
            panelHeight = binding.panelBottomSheet.panelMain.height
        }

        if (isLocationEnabled()) {
            loadTripPath()
        }
    }

    private fun loadTripPath() {
        val startTime = DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", getFromCalendar().time)
        val endTime = DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", getToCalendar().time)

        Log.e("DATE"," Trip Detail Map fromDate :"+startTime+"\n toDate"+endTime)
        // Clearing old overlays first keeps repeated loads from stacking lines and markers on the
        // map.
        startMarker?.let { removeMarker(it) }
        endMarker?.let { removeMarker(it) }
        polyline?.let { removeOverlay(it) }

        setProgressVisible(true)

        getService().getPathData(preferences.userId, vehicleId, startTime, endTime)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<PathDataModel>>(this) {
                override fun showData(response: ApiResult<PathDataModel>) {
                    // A null path data list is decoded as an empty path; the result is
                    // cast to ArrayList, and the cast fails if another list type comes back.
                    alPath = PolyUtil.decode(response.data?.pathData ?: "") as ArrayList<LatLng>

                    // Kotlin's nullable string concatenation turns a missing time or location into
                    // the literal text "null" rather than throwing.
                    binding.panelBottomSheet.tvStartLocation.text = response.data?.startInfo?.departTime + " " + response.data?.startInfo?.location
                    binding.panelBottomSheet.tvEndLocation.text = response.data?.endInfo?.reachedTime + " " + response.data?.endInfo?.location

                    drawPathMarkers()

                    // Posting lets the panel re-measure with the new texts before its height
                    // becomes the peek height, so the collapsed sheet shows exactly the main
                    // panel.
                    binding.panelBottomSheet.panelMain.post {
                        bsTrip.apply {
                            peekHeight = binding.panelBottomSheet.panelMain.height
                            state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                    }
                }
            })
    }

    private fun drawPathMarkers() {
        // An empty decoded path draws nothing, leaving the map cleared by loadTripPath.
        if (alPath.size > 0) {
            polyline = addPolyline(Color.BLUE, 6, alPath)
            try {
                val startPoint = alPath[0]
                // The start marker goes on the first decoded point and the end marker on the last;
                // a one-point path puts both on the same spot.
                startMarker = addMarker(startPoint, markerHelper?.createStoppageMarker("start")!!, 0f, 1f, 0f)

                val endPoint = alPath[alPath.size - 1]
                endMarker = addMarker(endPoint, markerHelper?.createStoppageMarker("end")!!, 0f, 1f, 0f)

                // If a marker bitmap is null, the !! throws and the catch skips the rest of this
                // block, including fitBounds, while the polyline stays drawn.
                fitBounds(150, alPath, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
