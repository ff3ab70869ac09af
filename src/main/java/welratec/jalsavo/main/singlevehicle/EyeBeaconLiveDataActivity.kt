/*
 * Shows a vehicle's live eye beacon readings and refreshes them on a timer. onCreate reads a
 * serialized TooltipBean from the intent, attaches the list adapter, registers observers and only
 * then starts the timer. Each tick from TimerViewModel asks TooltipViewModel to fetch beacon data
 * for the vehicle ID and IMEI in the bean's vehicleInfo. Results come back through
 * eyeBeaconLiveDataView: success fills the list and toolbar, and errors go to showReportError.
 * tooltipBean must be assigned before any tick arrives, since the tick handler dereferences it.
 */
package welratec.jalsavo.main.singlevehicle

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.filter.BaseActivity
import app.map.Resource2
import app.timer.TimerViewModel
import app.error.showReportError
import app.ui.EyeBeaconAdapter
import app.ui.binding.EyeBeaconListBinding
import app.vehicle.tooltip.TooltipViewModel
import welratec.jalsavo.models.EyeBeaconListItem
import welratec.jalsavo.models.TooltipBean

class EyeBeaconLiveDataActivity : BaseActivity<EyeBeaconListBinding>(EyeBeaconListBinding::inflate) {

    private var vehicleId = 0

    private lateinit var mTimerViewModel: TimerViewModel

    private lateinit var adapter: EyeBeaconAdapter

    private lateinit var tooltipBean: TooltipBean

    private val viewModel: TooltipViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        mTimerViewModel = ViewModelProvider(this)[TimerViewModel::class.java]
        intent?.let {
            // This has to run before observeData and startTimer, because the tick observer reads
            // tooltipBean.vehicleInfo.
            tooltipBean = it.getSerializableExtra("ObdParameterItem") as TooltipBean
            vehicleId = it.getIntExtra("vehicleId", 0)
        }

        adapter = EyeBeaconAdapter()
        requireBinding().eyeBeaconList.adapter = adapter
        observeData()
        mTimerViewModel.startTimer(0L, 5000L)

    }

    private fun observeData() {
        mTimerViewModel.getElapsedSeconds().observe(this) { tick ->
            tick?.let {
                // Ticks that arrive while location is disabled fetch nothing, so the list keeps
                // whatever it last showed.
                if (isLocationEnabled()) {
                    viewModel.fetchEyeBeaconData(tooltipBean.vehicleInfo!!.vehicleId, tooltipBean.vehicleInfo!!.imeiNo)
                }
            }
        }

        viewModel.eyeBeaconLiveDataView.observe(this) { result ->
            when (result) {
                is Resource2.Success -> {
                    // The payload's beacon list goes to the adapter, the vehicle name becomes the
                    // toolbar title and the event time the subtitle.
                    val response = result.data as EyeBeaconListItem
                    adapter.setItems(response.beaconLiveData)
                    setActionBarLabel(response.vehicleName)
                    setSubtitle(response.eventInsertedTime)
                }
                is Resource2.Error -> showReportError(result, this)
            }
        }
    }

    companion object
}
