package welratec.jalsavo.reports.alert

import android.view.LayoutInflater
import binding.ActivityAlertDetailMapBinding

/**
 * Stateless binding factory passed to the map base class constructor.
 */
internal object AlertDetailMapBindingInflater : (LayoutInflater) -> ActivityAlertDetailMapBinding {

    override fun invoke(inflater: LayoutInflater): ActivityAlertDetailMapBinding =
        ActivityAlertDetailMapBinding.inflate(inflater)
}
