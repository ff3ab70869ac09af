/*
 * Returns the activity's ViewModelStore each time it is invoked, as a function object.
 */
package welratec.jalsavo.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
