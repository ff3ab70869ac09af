/*
 * Row factory for the port sensor list that wraps SensorPortItemBinding.inflate in a Kotlin
 * three-argument function, so one shared instance can be passed to the base recycler adapter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.SensorPortItemBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PortSensorInflater implements Function3<LayoutInflater, ViewGroup, Boolean, SensorPortItemBinding> {
    public static final PortSensorInflater INSTANCE = new PortSensorInflater();

    PortSensorInflater() {
    }

    /**
     * The inflater argument is null-checked, and the created binding is checked again before it is
     * returned.
     */
    public final SensorPortItemBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        SensorPortItemBinding inflate = SensorPortItemBinding.inflate(p0, p1, p2);
        Intrinsics.checkNotNullExpressionValue(inflate, "SensorPortItemBinding.inflate(p0, p1, p2)");
        return inflate;
    }

    @Override
    public SensorPortItemBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxes the attach flag and delegates, so a null Boolean throws NullPointerException.
        return invoke(layoutInflater, viewGroup, bool.booleanValue());
    }
}
