/*
 * Adapts the abnormal-fuel summary card binding's static inflate method to a three-argument Kotlin
 * function object. Its shared INSTANCE is what the summary adapter passes to its base class
 * constructor to build card bindings.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FuelAbnormalSummaryCardItemBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class FuelAbnormalSummaryInflater extends FunctionReferenceImpl implements Function3 {
    public static final FuelAbnormalSummaryInflater INSTANCE = new FuelAbnormalSummaryInflater();

    FuelAbnormalSummaryInflater() {
        super(3, FuelAbnormalSummaryCardItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayFuelAbnormalSummaryCardItemBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Casts the untyped arguments to an inflater, a parent and a boxed Boolean. A wrong type
        // throws ClassCastException, and a null flag fails when unboxed.
        return inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }

    public final FuelAbnormalSummaryCardItemBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        // A null inflater fails here before any inflation happens. The parent is passed through
        // unchecked.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FuelAbnormalSummaryCardItemBinding.inflate(p0, p1, p2);
    }
}
