/*
 * Returns the host activity's view model store on each call, so a fragment can share
 * activity-scoped view models.
 */
package welratec.jalsavo.reports.reminder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
