/*
 * Inflates the DTC error detail binding, handed to BaseActivity as its inflater function.
 */
package welratec.jalsavo.main

import android.view.LayoutInflater
import app.ui.binding.DtcErrorDetailBinding

internal object DtcErrorDetailInflater : (LayoutInflater) -> DtcErrorDetailBinding {
    override fun invoke(inflater: LayoutInflater): DtcErrorDetailBinding {
        return DtcErrorDetailBinding.inflate(inflater)
    }
}
