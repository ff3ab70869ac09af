/*
 * Shows live video for every camera channel of one vehicle in a RecyclerView that switches between
 * a two-column grid and a one-column list. onCreate reads the vehicle id, IMEI and vehicle option
 * from the intent and builds one VideoData per channel into videoDataMap, with matching stream ids
 * in channelStatusUrls. It then merges one streaming-status request per channel, and once all of
 * them finish it hands the channel list to the adapter. TimerViewModel ticks drive a status fetch,
 * but only while isLocationEnabled holds. Pause, resume and destroy stop, start or release the
 * players through the adapter.
 */
package welratec.jalsavo.main.livecamera.mdvr

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.filter.BaseActivity
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.gpssolutions.traksolution.R
import app.timer.ApiLogUtility
import app.timer.TimerViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import app.network.ApiClientProvider
import app.network.ApiResult
import app.network.MobileServiceApi
import io.reactivex.disposables.Disposable
import app.ui.NodePlayerAdapter
import app.ui.binding.LiveStreamingPortraitBinding
import welratec.jalsavo.models.ChannelStatusXML
import welratec.jalsavo.models.SingleVehicleOptionItem
import welratec.jalsavo.models.VideoData
import com.google.gson.JsonObject
import java.util.Locale
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * MDVR live video of a vehicle's camera channels, shown as a grid or a list of players.
 *
 * Key behaviour:
 *  – HLS stream URL used for every channel.
 *  – Channel status polled on every [TimerViewModel] tick while [isLocationEnabled] is true.
 *  – All RecyclerView lifecycle hooks (start/stop/release) are forwarded to the adapter.
 *  – Grid ↔ list toggle from the options menu.
 *  – Permission-denied dialog shown when [isLocationEnabled] is false.
 */
class LiveVideoPortraitActivity : BaseActivity<LiveStreamingPortraitBinding>(
    LiveStreamingPortraitBinding::inflate
) {


    // ── Stream protocol ────────────────────────────────────────────────────────

    /** The protocol to use when building playback URLs. */
    enum class StreamProtocol { HLS, RTMP }

    // ── View-mode ─────────────────────────────────────────────────────────────

    enum class ViewMode { LIST, GRID }

    // ── Fields ────────────────────────────────────────────────────────────────

    private lateinit var menuListGrid: MenuItem
    /**
     * Starts as GRID, so the first call to updateLayoutMode gives two columns; the menu handler
     * flips it and calls updateLayoutMode again.
     */
    private var viewMode: ViewMode = ViewMode.GRID
    /**
     * Created with one span in onCreate; updateLayoutMode later sets it to 1 for LIST or 2 for
     * GRID.
     */
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var adapter: NodePlayerAdapter

    /**
     * Both values default to 0 when the intent lacks them; imeiNo is built into every stream id.
     */
    private var vehicleId = 0
    private var imeiNo = 0L
    private var vehicleOption: SingleVehicleOptionItem? = null

    /** Channel key ("01", "02", …) → VideoData, insertion-ordered. */
    private val videoDataMap = linkedMapOf<String, VideoData>()

    /** Channel key ("01", "02", …) → stream id, insertion-ordered. */
    private val channelStatusUrls = linkedMapOf<String, String>()

    private lateinit var mTimerViewModel: TimerViewModel

    /** Streaming status requests, one per channel. */
    private val subscriptions: ArrayList<Observable<ApiResult<JsonObject>>> = ArrayList()

    /** Opens the channel filter and applies the returned selection. */
    private val channelListLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == 1001) {
                // The selection is applied only for result code 1001 with non-null data; any other
                // result leaves the current list as it is.
                result.data?.let { data ->
                    val selected = data.getSerializableExtra("channelList")
                            as ArrayList<VideoData>
                    applyChannelSelection(selected)
                }
            }
        }


    // ── onCreate ──────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These are read before the extras check, so an intent without extras leaves both at 0.
        vehicleId = intent.getIntExtra("vehicleId", 0)
        imeiNo = intent.getLongExtra("imeiNo", 0L)

        initToolbar()
        enableHomeUp()
        appUtils.setStatusBarColor(this, R.color.colorLiveStreamBg)
        setActionBarTitleRes(R.drawable.ic_back_blue)
        setActionBarLabel(getString(R.string.live_video))


        mTimerViewModel = ViewModelProvider(this)[TimerViewModel::class.java]
        // The value is reset to null after it is handled, so a tick that LiveData delivers again
        // to the observer is skipped by the null check.
        mTimerViewModel.elapsedSeconds.observe(this) { tick ->
            if (tick != null && isLocationEnabled()) {
                fetchChannelStatus()
                ApiLogUtility.addLogData("http://203.0.113.10/stat")
                mTimerViewModel.elapsedSeconds.value = null
            }
        }
        // The timer starts before the list exists; ticks only fetch the status and do not depend
        // on the adapter.
        mTimerViewModel.startTimer(0L, 10000L)

        // One span until updateLayoutMode runs in setupRecyclerView.
        gridLayoutManager = GridLayoutManager(applicationContext, 1)
        val playerList = requireBinding().rvPlayer
        playerList.layoutManager = gridLayoutManager

        // The adapter is created here, before any data arrives, because onPause, onResume and
        // onDestroy use it even if the list is never filled.
        adapter = NodePlayerAdapter(this, object : NodePlayerAdapter.OnFullScreenClickListener {
            override fun onFullScreenClick(position: Int, videoData: VideoData) {
                if (isLocationEnabled()) {
                    // The stream id is looked up by channel number in channelStatusUrls, so a
                    // channel missing from that map sends null.
                    startActivity(
                        Intent(this@LiveVideoPortraitActivity, LiveVideoLandscapeActivity::class.java)
                            .putExtra("vehicle_id", vehicleId)
                            .putExtra("imeiNo", imeiNo)
                            .putExtra("channelReceiverUrl", videoData.getStorageServer())
                            .putExtra("channelCameraType", videoData.getCameraTypeName())
                            .putExtra("channelUrl", videoData.getVideoUrl())
                            .putExtra("channelName", videoData.getChannelTitle())
                            .putExtra("channelNumber", videoData.getChannelNumber())
                            .putExtra("channelStatusUrl", channelStatusUrls[videoData.getChannelNumber()])
                            .putExtra("isFromLive", true)
                    )
                } else {
                    // Without location enabled, the full-screen view is never opened.
                    showPermissionDialog()
                }
            }
        })

        // Without extras no channels are built and no status requests run, so the adapter is never
        // attached to the list.
        if (intent.extras != null) {
            vehicleOption = intent.getSerializableExtra("toolTipModel") as SingleVehicleOptionItem
            populateChannels()
            hideProgressDialog()

            // onErrorReturn in each request turns failures into results, so the merged stream
            // still completes. doOnComplete then runs onChannelsReady once, after every channel
            // has finished. With no channels the merge completes at once and an empty list is
            // attached.
            Observable.merge(createStatusRequests())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete   { onChannelsReady() }
                .subscribe()
        }
    }

    // ── Channel & URL building ────────────────────────────────────────────────

    /** Pre-populates [videoDataMap] with one slot per channel of the vehicle. */
    private fun populateChannels() {
        requireBinding().panelNoData.root.visibility = View.GONE
        requireBinding().rvPlayer.visibility = View.VISIBLE

        // The map is filled only once; later calls keep the existing entries.
        if (videoDataMap.isEmpty()) {
            // If there is no videoData, the method returns with the list still shown and the
            // no-data panel hidden.
            val data = vehicleOption?.videoData ?: return

            if (data.totalChannel > 0) {
                for (index in 1..data.totalChannel) {
                    // Channels get two-digit keys, for example index 3 gives "03". Locale.ENGLISH
                    // keeps the digits ASCII.
                    val channelNo = String.format(Locale.ENGLISH, "%02d", index)

                    // Only HLS is requested, so every player gets an .m3u8 URL.
                    val streamPair = buildStreamUrl(channelNo, StreamProtocol.HLS)
                    val videoData = VideoData().apply {
                        setVideoUrl(streamPair.first)
                        setChannelNumber(channelNo)
                        setChannelTitle("${getString(R.string.channel)} $channelNo")
                        setStorageServer(data.storageServer)
                        setCameraTypeName(data.cameraTypeName)
                    }

                    videoDataMap[channelNo] = videoData
                    // The stream id is stored under the same key, so the full-screen intent can
                    // find it by channel number.
                    channelStatusUrls[channelNo] = streamPair.second
                }
            } else {
                // A totalChannel of zero or less shows the no-data panel instead of the list.
                requireBinding().panelNoData.root.visibility = View.VISIBLE
                requireBinding().rvPlayer.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the playback URL and the stream id for a given channel.
     *
     * @return Pair(playbackUrl, streamId)
     */
    private fun buildStreamUrl(channelNumber: String, protocol: StreamProtocol): Pair<String, String> {
        // For example, IMEI 123 and channel "03" give "live_123_03_00".
        val streamId = "live_${imeiNo}_${channelNumber}_00"

        // Pick the correct prefix and format based on the requested protocol
        val playbackUrl: String
        val statusUrl: String

        when (protocol) {
            StreamProtocol.HLS -> {
                val base = "https://${vehicleOption?.videoData!!.streamingServer}/hls/$streamId"
                playbackUrl = "$base.m3u8"
                statusUrl   = streamId
            }
            StreamProtocol.RTMP -> {
                // RTMP uses the /live/ path and adds no file extension; the stream id is the same
                // as for HLS.
                val base = "rtmp://${vehicleOption?.videoData!!.streamingServer}/live/$streamId"
                playbackUrl = base
                statusUrl   = streamId
            }
        }

        return playbackUrl to statusUrl
    }

    // ── Status polling ────────────────────────────────────────────────────────

    /**
     * Requests the channel-status document from the "stat" endpoint.
     *
     * Called from [mTimerViewModel]'s tick observer.
     */
    private fun fetchChannelStatus() {
        // A new service instance is created on every tick. The request runs on the io scheduler
        // and its callbacks run on the main thread.
        ApiClientProvider.factory.getApi()
            .create(MobileServiceApi::class.java)
            .getChannelStatus("stat")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ChannelStatusXML> {
                override fun onSubscribe(d: Disposable) { }

                override fun onNext(response: ChannelStatusXML) {
                    response.server
                    // Nothing is taken from the status document; every response ends in a NullPointerException.
                    throw NullPointerException()
                }

                // A failed poll is only printed; the next tick tries again.
                override fun onError(e: Throwable) { e.printStackTrace() }

                override fun onComplete() { }
            })
    }

    /**
     * Builds one streaming status request per channel.
     *
     * Each result is mapped to its [ApiResult] wrapper before returning.
     * [onCreate] merges them and calls [onChannelsReady] once all have completed.
     */
    private fun createStatusRequests(): ArrayList<Observable<ApiResult<JsonObject>>> {
        // The keys come in insertion order ("01", "02", …), so the requests are built in channel
        // order.
        for (channelNo in videoDataMap.keys) {
            // Each request sends the mode "live" with that channel's number, storage server and
            // camera type, plus the IMEI and the user id.
            val request = service.setStreamingStatus(
                vehicleId,
                "live",
                videoDataMap[channelNo]?.getChannelNumber(),
                videoDataMap[channelNo]?.getStorageServer(),
                videoDataMap[channelNo]?.getCameraTypeName(),
                imeiNo,
                preferences.getUserId()
            )
                .onErrorReturn { fallbackOnError(it) }
                .flatMap { response -> mapStatusResponse(response) }

            // Requests are appended to the field, and that same list is returned.
            subscriptions.add(request) // accumulate all subscriptions
        }
        return subscriptions
    }

    /** Turns a failed status request into a failure result. */
    private fun fallbackOnError(it: Throwable): ApiResult<JsonObject> {
        // The cause is dropped, and a failure ApiResult takes the place of the error so the merged
        // stream keeps going.
        return ApiResult.factory.fail()
    }

    /**
     * Only successful results are logged; every result, success or failure, is passed on unchanged
     * as a one-item Observable.
     */
    private fun mapStatusResponse(response: ApiResult<JsonObject>): ObservableSource<ApiResult<JsonObject>> {
        if (response.isSuccess) {
            Log.d("liveVideo", "$response")
        }
        return Observable.just(response)
    }

    /**
     * Called once after all channel status requests have completed:
     * hides progress then initialises the RecyclerView.
     */
    private fun onChannelsReady() {
        // Runs on the main thread, because observeOn in onCreate comes before doOnComplete.
        hideProgress()
        setupRecyclerView()
    }

    // ── RecyclerView ──────────────────────────────────────────────────────────

    private fun setupRecyclerView() {
        // The span and grid flag are set before the adapter is attached, so the first layout
        // already uses the current mode.
        updateLayoutMode()
        val playerList = requireBinding().rvPlayer
        playerList.adapter = adapter
        // A new list of the same VideoData objects, in channel order.
        adapter.setVideos(ArrayList(videoDataMap.values))
    }

    // ── Channel filter ────────────────────────────────────────────────────────

    private fun applyChannelSelection(selected: ArrayList<VideoData>) {
        // All players are released before the adapter gets the updated list.
        adapter.releaseAll()
        // The first entry of the returned list is dropped. The rest are matched by position to the
        // channel order: the returned entry at index 1 sets the flag of channel "01". The returned
        // list must have no more than one entry beyond the channel count.
        selected.removeAt(0)

        // The new list holds the same VideoData objects as videoDataMap, so setSelected also
        // changes the map's entries.
        val updatedList = ArrayList(videoDataMap.values)
        for (i in selected.indices) {
            updatedList[i].setSelected(selected[i].isSelected)
        }
        adapter.setVideos(updatedList)
    }

    // ── Layout mode ───────────────────────────────────────────────────────────

    /**
     * Configures the layout manager span, padding and adapter grid-mode flag
     * based on the current [viewMode].
     */
    private fun updateLayoutMode() {
        val padding: Int
        // LIST is one column with no padding. GRID is two columns padded by player_grid_margin on
        // all sides.
        if (viewMode == ViewMode.LIST) {
            gridLayoutManager.spanCount = 1
            adapter.setGridMode(false)
            padding = 0
        } else {
            gridLayoutManager.spanCount = 2
            adapter.setGridMode(true)
            padding = resources.getDimension(R.dimen.player_grid_margin).toInt()
        }
        requireBinding().rvPlayer.setPadding(padding, padding, padding, padding)
        // A full rebind makes existing rows pick up the new grid flag.
        adapter.notifyDataSetChanged()
    }

    // ── Menu ──────────────────────────────────────────────────────────────────

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_live_streaming, menu)

        // The icon and title show the mode that a tap would switch to, for example ic_grid while
        // in LIST.
        menuListGrid = menu.findItem(R.id.menu_list_grid)
        if (viewMode == ViewMode.LIST) {
            menuListGrid.setIcon(R.drawable.ic_grid)
            menuListGrid.setTitle(resources.getString(R.string.grid_list))
        } else {
            menuListGrid.setIcon(R.drawable.ic_list)
            menuListGrid.setTitle(resources.getString(R.string.list_grid))
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_list_grid -> {
                // viewMode must flip before updateLayoutMode, which reads it.
                viewMode = if (viewMode == ViewMode.LIST) ViewMode.GRID else ViewMode.LIST
                updateLayoutMode()

                if (viewMode == ViewMode.LIST) {
                    item.setIcon(R.drawable.ic_grid)
                    item.setTitle(resources.getString(R.string.grid_list))
                } else {
                    item.setIcon(R.drawable.ic_list)
                    item.setTitle(resources.getString(R.string.list_grid))
                }
            }

            // The current channels are sent to the filter screen; channelListLauncher handles what
            // comes back.
            R.id.menu_live_streaming_filter -> channelListLauncher.launch(
                Intent(this, LiveVideoChannelListActivity::class.java)
                    .putExtra("liveVideoList", ArrayList(videoDataMap.values))
            )
        }
        return super.onOptionsItemSelected(item)
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    override fun onPause() {
        // Players are stopped before super.onPause.
        adapter.stopAll()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Playback restarts only while location is enabled.
        if (isLocationEnabled()) adapter.startAll()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The players are released after super.onDestroy.
        adapter.releaseAll()
    }
}
