/*
 * Fetches one MDVR channel snapshot over two channels. onCreate connects MQTT; onConnected
 * subscribes to the vehicle topic and only then sends the snapshot request over REST, so the reply
 * cannot be missed. The device's answer arrives through onSnapShotReceived, which loads the image
 * link with Glide. The progress view stays up from onCreate until an image arrives or something
 * fails.
 */
package welratec.jalsavo.main.livecamera.mdvr

import android.os.Bundle
import app.common.MqttClientManager
import app.filter.BaseActivity
import app.network.ApiResult
import app.ui.binding.LiveImageBinding
import com.bumptech.glide.Glide
import com.gpssolutions.traksolution.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import welratec.jalsavo.models.SnapShotResponse
import welratec.jalsavo.models.VideoData

/**
 * Live snapshot of one MDVR channel. The snapshot is requested through setStreamingStatus; the
 * link to the taken image arrives as an MQTT message (MqttClientManager.onSnapShotReceived).
 */
class LiveImageActivity : BaseActivity<LiveImageBinding>(LiveImageBinding::inflate),
    MqttClientManager.ConnectionCallback {

    private var vehicleId = 0
    private var imeiNo = 0L
    private var channelNumber = ""
    private var videoData: VideoData? = null
    private var mqttClient: MqttClientManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        appUtils.setStatusBarColor(this, R.color.colorLiveStreamBg)
        setActionBarTitleRes(R.drawable.ic_back_blue)

        // Zero and empty defaults stand when extras are missing; they are sent as they are.
        vehicleId = intent.getIntExtra("vehicleId", 0)
        imeiNo = intent.getLongExtra("imeiNo", 0L)
        channelNumber = intent.getStringExtra("channelNumber") ?: ""
        videoData = intent.getSerializableExtra("videoData") as? VideoData
        setActionBarLabel(videoData?.getChannelTitle() ?: getString(R.string.snapshot))

        setProgressVisible(true)
        mqttClient = MqttClientManager(this, this).also { it.connect() }
    }

    /** Subscribes to the vehicle topic, then asks the device for a snapshot of the channel. */
    override fun onConnected() {
        try {
            // Topic is "v_" plus the vehicle id, for example "v_42".
            mqttClient?.subscribe("v_$vehicleId")
        } catch (e: Exception) {
            // MqttException: the snapshot link cannot arrive, so the request is not sent.
            e.printStackTrace()
            runOnUiThread { setProgressVisible(false); showServerError() }
            return
        }
        // Null videoData sends null storage server and camera type.
        addDisposable(
            service.setStreamingStatus(
                vehicleId,
                "snapshot",
                channelNumber,
                videoData?.getStorageServer(),
                videoData?.getCameraTypeName(),
                imeiNo,
                preferences.getUserId()
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (!result.isSuccess) {
                        setProgressVisible(false)
                        showToast(result.message)
                    }
                }, {
                    setProgressVisible(false)
                    showServerError()
                })
        )
    }

    override fun onConnectionChanged(connected: Boolean) {
    }

    override fun onConnectionFailed(error: Throwable?) {
        // Callbacks may run off the UI thread, so view changes are posted to it.
        runOnUiThread {
            setProgressVisible(false)
            showServerError()
        }
    }

    override fun onSnapShotReceived(apiResult: ApiResult<SnapShotResponse>) {
        val link = apiResult.data?.getLink()
        // Failed or link-less messages are ignored and the spinner stays, waiting for a later
        // message.
        if (!apiResult.isSuccess || link.isNullOrEmpty()) {
            return
        }
        runOnUiThread {
            setProgressVisible(false)
            Glide.with(this)
                .load(link)
                .placeholder(R.drawable.kyc_placeholder)
                .into(requireBinding().ivMdvrSnapshot)
        }
    }

    override fun onDestroy() {
        // Disconnects before the activity goes, ending the subscription.
        mqttClient?.disconnect()
        super.onDestroy()
    }
}
