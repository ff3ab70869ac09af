/*
 * Shows the route a vehicle took during one work-hour detail entry on a map, with start and end
 * details in a bottom sheet. onCreate reads the serialized detail item and vehicle extras from the
 * intent, copies the item's start and end millis into the base class's from/to calendars, and sets
 * up a collapsed, hideable sheet. Once the map is ready and location is enabled, fetchPathData
 * formats that range, clears earlier drawings and requests path data off the main thread. The
 * result is decoded into pathPoints, the sheet labels are filled, and drawRoute adds the polyline
 * and markers, whose references are kept so the next fetch can remove them.
 */
package welratec.jalsavo.reports.workhoursummary

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gpssolutions.traksolution.R
import app.date.DateRanges
import app.date.ImageHelper
import app.map.BaseMapActivity
import app.map.ResultPresenter
import app.network.ApiResult
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.maps.android.PolyUtil
import app.ui.binding.FuelUsageDetailMapBinding
import welratec.jalsavo.models.PathDataModel
import welratec.jalsavo.models.WorkHourDetailItem

class WorkHourDetailMapActivity :
    BaseMapActivity<FuelUsageDetailMapBinding>(FuelUsageDetailMapBinding::inflate) {
    override fun getFragmentContainerId() = R.id.mapContainer
    /**
     * Decoded route points, replaced on each successful fetch; drawRoute reads them, and an empty
     * list draws nothing.
     */
    private lateinit var pathPoints: ArrayList<LatLng>
    /**
     * Stays 0 if the intent has no vehicleId extra, and is sent to getPathData unchanged.
     */
    private var vehicleId = 0
    private var vehicleNo: String? = null
    private lateinit var workHourDetailItem: WorkHourDetailItem
    private lateinit var tripSheetBehavior: BottomSheetBehavior<*>
    private var markerIcons: ImageHelper? = null

    override fun onMapReady() {
        // Posting defers the read until after layout, when panelMain has a measured height.
        binding.panelBottomSheet.root.post {
            panelHeight = binding.panelBottomSheet.panelMain.height
        }

        if (isLocationEnabled()) {
            fetchPathData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        // The sheet starts collapsed but can be swiped fully hidden; passing a null callback means
        // no state changes are observed.
        tripSheetBehavior = BottomSheetBehavior.from(binding.panelBottomSheet.root)
        tripSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        tripSheetBehavior.isHideable = true
        tripSheetBehavior.setBottomSheetCallback(null)

        pathPoints = ArrayList()
        markerIcons = ImageHelper(this)
        if (intent != null) {
            workHourDetailItem =
                intent.getSerializableExtra("workHourDetailData") as WorkHourDetailItem
            // fetchPathData later formats these two calendars as the query window, so they must
            // hold the item's range before the fetch.
            getFromCalendar().timeInMillis = workHourDetailItem.startMillis
            getToCalendar().timeInMillis = workHourDetailItem.endMillis
            vehicleId = intent.getIntExtra("vehicleId", 0)
            vehicleNo = intent.getStringExtra("vehicleNo")
        }
        setActionBarTitle(vehicleNo!!)
    }

    private var panelHeight = 0

    private fun setupBottomSheet() {
        // Peek height matches the summary panel so the collapsed sheet shows exactly that panel.
        tripSheetBehavior.peekHeight = binding.panelBottomSheet.panelMain.height
        tripSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun fetchPathData() {
        val fromDate = DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", getFromCalendar().time)
        val toDate = DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", getToCalendar().time)
        Log.e("DATE", " Trip Detail Map fromDate :${fromDate}\n toDate$toDate")
        // Clear previous drawings
        startMarker?.let { removeMarker(it) }
        endMarker?.let { removeMarker(it) }
        pathPolyline?.let { removeOverlay(it) }
        setProgressVisible(true)
        // The request runs on the IO scheduler, and results are delivered on the main thread
        // because showData updates views.
        getService().getPathData(preferences.userId, vehicleId, fromDate, toDate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResultPresenter<ApiResult<PathDataModel>>(this) {
                override fun showData(response: ApiResult<PathDataModel>) {
                    val data = response.getData()
                    // The cast assumes the converter returns an ArrayList; a null path list from a
                    // missing response body is decoded as an empty path.
                    pathPoints =
                        PolyUtil.decode(data?.pathData ?: "") as ArrayList<LatLng>
                    // Kotlin string templates render a missing field as the text null.
                    binding.panelBottomSheet.tvStartLocation.text =
                        "${data?.startInfo?.departTime} ${data?.startInfo?.location}"
                    binding.panelBottomSheet.tvEndLocation.text =
                        "${data?.endInfo?.reachedTime} ${data?.endInfo?.location}"
                    drawRoute()
                    // Posted so the panel is measured after the new label text has been laid out.
                    binding.panelBottomSheet.panelMain.post {
                        setupBottomSheet()
                    }
                }
            })
    }

    /** Store reference to polyline for removal */
    private var pathPolyline: Any? = null

    private fun drawRoute() {
        val tripPathColor = Color.BLUE
        // With 3 points the start marker goes on index 0 and the end on index 2; a single point
        // puts both markers on the same spot.
        if (pathPoints.size > 0) {
            pathPolyline =
                addPolyline(tripPathColor, 6, pathPoints)
            // The polyline is added before this block, so if a marker or the bounds fit throws,
            // the route stays drawn and the error is only printed.
            try {
                startMarker = addMarker(
                    pathPoints[0],
                    markerIcons?.createStoppageMarker("start")!!,
                    0.0F,
                    1.0F,
                    0f
                )
                endMarker = addMarker(
                    pathPoints[pathPoints.size - 1],
                    markerIcons?.createStoppageMarker("end")!!,
                    0.0F,
                    1.0F,
                    0f
                )
                // Moves the camera to enclose every path point with 150 padding.
                fitBounds(150, pathPoints, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    /** Store reference to markers for removal */
    private var startMarker: Any? = null
    /**
     * Kept as Any so the base class's removeMarker can clear it on the next fetch.
     */
    private var endMarker: Any? = null

    companion object
}
