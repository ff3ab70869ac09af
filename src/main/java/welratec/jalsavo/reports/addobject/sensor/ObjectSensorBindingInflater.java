/*
 * Adapts FragmentObjectSensorBinding.inflate to a three-argument Kotlin function, so one shared
 * instance can be handed around as the way to build that binding. invoke unboxes the Boolean and
 * calls inflate, which rejects a null inflater before delegating to the binding's own inflate.
 */
package welratec.jalsavo.reports.addobject.sensor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FragmentObjectSensorBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class ObjectSensorBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentObjectSensorBinding> {
    public static final ObjectSensorBindingInflater INSTANCE = new ObjectSensorBindingInflater();

    ObjectSensorBindingInflater() {
    }

    public final FragmentObjectSensorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentObjectSensorBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    @Override // Function3
    public FragmentObjectSensorBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxing a null Boolean here throws NullPointerException before any inflation happens.
        return inflate(layoutInflater, viewGroup, bool.booleanValue());
    }
}
