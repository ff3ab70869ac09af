/*
 * The vehicle's model comes from the intent. It fills the toolbar, and its id starts the tooltip,
 * options and job requests on TooltipViewModel, whose LiveData the observers in observeData turn
 * into panels, a job path and toasts. Three sources place the one vehicle marker: onMapReady from
 * the intent model, showTooltips from tooltip data, and onLiveDataReceived from MQTT. The marker
 * field is shared so that later updates move it rather than add a new one, and followVehicle
 * decides whether the camera follows. The options list opens other screens chosen by each option's
 * image key.
 */
package welratec.jalsavo.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.OptionAdapter
import app.common.MapHelper
import app.adapters.TooltipAdapter
import app.date.ImageHelper
import app.map.BaseMapActivity
import app.map.Resource2
import app.nearby.FindNearByFragment
import app.ui.ObdParameterAdapter
import app.ui.binding.ElockTooltipBinding
import app.ui.binding.SingleVehicleBinding
import app.ui.binding.TooltipMultipleInfoBinding
import app.vehicle.tooltip.TooltipViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.gpssolutions.traksolution.R
import welratec.jalsavo.main.livecamera.mdvr.LiveVideoPortraitActivity
import welratec.jalsavo.main.livecamera.mdvr.LiveVideoSnapshotActivity
import welratec.jalsavo.main.livecamera.mdvr.PlaybackVideoChannelListActivity
import welratec.jalsavo.main.livecamera.twog_fourg.Live2g4gImagesActivity
import welratec.jalsavo.main.singlevehicle.EyeBeaconLiveDataActivity
import welratec.jalsavo.models.LiveTrackingModel
import welratec.jalsavo.models.LockUnlockSummaryItem
import welratec.jalsavo.models.MqttInfo
import welratec.jalsavo.models.MqttLiveData
import welratec.jalsavo.models.ObdParameterData
import welratec.jalsavo.models.Options
import welratec.jalsavo.models.TooltipBean
import welratec.jalsavo.models.WidgetTooltipData

/**
 * One vehicle on the map: opened with the vehicle as the "openTooltipModel" extra (a
 * LiveTrackingModel); live updates arrive through showTooltips and move its marker.
 */
class SingleVehicleActivity : BaseMapActivity<SingleVehicleBinding>(SingleVehicleBinding::inflate),
    MapHelper.LocationListener {
    /**
     * Stays null when the extra is missing or of another type; then nothing is fetched and no
     * marker is drawn.
     */
    private var model: LiveTrackingModel? = null
    /**
     * Holds whatever addMarker returned; it is null until the first add, and later positions pass
     * it to updateMarker.
     */
    private var marker: Any? = null
    private var followVehicle = true
    private val viewModel: TooltipViewModel by viewModels()
    /**
     * Latest successful tooltip; the e-lock, widget and option handlers do nothing while it is
     * null.
     */
    private var tooltipBean: TooltipBean? = null
    private lateinit var tooltipAdapter: TooltipAdapter
    private lateinit var obdAdapter: ObdParameterAdapter
    private lateinit var optionAdapter: OptionAdapter
    private lateinit var elockPanel: ElockTooltipBinding
    /**
     * The job checkpoint polyline on the map, kept so it can be removed before a new one is drawn.
     */
    private var jobPath: Any? = null
    /**
     * Stays null when MQTT is off or has no saved info, so onDestroy has nothing to disconnect.
     */
    private var mapHelper: MapHelper? = null

    override fun getFragmentContainerId(): Int = R.id.map_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        model = intent.getSerializableExtra("openTooltipModel") as? LiveTrackingModel
        model?.let {
            requireBinding().panelVehicleToolbar.tvVehicleName.text = it.vehicleNumber
            requireBinding().panelVehicleToolbar.tvLastUpdatedDataTime.text = it.insertedTime
        }
        requireBinding().panelVehicleToolbar.btnBack.setOnClickListener { finish() }
        initPanels()
        observeData()
        // All requests and live updates depend on the model, so without one the screen shows only
        // its empty panels.
        model?.let {
            viewModel.fetchVehicleToolTipData(it.vehicleId, null, null)
            viewModel.fetchVehicleMoreOptions(it.vehicleId)
            viewModel.fetchJobDetail(it.vehicleId)
            startLiveUpdates(it.vehicleId)
        }
    }

    /** With MQTT on (login's mqtt_info), the vehicle's live positions come from the broker (MapHelper). */
    private fun startLiveUpdates(vehicleId: Int) {
        val info = Gson().fromJson(preferences.rabbitMqttInfo, MqttInfo::class.java)
        // Live updates start only when the saved info parses to an object and MQTT is enabled.
        if (info == null || !preferences.isMqttEnable) return
        // The broker is addressed as host and port joined by a colon, and a missing username or
        // password is sent as an empty string; this activity receives the callbacks.
        mapHelper = MapHelper(this, "${info.serverIp}:${info.serverPort}", info.username ?: "", info.password ?: "", vehicleId, this)
            .also { it.connect() }
    }

    /** A live position moves the vehicle's marker there. */
    override fun onLiveDataReceived(liveData: MqttLiveData) {
        // Marker, text and camera changes run on the UI thread, whatever thread delivered the
        // data.
        runOnUiThread {
            val latLng = LatLng(liveData.latlng.lat, liveData.latlng.lng)
            val item = model ?: return@runOnUiThread
            val current = marker
            // A position that arrives before any marker exists adds the first marker.
            if (current == null) {
                marker = addMarker(latLng, vehicleBitmap(item.vehicleType, liveData.status))
            } else {
                updateMarker(current, latLng, vehicleBitmap(item.vehicleType, liveData.status), liveData.angle)
            }
            // Only the number is updated here; the unit still comes from the tooltip.
            requireBinding().tvSpeedValueTooltip.text = liveData.speed.toString()
            if (followVehicle) moveCameraTo(latLng)
        }
    }

    override fun onConnectionChanged(isDisconnected: Boolean) {}

    override fun onDestroy() {
        // The broker connection is closed before the activity goes away.
        mapHelper?.disconnect()
        super.onDestroy()
    }

    /**
     * The tooltip bottom sheet holds the widget rows, the OBD parameters (a long press drags one to
     * a new place; the order is saved) and the e-lock panel; the options list and the buttons sit
     * beside the map.
     */
    private fun initPanels() {
        // One vertical container holds the widget, OBD and e-lock panels in that order.
        val sheet = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        requireBinding().panelTooltipBottomSheet.addView(sheet)
        val widgetPanel = TooltipMultipleInfoBinding.inflate(layoutInflater, sheet, false)
        sheet.addView(widgetPanel.root)
        tooltipAdapter = TooltipAdapter(this) { onTooltipWidgetClick(it) }
        widgetPanel.dataList.layoutManager = LinearLayoutManager(this)
        widgetPanel.dataList.adapter = tooltipAdapter

        val obdPanel = TooltipMultipleInfoBinding.inflate(layoutInflater, sheet, false)
        sheet.addView(obdPanel.root)
        obdAdapter = ObdParameterAdapter(this)
        obdAdapter.itemClickListener = { _, item -> onObdParameterClick(item) }
        obdPanel.dataList.layoutManager = LinearLayoutManager(this)
        obdPanel.dataList.adapter = obdAdapter
        // Rows can be dragged up or down, and swiping is off (swipe directions 0).
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                moveObdParameter(from.bindingAdapterPosition, to.bindingAdapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }).attachToRecyclerView(obdPanel.dataList)

        elockPanel = ElockTooltipBinding.inflate(layoutInflater, sheet, false)
        sheet.addView(elockPanel.root)
        // Hidden until a tooltip's vehicle data contains elock_status.
        elockPanel.root.visibility = View.GONE
        elockPanel.elockUnlockText.setOnClickListener {
            val info = tooltipBean?.vehicleInfo ?: return@setOnClickListener
            // The command's outcome comes back through commandLiveData as a toast.
            viewModel.applyElockUnlockCommand(info.vehicleId, info.imeiNo, LockUnlockSummaryItem.UNLOCK)
        }

        optionAdapter = OptionAdapter(this) { onOptionClick(it) }
        requireBinding().panelVehicleOptions.optionsList.layoutManager = LinearLayoutManager(this)
        requireBinding().panelVehicleOptions.optionsList.adapter = optionAdapter

        requireBinding().btnPlayback.setOnClickListener {
            val item = model ?: return@setOnClickListener
            // Playback covers the last 24 hours: from is to minus 86,400,000 ms.
            val to = System.currentTimeMillis()
            startActivity(
                Intent(this, PlaybackActivity::class.java)
                    .putExtra("vehicleId", item.vehicleId)
                    .putExtra("vehicleType", item.vehicleType)
                    .putExtra("speedUnit", tooltipBean?.vehicleInfo?.speedUnit)
                    .putExtra("from", to - 24 * 3600 * 1000L)
                    .putExtra("to", to)
            )
        }
    }

    private fun observeData() {
        viewModel.tooltipBeanLiveData.observe(this) {
            // Only success updates the panels; other states leave the earlier data on screen.
            if (it is Resource2.Success) {
                val bean = it.data ?: return@observe
                tooltipBean = bean
                // The single bean is passed as a one-item list, so it is also the one shown.
                showTooltips(arrayListOf(bean), bean)
                tooltipAdapter.setWidgetData(bean.widgetTooltipData ?: arrayListOf())
                obdAdapter.updateList(bean.obdParameterData ?: arrayListOf())
                val elock = bean.vehicleData?.get("elock_status")
                elockPanel.root.visibility = if (elock == null) View.GONE else View.VISIBLE
                elock?.let { status -> elockPanel.elockStatusText.text = status.asString }
            }
        }
        viewModel.singleVehicleOptionLiveData.observe(this) {
            if (it is Resource2.Success) {
                val options = it.data ?: return@observe
                // Kept in the view model so onOptionClick can find the option behind a clicked id.
                viewModel.singleVehicleOption = options
                optionAdapter.setOptions(ArrayList(options.options.map { o -> Options(o.id, o.name, o.image) }))
            }
        }
        viewModel.jobDetailBeanLiveData.observe(this) {
            // An error or a missing job hides the job panel.
            val job = (it as? Resource2.Success)?.data?.jobData
            requireBinding().panelCustomizeTooltip.root.visibility = if (job == null) View.GONE else View.VISIBLE
            if (job != null) {
                requireBinding().panelCustomizeTooltip.jobDetail.tvJobName.text = job.jobName
                requireBinding().panelCustomizeTooltip.jobDetail.tvCheckPointsValue.text = job.jobTotalPoint.toString()
                requireBinding().panelCustomizeTooltip.jobDetail.tvVisitedJobValue.text = job.jobVisitedPoint.toString()
                requireBinding().panelCustomizeTooltip.jobDetail.tvUpComingJobValue.text = job.jobUpcomingPoint.toString()
                // The checkpoint path is fetched only once a job is known, and its result draws
                // the polyline below.
                viewModel.fetchJobCheckpointDetail(job.jobActualTaskId)
            }
        }
        viewModel.jobCheckpointLiveData.observe(this) {
            val path = (it as? Resource2.Success)?.data?.path ?: return@observe
            // The previous path is removed, so only one job path is on the map.
            jobPath?.let { old -> removeOverlay(old) }
            jobPath = addPolyline(
                ContextCompat.getColor(this, R.color.colorAccent), 6,
                ArrayList(path.map { p -> LatLng(p.lat, p.lng) })
            )
        }
        viewModel.commandLiveData.observe(this) {
            when (it) {
                is Resource2.Success -> showToast(it.data.message)
                is Resource2.Error -> showToast(it.message)
            }
        }
        viewModel.sortedObdLiveData.observe(this) {
            // A successful save of the OBD order gives no message; only errors are shown.
            if (it is Resource2.Error) showToast(it.message)
        }
    }

    /** A dragged OBD row takes its new place, and the new order of the parameters' codes is saved. */
    private fun moveObdParameter(from: Int, to: Int) {
        val list = ArrayList(obdAdapter.items)
        // With [A, B, C], moving 0 to 2 removes A to leave [B, C], then inserts it at 2 to give
        // [B, C, A], which is saved as "B,C,A".
        list.add(to, list.removeAt(from))
        obdAdapter.updateList(list)
        // ItemTouchHelper calls onMove for each row passed during a drag, so the order is saved at
        // every step; a null code is saved as an empty entry.
        viewModel.saveSortedObdParameter(list.joinToString(",") { it.code ?: "" })
    }

    private fun onObdParameterClick(item: ObdParameterData) {
        // A DTC row opens the fault's symptoms and causes
        if (item.code.equals("dtc", true)) {
            startActivity(Intent(this, DtcErrorDetailActivity::class.java).putExtra("toolbarTitle", item.name)
                .putExtra("dtcThirdLevel", item.thirdLevel))
        }
    }

    /** A battery widget opens the battery usage chart; the eye-beacon widget its live readings. */
    private fun onTooltipWidgetClick(data: WidgetTooltipData) {
        val info = tooltipBean?.vehicleInfo ?: return
        // The battery chart check comes first, so a widget with a battery_chart item never reaches
        // the eye-beacon branch.
        if (data.widgets?.any { it.keyItem == "battery_chart" } == true) {
            startActivity(
                Intent(this, BatteryUsageActivity::class.java).putExtra("vehicle_id", info.vehicleId)
                    .putExtra("vehicle_number", info.vehicleName).putExtra("imeiNo", info.imeiNo)
                    .putExtra("tooltipWidgetData", data)
            )
        } else if (data.categoryId == 256) {
            startActivity(
                Intent(this, EyeBeaconLiveDataActivity::class.java).putExtra("ObdParameterItem", tooltipBean)
                    .putExtra("vehicleId", info.vehicleId)
            )
        }
    }

    /** The option's screen, found by the option's image key (the options carry no fixed ids). */
    private fun onOptionClick(optionId: Int) {
        val info = tooltipBean?.vehicleInfo ?: return
        val option = viewModel.singleVehicleOption.options.firstOrNull { it.id == optionId } ?: return
        // Command screens get the IMEI as text, while video screens (below) get it as it is along
        // with the whole options object.
        val commandIntent = { type: Class<*> ->
            Intent(this, type).putExtra("imeiNo", info.imeiNo.toString()).putExtra("vehicleId", info.vehicleId)
                .putExtra("vehicleNumber", info.vehicleName)
        }
        val videoIntent = { type: Class<*> ->
            Intent(this, type).putExtra("vehicleId", info.vehicleId).putExtra("imeiNo", info.imeiNo)
                .putExtra("toolTipModel", viewModel.singleVehicleOption)
        }
        // The recorded video of the last hour (device time in seconds)
        val to = System.currentTimeMillis()
        when (option.image) {
            "boot" -> startActivity(commandIntent(BootActivity::class.java))
            "buzzer" -> startActivity(commandIntent(BuzzerActivity::class.java))
            "battery_usage" -> tooltipBean?.widgetTooltipData?.firstOrNull { w -> w.widgets?.any { it.keyItem == "battery_chart" } == true }
                ?.let { onTooltipWidgetClick(it) }
            "eye_beacon" -> startActivity(
                Intent(this, EyeBeaconLiveDataActivity::class.java).putExtra("ObdParameterItem", tooltipBean)
                    .putExtra("vehicleId", info.vehicleId)
            )
            "live_video" -> startActivity(videoIntent(LiveVideoPortraitActivity::class.java))
            "snapshot" -> startActivity(videoIntent(LiveVideoSnapshotActivity::class.java))
            "video_playback" -> startActivity(
                videoIntent(PlaybackVideoChannelListActivity::class.java).putExtra("from", to / 1000 - 3600).putExtra("to", to / 1000)
            )
            "2g4g" -> startActivity(videoIntent(Live2g4gImagesActivity::class.java))
            "find_nearby" -> supportFragmentManager.beginTransaction()
                .replace(R.id.container, FindNearByFragment().apply { arguments = Bundle().apply { putSerializable("toolTipModel", tooltipBean) } })
                .addToBackStack(null).commit()
        }
    }

    override fun onMapReady() {
        val item = model ?: return
        val latLng = LatLng(item.lat, item.lon)
        zoomToLocation(latLng)
        // The first marker is drawn at the intent's position and status, before any tooltip or
        // live data arrives.
        marker = addMarker(latLng, vehicleBitmap(item.vehicleType, item.vehicleStatus))
    }

    /**
     * While following, the camera keeps the vehicle in view as new positions arrive.
     */
    fun setFollowVehicle(follow: Boolean) {
        // Read on each later position update; it does not move the camera by itself.
        followVehicle = follow
    }

    /**
     * Shows the newest of the received tooltips: the vehicle's speed and data time, and its marker
     * at the reported position.
     */
    fun showTooltips(tooltipList: ArrayList<TooltipBean>, tooltipBean: TooltipBean) {
        // Falls back to the single bean when the list is empty, and does nothing when the chosen
        // bean has no vehicle info.
        val info = (tooltipList.lastOrNull() ?: tooltipBean).vehicleInfo ?: return
        requireBinding().tvSpeedValueTooltip.text = info.speed.toString()
        requireBinding().tvSpeedUnitTooltip.text = info.speedUnit
        requireBinding().panelVehicleToolbar.tvLastUpdatedDataTime.text = info.dataReceivedTime
        val latLng = LatLng(info.lat, info.lng)
        val current = marker
        if (current == null) {
            marker = addMarker(latLng, vehicleBitmap(info.vehicleType, info.vehicleStatus))
        } else {
            // Unlike the first add, updates also pass the heading angle.
            updateMarker(current, latLng, vehicleBitmap(info.vehicleType, info.vehicleStatus), info.angle)
        }
        if (followVehicle) moveCameraTo(latLng)
    }

    private fun vehicleBitmap(vehicleType: String?, vehicleStatus: String?): Bitmap {
        // The icon resource is picked from the vehicle type and status.
        val drawable = ContextCompat.getDrawable(this, ImageHelper(this).getVehicleMapIcon(vehicleType, vehicleStatus))
        // A missing drawable, or one with no intrinsic size, gives a 20×20 bitmap, which stays
        // blank when the drawable is null.
        val bitmap = Bitmap.createBitmap(
            drawable?.intrinsicWidth?.takeIf { it > 0 } ?: 20,
            drawable?.intrinsicHeight?.takeIf { it > 0 } ?: 20,
            Bitmap.Config.ARGB_8888
        )
        drawable?.apply {
            val canvas = Canvas(bitmap)
            // The drawable is stretched to the whole bitmap before it is drawn.
            setBounds(0, 0, canvas.width, canvas.height)
            draw(canvas)
        }
        return bitmap
    }

    companion object {
        /** The screen created last; VehicleMapWindow hands its live tooltips to it. */
        lateinit var instance: SingleVehicleActivity
    }
}
