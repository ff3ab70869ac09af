/*
 * Singleton function reference of arity three that builds a driver alert card binding; the adapter
 * passes it to its base class, which calls invoke with an inflater, a parent and an attach flag.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.DriverAlertSummaryCardItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DriverAlertInflater extends FunctionReferenceImpl implements Function3 {
    public static final DriverAlertInflater INSTANCE = new DriverAlertInflater();

    DriverAlertInflater() {
        super(3, DriverAlertSummaryCardItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayDriverAlertSummaryCardItemBinding;", 0);
    }

    @Override
    public Object invoke(final Object p1, final Object p2, final Object p3) {
        // Arguments arrive untyped and are cast here; a null third argument fails when the Boolean
        // is unboxed.
        return this.inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }

    public final DriverAlertSummaryCardItemBinding inflate(final LayoutInflater p1, final ViewGroup p2, final boolean p3) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return DriverAlertSummaryCardItemBinding.inflate(p1, p2, p3);
    }
}
