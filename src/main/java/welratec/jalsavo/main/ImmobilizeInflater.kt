/*
 * Inflates the immobilize security view binding, as a function object that takes a LayoutInflater.
 */
package welratec.jalsavo.main

import android.view.LayoutInflater
import app.ui.binding.ImmobilizeSecurityBinding

internal object ImmobilizeInflater: (LayoutInflater) -> ImmobilizeSecurityBinding {
    override fun invoke(inflater: LayoutInflater): ImmobilizeSecurityBinding {
        return ImmobilizeSecurityBinding.inflate(inflater)
    }
}
