/*
 * Shows the symptoms and causes of one DTC third-level item in two vertical lists. The toolbar
 * title and the item come from intent extras. onCreate sets up the toolbar, gives each
 * RecyclerView a layout manager and its own ErrorListAdapter, then fills both adapters only when
 * an item was passed.
 */
package welratec.jalsavo.main

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ErrorListAdapter
import app.filter.BaseActivity
import app.ui.binding.DtcErrorDetailBinding
import welratec.jalsavo.models.DtcVehicleItem

class DtcErrorDetailActivity : BaseActivity<DtcErrorDetailBinding>(DtcErrorDetailInflater) {
    private lateinit var symptomsAdapter: ErrorListAdapter
    private lateinit var causesAdapter: ErrorListAdapter
    private var thirdLevel: DtcVehicleItem.DtcData.DtcSecondLevel.DtcThirdLevel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()

        if (intent.extras != null) {
            title = intent.getStringExtra("toolbarTitle")
            // Any extras at all make this extra required, because a missing value fails the cast
            // to a non-null type.
            thirdLevel = intent.getSerializableExtra("dtcThirdLevel") as DtcVehicleItem.DtcData.DtcSecondLevel.DtcThirdLevel
        }

        requireBinding().rvSymptoms.layoutManager = LinearLayoutManager(this)
        requireBinding().rvCauses.layoutManager = LinearLayoutManager(this)

        symptomsAdapter = ErrorListAdapter(this)
        requireBinding().rvSymptoms.adapter = symptomsAdapter

        causesAdapter = ErrorListAdapter(this)
        requireBinding().rvCauses.adapter = causesAdapter

        // Without extras both lists stay empty, and an item with null symptoms or causes throws
        // here.
        if(thirdLevel!=null)
        {
            symptomsAdapter.setErrors(thirdLevel!!.symptoms!!)
            causesAdapter.setErrors(thirdLevel!!.causes!!)
        }
    }
}
