/*
 * Lists a vehicle's camera channels for snapshots and opens LiveImageActivity for the tapped
 * channel. onCreate reads the vehicle id, IMEI and vehicle option from the intent. Only when
 * extras exist does it build channel entries numbered from "01" up to videoData's total channel
 * count and pass them to a VideoAdapter. The no-data panel is shown when no entries were built.
 * The adapter calls onChannelSelected, which forwards the vehicle option, both ids, the chosen
 * VideoData and the channel number.
 */
package welratec.jalsavo.main.livecamera.mdvr

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.filter.BaseActivity
import app.ui.VideoAdapter
import app.ui.binding.LiveVideoSnapshotBinding
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.SingleVehicleOptionItem
import welratec.jalsavo.models.VideoData
import java.util.Locale

/**
 * Displays a list of camera channels available for live snapshot viewing.
 * A channel click opens LiveImageActivity.
 */
class LiveVideoSnapshotActivity : BaseActivity<LiveVideoSnapshotBinding>(
    LiveVideoSnapshotBinding::inflate
) , VideoAdapter.ChannelClickListener {

    private var IMEINo: Long = 0
    private var vehicle_id: Int = 0
    private var vehicleOption: SingleVehicleOptionItem? = null
    private lateinit var adapter: VideoAdapter
    /**
     * loadChannels fills this list once, and the adapter receives this same list.
     */
    private val channelList: ArrayList<VideoData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        appUtils.setStatusBarColor(this, R.color.colorLiveStreamBg)
        setActionBarTitleRes(R.drawable.ic_back_blue)
        setActionBarLabel(getString(R.string.snapshot))

        if (intent.extras != null) {
            vehicle_id = intent.getIntExtra("vehicleId", 0)
            IMEINo = intent.getLongExtra("imeiNo", 0L)
            vehicleOption = intent.getSerializableExtra("toolTipModel") as SingleVehicleOptionItem
            setupRecyclerView()
        }
    }

    /** Lazily builds the channel list from vehicle tooltip data (only once). */
    private fun loadChannels(): ArrayList<VideoData> {
        // The list is built only while empty. For example, totalChannel 2 gives "01" and "02",
        // while 0 gives an empty range and no entries. These entries carry no video URL.
        if (channelList.isEmpty()) {
            vehicleOption?.videoData?.let { videoData ->
                for (index in 1..videoData.getTotalChannel()) {
                    val channelNo = String.format(Locale.ENGLISH, "%02d", index)

                    val videoDataItem = VideoData().apply {
                        setChannelNumber(channelNo)
                        setChannelTitle("${getString(R.string.channel)} $channelNo")
                        setStorageServer(videoData.getStorageServer())
                        setCameraTypeName(videoData.getCameraTypeName())
                    }

                    channelList.add(videoDataItem)
                }
            }
        }
        return channelList
    }

    private fun setupRecyclerView() {
        val listView = requireBinding().channelList
        listView.layoutManager = LinearLayoutManager(this)

        adapter = VideoAdapter(this,this)
        val channelListView = requireBinding().channelList
        channelListView.adapter = adapter
        // The list is loaded here, before visibility is decided, so the emptiness check below sees
        // the result.
        adapter.setVideos(loadChannels())


        requireBinding().noDataPanel.root.visibility = View.GONE
        requireBinding().channelList.visibility = View.VISIBLE
        // With no channels, the list is replaced by the no-data panel.
        if (channelList.isEmpty()) {
            requireBinding().noDataPanel.root.visibility = View.VISIBLE
            requireBinding().channelList.visibility = View.GONE
        }
    }


    /**
     * The ids come from onCreate; if the intent had no extras they stay at 0 and vehicleOption
     * stays null.
     */
    override fun onChannelSelected(
        liveVideoItem: VideoData,
        channelNum: String
    ) {
        startActivity(
            Intent(this, LiveImageActivity::class.java)
                .putExtra("toolTipModel", vehicleOption)
                .putExtra("vehicleId", vehicle_id)
                .putExtra("imeiNo", IMEINo)
                .putExtra("videoData", liveVideoItem)
                .putExtra("channelNumber", channelNum)
        )
    }

}
