/*
 * Shows one row per camera channel of a vehicle and forwards the selected channel to the
 * recorded-video list screen. The rows are built from the vehicle's video data: the total channel
 * count sets how many rows there are, and each row copies the storage server and camera type.
 * Selecting a row, when location is enabled, stores the channel number in the vehicle model. It
 * then starts PlaybackVideoActivity with the time range, the vehicle identifiers and that model.
 */
package welratec.jalsavo.main.livecamera.mdvr

import app.ui.VideoAdapter
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.filter.BaseActivity
import com.gpssolutions.traksolution.R
import io.reactivex.disposables.Disposable
import app.ui.binding.ActivityPlaybackVideoChannelListBinding
import welratec.jalsavo.models.SingleVehicleOptionItem
import welratec.jalsavo.models.VideoData
import java.util.Locale

class PlaybackVideoChannelListActivity:BaseActivity<ActivityPlaybackVideoChannelListBinding>(ActivityPlaybackVideoChannelListBinding::inflate),
    VideoAdapter.ChannelClickListener{
    private var vehicleId: Int = 0
    private var imeiNo: Long = 0
    private var fromTime: Long = 0
    private var toTime: Long = 0
    lateinit private var vehicleOption: SingleVehicleOptionItem
    private var playbackJob: Disposable? = null
    private lateinit var channelListAdapter: VideoAdapter
    private val channelVideoDataList = ArrayList<VideoData>()
    /**
     * Collects each generated two-digit channel number in the order it was built.
     */
    private var channelNumbers = ArrayList<String>()
    /**
     * Looked up by channel number when a channel is selected; a missing key puts a null
     * channelStatusUrl extra into the Intent.
     */
    private val channelStatusUrls = LinkedHashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()
        enableHomeUp()
        appUtils.setStatusBarColor(this, R.color.colorLiveStreamBg)
        setActionBarTitleRes(R.drawable.ic_back_blue)
        val titleChannelName = getString(R.string.playback_video)
        setActionBarLabel(titleChannelName)
        if (intent.extras != null) {
            vehicleId = intent.getIntExtra("vehicleId", 0)
            imeiNo = intent.getLongExtra("imeiNo", 0L)
            // Required: buildChannelList and onChannelSelected both read vehicleOption, which is
            // only assigned here.
            vehicleOption =
                intent.getSerializableExtra("toolTipModel") as SingleVehicleOptionItem

            fromTime = intent.getLongExtra("from", 0)
            toTime = intent.getLongExtra("to", 0)
        }
        setupChannelList()

    }

    private fun setupChannelList() {
        requireBinding().rvPlaybackChannelList.layoutManager = LinearLayoutManager(this)
        channelListAdapter = VideoAdapter(this, this@PlaybackVideoChannelListActivity)
        requireBinding().rvPlaybackChannelList.adapter = channelListAdapter
        channelListAdapter.setVideos(buildChannelList())
    }

    private fun buildChannelList(): ArrayList<VideoData> {
        // Builds the rows only once; later calls return the cached list. If there is no video
        // data, the list stays empty.
        if (channelVideoDataList.size == 0 && vehicleOption.videoData != null) {
            val videoData = vehicleOption.videoData!!

            val channelTotal = videoData.totalChannel
            for (i in 0 until channelTotal) {
                // Channels are numbered from 1, so a totalChannel of 4 gives "01", "02", "03" and
                // "04". Each title is the channel string resource, a space and that number.
                val channelNumber =
                    String.format(Locale.ENGLISH, "%02d", i + 1)
                channelNumbers.add(channelNumber)

                val item = VideoData()
                item.channelNumber = channelNumber
                item.channelTitle = getString(R.string.channel) + " " + channelNumber
                item.storageServer = videoData.storageServer
                item.cameraTypeName = videoData.cameraTypeName
                channelVideoDataList.add(item)
            }
        }

        return channelVideoDataList
    }

    override fun onChannelSelected(liveVideoItem: VideoData, channelNum: String) {
        vehicleOption.videoData?.apply {
            // Writes the selected channel into the model's video data before the model is put into
            // the Intent. The next screen receives it there, as well as in the separate
            // channelNumber extra taken from channelNum.
            channelNumber = liveVideoItem.channelNumber
            if (isLocationEnabled) {
                startActivity(
                    Intent(this@PlaybackVideoChannelListActivity, PlaybackVideoActivity::class.java)
                        .putExtra("from", fromTime)
                        .putExtra("to", toTime)
                        .putExtra("vehicleId", vehicleId)
                        .putExtra("imeiNo", imeiNo)
                        .putExtra("channelReceiverUrl", liveVideoItem.storageServer)
                        .putExtra("channelCameraType", liveVideoItem.cameraTypeName)
                        .putExtra("channelName", liveVideoItem.channelTitle)
                        .putExtra("channelNumber", channelNum)
                        .putExtra("channelStatusUrl", channelStatusUrls[channelNum])
                        .putExtra("toolTipModel", vehicleOption)
                )
            } else
                showPermissionDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        playbackJob?.dispose()

    }

}
