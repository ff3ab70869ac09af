/*
 * A no-argument function object that returns the wrapped activity's default
 * ViewModelProvider.Factory, read afresh on each call.
 */
package welratec.jalsavo.reports.addgeofence

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryFallback(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
