/*
 * Returns the wrapped activity's ViewModelStore, read on each invocation rather than at
 * construction.
 */
package welratec.jalsavo.reports.addpoi

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AddPoiViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
