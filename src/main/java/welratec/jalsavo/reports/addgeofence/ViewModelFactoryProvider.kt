/*
 * A no-argument function object that returns the given activity's default
 * ViewModelProvider.Factory, looked up each time it is invoked.
 */
package welratec.jalsavo.reports.addgeofence

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
