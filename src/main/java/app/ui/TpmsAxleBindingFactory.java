/*
 * Inflates the TPMS axle card binding for TpmsAxleAdapter as one shared function object that the
 * base recycler adapter calls.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.TpmsCardBinding2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TpmsAxleBindingFactory implements Function3<LayoutInflater, ViewGroup, Boolean, TpmsCardBinding2> {
    public static final TpmsAxleBindingFactory instance = new TpmsAxleBindingFactory();

    TpmsAxleBindingFactory() {
    }

    @Override
    public TpmsCardBinding2 invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxes the attach flag; a null Boolean throws here.
        return inflate(layoutInflater, viewGroup, bool.booleanValue());
    }

    /**
     * Only the inflater is null-checked; the parent is passed as given.
     */
    public final TpmsCardBinding2 inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return TpmsCardBinding2.inflate(p0, p1, p2);
    }
}
