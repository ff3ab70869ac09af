/*
 * Shows one RAG summary row passed in the intent: a toolbar title, a header for the date range,
 * the total score rounded to a whole number, and four label and value rows in RagDetailAdapter. No
 * request is made; every value comes from the passed item.
 */
package welratec.jalsavo.reports.belrotec

import android.os.Bundle
import app.filter.BaseActivity
import app.ui.RagDetailAdapter
import app.ui.binding.BelroTecDetailBinding
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.BelroTecItem
import welratec.jalsavo.models.RagDetailItem
import kotlin.math.roundToInt

/**
 * Detail of one driver's RAG score row ("ragSummaryData") for the range in "from"/"to": the score
 * on top and the row's values below, the driver first.
 */
class BelroTecDetailActivity :
    BaseActivity<BelroTecDetailBinding>(BelroTecDetailBinding::inflate) {

    val detailAdapter = RagDetailAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        val item = intent.getSerializableExtra("ragSummaryData") as BelroTecItem
        // A missing "from" or "to" extra gives 0, the start of the epoch.
        fromCalendar.timeInMillis = intent.getLongExtra("from", 0L)
        toCalendar.timeInMillis = intent.getLongExtra("to", 0L)
        setActionBarLabel(getString(R.string.RAG_SCORE))
        // datePosition defaults to 1 when the extra is absent.
        binding.belroTecLabel.text = getHeaderText(intent.getIntExtra("datePosition", 1), fromCalendar, toCalendar, false)
        // roundToInt rounds half up, so 72.5 shows as 73 here while the list below shows 72.5. A
        // NaN score makes it throw.
        binding.belroTecValue.text = item.totalScore.roundToInt().toString()
        binding.belroTecRecycler.adapter = detailAdapter
        detailAdapter.setItems(
            arrayListOf(
                RagDetailItem(getString(R.string.driver), item.driverName),
                RagDetailItem(getString(R.string.master_total_score), item.totalScore.toString()),
                RagDetailItem(getString(R.string.distance), item.distance.toString() + " " + getString(R.string.Km)),
                RagDetailItem(getString(R.string.master_driving_time), item.drivingTime + " " + getString(R.string.hrs))
            )
        )
    }
}
