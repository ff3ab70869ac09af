/*
 * A no-argument function object that returns the wrapped activity's ViewModelStore on every call.
 */
package welratec.jalsavo.reports.addgeofence

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreFallback(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
