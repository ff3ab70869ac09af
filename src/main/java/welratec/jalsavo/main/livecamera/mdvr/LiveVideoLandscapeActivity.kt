/*
 * Plays one stream full screen in forced sensor landscape with a NodePlayer. The player's event
 * callback drives the spinner and play icon, posted onto the view so it runs on the UI thread.
 * startPlayer and the stop paths keep the play and pause icons in step with the player state. The
 * player is stopped on pause and released on destroy.
 */
package welratec.jalsavo.main.livecamera.mdvr

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import app.date.AppUtils
import app.filter.BaseActivity
import app.ui.binding.ActivityLandscapeBinding
import cn.nodemedia.NodePlayer
import cn.nodemedia.NodePlayerDelegate
import cn.nodemedia.NodePlayerView
import com.gpssolutions.traksolution.R

/**
 * Full-screen landscape player of one MDVR channel, live or recorded. The stream URL comes in
 * "channelUrl" and the title in "channelName"; the play button pauses and resumes the stream and
 * the volume box mutes it while checked.
 */
class LiveVideoLandscapeActivity : BaseActivity<ActivityLandscapeBinding>(ActivityLandscapeBinding::inflate) {

    private var player: NodePlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

        val channelUrl = intent.getStringExtra("channelUrl") ?: ""
        binding.tvChannelTitle.text = intent.getStringExtra("channelName") ?: ""
        binding.btnBack.setOnClickListener { finish() }

        binding.nodePlayerView.setUIViewContentMode(NodePlayerView.UIViewContentMode.ScaleToFill)
        // Created with the URL as given; an absent extra becomes an empty URL.
        val nodePlayer = AppUtils.createNodePlayer(this, binding.nodePlayerView, channelUrl, false)
        // Event codes as in NodePlayerAdapter: 1101 buffering, 1102 playing, 1103 stopped.
        nodePlayer.setNodePlayerDelegate(NodePlayerDelegate { _, code, _ ->
            binding.nodePlayerView.post {
                when (code) {
                    1101 -> binding.progressBar.visibility = View.VISIBLE
                    1102 -> binding.progressBar.visibility = View.GONE
                    1103 -> {
                        binding.progressBar.visibility = View.GONE
                        binding.btnVideoPlay.setImageResource(R.drawable.ic_playback_detail_play)
                    }
                }
            }
        })
        // Must be set before startPlayer, which starts through this field.
        player = nodePlayer

        binding.btnVideoPlay.setOnClickListener {
            if (nodePlayer.isPlaying) {
                // Stopping also drops any spinner through the 1103 event.
                nodePlayer.stop()
                binding.btnVideoPlay.setImageResource(R.drawable.ic_playback_detail_play)
            } else {
                startPlayer()
            }
        }
        binding.volumeControl.setOnCheckedChangeListener { _, isChecked ->
            nodePlayer.setVolume(if (isChecked) 0f else 1f)
        }
        startPlayer()
    }

    private fun startPlayer() {
        // The spinner shows until the player reports 1102.
        binding.progressBar.visibility = View.VISIBLE
        player?.start()
        binding.btnVideoPlay.setImageResource(R.drawable.ic_playback_detail_pause)
    }

    override fun onPause() {
        super.onPause()
        // Not restarted on resume; the play icon invites the user to start again.
        player?.stop()
        binding.btnVideoPlay.setImageResource(R.drawable.ic_playback_detail_play)
    }

    override fun onDestroy() {
        // Released and cleared so no later call reaches a released player.
        player?.release()
        player = null
        super.onDestroy()
    }
}
