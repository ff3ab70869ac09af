/*
 * Fetches one vehicle's trip-wise playback report for the from/to window. It merges every trip's
 * path into one list of points, and merges trips, idles, load events and stoppages into a
 * date-sorted timeline for the bottom sheet. Map objects are built once per report and kept in the
 * layers map by type, so the stored settings, the settings dialog callbacks and applySettings only
 * toggle visibility. Replay is a main-thread Runnable that moves one point per STEP_MILLIS divided
 * by the speed factor, and showPosition is the single place that moves the vehicle marker and
 * updates the controls. onMapReady starts the first load, and a saved setting reloads the report
 * when the dialog closes.
 */
package welratec.jalsavo.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.dashboard2.PlaybackViewModel
import app.date.DateRanges
import app.date.ImageHelper
import app.filter.PlaybackFilterDialog
import app.map.BaseMapActivity
import app.map.Resource2
import app.map.ResultPresenter
import app.network.ApiResult
import app.network.RequestParams
import app.ui.TripPlaybackAdapter
import app.ui.binding.PlaybackBinding
import com.google.android.gms.maps.model.LatLng
import com.gpssolutions.traksolution.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import welratec.jalsavo.models.PlayBackMarkerDetail
import welratec.jalsavo.models.PlaybackSettingItem
import welratec.jalsavo.models.TripWisePlaybackItem
import java.util.Date
import java.util.Locale

/**
 * Trip playback: the recorded path of one vehicle between the "from" and "to" extras (millis) is
 * drawn on the map and replayed by moving the vehicle marker along it, with play/pause, 1x-6x speed
 * and a seek bar. Stoppages, idles, inactive periods, tolls, load events and alerts are shown as
 * markers and in the timeline below, each layer switched by the user's playback settings.
 * Extras: "vehicleId" (Int), "vehicleType", "speedUnit", "from", "to".
 */
class PlaybackActivity : BaseMapActivity<PlaybackBinding>(PlaybackBinding::inflate),
    TripPlaybackAdapter.PlaybackListener, PlaybackFilterDialog.PlaybackFilterListener {

    /**
     * Created in onCreate; its settingResult and settingItem streams deliver the settings used by
     * applySettings.
     */
    private lateinit var viewModel: PlaybackViewModel
    /**
     * Replaced in showPlayback when the report's speed unit differs from this adapter's, since the
     * unit is passed to the constructor.
     */
    private lateinit var tripAdapter: TripPlaybackAdapter
    private var filterDialog: PlaybackFilterDialog? = null
    private val imageHelper by lazy { ImageHelper(this) }

    private var vehicleId = 0
    private var vehicleType: String? = null
    private var speedUnit = ""

    private var playbackItem: TripWisePlaybackItem? = null
    /**
     * All trips' points in the server's trip order, not sorted. An index into this list is both
     * the playback position and the seek bar progress.
     */
    private val path = ArrayList<TripWisePlaybackItem.Trip.Path>()
    /**
     * Trips, idles, load events and stoppages sorted by date; each entry's index field equals its
     * position in this list.
     */
    private val timeline = ArrayList<PlayBackMarkerDetail<*>>()
    /**
     * Alerts of every trip in one list; each alert's index field matches its position here, so
     * onAlertClick can find it.
     */
    private val alerts = ArrayList<TripWisePlaybackItem.Trip.Alert>()

    // Markers by PlayBackMarkerDetail type, so each settings switch shows or hides one layer
    private val layers = HashMap<String, ArrayList<Any>>()
    /**
     * Red line pieces for the speed filter, removed and redrawn on every drawSpeedSegments call.
     */
    private val speedSegments = ArrayList<Any>()
    /**
     * Null until a report with at least two points is drawn, and reset to null by clearMap.
     */
    private var routeLine: Any? = null
    private var vehicleMarker: Any? = null
    /**
     * Holds defaults until the stored settings arrive through viewModel.settingItem.
     */
    private var settings = PlaybackSettingItem()
    /**
     * True after a settings save; the dismiss listener set in onCreate clears it and reloads the
     * report.
     */
    private var configChanged = false

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Index into path of the point where the vehicle marker is shown.
     */
    private var position = 0
    private var playing = false
    /**
     * From 1 to 6, set by the speed buttons, and divides STEP_MILLIS: 3x gives 1000 / 3 = 333 ms
     * per step by integer division.
     */
    private var speedFactor = 1
    /**
     * Each run moves one point forward and reposts itself; at the last point it stops playback.
     * The playing check drops a run if replay has stopped.
     */
    private val step = object : Runnable {
        override fun run() {
            if (!playing) return
            if (position < path.size - 1) {
                showPosition(position + 1)
                // A new speed factor takes effect from the next post, not for the step already
                // waiting.
                handler.postDelayed(this, STEP_MILLIS / speedFactor)
            } else {
                setPlaying(false)
            }
        }
    }

    override fun getFragmentContainerId(): Int = R.id.mapContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vehicleId = intent.getIntExtra("vehicleId", 0)
        vehicleType = intent.getStringExtra("vehicleType")
        speedUnit = intent.getStringExtra("speedUnit") ?: ""
        // Without these extras the calendars keep the values they already hold.
        fromCalendar.timeInMillis = intent.getLongExtra("from", fromCalendar.timeInMillis)
        toCalendar.timeInMillis = intent.getLongExtra("to", toCalendar.timeInMillis)

        val binding = requireBinding()
        val controls = binding.layPlaybackController
        binding.btnBack.setOnClickListener { finish() }
        controls.exitButton.setOnClickListener { finish() }
        controls.playButton.setOnClickListener { setPlaying(!playing) }
        binding.panelPlaybackBottomSheet.btnTripPlay.setOnClickListener { setPlaying(true) }
        binding.btnSetting.setOnClickListener { filterDialog?.show() }
        binding.btnAreaMeasurement.setOnClickListener {
            startActivity(Intent(this, AreaMeasurementActivity::class.java))
        }
        // Button i sets speed factor i + 1, in both the vertical and horizontal controller
        // layouts.
        listOf(
            controls.fab1x, controls.fab2x, controls.fab3x, controls.fab4x, controls.fab5x, controls.fab6x
        ).forEachIndexed { i, fab -> fab.setOnClickListener { speedFactor = i + 1 } }
        listOf(
            controls.fab1xHorizontal, controls.fab2xHorizontal, controls.fab3xHorizontal,
            controls.fab4xHorizontal, controls.fab5xHorizontal, controls.fab6xHorizontal
        ).forEachIndexed { i, fab -> fab.setOnClickListener { speedFactor = i + 1 } }
        controls.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user move the vehicle. showPosition sets progress itself,
                // which arrives here with fromUser false, so there is no loop. The size check
                // covers a max left over from a longer earlier report, since max is only reset
                // when a path has two or more points.
                if (fromUser && progress < path.size) showPosition(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // The detail panel starts hidden; showDetail opens it and the toolbar's navigation button
        // closes it.
        binding.layPlaybackStoppage.root.visibility = View.GONE
        binding.layPlaybackStoppage.toolbar.toolbar.setNavigationOnClickListener {
            binding.layPlaybackStoppage.root.visibility = View.GONE
        }
        // Marker taps open the same detail panel as timeline rows; showDetail leaves types other
        // than stoppage, idle and inactive alone.
        setOnPlaybackMarkerClick { _, detail -> showDetail(detail) }

        tripAdapter = TripPlaybackAdapter(this, this, speedUnit)
        binding.panelPlaybackBottomSheet.rvPlaybackTrips.layoutManager = LinearLayoutManager(this)
        binding.panelPlaybackBottomSheet.rvPlaybackTrips.adapter = tripAdapter

        viewModel = ViewModelProvider(this).get(PlaybackViewModel::class.java)
        viewModel.settingResult.observe(this) { result ->
            if (result is Resource2.Success) {
                // Keeps the raw settings JSON on the view model as text, next to the parsed item.
                viewModel.jsonSettings = result.data.toString()
                // Posting to settingItem triggers the observer below, so parsed settings reach
                // applySettings by one path.
                viewModel.settingItem.value = readSettings(result.data)
            }
        }
        viewModel.settingItem.observe(this) {
            settings = it
            // This can run before the report arrives, when no layers exist yet; showPlayback
            // applies the settings again once its markers are made.
            applySettings()
        }
        filterDialog = PlaybackFilterDialog(this, R.style.FullScreenDialogFilter, speedUnit).also {
            it.setListener(this)
            // Saved settings change what the server sends (stoppage and idle minimums), so the
            // playback is fetched again once the dialog closes after a save.
            it.setOnDismissListener {
                if (configChanged) {
                    configChanged = false
                    loadPlayback()
                }
            }
        }
    }

    /**
     * Both requests start only once the map exists. Their answers can come in either order,
     * because each path ends in applySettings.
     */
    override fun onMapReady() {
        viewModel.getUserPlaybackSettingData()
        loadPlayback()
    }

    override fun onPause() {
        // Replay stops when the activity leaves the foreground and stays paused on return.
        setPlaying(false)
        super.onPause()
    }

    override fun onDestroy() {
        // Drops any pending step so the Runnable does not run after the activity is gone.
        handler.removeCallbacks(step)
        super.onDestroy()
    }

    /**
     * The dismiss listener set in onCreate reads this flag and reloads the report when it is true.
     */
    fun setConfigChanged(changed: Boolean) {
        configChanged = changed
    }

    private fun loadPlayback() {
        // Replay stops before the request, so no step reads path while showPlayback rebuilds it.
        setPlaying(false)
        setProgressVisible(true)
        // Uses the calendars' current millis, so a reload after a settings save covers the same
        // window.
        service.getTripWisePlaybackSummaryReport(
            preferences.userId,
            vehicleId,
            preferences.selectedProjectId,
            fromCalendar.timeInMillis,
            toCalendar.timeInMillis,
            null
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<TripWisePlaybackItem>>(this) {
                override fun showData(response: ApiResult<TripWisePlaybackItem>) {
                    // A response without data leaves the previous drawing on the map and only
                    // shows a toast.
                    response.data?.let { showPlayback(it) } ?: showToast(getString(R.string.no_data))
                }
            })
    }

    private fun showPlayback(item: TripWisePlaybackItem) {
        // Removes everything from the previous report first, including the vehicle marker, and
        // resets the position.
        clearMap()
        playbackItem = item
        item.vehicleInfo?.let { info ->
            config.defaultSpeedLimit = info.speedLimit
            // An empty type from the server keeps the one from the intent.
            if (info.vehicleType.isNotEmpty()) vehicleType = info.vehicleType
            filterDialog?.setLoadEventVisible(info.isLoadAttached)
            // The timeline shows the vehicle's own unit when the server sends one
            if (info.speedUnit.isNotEmpty() && info.speedUnit != tripAdapter.unit) {
                tripAdapter = TripPlaybackAdapter(this, this, info.speedUnit)
                requireBinding().panelPlaybackBottomSheet.rvPlaybackTrips.adapter = tripAdapter
            }
        }

        path.clear()
        timeline.clear()
        alerts.clear()
        item.trips.forEach { trip ->
            path.addAll(trip.path)
            timeline.add(PlayBackMarkerDetail(trip.startMillis, "typeTrip", 0, trip, null))
            trip.idle.forEach { timeline.add(PlayBackMarkerDetail(it.idleMillis, "typeIdle", 0, it, null)) }
            trip.loadEvent.forEach { timeline.add(PlayBackMarkerDetail(it.startTimeMillis, "typeLoad", 0, it, null)) }
            trip.alerts.forEach {
                // index is the alert's position across all trips: if the first trip had 3 alerts,
                // the second trip's first alert gets 3.
                it.index = alerts.size
                alerts.add(it)
            }
        }
        item.stoppages.forEach { timeline.add(PlayBackMarkerDetail(it.arrivalMillis, "typeStop", 0, it, null)) }
        // sortBy is stable, so entries with equal dates keep insertion order: a trip before its
        // own idles and loads, and stoppages after all trips.
        timeline.sortBy { it.date }
        timeline.forEachIndexed { i, detail ->
            detail.index = i
            // Taken from the current settings here, and later updated by onShowAlertChanged.
            detail.isShowAlert = settings.showAlert
        }
        tripAdapter.setData(item, timeline)
        showSummary(item)

        // The timeline and summary are filled even when there are too few points for a line; then
        // nothing is drawn on the map.
        if (path.size < 2) {
            showToast(getString(R.string.no_data))
            return
        }
        val points = ArrayList(path.map { it.position() })
        routeLine = addPolyline(Color.BLUE, 6, points)
        // The start and end flags form one layer; the end flag records the last path index, for
        // example 119 for a 120-point path.
        layers["typeFlag"] = arrayListOf(
            addPlaybackMarker(PlayBackMarkerDetail(path.first().millis, "typeFlag", 0, path.first(), "start"),
                points.first(), imageHelper.createStoppageMarker("start"), 0.5f, 1f, 0f),
            addPlaybackMarker(PlayBackMarkerDetail(path.last().millis, "typeFlag", path.size - 1, path.last(), "end"),
                points.last(), imageHelper.createStoppageMarker("end"), 0.5f, 1f, 0f)
        )
        // Each layer numbers its markers from 0 in list order. Stoppages and inactive periods come
        // from report-level lists; idles and loads are gathered across trips.
        addLayer("typeStop", item.stoppages, { it.arrivalMillis }, { it.position() }) { imageHelper.createStoppageMarker(it.stopNo) }
        addLayer("typeIdle", item.trips.flatMap { it.idle }, { it.idleMillis }, { it.position() }) { imageHelper.createIdleMarker(it.idleNo) }
        addLayer("typeInactive", item.inactive, { it.inactiveMillis }, { it.position() }) { imageHelper.createInactiveMarker(it.inactiveNo) }
        addLayer("typeToll", item.tollInfo, { it.arrivalMillis }, { it.position() }) {
            imageHelper.createIconWithTopLabel(R.drawable.marker_point, it.tollNo, R.color.colorThemeFont)
        }
        addLayer("typeLoad", item.trips.flatMap { it.loadEvent }, { it.startTimeMillis }, { it.position() }) {
            imageHelper.createLoadingMarker(it.weightDifference > 0)
        }
        addLayer("typeAlert", alerts, { it.alertMillis }, { it.position() }) {
            imageHelper.drawableToBitmap(imageHelper.getAlertIcon(it.type))
        }
        // The seek bar range matches path indexes 0 to size - 1.
        requireBinding().layPlaybackController.seekBar.max = path.size - 1
        showPosition(0)
        fitBounds(150, points, true)
        // Brings the new layers and the route in line with the current settings right after they
        // are made.
        applySettings()
    }

    private fun showSummary(item: TripWisePlaybackItem) {
        val sheet = requireBinding().panelPlaybackBottomSheet
        // Shown only when there are neither trips nor stoppages.
        sheet.tvNotTripFound.visibility = if (timeline.isEmpty()) View.VISIBLE else View.GONE
        sheet.tvStartDate.text = DateRanges.formatDate("dd-MM-yyyy", fromCalendar.time)
        sheet.tvStartTime.text = DateRanges.formatDate("HH:mm:ss", fromCalendar.time)
        sheet.tvEndDate.text = DateRanges.formatDate("dd-MM-yyyy", toCalendar.time)
        sheet.tvEndTime.text = DateRanges.formatDate("HH:mm:ss", toCalendar.time)
        item.tripInfo?.let { info ->
            sheet.tvRunning.text = info.runningDuration
            sheet.tvStop.text = info.stopDuration
            sheet.tvIdle.text = info.idleDuration
            // A missing distance unit leaves the number followed by a trailing space.
            sheet.tvTripDistance.text = "${info.distance} ${item.vehicleInfo?.distanceUnit ?: ""}"
            sheet.tvTripAlerts.text = "${info.alerts} ${getString(R.string.alert)}"
        }
    }

    private fun <T> addLayer(type: String, items: List<T>, date: (T) -> Long, at: (T) -> LatLng, icon: (T) -> Bitmap) {
        // Overwrites any earlier list for this type without removing its markers from the map, so
        // each type is added once per report; clearMap removes them between reports.
        layers[type] = items.mapIndexedTo(ArrayList()) { i, it ->
            addPlaybackMarker(PlayBackMarkerDetail(date(it), type, i, it, null), at(it), icon(it), 0.5f, 1f, 0f)
        }
    }

    private fun setLayerVisible(type: String, visible: Boolean) {
        // Data points can run to thousands, so their markers are only made the first time they are shown
        if (visible && type == "typeDataPoint" && layers[type] == null && path.isNotEmpty()) {
            // Because clearMap empties layers, data point markers are built at most once per
            // report and only shown or hidden after that.
            val dot = imageHelper.drawableToBitmap(R.drawable.marker_point)
            // dataPointNo is the 1-based position, so the first point is "1".
            path.forEachIndexed { i, point -> point.dataPointNo = (i + 1).toString() }
            addLayer(type, path, { it.millis }, { it.position() }) { dot }
        }
        // A type that was never built, such as data points while switched off, is skipped.
        layers[type]?.forEach { setMarkerVisible(it, visible) }
    }

    private fun applySettings() {
        routeLine?.let { setPolylineVisible(it, settings.showRoute) }
        setLayerVisible("typeStop", settings.showStoppage)
        setLayerVisible("typeIdle", settings.showIdle)
        setLayerVisible("typeInactive", settings.showInactive)
        setLayerVisible("typeToll", settings.showToll)
        setLayerVisible("typeLoad", settings.showLoad)
        setLayerVisible("typeDataPoint", settings.showdatapoints)
        onShowAlertChanged(settings.showAlert)
        // A speed type of 0 colours speeds at or below the limit; any other value colours speeds
        // at or above it.
        drawSpeedSegments(settings.applySpeed, settings.speedType != 0, settings.speed)
    }

    /** Reads the stored playback customization; keys the server leaves out keep their defaults. */
    private fun readSettings(json: RequestParams): PlaybackSettingItem {
        val d = PlaybackSettingItem()
        // A flag is true only for "1" or "true" in any letter case. Any other present string is
        // false, and a missing or JSON null key keeps the default.
        fun flag(key: String, default: Boolean): Boolean =
            json.get(key)?.takeIf { !it.isJsonNull }?.asString?.let { it == "1" || it.equals("true", true) } ?: default
        // Values are parsed as decimals and truncated, so "2.9" gives 2; unparsable text keeps the
        // default.
        fun number(key: String, default: Int): Int =
            json.get(key)?.takeIf { !it.isJsonNull }?.asString?.toDoubleOrNull()?.toInt() ?: default
        return PlaybackSettingItem(
            applySpeed = flag("apply_speed", d.applySpeed),
            idle = number("idle", d.idle),
            showAlert = flag("show_alert", d.showAlert),
            showIdle = flag("show_idle", d.showIdle),
            showInactive = flag("show_inactive", d.showInactive),
            showToll = flag("show_toll", d.showToll),
            showRoute = flag("show_route", d.showRoute),
            showStoppage = flag("show_stoppage", d.showStoppage),
            showdatapoints = flag("show_datapoints", d.showdatapoints),
            showLoad = flag("show_load", d.showLoad),
            speed = number("speed", d.speed),
            speedType = number("speed_type", d.speedType),
            stoppage = number("stoppage", d.stoppage)
        )
    }

    private fun clearMap() {
        setPlaying(false)
        // Markers and overlays are removed from the map before their lists are cleared, since
        // these lists are the only handles kept here.
        layers.values.forEach { markers -> markers.forEach { removeMarker(it) } }
        layers.clear()
        speedSegments.forEach { removeOverlay(it) }
        speedSegments.clear()
        routeLine?.let { removeOverlay(it) }
        routeLine = null
        vehicleMarker?.let { removeMarker(it) }
        vehicleMarker = null
        position = 0
    }

    private fun setPlaying(play: Boolean) {
        // Any pending step is cancelled first, so two chains of the Runnable never run at once.
        handler.removeCallbacks(step)
        // Replay needs at least two points; with fewer, the button shows the play icon and nothing
        // is posted.
        playing = play && path.size > 1
        requireBinding().layPlaybackController.playButton.setImageResource(
            if (playing) R.drawable.ic_playback_detail_pause else R.drawable.ic_playback_detail_play
        )
        if (playing) {
            // Pressing play at the last point restarts from the first.
            if (position >= path.size - 1) showPosition(0)
            // The first step comes one interval after pressing play, not at once.
            handler.postDelayed(step, STEP_MILLIS / speedFactor)
        }
    }

    /** Puts the vehicle on the path point at index and shows that point's speed, distance and time. */
    private fun showPosition(index: Int) {
        // index must be within path; the callers check the path size or take an index from
        // path.indexOf.
        position = index
        val point = path[index]
        val latLng = point.position()
        val icon = imageHelper.getVehicleMapIcon(vehicleType, point.status)
        val marker = vehicleMarker
        // The first call creates the marker; later calls move it, swap its icon for the point's
        // status and rotate it by the point's angle.
        if (marker == null) {
            vehicleMarker = addVehicleMarker(latLng, icon, 0.5f, 0.5f, point.angle.toFloat())
        } else {
            updateMarkerIcon(marker, latLng, icon, point.angle.toFloat())
        }
        // The camera follows the vehicle only while replay runs.
        if (playing) moveCameraTo(latLng)

        val controls = requireBinding().layPlaybackController
        // This update reaches the seek listener with fromUser false, which it ignores.
        controls.seekBar.progress = index
        controls.playbackSpeedText.text = point.speed
        // A point without its own unit uses the unit from the intent.
        controls.playbackSpeedUnitText.text = point.speedUnit.ifEmpty { speedUnit }
        // Locale.US keeps the decimal separator a dot, with two decimals, for example 12.30.
        controls.playbackDistanceText.text = String.format(Locale.US, "%.2f", point.km)
        controls.playbackDistanceUnitText.text = playbackItem?.vehicleInfo?.distanceUnit
        controls.playbackTimeText.text = point.time
        controls.playbackDateText.text = DateRanges.formatDate("dd-MM-yyyy", Date(point.millis))
    }

    /** Fills the detail panel for a stoppage, idle or inactive marker or timeline row. */
    private fun showDetail(detail: PlayBackMarkerDetail<*>) {
        val panel = requireBinding().layPlaybackStoppage
        // Other types, such as trips and load events, return here and leave the panel as it is.
        when (detail.getType()) {
            "typeStop" -> detail.getStopItem().let {
                panel.dataLocationText.text = it.location
                panel.dataStartTimeText.text = it.arrival
                panel.dataEndTimeText.text = it.departure
                panel.dataDurationText.text = it.halt
            }

            "typeIdle" -> detail.getIdleItem().let {
                panel.dataLocationText.text = it.location
                panel.dataStartTimeText.text = it.startTime
                panel.dataEndTimeText.text = it.endTime
                panel.dataDurationText.text = it.duration
            }

            "typeInactive" -> detail.getInactiveItem().let {
                panel.dataLocationText.text = it.inactiveLocation
                panel.dataStartTimeText.text = it.inactiveDateTime
                panel.dataEndTimeText.text = it.activeDateTime
                panel.dataDurationText.text = it.duration
            }

            else -> return
        }
        panel.root.visibility = View.VISIBLE
    }

    private fun drawSpeedSegments(apply: Boolean, above: Boolean, limit: Int) {
        // Old segments are always removed first, so turning the filter off clears the red lines.
        speedSegments.forEach { removeOverlay(it) }
        speedSegments.clear()
        if (!apply) return
        // Each segment ends at point i and is judged by point i's speed; points whose speed does
        // not parse are skipped. With speeds 40, 58, 65, 70, limit 60 and above, the segments 1–2
        // and 2–3 turn red.
        for (i in 1 until path.size) {
            val speed = path[i].speed.toDoubleOrNull() ?: continue
            if (if (above) speed >= limit else speed <= limit) {
                speedSegments.add(addLine(path[i - 1].position(), path[i].position(), Color.RED, 6))
            }
        }
    }

    // ---- timeline ----

    override fun onTimelineItemClick(item: PlayBackMarkerDetail<*>) {
        // A row with no location, such as a trip with an empty path, does nothing; otherwise the
        // map zooms there and showDetail handles the types it knows.
        val latLng = when (item.getType()) {
            "typeTrip" -> item.getTrip().path.firstOrNull()?.position()
            "typeStop" -> item.getStopItem().position()
            "typeIdle" -> item.getIdleItem().position()
            "typeLoad" -> item.getLoadEvent().position()
            else -> null
        } ?: return
        zoomToLocation(latLng)
        showDetail(item)
    }

    override fun onTripDetailClick(item: TripWisePlaybackItem, trip: TripWisePlaybackItem.Trip) {
        if (trip.path.isEmpty()) return
        fitBounds(150, ArrayList(trip.path.map { it.position() }), true)
        // indexOf looks up the trip's first point in the merged path using equals; when it returns
        // -1 the vehicle stays where it is.
        val first = path.indexOf(trip.path.first())
        if (first >= 0) showPosition(first)
    }

    override fun onAlertClick(alertIndex: Int) {
        // An index out of range does nothing.
        alerts.getOrNull(alertIndex)?.let { zoomToLocation(it.position()) }
    }

    // ---- settings dialog ----

    override fun onStoppageChanged(value: Int, isChecked: Boolean) = setLayerVisible("typeStop", isChecked)

    override fun onShowRouteChanged(isChecked: Boolean) {
        routeLine?.let { setPolylineVisible(it, isChecked) }
    }

    override fun onShowDataPointsChanged(isChecked: Boolean) = setLayerVisible("typeDataPoint", isChecked)

    override fun onShowTollChanged(isChecked: Boolean) = setLayerVisible("typeToll", isChecked)

    override fun onShowLoadChanged(isChecked: Boolean) = setLayerVisible("typeLoad", isChecked)

    /**
     * The numeric values that come with the stoppage and idle callbacks are not used here.
     */
    override fun onShowIdleChanged(isChecked: Boolean, value: Int) = setLayerVisible("typeIdle", isChecked)

    override fun onShowInactiveChanged(isChecked: Boolean) = setLayerVisible("typeInactive", isChecked)

    override fun onShowAlertChanged(isChecked: Boolean) {
        setLayerVisible("typeAlert", isChecked)
        // Timeline rows get the new flag as well, and the whole list is rebound so they redraw.
        timeline.forEach { it.isShowAlert = isChecked }
        tripAdapter.notifyDataSetChanged()
    }

    /**
     * Text that is not a whole number counts as 0.
     */
    override fun onSpeedFilterChanged(isChecked: Boolean, isAbove: Boolean, value: String) =
        drawSpeedSegments(isChecked, isAbove, value.toIntOrNull() ?: 0)

    /** Playback defaults read by the settings dialog; the speed limit is the loaded vehicle's. */
    class Config(var defaultSpeedLimit: Int = 60)

    companion object {
        // Interval between replay steps at 1x.
        private const val STEP_MILLIS = 1000L
        // A single shared instance; showPlayback writes the speed limit into it and config()
        // returns it.
        private val config = Config()

        // JvmStatic lets Java code call config() directly on the class.
        @JvmStatic
        fun config(): Config = config
    }
}
