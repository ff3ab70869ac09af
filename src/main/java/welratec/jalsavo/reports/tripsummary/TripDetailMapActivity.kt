package welratec.jalsavo.reports.tripsummary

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
import welratec.jalsavo.models.PathDataModel
import welratec.jalsavo.models.TripListItem

/**
 * Map of one trip from TripDetailActivity: the driven path between the trip's start and end times
 * with start and end markers, and the trip's figures in the bottom sheet.
 */
open class TripDetailMapActivity : BaseMapActivity<TripDetailMapBinding>(TripDetailMapBinding::inflate) {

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

        vehicleId = intent.getIntExtra("vehicleId", 0)
        // "speedUnit" is the full unit such as "km/h"; "speedUnitFirst" its distance part, "km".
        speedUnit = intent.getStringExtra("speedUnit") ?: ""
        distanceUnit = intent.getStringExtra("speedUnitFirst") ?: ""
        setActionBarTitle(intent.getStringExtra("vehicleNo") ?: "")
        showTrip()
    }

    /** Reads this screen's trip extra and hands its figures to [showTripInfo]. */
    protected open fun showTrip() {
        // A missing or wrong-typed "tripDetailData" extra makes the cast throw.
        (intent.getSerializableExtra("tripDetailData") as TripListItem.TripData).apply {
            showTripInfo(startMillis, endMillis, "$startTime $startLocation", "$endTime $endLocation", travelDistance,
                travelDuration, runningTime, idleTime, maxSpeed, avrageSpeed, driverName, alerts)
        }
    }

    override fun onMapReady() {
        if (isLocationEnabled()) fetchPath()
    }

    protected fun showTripInfo(
        startMillis: Long, endMillis: Long, start: String, end: String, distance: Double, duration: String?,
        running: String?, idle: String?, maxSpeed: String?, avgSpeed: String?, driver: String?, alerts: String?
    ) {
        // The path window is the trip's own start and end, not the report's date range.
        fromCalendar.timeInMillis = startMillis
        toCalendar.timeInMillis = endMillis
        requireBinding().bottomSheet.apply {
            tvStartLocation.text = start
            tvEndLocation.text = end
            tvDistance.text = "$distance $distanceUnit"
            tvTotalDuration.text = duration
            tvRunning.text = running
            tvIdleDuration.text = idle
            tvMaxSpeed.text = "$maxSpeed $speedUnit"
            tvAvgSpeed.text = "$avgSpeed $speedUnit"
            tvDriverName.text = driver
            tvAlertText.text = alerts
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
                    alPath = PolyUtil.decode(response.data?.pathData ?: "") as ArrayList<LatLng>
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
