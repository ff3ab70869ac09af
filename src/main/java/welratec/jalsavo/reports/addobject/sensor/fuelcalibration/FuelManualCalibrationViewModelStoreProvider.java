/*
 * Gives FuelManualCalibrationFragment the hosting activity's ViewModelStore. Its
 * AddObjectViewModel therefore lives at activity scope, is shared with the activity's other
 * fragments, and survives this screen.
 */
package welratec.jalsavo.reports.addobject.sensor.fuelcalibration;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FuelManualCalibrationViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public FuelManualCalibrationViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        // Requires an attached fragment; otherwise requireActivity throws IllegalStateException.
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
