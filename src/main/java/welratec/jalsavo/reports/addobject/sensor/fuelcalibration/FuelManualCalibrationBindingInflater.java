/*
 * Adapts the static FuelManualCalibrationBinding.inflate factory to a Kotlin three-argument
 * function. FuelManualCalibrationFragment hands it to its base class so the base class can create
 * the screen's binding from a LayoutInflater, an optional parent and an attach flag. The single
 * INSTANCE holds no state.
 */
package welratec.jalsavo.reports.addobject.sensor.fuelcalibration;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FuelManualCalibrationBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class FuelManualCalibrationBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final FuelManualCalibrationBindingInflater INSTANCE = new FuelManualCalibrationBindingInflater();

    FuelManualCalibrationBindingInflater() {
        // Arity 3, the owner class, the name and the signature describe the referenced method for
        // reflection and equality, while invoke makes the actual call.
        super(3, FuelManualCalibrationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/FragmentFuelManualCalibrationBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Casts fail with ClassCastException on wrong argument types, and a null flag fails on
        // unboxing.
        return inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }

    public final FuelManualCalibrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Only the inflater is null-checked, and a null parent is allowed through.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FuelManualCalibrationBinding.inflate(inflater, parent, attachToParent);
    }
}
