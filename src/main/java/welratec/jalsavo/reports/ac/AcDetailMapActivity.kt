/*
 * Shows on a map the route a vehicle drove during one AC detail item. onCreate reads the item,
 * vehicle id and vehicle number from the intent and sets the base class's from and to calendars to
 * the item's start and reach times. When the map is ready and location is enabled, loadTripPath
 * formats that range, clears earlier overlays and requests the encoded path on an IO thread. The
 * result is handled on the main thread: the path is decoded, start and end text is filled in, the
 * route is drawn, and the bottom sheet is sized to its panel.
 */
package welratec.jalsavo.reports.ac

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gpssolutions.traksolution.R
import app.map.BaseMapActivity
import app.map.ResultPresenter
import app.network.ApiResult
import app.ui.binding.FuelUsageDetailMapBinding
import welratec.jalsavo.models.AcDetailItem
import welratec.jalsavo.models.PathDataModel
import app.date.DateRanges
import app.date.ImageHelper
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.maps.android.PolyUtil

class AcDetailMapActivity : BaseMapActivity<FuelUsageDetailMapBinding>(
    FuelUsageDetailMapBinding::inflate
) {

    private lateinit var acDetailItem: AcDetailItem
    private var vehicleId = 0
    private var vehicleNo: String? = null
    private lateinit var bsTrip: BottomSheetBehavior<*>
    private var mapContainerHeight = 0
    private lateinit var alPath: ArrayList<LatLng>
    /**
     * The marker and polyline handles returned by the base class are kept so that a later load can
     * remove them before drawing again.
     */
    private var startMarker: Any? = null
    private var endMarker: Any? = null
    private var pathPolyline: Any? = null
    private var mapIconHelper: ImageHelper? = null

    override fun getFragmentContainerId() = R.id.mapContainer

    override fun onMapReady() {
        // post defers the read until after layout, when the panel has a measured height instead of
        // 0.
        requireBinding().panelBottomSheet.root.post {
            mapContainerHeight = requireBinding().panelBottomSheet.panelMain.height
        }

        // When location is disabled, no path is requested and the map stays empty.
        if (isLocationEnabled) {
            loadTripPath()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()
        enableHomeUp()
        bsTrip = BottomSheetBehavior.from(requireBinding().panelBottomSheet.root)
        bsTrip.isHideable = true

        alPath = ArrayList()
        mapIconHelper = ImageHelper(this)

        intent?.let {
            // The intent must carry a serializable "acDetailData" extra; without it, the cast
            // fails and onCreate throws.
            acDetailItem = (it.getSerializableExtra("acDetailData") as AcDetailItem)
            vehicleId = it.getIntExtra("vehicleId", 0)
            vehicleNo = it.getStringExtra("vehicleNo")

            // These millisecond values define the time window that loadTripPath sends to the
            // server.
            fromCalendar.timeInMillis = acDetailItem.startMillis
            toCalendar.timeInMillis = acDetailItem.reachMillis
        }
        // The intent must also carry "vehicleNo", or the !! throws.
        setActionBarTitle(vehicleNo!!)
    }

    private fun loadTripPath() {
       // Both ends use the same pattern with seconds, so the window sent matches the item's times
       // to the second.
       val fromDate = DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", fromCalendar.time)
        val toDate = DateRanges.formatDate("yyyy-MM-dd HH:mm:ss", toCalendar.time)
        Log.e("DATE", " Trip Detail Map fromDate :" + fromDate + "\n toDate" + toDate);
         // Old overlays are removed first so that repeated loads do not stack routes and markers
         // on the map.
         if (startMarker != null) { removeMarker(startMarker!!) }
         if (endMarker != null) { removeMarker(endMarker!!) }
         if (pathPolyline != null) { removeOverlay(pathPolyline!!) }

        setProgressVisible(true)

        service.getPathData(preferences.userId, vehicleId, fromDate, toDate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<PathDataModel>>(this) {
                override fun showData(response: ApiResult<PathDataModel>) {
                    val data = response.data
                    // A missing response or pathData decodes an empty string to an empty list, and
                    // drawRouteOnMap then draws nothing.
                    alPath = PolyUtil.decode(data?.pathData ?: "") as ArrayList<LatLng>

                        requireBinding().panelBottomSheet.tvStartLocation.text =
                            data?.startInfo?.departTime + " " + data?.startInfo?.location
                        requireBinding().panelBottomSheet.tvEndLocation.text =
                            data?.endInfo?.reachedTime + " " + data?.endInfo?.location

                    drawRouteOnMap()

                    // Posted so that the height is measured after the new start and end text has
                    // been laid out. Setting the peek to the full panel height makes the collapsed
                    // sheet show the whole panel.
                    with(requireBinding().panelBottomSheet.panelMain) {
                        post {
                            with(bsTrip) {
                                peekHeight = requireBinding().panelBottomSheet.panelMain.height
                                state = BottomSheetBehavior.STATE_COLLAPSED
                            }
                        }
                    }
                }
            })
    }

    private fun drawRouteOnMap() {
        // Guards the alPath[0] and last-index reads below; a one-point path puts both markers on
        // the same spot.
        if (alPath.size > 0) {
            // Draw polyline
            pathPolyline = addPolyline(Color.BLUE, 6, alPath)
            // Add start and stop markers
            try {
                startMarker = alPath[0].let { start ->
                    addMarker(
                        start,
                        mapIconHelper?.createStoppageMarker("start")!!,
                        0f,
                        1f,
                        0f
                    )
                }
                endMarker = alPath[alPath.size - 1].let { end ->
                    addMarker(
                        end,
                        mapIconHelper?.createStoppageMarker("end")!!,
                        0f,
                        1f,
                        0f
                    )
                }
                // Fit the map to the bounds of the route
                fitBounds(150, alPath, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {}
}
