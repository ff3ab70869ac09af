/*
 * Supplies the host activity's ViewModelStore to createViewModelLazy, so
 * StartUpScreenSelectionFragment gets the activity-scoped SettingViewModel instance.
 */
package welratec.jalsavo.fragment.setting;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartUpScreenSelectionFragmentViewModelStoreOwnerSupplier
        extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $this_activityViewModels;

    public StartUpScreenSelectionFragmentViewModelStoreOwnerSupplier(Fragment fragment) {
        super(0);
        $this_activityViewModels = fragment;
    }


    @Override
    public final ViewModelStore invoke() {
        // Resolved on each call. This throws IllegalStateException if the fragment is not attached
        // to an activity at that moment.
        FragmentActivity activity = $this_activityViewModels.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
