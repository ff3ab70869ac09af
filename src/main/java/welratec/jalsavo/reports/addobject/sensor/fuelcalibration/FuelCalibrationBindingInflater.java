/*
 * Adapts the static FuelCalibrationBinding.inflate factory to a Kotlin three-argument function.
 * Code that accepts a Function3 inflater can then build this binding from a LayoutInflater, an
 * optional parent and an attach flag. The one shared INSTANCE holds no state.
 */
package welratec.jalsavo.reports.addobject.sensor.fuelcalibration;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FuelCalibrationBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class FuelCalibrationBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final FuelCalibrationBindingInflater INSTANCE = new FuelCalibrationBindingInflater();

    FuelCalibrationBindingInflater() {
        // Arity 3, the owner class, the method name and the signature describe the referenced
        // method for reflection and equality, while calls go straight through invoke.
        super(3, FuelCalibrationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/FragmentFuelCalibrationBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Arguments arrive untyped, so a wrong type fails with ClassCastException and a null flag
        // fails on unboxing.
        return inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }

    public final FuelCalibrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Only the inflater is checked for null, and a null parent is passed on.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FuelCalibrationBinding.inflate(inflater, parent, attachToParent);
    }
}
