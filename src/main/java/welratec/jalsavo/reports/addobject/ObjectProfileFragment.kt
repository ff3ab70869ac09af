package welratec.jalsavo.reports.addobject

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.ui.binding.FragmentObjectProfileBinding

class ObjectProfileFragment : BaseFragment<FragmentObjectProfileBinding>(
    Inflater
) {

    /**
     * The three arguments follow the standard inflate(inflater, parent, attach) order for fragment
     * views.
     */
    internal object Inflater :
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentObjectProfileBinding {
        override fun invoke(
            p0: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentObjectProfileBinding =
            FragmentObjectProfileBinding.inflate(p0, parent, attachToParent)
    }

    /**
     * Uses the host activity's factory, so models are shared with the activity; throws if the
     * fragment is detached.
     */
    class FragmentFactoryProvider(private val fragment: Fragment) :
        () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory =
            fragment.requireActivity().defaultViewModelProviderFactory
    }

    /**
     * Activity-scoped store: models outlive this fragment and are shared with sibling fragments.
     */
    class FragmentStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
    }
}
