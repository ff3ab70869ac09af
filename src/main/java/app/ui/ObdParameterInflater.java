/*
 * Turns the three-argument function call used by the base adapter into a call to
 * ObdParameterBinding.inflate. The shared INSTANCE is the only object ObdParameterAdapter uses.
 * invoke unboxes the attach flag and forwards all three arguments to inflate.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ObdParameterBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Function reference to the binding's inflate method, used by the adapter to create item views
final class ObdParameterInflater implements Function3<LayoutInflater, ViewGroup, Boolean, ObdParameterBinding> {
    public static final ObdParameterInflater INSTANCE = new ObdParameterInflater();

    ObdParameterInflater() {
    }

    @Override
    public ObdParameterBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        return inflate(layoutInflater, viewGroup, bool.booleanValue());
    }

    public final ObdParameterBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The parent may be null here; only the inflater is required to be non-null.
        return ObdParameterBinding.inflate(p0, p1, p2);
    }
}
