/*
 * Lists a vehicle's recorded video segments for one camera channel and opens a chosen segment for
 * playback. On create it sends a "history_list" command for the given time range, reads the
 * REQUEST_ID from the reply, and then polls the file list with that id. Each returned file becomes
 * a list row with an RTMP stream URL built from the IMEI, the channel and the segment start time.
 * Polling stops after five attempts or once files arrive, and then the list is shown on the UI
 * thread. Tapping a row sends a "history" command for that segment and, on success, opens the
 * landscape player.
 */
package welratec.jalsavo.main.livecamera.mdvr

import app.ui.PlaybackVideoAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.filter.BaseActivity
import com.google.gson.JsonObject
import com.gpssolutions.traksolution.R
import app.network.ApiResult
import app.map.ResultPresenter
import app.ui.binding.PlaybackVideoBinding
import welratec.jalsavo.models.PlaybackVideoListItem
import welratec.jalsavo.models.SingleVehicleOptionItem
import welratec.jalsavo.models.VideoData
import java.util.Locale
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class PlaybackVideoActivity : BaseActivity<PlaybackVideoBinding>(PlaybackVideoBinding::inflate),
    PlaybackVideoAdapter.OnVideoClickListener {

    private var vehicleId: Int = 0
    private var imeiNo: Long = 0
    private var fromTime: Long = 0
    private var toTime: Long = 0
    /**
     * Counts calls to fetchFileList, including the one that ends polling; it is never reset within
     * this activity.
     */
    private var retryCount: Int = 0
    /**
     * Set from the REQUEST_ID of the "history_list" reply, and passed on every file-list poll.
     */
    private var requestId: Int = 0
    /**
     * Set on the io thread when a non-empty FILE_LIST arrives; the next fetchFileList call then
     * stops polling.
     */
    private var fileListFound: Boolean =false
    private lateinit var vehicleOption: SingleVehicleOptionItem
    private lateinit var playbackAdapter: PlaybackVideoAdapter
    private var channelName: String = ""
    private var channelNumber: String = ""
    private var channelReceiverUrl: String = ""
    private var channelCameraType: String = ""
    /**
     * Appended on the io scheduler thread inside fetchFileList and handed to the adapter on the UI
     * thread in showVideoList.
     */
    private val playbackItems = ArrayList<PlaybackVideoListItem>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()
        enableHomeUp()
        appUtils.setStatusBarColor(this, R.color.colorLiveStreamBg)
        setActionBarTitleRes(R.drawable.ic_back_blue)

        if (intent.extras != null) {
            vehicleId = intent.getIntExtra("vehicleId", 0)
            imeiNo = intent.getLongExtra("imeiNo", 0L)
            fromTime = intent.getLongExtra("from", 0)
            toTime = intent.getLongExtra("to", 0)
            channelName = intent.getStringExtra("channelName") ?: ""
            // The launching Intent must carry a serializable toolTipModel, because onCreate reads
            // vehicleOption right after this block.
            vehicleOption = intent.getSerializableExtra("toolTipModel") as SingleVehicleOptionItem
            channelNumber = intent.getStringExtra("channelNumber") ?: ""
            channelReceiverUrl = intent.getStringExtra("channelReceiverUrl") ?: ""
            channelCameraType = intent.getStringExtra("channelCameraType") ?: ""
        }
        setActionBarLabel(channelName)

        hideProgressDialog()
        // Polling only starts when the vehicle has video data; otherwise the screen makes no
        // requests and never fills the list.
        vehicleOption.videoData?.apply { requestHistoryList(this) }
    }

    private fun buildStreamUrl(
        channelNum: String,
        baseTime: Long,
        streamType: StreamType
    ): Pair<String, String> {

        val streamNameChanelNum = if (streamType == StreamType.HLS) {
            "live_${imeiNo}_${channelNum}_00_${baseTime}_hi"
        } else {
            "live_${imeiNo}_${channelNum}_00_${baseTime}"
        }

        val url = if (streamType == StreamType.HLS) {
            "http://${vehicleOption.videoData!!.streamingServer}/${streamNameChanelNum}.m3u8"
        } else {
            "rtmp://${vehicleOption.videoData!!.streamingServer}/live/${streamNameChanelNum}"
        }

        return Pair(url, streamNameChanelNum)
    }


    private fun fetchFileList() {
        // Pre-increment means calls 1 to 5 send a request and call 6 only shows the list, so there
        // are at most five polls. The list is shown even when it is still empty, which brings up
        // the no-data panel.
        if (++retryCount > 5 || fileListFound) {
            runOnUiThread {
                hideProgress()
                showVideoList()
            }
            return
        }

        // Errors are turned into a failed ApiResult, so the stream still completes. That way the
        // 10-second re-poll in doOnComplete runs after both failures and replies that have no
        // files.
        service.getVideoHistoryFileList(requestId, preferences.getUserId())
            .subscribeOn(Schedulers.io())
            .onErrorReturn { ApiResult.factory.fail() }
            .flatMap { res: ApiResult<JsonObject> ->
                if (res.isSuccess && res.data?.has("FILE_LIST") == true) {
                    // A missing or empty FILE_LIST leaves fileListFound false, so the timed
                    // re-poll asks again.
                    val fileList = res.data?.getAsJsonArray("FILE_LIST")
                    if (fileList != null && fileList.size() > 0) {
                        // Set before the immediate recursive call below, so that call takes the
                        // early-return path and shows the list.
                        fileListFound = true
                        for (fileObj in fileList) {
                            fileObj.asJsonObject?.let {

                                // Extract channel key
                                val channelKey =
                                    String.format(Locale.ENGLISH, "%02d", it.get("channel_id").asInt)
                                // channel_id is zero-padded to two digits, for example 3 becomes
                                // "03", to match the "%02d" stream-name format. Only RTMP URLs are
                                // built here.
                                val streamData = buildStreamUrl(
                                    channelKey,
                                    it.get("from_time").asLong,
                                    StreamType.RTMP
                                )
                                playbackItems.add(
                                    PlaybackVideoListItem(
                                        it.get("duration").asString,
                                        it.get("from_date_time").asString,
                                        it.get("to_date_time").asString,
                                        it.get("filename").asString,
                                        it.get("from_time").asLong,
                                        it.get("to_time").asLong,
                                        streamData.first,
                                        String.format(
                                            Locale.ENGLISH,
                                            "%02d",
                                            it.get("channel_id").asInt

                                        ),
                                        streamData.second
                                    )
                                )
                            }
                        }
                        // Files received, show the list
                        fetchFileList()
                    }
                }
                // The reply is re-emitted unchanged; this flatMap is used only for its side
                // effects on playbackItems.
                Observable.just(res)
            }
            .doOnComplete {
                // Poll again after a delay
                Observable.timer(10, TimeUnit.SECONDS)
                    .onErrorReturn { 0L }
                    .doOnComplete { fetchFileList() }
                    .subscribe()
            }
            .subscribe()
    }

    private fun showVideoList() {
        // A new layout manager and adapter are attached on every call, so repeated calls replace
        // rather than stack adapters.
        requireBinding().rvPlaybackVideoList.layoutManager = LinearLayoutManager(this)
        playbackAdapter = PlaybackVideoAdapter(this, this@PlaybackVideoActivity)
        requireBinding().rvPlaybackVideoList.adapter = playbackAdapter
        playbackAdapter.setItems(playbackItems)
        requireBinding().panelNoData.noDataView.visibility = View.GONE
        requireBinding().rvPlaybackVideoList.visibility = View.VISIBLE
        // An empty result swaps the list for the no-data panel, after both views were first reset
        // to the list-visible state.
        if (playbackItems.size == 0) {
            requireBinding().panelNoData.noDataView.visibility = View.VISIBLE
            requireBinding().rvPlaybackVideoList.visibility = View.GONE

        }
    }

    /**
     * Playback opens only when location is enabled; otherwise the permission dialog is shown
     * instead.
     */
    override fun onVideoClick(liveVideoItem: PlaybackVideoListItem) {
        if (isLocationEnabled) {
            openPlaybackChannel(liveVideoItem)
        } else {
            showPermissionDialog()
        }
    }

    private fun openPlaybackChannel(model: PlaybackVideoListItem) {
        hideProgressDialog()
        // Asks the device to replay just this segment's from/to window on the chosen channel. The
        // player is launched only after the command succeeds, with isFromLive false to mark it as
        // playback.
        service.sendPlaybackCommand(
            vehicleId, "history",
            model.fromTime, model.toTime,
            model.channelNumber,
            vehicleOption.videoData!!.storageServer,
            vehicleOption.videoData!!.cameraTypeName,
            imeiNo, preferences.getUserId()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<JsonObject>>(this) {
                override fun showData(data: ApiResult<JsonObject>) {
                    hideProgress()
                    if (data.isSuccess) {
                        startActivity(
                            Intent(applicationContext, LiveVideoLandscapeActivity::class.java)
                                .putExtra("vehicle_id",vehicleId)
                                .putExtra("imeiNo",imeiNo)
                                .putExtra("channelReceiverUrl",channelReceiverUrl)
                                .putExtra("channelCameraType",channelCameraType)
                                .putExtra("channelUrl",model.videoUrl)
                                .putExtra("channelName",channelName)
                                .putExtra("channelNumber",channelNumber)
                                .putExtra("channelStatusUrl",model.channelStatusUrl)
                                .putExtra("isFromLive",false)
                        )
                    }
                }
            })
    }

    /**
     * Requests the history list; the REQUEST_ID from the response is then used
     * to poll for the FILE_LIST of recorded segments.
     */
    private fun requestHistoryList(videoData: VideoData) {
        // Uses the activity's whole from/to range and channel, in contrast to the per-segment
        // "history" command sent in openPlaybackChannel.
        service.sendPlaybackCommand(
            vehicleId, "history_list",
            fromTime, toTime,
            channelNumber,
            videoData.storageServer,
            videoData.cameraTypeName,
            imeiNo, preferences.getUserId()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<JsonObject>>(this) {
                override fun showData(data: ApiResult<JsonObject>) {
                    if (data.isSuccess) {
                        data.data?.let {
                            requestId = it.get("REQUEST_ID").asInt
                            fetchFileList()
                        }
                    }
                }
            })
    }



    /**
     * Chooses the URL scheme and suffix in buildStreamUrl; within this class only RTMP is passed.
     */
    enum class StreamType {
        HLS,
        RTMP
    }

}
