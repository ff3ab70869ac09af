/*
 * Singleton three-argument function reference that creates ignition card bindings for
 * IgnitionSummaryAdapter, which passes INSTANCE to its base class.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.LayIgnitionCardItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class IgnitionSummaryInflater extends FunctionReferenceImpl implements Function3 {
    public static final IgnitionSummaryInflater INSTANCE = new IgnitionSummaryInflater();

    IgnitionSummaryInflater() {
        super(3, LayIgnitionCardItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayIgnitionCardItemBinding;", 0);
    }

    @Override
    public Object invoke(final Object p1, final Object p2, final Object p3) {
        // Casts the generic arguments to inflater, parent and Boolean; the Boolean is unboxed, so
        // null there throws.
        return this.inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }

    /**
     * Rejects a null inflater and forwards all three values to the binding's own inflate.
     */
    public final LayIgnitionCardItemBinding inflate(final LayoutInflater p1, final ViewGroup p2, final boolean p3) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return LayIgnitionCardItemBinding.inflate(p1, p2, p3);
    }
}
