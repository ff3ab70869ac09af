/*
 * Singleton arity-three function reference whose invoke casts its untyped arguments and inflates
 * an efficiency card binding; EfficiencySummaryAdapter hands INSTANCE to its base class as the
 * binding factory.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.EfficiencySummaryCardItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class EfficiencySummaryInflater extends FunctionReferenceImpl implements Function3 {
    public static final EfficiencySummaryInflater INSTANCE = new EfficiencySummaryInflater();

    EfficiencySummaryInflater() {
        super(3, EfficiencySummaryCardItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayEfficiencySummaryCardItemBinding;", 0);
    }

    @Override
    public Object invoke(final Object p1, final Object p2, final Object p3) {
        return this.inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }

    /**
     * The inflater must be non-null; the parent may be null, and the flag says whether the new
     * view is attached to it.
     */
    public final EfficiencySummaryCardItemBinding inflate(final LayoutInflater p1, final ViewGroup p2, final boolean p3) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return EfficiencySummaryCardItemBinding.inflate(p1, p2, p3);
    }
}
