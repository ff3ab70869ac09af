package welratec.jalsavo.main

import android.view.LayoutInflater
import databinding.ActivityImmobilizeSecurityBinding

/**
 * Hands BaseActivity a function that inflates the immobilize security binding, so no reflection is
 * needed.
 */
internal object ImmobilizeInflater: (LayoutInflater) -> ActivityImmobilizeSecurityBinding {
    override fun invoke(inflater: LayoutInflater): ActivityImmobilizeSecurityBinding {
        return ActivityImmobilizeSecurityBinding.inflate(inflater)
    }
}
