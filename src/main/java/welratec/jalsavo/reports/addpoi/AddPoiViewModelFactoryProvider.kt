/*
 * Supplies the activity's default ViewModel factory, looked up on each call rather than captured
 * at construction.
 */
package welratec.jalsavo.reports.addpoi

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AddPoiViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
