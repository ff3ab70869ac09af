/*
 * Lends a fragment its host activity's default view model factory on each call, and throws if the
 * fragment is not attached.
 */
package welratec.jalsavo.reports.reminder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
