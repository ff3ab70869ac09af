package welratec.jalsavo.reports.fueltripcostsummary

import android.graphics.Color
import android.os.Bundle
import app.date.DateRanges
import app.date.ImageHelper
import app.map.BaseMapActivity
import app.map.ResultPresenter
import app.network.ApiResult
import app.ui.binding.TripDetailMapBinding
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.PolyUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import welratec.jalsavo.models.FuelTripListItem
import welratec.jalsavo.models.PathDataModel

/**
 * Map of one fuel trip from FuelTripDetailActivity: the driven path between the trip's start and
 * end times with start and end markers, and the trip's figures in the bottom sheet.
 */
class FuelTripDetailMapActivity : BaseMapActivity<TripDetailMapBinding>(TripDetailMapBinding::inflate) {

    private lateinit var tripDetail: FuelTripListItem.TripData
    private var vehicleId = 0
    private var speedUnit = ""
    private var distanceUnit = ""
    private lateinit var bsTrip: BottomSheetBehavior<*>
    private var alPath = ArrayList<LatLng>()
    private var markerFactory: ImageHelper? = null

    override fun getFragmentContainerId(): Int = requireBinding().mapContainer.id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        bsTrip = BottomSheetBehavior.from(requireBinding().bottomSheet.root)
        bsTrip.state = BottomSheetBehavior.STATE_COLLAPSED
        markerFactory = ImageHelper(this)

        // A missing or wrong-typed "fuelTripDetailData" extra makes the cast throw.
        tripDetail = intent.getSerializableExtra("fuelTripDetailData") as FuelTripListItem.TripData
        vehicleId = intent.getIntExtra("vehicleId", 0)
        // "speedUnit" is the full unit such as "km/h"; "speedUnitFirst" its distance part, "km".
        speedUnit = intent.getStringExtra("speedUnit") ?: ""
        distanceUnit = intent.getStringExtra("speedUnitFirst") ?: ""
        setActionBarTitle(intent.getStringExtra("vehicleNo") ?: "")
        // The path window is the trip's own start and end, not the report's date range.
        fromCalendar.timeInMillis = tripDetail.startMillis
        toCalendar.timeInMillis = tripDetail.endMillis
        showTripInfo()
    }

    override fun onMapReady() {
        if (isLocationEnabled()) fetchPath()
    }

    private fun showTripInfo() {
        requireBinding().bottomSheet.apply {
            tvStartLocation.text = "${tripDetail.startTime} ${tripDetail.startLocation}"
            tvEndLocation.text = "${tripDetail.endTime} ${tripDetail.endLocation}"
            tvDistance.text = "${tripDetail.travelDistance} $distanceUnit"
            tvTotalDuration.text = tripDetail.travelDuration
            tvRunning.text = tripDetail.runningTime
            tvIdleDuration.text = tripDetail.idleTime
            tvMaxSpeed.text = "${tripDetail.maxSpeed} $speedUnit"
            tvAvgSpeed.text = "${tripDetail.avrageSpeed} $speedUnit"
            tvDriverName.text = tripDetail.driverName
            tvAlertText.text = tripDetail.alerts
        }
    }

    private fun fetchPath() {
        val fromDate = DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", fromCalendar.time)
        val toDate = DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", toCalendar.time)
        setProgressVisible(true)
        service.getPathData(preferences.userId, vehicleId, fromDate, toDate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<PathDataModel>>(this) {
                override fun showData(response: ApiResult<PathDataModel>) {
                    alPath = PolyUtil.decode(response.data?.pathData) as ArrayList<LatLng>
                    drawRoute()
                }
            })
    }

    private fun drawRoute() {
        // With no points there is nothing to draw and the camera stays where it is.
        if (alPath.isEmpty()) return
        addPolyline(Color.BLUE, 6, alPath)
        try {
            addMarker(alPath[0], markerFactory?.createStoppageMarker("start")!!, 0.0f, 1.0f, 0.0f)
            addMarker(alPath[alPath.size - 1], markerFactory?.createStoppageMarker("end")!!, 0.0f, 1.0f, 0.0f)
            fitBounds(150, alPath, animate = true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
