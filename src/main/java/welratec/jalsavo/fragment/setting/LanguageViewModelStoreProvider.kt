/*
 * Returns the host activity's ViewModelStore, so view models kept there outlive the fragment and
 * are shared with the activity.
 */
package welratec.jalsavo.fragment.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class LanguageViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
