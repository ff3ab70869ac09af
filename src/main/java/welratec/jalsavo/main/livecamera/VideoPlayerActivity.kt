/*
 * Plays a single clip from a URL in a VideoView with a standard MediaController. The MediaPlayer
 * is captured only once VideoView reports it prepared, so mute state from the check box is applied
 * then and on every later toggle. A loading view covers the player until it is ready or fails.
 */
package welratec.jalsavo.main.livecamera

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import app.filter.BaseActivity
import app.ui.binding.ActivityVideoPlayerBinding

/**
 * Plays one recorded event clip, passed as the "videoUrl" extra, in the screen's VideoView.
 * The volume check box mutes the clip while it is checked.
 */
class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding>(ActivityVideoPlayerBinding::inflate) {

    /**
     * Null until prepared; volume toggles before then only change the check box.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoUrl = intent.getStringExtra("videoUrl") ?: ""

        binding.btnBack.setOnClickListener { finish() }
        binding.volumeControl.setOnCheckedChangeListener { _, isChecked -> applyVolume(isChecked) }

        val controller = MediaController(this)
        controller.setAnchorView(binding.videoPlayer)
        binding.videoPlayer.setMediaController(controller)
        binding.videoPlayer.setOnPreparedListener { player ->
            mediaPlayer = player
            binding.loadingNodePlayer.visibility = View.GONE
            // Applies a mute set while the clip was still loading.
            applyVolume(binding.volumeControl.isChecked)
            player.start()
        }
        binding.videoPlayer.setOnErrorListener { _, _, _ ->
            binding.loadingNodePlayer.visibility = View.GONE
            // Returning true marks the error handled, so VideoView shows no error dialog of its
            // own.
            true
        }
        binding.loadingNodePlayer.visibility = View.VISIBLE
        binding.videoPlayer.setVideoURI(Uri.parse(videoUrl))
    }

    private fun applyVolume(muted: Boolean) {
        val volume = if (muted) 0f else 1f
        mediaPlayer?.setVolume(volume, volume)
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused, not restarted, when the screen returns.
        binding.videoPlayer.pause()
    }

    override fun onDestroy() {
        binding.videoPlayer.stopPlayback()
        mediaPlayer = null
        super.onDestroy()
    }
}
