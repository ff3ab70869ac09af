/*
 * Shows one ADAS event as either a full-screen image or a streamed video, chosen by the
 * "imageVideoType" extra read in init from onCreate. Image loading uses a Glide listener that only
 * hides the spinner or shows a failure toast. Video uses a NodePlayer built by playVideo, and the
 * player's delegate events drive the spinner and, on event 1103, stopAndRelease. The player field
 * is the shared state: null means there is no stream, so the play button builds a new one, while
 * onPause and onResume pause and restart an existing player. Both load paths need
 * isLocationEnabled and otherwise show the permission dialog.
 */
package welratec.jalsavo.reports.adas

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.filter.BaseActivity
import cn.nodemedia.NodePlayer
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gpssolutions.traksolution.R
import app.error.loadImage
import app.ui.binding.AdasImageVideoBinding
import welratec.jalsavo.models.ADASDetailModel
import app.date.AppUtils

class ADASImageVideoActivity :
    BaseActivity<AdasImageVideoBinding>(AdasImageVideoBinding::inflate) {
    /**
     * Null until playVideo creates a player and again after stopAndRelease; the play button, the
     * lifecycle callbacks and the delegate all branch on this.
     */
    private var player: NodePlayer? = null
    private lateinit var item: ADASDetailModel.AdasEventDetail
    private var driverName = ""
    /**
     * Time before the play/pause button hides itself again, used by the video tap handler and by
     * onResume.
     */
    private val hideDelayMillis = 3000L

    private fun init() {
        initToolbar()
        enableHomeUp()
        if (intent != null) {
            // The extra must be present, since casting a missing (null) value to this non-null
            // type throws; item must be set before either load path or the click handlers read it.
            item =
                intent.getSerializableExtra("adasDetailData") as ADASDetailModel.AdasEventDetail
            driverName = intent.getStringExtra("driverName").orEmpty()
            val imageOrVideo = intent.getStringExtra("imageVideoType").orEmpty()
            // Any value other than exactly "image", including a missing extra, selects the video
            // layout.
            if (imageOrVideo == "image") {
                binding.layImage.root.visibility = View.VISIBLE
                binding.layVideo.root.visibility = View.GONE
                loadImage(item.imagePath)
            } else {
                binding.layImage.root.visibility = View.GONE
                binding.layVideo.root.visibility = View.VISIBLE
                playVideo(item.videoPath)
            }
            setActionBarTitle(item.vehicleNumber)
            setSubtitle(driverName)
            appUtils.setStatusBarColor(this, R.color.colorLiveStreamBg)
            setActionBarTitleRes(R.drawable.ic_back_blue)
            toolbar?.setSubtitleTextColor(Color.parseColor("#4986F7"))
        }

        // Play/Pause
        binding.layVideo.playButton.setOnClickListener { view ->
            player?.let {
                // While playing, pause and return early so the icon stays as play; otherwise
                // resume, or rebuild the stream with the spinner shown when no player exists, and
                // then switch the icon to pause.
                if (it.isPlaying) {
                    updatePlayButton(false)
                    it.pause()
                    view.visibility = View.VISIBLE
                    return@setOnClickListener
                } else {
                    it.start()
                }
            } ?: run {
                binding.layVideo.progressBar.visibility = View.VISIBLE
                playVideo(item.videoPath)
            }
            updatePlayButton(true)
        }

        // Tapping the video toggles the play/pause button while not loading
        binding.layVideo.playerView.setOnClickListener {
            if (binding.layVideo.progressBar.visibility == View.GONE) {
                if (binding.layVideo.playButton.visibility == View.VISIBLE) {
                    binding.layVideo.playButton.visibility = View.GONE
                } else {
                    binding.layVideo.playButton.visibility = View.VISIBLE
                    // Earlier delayed hides are not cancelled, so a quick show-hide-show can hide
                    // the button sooner than hideDelayMillis.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.layVideo.playButton.visibility = View.GONE
                    }, hideDelayMillis)
                }
            }
        }
    }

    private fun loadImage(imgUrl: String) {
        if (isLocationEnabled()) {
            binding.layImage.fullScreenImageProgress.visibility = View.VISIBLE
            binding.layImage.ivAdasImage.loadImage(imgUrl, object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.layImage.fullScreenImageProgress.visibility = View.GONE
                    showToast(getString(R.string.fail_to_load_image))
                    // Returning false lets Glide still pass the failure on to the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.layImage.fullScreenImageProgress.visibility = View.GONE
                    return false
                }
            })
        } else {
            showPermissionDialog()
        }
    }

    private fun playVideo(url: String) {
        if (isLocationEnabled()) {
            // The button stays hidden while the stream connects; only stopAndRelease or the user's
            // tap makes it visible again.
            binding.layVideo.playButton.visibility = View.GONE
            player = AppUtils.createNodePlayer(this, binding.layVideo.playerView, url, true)
            // Each UI change is posted to the player view so it runs on the main thread.
            player?.setNodePlayerDelegate { nodePlayer, event, msg ->
                when (event) {
                    1101 -> binding.layVideo.playerView.post { showVideoProgress() }
                    1102 -> binding.layVideo.playerView.post { hideVideoProgress() }
                    // Event 1103 tears the player down only if the player still reports that it is
                    // playing.
                    1103 -> if (player?.isPlaying!!) {
                        binding.layVideo.playerView.post { stopAndRelease() }
                    }
                }
            }
        } else {
            showPermissionDialog()
        }
    }

    /** Helper: show loading */
    private fun showVideoProgress() {
        binding.layVideo.playButton.visibility = View.GONE
        binding.layVideo.progressBar.visibility = View.VISIBLE
    }

    /** Helper: hide loading */
    private fun hideVideoProgress() {
        binding.layVideo.progressBar.visibility = View.GONE
    }

    /** Helper: stop and release when end */
    private fun stopAndRelease() {
        player?.stop()
        player?.release()
        // With player null, the next play-button tap takes the rebuild branch and reconnects to
        // item.videoPath.
        player = null
        binding.layVideo.playButton.visibility = View.VISIBLE
        updatePlayButton(false)
    }

    private fun updatePlayButton(isPlaying: Boolean) {
        binding.layVideo.playButton.setImageResource(
            if (isPlaying) R.drawable.ic_adas_video_pause_blue else R.drawable.ic_adas_video_play_blue
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }

    override fun onPause() {
        super.onPause()
        player?.let {
            updatePlayButton(false)
            it.pause()
            // The button is revealed only when not buffering, so the spinner and the button are
            // not shown together.
            if (binding.layVideo.progressBar.visibility != View.VISIBLE) {
                binding.layVideo.playButton.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resume the player if it is paused
        player?.let {
            // Restarts any player that exists and is not playing, including one the user had
            // paused before leaving.
            if (!it.isPlaying) {
                updatePlayButton(true)
                it.start()
                if (binding.layVideo.progressBar.visibility != View.VISIBLE) {
                    binding.layVideo.playButton.visibility = View.VISIBLE
                    // Hide play/pause button after few seconds
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.layVideo.playButton.visibility = View.GONE
                    }, hideDelayMillis)
                }
            }
        }
    }
}
