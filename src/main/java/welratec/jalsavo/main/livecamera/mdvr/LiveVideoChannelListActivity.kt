/*
 * Shows the passed channels in a selectable list and hands the selection back to the caller.
 * ChannelSelectionAdapter holds the selection state; Apply reads the second part of
 * getSelectionState and returns it. An empty or missing channel list shows the no-data panel
 * instead of the list.
 */
package welratec.jalsavo.main.livecamera.mdvr

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.filter.BaseActivity
import app.ui.ChannelSelectionAdapter
import app.ui.binding.LiveStreamingChannelBinding
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.VideoData

/**
 * Lets the user pick which channels the live video screen shows. The channels come in
 * "liveVideoList"; Apply returns result 1001 with the list, the "All" row first, in "channelList".
 */
class LiveVideoChannelListActivity :
    BaseActivity<LiveStreamingChannelBinding>(LiveStreamingChannelBinding::inflate) {

    private lateinit var adapter: ChannelSelectionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        appUtils.setStatusBarColor(this, R.color.colorLiveStreamBg)
        setActionBarTitleRes(R.drawable.ic_back_blue)
        setActionBarLabel(getString(R.string.channel))

        // The adapter is given preferences along with the context.
        adapter = ChannelSelectionAdapter(this, preferences)
        binding.channelList.layoutManager = LinearLayoutManager(this)
        binding.channelList.adapter = adapter

        @Suppress("UNCHECKED_CAST")
        val channels = intent.getSerializableExtra("liveVideoList") as? ArrayList<VideoData> ?: ArrayList()
        if (channels.isEmpty()) {
            binding.noDataPanel.root.visibility = View.VISIBLE
            binding.channelList.visibility = View.GONE
        } else {
            adapter.setChannels(channels)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_filter_apply, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_apply) {
            // 1001 is a custom result code, not RESULT_OK, so the caller must check for it; Apply
            // still returns a result when the list was empty.
            setResult(1001, Intent().putExtra("channelList", adapter.getSelectionState().second))
            finish()
            // Consumed here so the menu event goes no further.
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
