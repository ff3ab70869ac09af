/*
 * Supplies the activity's ViewModelStore to RPMSensorFragment's lazy ViewModel, so
 * AddObjectViewModel is kept per activity and shared across its fragments. requireActivity throws
 * if the fragment is not attached when invoke runs.
 */
package welratec.jalsavo.reports.addobject.sensor;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RPMSensorViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public RPMSensorViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // Function0
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
