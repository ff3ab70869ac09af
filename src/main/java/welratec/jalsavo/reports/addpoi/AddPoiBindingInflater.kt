/*
 * Adapts ActivityAddPoiBinding.inflate to a function type, so callers can take any
 * LayoutInflater-to-binding function.
 */
package welratec.jalsavo.reports.addpoi

import android.view.LayoutInflater
import app.ui.binding.ActivityAddPoiBinding

internal object AddPoiBindingInflater : (LayoutInflater) -> ActivityAddPoiBinding {

    override fun invoke(inflater: LayoutInflater): ActivityAddPoiBinding =
        ActivityAddPoiBinding.inflate(inflater)
}
