/*
 * Adapts FragmentTemperatureSensorBinding.inflate into a three-argument function.
 * TemperatureSensorFragment can then pass the single shared INSTANCE to its base class. invoke
 * unboxes the attach flag and forwards to inflateBinding, which does the inflation.
 */
package welratec.jalsavo.reports.addobject.sensor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FragmentTemperatureSensorBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentTemperatureSensorBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
    }

    @Override
    public FragmentTemperatureSensorBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        return inflateBinding(layoutInflater, viewGroup, bool.booleanValue());
    }

    public final FragmentTemperatureSensorBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Only the inflater is null-checked; the parent may be null and is passed straight through
        // to the binding's inflate.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentTemperatureSensorBinding.inflate(inflater, parent, attachToParent);
    }
}
