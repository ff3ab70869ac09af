/*
 * Shows the selected live video streams as a list or grid, giving each bound row its own
 * NodePlayer. Those players are kept in players so startAll, stopAll and releaseAll can act on all
 * of them at once. setVideos keeps only selected videos and rebinds. Each bind sets margins for
 * the current mode, wires the full-screen button, swaps out any player the recycled holder had,
 * and creates a new one while there are fewer players than items. Player events are posted to the
 * row's view to show or hide its progress bar or to release the player.
 */
package app.ui

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.date.AppUtils
import app.ui.binding.PlayerItemBinding
import cn.nodemedia.NodePlayer
import cn.nodemedia.NodePlayerDelegate
import cn.nodemedia.NodePlayerView
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.VideoData

class NodePlayerAdapter(private val context: Context,
                        private val listener: OnFullScreenClickListener
) : RecyclerView.Adapter<NodePlayerAdapter.PlayerViewHolder>() {

    private var players = ArrayList<NodePlayer>()
    private var videos = ArrayList<VideoData>()
    private var isGridMode: Boolean = false

    fun releaseAll() {
        for (nodePlayer in players) {
            nodePlayer.release()
        }
    }

    fun setGridMode(isGrid: Boolean) {
        isGridMode = isGrid
    }

    fun startAll() {
        for (nodePlayer in players) {
            nodePlayer.start()
        }
    }

    fun stopAll() {
        for (nodePlayer in players) {
            nodePlayer.stop()
        }
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    fun setVideos(video: ArrayList<VideoData>) {
        videos.clear()
        // Emptying players lets the following binds create fresh players, up to one per video.
        players.clear()
        // Walks backward so removing an entry never shifts an index still to be visited. For
        // selected, unselected, selected, the loop visits 2, 1, 0 and removes index 1. The
        // caller's list is changed in place and then held as videos.
        for (i in video.size - 1 downTo 0) {
            if (!video[i].isSelected) {
                video.removeAt(i)
            }
        }
        videos = video
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        holder.playerView.setUIViewContentMode(NodePlayerView.UIViewContentMode.ScaleToFill)
        // Grid cells get the margin on all sides. In list mode only the first row has a top
        // margin, so each later row is spaced by the previous row's bottom margin alone.
        if(isGridMode){
            val layoutParams = holder.playerView.layoutParams as ConstraintLayout.LayoutParams
            val margin = context.resources.getDimension(R.dimen.player_grid_margin).toInt()
            layoutParams.setMargins(margin, margin, margin, margin)
            holder.playerView.layoutParams = layoutParams
        }else {
            val layoutParams = holder.playerView.layoutParams as ConstraintLayout.LayoutParams
            val margin = context.resources.getDimension(R.dimen.player_list_margin).toInt()
            if(position != 0){
                layoutParams.setMargins(margin, 0, margin, margin)
            }else{
                layoutParams.setMargins(margin, margin, margin, margin)
            }
            holder.playerView.layoutParams = layoutParams
        }
        // Stops every player before handing the video to the listener; position is the value
        // captured at bind time.
        holder.fullScreenView.setOnClickListener {
            stopAll()
            listener.onFullScreenClick(position, videos[position])
        }
        // A recycled holder's previous player is stopped and dropped first, so the holder gets a
        // player for the item it now shows; the new player plays if the old one did.
        var wasPlaying = false
        holder.player?.let {
            if (players.remove(it)) {
                wasPlaying = it.isPlaying
                it.stop()
                it.release()
            }
            holder.player = null
        }
        // Caps players at one per item. With 3 videos and 3 players, rebinding a holder that owned
        // one drops the count to 2 and adds a new one back to 3, while a holder without a player
        // gets none.
        if (players.size != itemCount) {
            bindPlayer(holder)
            if (wasPlaying) holder.player?.start()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder {
        val binding = PlayerItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return PlayerViewHolder(binding)
    }

    private fun bindPlayer(holder: PlayerViewHolder) {
        // NO_POSITION (-1) means the holder isn't bound to an item, so no player is created.
        if (holder.bindingAdapterPosition >= 0) {
            val player = AppUtils.createNodePlayer(context,
                holder.playerView, videos[holder.bindingAdapterPosition].videoUrl,
                false)
            if (players.size != itemCount) {
                players.add(player)
                holder.player = player
            }
            // Callbacks go through post so the progress bar changes and the release run on the
            // view's UI thread.
            player.setNodePlayerDelegate(NodePlayerDelegate { nodePlayer, code, msg ->
                Log.d("NodePlayer", "Event: $code Message: $msg")
                when (code) {
                    1101 -> {
                        holder.playerView.post { showLoading(holder) }
                    }

                    1102 -> {
                        holder.playerView.post { hideLoading(holder) }
                        holder.playerView.setUIViewContentMode(NodePlayerView.UIViewContentMode.ScaleToFill)
                    }

                    1103 -> {
                        holder.playerView.post {
                            releasePlayer(holder, nodePlayer)
                        }
                    }
                }
            })
        }
    }

    private fun releasePlayer(holder: PlayerViewHolder, player: NodePlayer) {
        holder.loadingProgress.visibility = View.GONE
        player.stop()
        player.release()
    }

    private fun hideLoading(holder: PlayerViewHolder) {
        holder.loadingProgress.visibility = View.GONE
    }

    private fun showLoading(holder: PlayerViewHolder) {
        holder.loadingProgress.visibility = View.VISIBLE
    }

    class PlayerViewHolder(binding: PlayerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val playerView: NodePlayerView = binding.playerView
        val loadingProgress: ProgressBar = binding.loadingNodePlayer
        val fullScreenView: View = binding.viewFullScreen
        /**
         * The player bindPlayer stored for this holder; null until one is stored.
         */
        var player: NodePlayer? = null
    }

    interface OnFullScreenClickListener {
        fun onFullScreenClick(position: Int, video: VideoData)
    }
}
