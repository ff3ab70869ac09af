package welratec.jalsavo.main

import android.view.LayoutInflater
import databinding.ActivityDtcErrorDetailBinding

/**
 * Hands BaseActivity a function that inflates the DTC detail binding, so no reflection is needed.
 */
internal object DtcErrorDetailInflater : (LayoutInflater) -> ActivityDtcErrorDetailBinding {
    override fun invoke(inflater: LayoutInflater): ActivityDtcErrorDetailBinding {
        return ActivityDtcErrorDetailBinding.inflate(inflater)
    }
}
