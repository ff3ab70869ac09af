/*
 * Shows vehicles' parking state on a map and in a searchable list, and lets the user switch
 * parking mode for each vehicle. Once the map is ready, each non-null value of the timer view
 * model's elapsedSeconds triggers fetchParkingData. Each response replaces alData, copies it into
 * trackingModels for updateMap to draw, refreshes the adapter with the current query and stores
 * the parked vehicle ids in the session. Ticking an item sends a setParking request and sets the
 * item's flag only after a successful response. Selected vehicle ids, the saved camera position
 * and the saved search text live in the activity-scoped DashboardViewModel.
 */
package parking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.dashboard2.DashboardViewModel
import app.filter.BaseMapFragment
import app.map.ParkingRequestBuilder
import app.map.ResultPresenter
import app.network.ApiResult
import app.timer.TimerViewModel
import app.ui.ParkingListAdapter
import com.google.android.gms.maps.model.LatLng
import com.gpssolutions.traksolution.R
import model.VehicleParams
import org.osmdroid.views.MapView
import app.ui.binding.ParkingMapBinding
import welratec.jalsavo.models.ParkingObjectBean
import com.google.gson.JsonObject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class ParkingMapFragment :
    BaseMapFragment<ParkingMapBinding>(ParkingMapBinding::inflate),
    ParkingListAdapter.ParkingActionListener {

    companion object

    private var adapter: ParkingListAdapter? = null
    /**
     * Passed as bottom map padding in onMapReady, and nothing here changes it from 0.0.
     */
    private var zoom = 0.0
    private var searchView: SearchView? = null
    /**
     * Set to true after the first fit, so the camera fits the markers only once per view.
     */
    private var boundsFitted = false
    /**
     * Latest query text, passed to the adapter each time the list is replaced so the filter stays
     * applied.
     */
    private var searchQuery = ""
    /**
     * alData is the last server list and trackingModels is the copy drawn on the map; both are
     * first assigned in setupView, so no fetch may run before onViewReady.
     */
    private lateinit var alData: ArrayList<ParkingObjectBean>
    private lateinit var trackingModels: ArrayList<ParkingObjectBean>
    private var markerPositions: ArrayList<LatLng>? = ArrayList()
    /**
     * Activity-scoped, so its vehicle ids, saved position and saved search outlast recreation of
     * this fragment's view.
     */
    lateinit var mViewModel: DashboardViewModel
    private lateinit var mTimerViewModel: TimerViewModel

    private val parkingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                if (it.action == "parkingData") {
                    val vehicleId = it.getIntExtra("parking_vehicle_id", 0)
                    // Zero is the default when the extra is missing, so it is ignored, and an id
                    // already in the list is not added twice.
                    if (!mViewModel.getVehicleIds().contains(vehicleId) && vehicleId != 0) mViewModel.getVehicleIds()
                        .add(vehicleId)
                    adapter?.setSelectedVehicleIds(mViewModel.getVehicleIds())
                }
            }
        }
    }

    /**
     * Fetch parking data from the server
     */
    private fun fetchParkingData() {
        // Work runs on the IO scheduler and the result is observed on the main thread, so showData
        // can touch views and the adapter.
        remote.getParkingMapObjectData(
            session.getUserId(), session.getFcmToken(), null, null,
            null, null, 0
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object :
            ResultPresenter<ApiResult<ArrayList<ParkingObjectBean>>>(this) {
            override fun showData(response: ApiResult<ArrayList<ParkingObjectBean>>) {
                try {
                    // A null payload leaves the previous lists, map and adapter untouched.
                    response.getData()?.let { results ->
                        alData = results
                        if (alData.size > 0) {
                            // Cleared and refilled in place rather than reassigned, so the drawn
                            // list always matches the latest non-empty response.
                            trackingModels.clear()
                            trackingModels.addAll(alData)
                            updateMap()
                        } else {
                            clearOverlays()
                        }
                        adapter?.updateList(alData, searchQuery)
                        adapter?.let {
                            session.setParkingObjectIds(it.getParkedVehicleIds())
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
    }

    private fun setupView() {
        setActionBarTitle(requireActivity().getString(R.string.parking))
        setupMapFragment()
        // Selected ids are reset each time the view is set up, then filled from the
        // violationObjectId argument if one is given.
        mViewModel.setVehicleIds(arrayListOf())
        alData = ArrayList()
        trackingModels = ArrayList()
        adapter = ParkingListAdapter(requireActivity(), this)
        binding.objectList.layoutManager = LinearLayoutManager(requireActivity())
        binding.objectList.adapter = adapter
        if (arguments != null) {
            val objectIds = requireArguments().getIntArray("violationObjectId")
            if (objectIds != null) {
                for (id in objectIds) {
                    mViewModel.getVehicleIds().add(id)
                }
            }
        }
    }

    private fun updateMap() {
        try {
            // Old overlays are removed first, so each redraw shows exactly one marker per tracking
            // model.
            clearOverlays()

            for (currentMarker in trackingModels) {
                setSelectedMarker(currentMarker)
                markerPositions?.add(currentMarker.getPosition())
            }

            val clusterManager = getClusterManager()
            if (clusterManager != null) {
                // Past zoom 14.6 clustering is always off, so single markers show; otherwise the
                // session setting decides. For example, at zoom 15 it is off, and at zoom 12 with
                // isCluster true it is on.
                if (getZoomLevel() > 14.6) {
                    getClusterRenderer()?.setClusterEnabled(false)
                } else {
                    getClusterRenderer()?.setClusterEnabled(session.isCluster)
                }
                clusterManager.cluster()
            } else if (getMapInstance() != null) {
                // OSM Clustering (Overlay)
                val map = getMapInstance() as MapView
                map.overlays.add(getClusterOverlay())
                setTrafficEnabled(session.isCluster)

                getClusterOverlay()?.invalidate()
                map.invalidate()
            }
            if (alData.size == 0) {
                boundsFitted = false
                showToast(requireActivity().getString(R.string.no_vehicle_found))
            }
            if (!boundsFitted) {
                boundsFitted = true
                // Fits the camera to all collected marker positions with 200 padding, on the first
                // draw only.
                zoomToBounds(200, markerPositions!!, true)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCheckedChange(position: Int, data: ParkingObjectBean, checked: Boolean) {
        val vehicleParams = VehicleParams()
        vehicleParams.setIndex(data.getVehicleId())
        vehicleParams.setLabel(data.getVehicleNumber())
        vehicleParams.setVisible(checked)
        vehicleParams.setLatitude(data.getLat())
        vehicleParams.setLongitude(data.getLon())
        vehicleParams.setAddress(data.getImeiNo())
        // The request is sent only when location is enabled; otherwise the user is asked to change
        // location settings and nothing is sent.
        if (isLocationEnabled()) {
            showProgress()

            // parking_mode is 1 when the box is ticked and 0 when it is cleared, with the item's
            // own coordinates sent alongside.
            remote.setParking(
                ParkingRequestBuilder.buildRequestBody(
                    "fcm_key" to session.getFcmToken(),
                    "vehicle_data" to ParkingRequestBuilder.buildParkingList(
                        ArrayList(),
                        vehicleParams.getIndex(),
                        vehicleParams
                    ),
                    "lat" to vehicleParams.getLatitude(),
                    "lng" to vehicleParams.getLongitude(),
                    "parking_mode" to if (checked) 1 else 0
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultPresenter<ApiResult<JsonObject>>(this) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // Redraws the list from the items, whose parking flag was not changed,
                        // after a network failure.
                        adapter?.notifyDataSetChanged()
                    }

                    override fun showData(response: ApiResult<JsonObject>) {
                        // The item's flag is set only after a successful response. An unsuccessful
                        // response only adds a message and a redraw.
                        if (response.isSuccess()) data.setParkingOnOff(checked)
                        if (!response.isSuccess()) {
                            showError(response.getMessage())
                            adapter?.notifyDataSetChanged()
                        }
                        // The session's parked ids are refreshed after every response, success or
                        // not.
                        adapter?.let {
                            session.setParkingObjectIds(it.getParkedVehicleIds())
                        }
                    }
                })
        } else {
            requestLocationSettings()
        }
    }

    override fun onMapReady() {
        // Draws data that was loaded before the map was ready.
        if (alData.size > 0) {
            updateMap()
        }
        // LatLng(0.0, 0.0) is treated as no saved position, so the camera stays where it is.
        if (mViewModel.getSavedPosition() != LatLng(0.0, 0.0)) {
            moveCamera(mViewModel.getSavedPosition())
        }
        setPadding(0, 0, 0, zoom.toInt())
        showProgress()

        // Each non-null value starts one fetch and is then reset to null; the observer ignores
        // that null, so one tick gives at most one fetch. With location off, the value is kept and
        // no fetch runs.
        mTimerViewModel.elapsedSeconds.observe(viewLifecycleOwner) { startTime ->
            startTime?.let {
                if (isLocationEnabled()) {
                    fetchParkingData()
                    mTimerViewModel.elapsedSeconds.setValue(null)
                }
            }
        }
        mTimerViewModel.startTimer(0, 30000L)
    }

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(requireActivity()).get(DashboardViewModel::class.java)
        // Scoped to this fragment, unlike the dashboard view model, so the timer ends with the
        // fragment.
        mTimerViewModel = ViewModelProvider(this).get(TimerViewModel::class.java)
        setupView()
    }

    override val trackingScreenName: String get() {
        return "parking"
    }

    override fun getMapFragmentContainerId(): Int {
        return R.id.mapContainer
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val fm = requireActivity().supportFragmentManager
        // Detaching and reattaching rebuilds the view for the new configuration, and setupView
        // then resets the selected vehicle ids.
        fm.beginTransaction().detach(this).attach(this).commit()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
        val item = menu.findItem(R.id.menu_search)
        searchView = item.actionView as SearchView
        // Without this the search field keeps its default width instead of filling the toolbar.
        searchView?.setMaxWidth(Int.MAX_VALUE)
        searchView?.queryHint = requireActivity().getString(R.string.search)
        val listener = ParkingQueryListener()
        searchView?.setOnQueryTextListener(listener)
        val closeBtn = searchView?.findViewById<ImageView>(R.id.search_close_btn)
        // The close button only clears the text, which refilters the list to show all items; it
        // does not collapse the search view.
        closeBtn?.setOnClickListener { searchView?.setQuery("", false) }
        // Restores the saved search after recreation; setQuery fires onQueryTextChange, which
        // refilters the adapter.
        if (!mViewModel.getSavedSearch().isBlank() && mViewModel.getSavedSearch() != "") {
            val query = mViewModel.getSavedSearch()
            item.expandActionView()
            searchView?.setQuery(query, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Pushes the view model's selected ids to the adapter on each resume, since broadcasts may
        // have changed them.
        adapter?.setSelectedVehicleIds(mViewModel.getVehicleIds())
    }

    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 a receiver must declare its export state; this one is not exported.
            requireActivity().registerReceiver(parkingReceiver, IntentFilter("parkingData"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireActivity().registerReceiver(parkingReceiver, IntentFilter("parkingData"))
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart, so the receiver is live only while the fragment
        // is started.
        requireActivity().unregisterReceiver(parkingReceiver)
    }

    override fun onItemClick(position: Int, data: ParkingObjectBean) {
        moveCamera(data.getPosition())
        // Saved so onMapReady can return the camera to this vehicle after recreation.
        mViewModel.setSavedPosition(data.getPosition())
        searchView?.let {
            // The query is filled only while the search view is expanded, which filters the list
            // down to this vehicle number.
            if (!it.isIconified) it.setQuery(data.getVehicleNumber(), false)
            it.clearFocus()
        }
    }

    private inner class ParkingQueryListener : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            searchQuery = newText
            // Only text changes are saved to the view model; submit just refilters and hides the
            // keyboard.
            mViewModel.setSavedSearch(newText)
            adapter?.filter?.filter(newText)
            return true
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            searchQuery = query
            adapter?.filter?.filter(query)
            searchView?.clearFocus()
            return true
        }
    }
}
