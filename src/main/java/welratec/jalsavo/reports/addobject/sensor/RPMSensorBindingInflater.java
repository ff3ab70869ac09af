/*
 * Wraps RpmSensorBinding.inflate as a three-argument Kotlin function; the single INSTANCE is what
 * RPMSensorFragment passes to its base class. invoke unboxes the Boolean flag and defers to
 * inflate, which checks the inflater is non-null first.
 */
package welratec.jalsavo.reports.addobject.sensor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.RpmSensorBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class RPMSensorBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, RpmSensorBinding> {
    public static final RPMSensorBindingInflater INSTANCE = new RPMSensorBindingInflater();

    RPMSensorBindingInflater() {
    }

    public final RpmSensorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return RpmSensorBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    @Override // Function3
    public RpmSensorBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // A null Boolean argument fails here with NullPointerException during unboxing.
        return inflate(layoutInflater, viewGroup, bool.booleanValue());
    }
}
