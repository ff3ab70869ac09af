/*
 * Supplies the host activity's default ViewModel factory to createViewModelLazy, so the
 * SettingViewModel is built the way the activity would build it. The supplier runs only when the
 * lazy value is first read.
 */
package welratec.jalsavo.fragment.setting;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartUpScreenSelectionFragmentViewModelFactorySupplier
        extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    /**
     * The fragment whose activity is looked up each time invoke runs.
     */
    final Fragment $this_activityViewModels;

    public StartUpScreenSelectionFragmentViewModelFactorySupplier(Fragment fragment) {
        super(0);
        $this_activityViewModels = fragment;
    }


    @Override
    public final ViewModelProvider.Factory invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // lazy view model is first read.
        FragmentActivity activity = $this_activityViewModels.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
