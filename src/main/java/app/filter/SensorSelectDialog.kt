/*
 * A non-cancelable dialog that lists sensors in a searchable RecyclerView, lets the user pick one,
 * and reports the confirmed id and text to a FilterResultListener. selectedSensorId holds the last
 * shown or confirmed id, and leaving without confirming restores the adapter's highlight to it. A
 * pick is refused when sensorIdMap already assigns that sensor to a different key. The dialog can
 * also play a raw sound per item and forward QR-icon taps to a QrScanListener.
 */
package app.filter

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import app.date.AppUtils
import app.ui.SpinnerAdapter
import app.ui.binding.DialogMultiSelectionBinding
import com.gpssolutions.traksolution.R
import java.util.Hashtable
import java.util.Locale
import app.listener.FilterResultListener
import welratec.jalsavo.models.SpinnerItem
import androidx.appcompat.app.AppCompatDialog

class SensorSelectDialog(private val context: Context, themeResId: Int) :
    AppCompatDialog(context, themeResId) {

    private val binding: DialogMultiSelectionBinding =
        DialogMultiSelectionBinding.inflate(LayoutInflater.from(context))
    private var selectedSensorId: String? = ""
    private var integration: FilterResultListener? = null
    var currentSensorId: String? = null
    var sensorIdMap = Hashtable<Int, Int>()
    var allowSpecialSensors = false
    var adapter: SpinnerAdapter? = null
        private set
    private var qrScanListener: QrScanListener? = null
    private var player: MediaPlayer? = null
    private val sensorTextMap = Hashtable<String, String>()

    constructor(
        context: Context,
        themeResId: Int,
        qrCodeScanButtonClickListener: QrScanListener
    ) : this(context, themeResId) {
        // Only this constructor sets the QR listener; with the other one, taps on the QR icon do
        // nothing.
        qrScanListener = qrCodeScanButtonClickListener
    }

    init {
        setCancelable(false)
        sensorIdMap = Hashtable<Int, Int>()
        setContentView(binding.root)
        binding.panelToolbar.toolbar.setNavigationOnClickListener {

            // Restores the adapter's highlight to the last shown or confirmed id, discarding an
            // unconfirmed tap, before closing.
            if (selectedSensorId != null) {
                adapter?.setSelectedIdAndRefresh(selectedSensorId!!)
            }
            dismiss()
        }
        adapter = SpinnerAdapter(context)
        binding.rvData.setAdapter(adapter)

        binding.rvData.setLayoutManager(LinearLayoutManager(context))

        binding.searchDataDialog.setOnQueryTextListener(SearchQueryListener())

        adapter?.addFilters(SpinnerTextExtractor())

        adapter?.setItemClickListener(object : SpinnerAdapter.ItemClickListener {
            override fun onItemClick(selectedValue: String) {
                // Values are parsed with toInt, so item ids must be numeric whenever the map is
                // non-empty.
                if (sensorIdMap.entries.size > 0 && sensorIdMap.containsValue(selectedValue.toInt())) {
                    var key = 0
                    // Finds the first key mapped to the chosen sensor; the containsValue check
                    // above guarantees one exists.
                    for ((key1, value) in sensorIdMap) {
                        if (selectedValue == value.toString()) {
                            key = key1
                            break
                        }
                    }
                    // the selected sensor is already assigned to another key
                    if (key != currentSensorId!!.toInt()
                        && (!allowSpecialSensors || selectedValue.toInt() != 5 && selectedValue.toInt() != 3 && selectedValue.toInt() != 236)
                    ) {
                        // For example, with sensorIdMap {1→7, 2→9} and currentSensorId "1",
                        // picking "9" finds key 2 and is refused here, while picking "7" finds key
                        // 1 and goes on. currentSensorId must hold a numeric string by this point.
                        // When allowSpecialSensors is set, ids 5, 3 and 236 skip this refusal.
                        AppUtils.showToast(
                            context,
                            context.getString(R.string.duplicate_sensor)
                        )
                        return
                    }
                }

                confirmSelection()

            }
        })

        binding.ivQrCode.setOnClickListener {
            qrScanListener?.onQrScanRequested()
        }
    }

    /**
     * Reads whichever id the adapter now reports as selected, keeps it as the new restore point
     * and passes the id and text to the listener. Without a listener nothing is stored and the
     * dialog just closes.
     */
    private fun confirmSelection() {
        if (integration != null) {
            selectedSensorId = adapter?.getSelectedId()
            adapter?.setSelectedIdAndRefresh(selectedSensorId!!)
            integration!!.onFilterResult(selectedSensorId!!, adapter!!.getSelectedText())
        }
        dismiss()
    }

    fun setIntegration(integration: FilterResultListener) {
        this.integration = integration
    }

    companion object

    fun interface QrScanListener {
        fun onQrScanRequested()
    }

    /**
     * Hands the adapter each item's spinnerText as the string its filter works on.
     */
    class SpinnerTextExtractor : BaseRecyclerAdapter.FilterMatcher<SpinnerItem> {
        override fun apply(item: SpinnerItem): String {
            return item.spinnerText
        }
    }

    private inner class SearchQueryListener : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            try {
                adapter!!.filter.filter(newText)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            adapter!!.filter.filter(query)
            binding.searchDataDialog.clearFocus()
            return true
        }
    }

    private fun playSound(uri: Uri) {
        // MediaPlayer.create returns null when the resource cannot be played, and playback is then
        // skipped. The player is kept in a field so releasePlayer can stop it later.
        player = MediaPlayer.create(context, uri)
        if (player != null) {
            player?.start()
            player?.setOnCompletionListener { mp ->
                // Reset the adapter state when sound finishes
                adapter?.clearPlaying()
            }
        }
    }

    private fun releasePlayer() {
        if (player != null) {
            player?.stop()
            player?.release()
            // Nulling the field makes later calls no-ops until a new sound starts.
            player = null
        }
    }

    fun showItems(items: ArrayList<SpinnerItem>, checkId: String) {
        selectedSensorId = checkId
        adapter?.updateItems(items, checkId)
        //scroll to selected item
        val size = items.size
        // The scroll matches ids ignoring case, while the getters below match sensorTextMap keys
        // exactly.
        for (i in 0 until size) {
            if (items[i].spinnerId.equals(checkId, true)) {
                binding.rvData.smoothScrollToPosition(i)
                break
            }
        }
        // Entries accumulate across calls and are never removed; a repeated id keeps the latest
        // text.
        for (spinnerItem in items) {
            sensorTextMap[spinnerItem.spinnerId] = spinnerItem.spinnerText
        }
    }

    fun hideSearchView() {
        binding.searchDataDialog.visibility = View.GONE
    }

    val knownSelectedSensorId: String
        //selected srnsor Id.
        get() {
            // selected value
            var selectedValue = ""
            // Returns selectedSensorId only when it is non-empty and was among the items given to
            // showItems, and "" otherwise. After showing ids "12" and "15", a selection of "12"
            // yields "12" and a selection of "99" yields "".
            if (sensorTextMap.size > 0 && selectedSensorId != null && !selectedSensorId.equals(
                    "", true
                ) && sensorTextMap.containsKey(selectedSensorId)
            ) {
                selectedValue = selectedSensorId.toString()
            }
            return selectedValue
        }

    val selectedText: String
        get() {
            // selected value
            var selectedValue = ""
            if (sensorTextMap.size > 0 && selectedSensorId != null && !selectedSensorId.equals(
                    "", true
                ) && sensorTextMap.containsKey(selectedSensorId)
            ) {
                // Uses the same guard as knownSelectedSensorId but returns the item's text instead
                // of its id.
                selectedValue = sensorTextMap[selectedSensorId].toString()
            }
            return selectedValue
        }

    fun setSoundEnabled(enabled: Boolean) {

        adapter?.setPlayPauseVisible(enabled)
        adapter?.setPlayPauseClickListener { selectedId, selectedValue, isPlaying ->
            val packageName = context.packageName
            val audio = Uri.parse(
                "android.resource://$packageName/raw/" + selectedValue.lowercase(
                    Locale.getDefault()
                )
            )

            if (isPlaying) {
                // Any earlier sound is released first, so at most one player exists; a pause tap
                // only releases.
                releasePlayer()

                playSound(audio)
            } else {
                releasePlayer()
            }
        }
    }

    fun reset() {
        releasePlayer()
        // Releases the player, gives the adapter "-1" as its playing id and redraws every row.
        adapter?.setPlayingId("-1")
        adapter?.notifyDataSetChanged()
    }

    fun setSelectedSensorId(checkId: String) {
        // Changes the stored id and highlight without notifying the listener.
        selectedSensorId = checkId
        adapter?.setSelectedIdAndRefresh(checkId)
    }

    fun setTitle(title: String) {
        binding.panelToolbar.toolbar.title = title
    }

    fun setQrScanButtonVisible(visible: Boolean) {
        binding.ivQrCode.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun dismiss() {
        // Clearing the query without submitting it means the dialog reopens with an empty search
        // field.
        binding.searchDataDialog.setQuery("", false)
        binding.searchDataDialog.clearFocus()
        AppUtils.hideKeyboard(getContext(), binding.rvData)
        super.dismiss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back restores the last shown or confirmed id, as toolbar navigation does, then closes.
        if (selectedSensorId != null) {
            adapter?.setSelectedIdAndRefresh(selectedSensorId!!)
        }
        dismiss()
    }
}
