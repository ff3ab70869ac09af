/*
 * Shows a full-screen playback settings dialog. It copies a PlaybackSettingItem from the
 * activity's PlaybackViewModel onto switches and three picker dialogs, then writes each user
 * change back into that item. Each observed item replaces the working copy and takes a fresh
 * snapshot. Switch and picker callbacks edit the working copy and pass most changes straight to a
 * PlaybackFilterListener. Back compares the copy with the snapshot: if they differ, the view model
 * saves and the dialog closes only on a successful saveResult, otherwise it closes at once.
 */
package app.filter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.ViewModelProvider
import app.dashboard2.PlaybackViewModel
import app.error.showReportError
import app.map.Resource2
import app.ui.binding.PlaybackFilterBinding
import com.gpssolutions.traksolution.R
import welratec.jalsavo.main.PlaybackActivity
import welratec.jalsavo.models.PlaybackSettingItem

class PlaybackFilterDialog(
    context: Context,
    themeResId: Int,
    private val speedUnit: String
) : AppCompatDialog(context, themeResId),
    StoppageDialog2.StoppageListener,
    StoppageDialog.StoppageListener,
    SpeedDialog.SpeedDialogListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Working copy, edited in place by the switches and pickers. It is null until the view model
     * first emits, so edits made before then change only the UI.
     */
    private var settingItem: PlaybackSettingItem? = null
    /**
     * Snapshot taken with copy() on each emission. onBackPressed compares it with settingItem by
     * equality to decide whether to save.
     */
    private var originalSettingItem: PlaybackSettingItem? = null
    private var listener: PlaybackFilterListener? = null
    private val context: Context
    private val playbackActivity: PlaybackActivity

    private val binding: PlaybackFilterBinding
    /**
     * Sent with saveUserPlayBackSetting and set only through setLoadEventVisible.
     */
    private var loadEventVisible: Boolean = false
    private var viewModel: PlaybackViewModel
    private val stoppageDialog: StoppageDialog2
    private val idleDialog: StoppageDialog
    private val speedDialog: SpeedDialog
    /**
     * True means the at-or-above direction. speedValue stays empty until a speed is chosen or
     * loaded. idleValue stays empty until an idle value is picked, or the idle switch is toggled
     * while a listener is set.
     */
    private var speedAbove = true
    private var applySpeed: Boolean = false
    private var speedValue = ""
    private var idleValue = ""

    init {
        val binding_: PlaybackFilterBinding =
            PlaybackFilterBinding.inflate(LayoutInflater.from(context))
        binding = binding_
        this.context = context
        // The constructor context must be a PlaybackActivity, because it is cast here and the view
        // model and observers are scoped to it.
        playbackActivity = this.context as PlaybackActivity

        setContentView(binding.root)

        // Scoped to the activity, so this dialog shares the activity's PlaybackViewModel instance.
        viewModel = ViewModelProvider(playbackActivity).get(PlaybackViewModel::class.java)

        // Both picker dialogs report back through the listener interfaces this class implements.
        stoppageDialog =
            StoppageDialog2(this.context, R.style.FullScreenDialogFilter, 0)
        idleDialog =
            StoppageDialog(this.context, R.style.FullScreenDialogFilter, 0)
        stoppageDialog.setListener(this)
        idleDialog.setListener(this)

        speedDialog = SpeedDialog(this.context, R.style.FullScreenDialogFilter, speedUnit)
        speedDialog.setListener(this)

        // Navigation click listener
        binding.A.toolbar.apply {
            setTitle(context.getString(R.string.SETTINGS))
            setNavigationOnClickListener {
                dismiss()
                if (speedValue == "") {
                    binding.B.isChecked = false
                }
            }
        }
        // Each emission overwrites the working copy and the snapshot, so unsaved edits are
        // dropped. Once the listeners below are attached, setting isChecked here also runs
        // onCheckedChanged for any switch whose state flips.
        viewModel.settingItem.observe(playbackActivity) {
            settingItem = it
            originalSettingItem = settingItem?.copy()
            binding.I.isChecked = it.showStoppage
            binding.B.isChecked = it.applySpeed
            applySpeed = it.applySpeed
            binding.E.isChecked = it.showIdle
            binding.C.isChecked = it.showAlert
            binding.F.isChecked = it.showInactive
            binding.H.isChecked = it.showRoute
            binding.D.isChecked = it.showdatapoints
            binding.J.isChecked = it.showToll
            binding.G.isChecked = it.showLoad

            // Picker positions come from integer division by 5, so stoppage 15 and 17 both give
            // index 3. Calling the selection callback directly refreshes the summary text and
            // resets the item's value from the array entry at that index.
            val index1 = it.stoppage / 5
            stoppageDialog.setSelectedStoppage(index1)
            onStoppageSelected2(index1)

            val index2 = it.idle / 5
            idleDialog.setSelectedStoppage(index2)
            onStoppageChanged(index2)

            // The speed dialog position is offset by one: speed 40 gives 40 / 5 = 8, so position
            // 7.
            val index3 =it.speed / 5
            speedDialog.setSelectedPosition(index3 - 1)
            speedDialog.selectTab(it.speedType)

            // onSpeedSelected stores 1 for at-or-above, so any non-zero speedType is read back as
            // above.
            onSpeedSelected(it.speedType != 0, it.speed.toString())
        }

        binding.I.setOnCheckedChangeListener(this)
        binding.C.setOnCheckedChangeListener(this)
        binding.E.setOnCheckedChangeListener(this)
        binding.F.setOnCheckedChangeListener(this)
        binding.H.setOnCheckedChangeListener(this)
        binding.B.setOnCheckedChangeListener(this)
        binding.D.setOnCheckedChangeListener(this)
        binding.J.setOnCheckedChangeListener(this)
        binding.G.setOnCheckedChangeListener(this)
        binding.d0.setOnClickListener { onFilterViewClick(it) }
        binding.V.setOnClickListener { onFilterViewClick(it) }
        binding.a0.setOnClickListener { onFilterViewClick(it) }

        // Finishes the save started in onBackPressed. Progress is hidden on any result, the dialog
        // closes only on success, and it stays open after an error.
        viewModel.saveResult.observe(playbackActivity) { result ->
            playbackActivity.hideProgress()
            when (result) {
                is Resource2.Success -> {
                    closeFilter()
                }

                is Resource2.Error -> {
                    showReportError(result, playbackActivity)
                }

                else -> {}
            }
        }

        // Replaces the navigation listener set above, so the back arrow runs the save-or-close
        // check in onBackPressed instead of dismissing directly.
        binding.A.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Calls the base onBackPressed, not this class's override, which would compare the settings
     * again and could start another save.
     */
    private fun closeFilter() {
        if (speedValue == "") binding.B.isChecked = false
        dismiss()
        super.onBackPressed()
    }

    /**
     * The remainder is 0 to 4, so ties never occur. For 12: lower 10, upper 15, and 2 > 3 is
     * false, giving 10. For 13: 3 > 2, giving 15.
     */
    private fun roundToNearestFive(number: Int): Int {
        val lower = (number / 5) * 5
        val upper = lower + 5
        return if (number - lower > upper - number) upper else lower
    }

    /**
     * Any id other than the three picker rows returns without showing a dialog.
     */
    fun onFilterViewClick(view: View) {
        val dialog: Dialog = when (view.id) {
            R.id.viewSelectIdle -> idleDialog
            R.id.viewSpeed -> speedDialog
            R.id.viewStoppage -> stoppageDialog
            else -> return
        }
        dialog.show()
    }

    fun setListener(clickIntegration: PlaybackFilterListener) {
        this.listener = clickIntegration
    }

    /**
     * Only the dialog position uses the rounded value; the stored speed keeps the exact input. For
     * example, 62 selects the entry "60" but speedValue becomes "62". indexOf gives -1 when no
     * entry matches.
     */
    fun setSpeedValue(value: Int) {
        val names = getContext().resources.getStringArray(R.array.speed)
        val roundValue = roundToNearestFive(value)

        val index: Int = names.indexOf(
            roundValue.toString()
        )
        speedDialog.setSelectedPosition(index)

        speedValue = value.toString()
        settingItem?.speed = value
        // The summary stays blank while applySpeed is off.
        binding.M.text = if (!applySpeed) "" else (if (speedAbove) ">= " else "<= ") + value + " " + speedUnit
    }

    /**
     * Records the flag that is later sent with the save request.
     */
    fun setLoadEventVisible(visible: Boolean) {
        binding.d.visibility = if (visible) View.VISIBLE else View.GONE
        loadEventVisible = visible
    }

    /**
     * Runs on every close path, including closeFilter, so the listener receives the final speed
     * filter. The idle callback waits until idleValue is non-empty and parses it with toInt, which
     * throws on non-numeric text.
     */
    override fun dismiss() {
        super.dismiss()
        listener?.let {
            it.onSpeedFilterChanged(applySpeed, speedAbove, speedValue)
        }
        if (listener != null && idleValue != "") {
            listener?.onShowIdleChanged(binding.E.isChecked, idleValue.toInt())
        }
    }

    /**
     * Callback from the speed dialog, also called by the observer. checkValue must be an integer
     * string because it is parsed into settingItem.speed.
     */
    override fun onSpeedSelected(isAbove: Boolean, checkValue: String) {
        speedAbove = isAbove
        speedValue = checkValue
        settingItem?.speed = this.speedValue.toInt()
        settingItem?.speedType = if (isAbove){
             1
        } else{
             0
        }

        binding.M.text = if (!applySpeed) "" else (if (isAbove) ">= " else "<= ") + checkValue + " " + speedUnit
    }

    /**
     * Relies on PlaybackSettingItem equality. settingItem is edited in place while the snapshot is
     * a copy, so any edited field makes them unequal. On the changed path the dialog is not closed
     * here; the saveResult observer does that.
     */
    override fun onBackPressed() {

        if (originalSettingItem != settingItem){
            playbackActivity.setConfigChanged(true)
            viewModel.saveUserPlayBackSetting(loadEventVisible)
            playbackActivity.setProgressVisible(true)
        }else{
            closeFilter()
            playbackActivity.setConfigChanged(false)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            // Turning this off clears the dialog selection and notifies the listener at once.
            // Turning it on seeds the value from the configured default speed limit through
            // setSpeedValue, and that value reaches the listener only on dismiss.
            R.id.swNoSpeed -> {
                settingItem?.applySpeed = isChecked
                applySpeed = isChecked
                if (!applySpeed) {
                    speedDialog.setSelectedPosition(-1)
                    binding.M.text = ""
                } else {
                    setSpeedValue(PlaybackActivity.config().defaultSpeedLimit)
                }
                binding.c.visibility = if (applySpeed) View.VISIBLE else View.GONE
                if (listener != null && !applySpeed) {
                    listener?.onSpeedFilterChanged(false, speedAbove, speedValue)
                }
            }

            R.id.swShowStoppage -> {
                settingItem?.showStoppage = isChecked
                binding.f.visibility = if (isChecked) View.VISIBLE else View.GONE
                if (listener != null) {
                    settingItem?.let {
                        listener?.onStoppageChanged(it.stoppage, it.showStoppage)
                    }
                }
            }

            // Unlike the other switches, this one does not notify the listener directly. It only
            // sets a default idle value of "0" so that dismiss will report the idle filter.
            // Visibility is updated only when a listener is set.
            R.id.swShowIdle -> {
                settingItem?.showIdle = isChecked
                if (listener != null) {
                    if (binding.E.isChecked) {
                        binding.e.visibility = View.VISIBLE
                    } else {
                        binding.e.visibility = View.GONE
                    }

                    if (idleValue.isEmpty()) {
                        idleValue = "0"
                    }
                }
            }

            R.id.swShowDataPoints -> {
                settingItem?.showdatapoints = isChecked
                if (listener != null) {
                    listener?.onShowDataPointsChanged(binding.D.isChecked)
                }
            }

            R.id.swShowTollInfo -> {
                settingItem?.showToll = isChecked
                if (listener != null) {
                    listener?.onShowTollChanged(binding.J.isChecked)
                }
            }

            R.id.swShowRoute -> {
                settingItem?.showRoute = isChecked
                if (listener != null) {
                    listener?.onShowRouteChanged(binding.H.isChecked)
                }
            }

            R.id.swShowLoad -> {
                settingItem?.showLoad = isChecked
                if (listener != null) {
                    listener?.onShowLoadChanged(binding.G.isChecked)
                }
            }

            R.id.swShowInactive -> {
                settingItem?.showInactive = isChecked
                if (listener != null) {
                    listener?.onShowInactiveChanged(binding.F.isChecked)
                }
            }

            R.id.swShowAlert -> {
                settingItem?.showAlert = isChecked
                if (listener != null) {
                    listener?.onShowAlertChanged(binding.C.isChecked)
                }
            }
        }
    }

    /**
     * Callback from the idle dialog. The array entry at index is parsed as an integer for the item
     * and shown in the summary.
     */
    override fun onStoppageChanged(index: Int) {
        idleValue = getContext().resources.getStringArray(R.array.stoppage)[index]
        settingItem?.idle = idleValue.toInt()
        binding.L.text = " >= " + idleValue + " " + getContext().getString(R.string.min)
    }

    /**
     * Callback from the stoppage dialog. The listener receives the new value together with the
     * current show-stoppage flag.
     */
    override fun onStoppageSelected2(index: Int) {
        val stoppageString = getContext().resources.getStringArray(R.array.stoppage)[index]
        settingItem?.stoppage = stoppageString.toInt()
        binding.O.text = " >= " + stoppageString + " " + getContext().getString(R.string.min)
        if (listener != null) {
            settingItem?.let {
                val showStoppage = it.showStoppage
                if (listener != null) {
                    listener?.onStoppageChanged(getContext().resources.getStringArray(R.array.stoppage)[index].toInt(), showStoppage)
                }
            }
        }
    }

    /**
     * Receives each filter change as it happens, so the caller can update playback before the
     * settings are saved.
     */
    interface PlaybackFilterListener {
        fun onStoppageChanged(value: Int, isChecked: Boolean)
        fun onShowRouteChanged(isChecked: Boolean)
        fun onShowDataPointsChanged(isChecked: Boolean)
        fun onShowTollChanged(isChecked: Boolean)
        fun onShowLoadChanged(isChecked: Boolean)
        fun onShowIdleChanged(isChecked: Boolean, value: Int)
        fun onShowInactiveChanged(isChecked: Boolean)
        fun onShowAlertChanged(isChecked: Boolean)
        fun onSpeedFilterChanged(isChecked: Boolean, isAbove: Boolean, value: String)
    }
}
