/*
 * Wraps the card binding's static inflate as a three-argument Kotlin function, so the generic base
 * adapter can create card bindings without knowing their type. A single stateless INSTANCE is
 * shared by every adapter that uses it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.AcMisusedSummaryCardItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AcMisusedSummaryInflater extends FunctionReferenceImpl
        implements Function3 {

    public static final AcMisusedSummaryInflater INSTANCE = new AcMisusedSummaryInflater();

    AcMisusedSummaryInflater() {
        super(3, AcMisusedSummaryCardItemBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayAcMisusedSummaryCardItemBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments are cast in order. A wrong type throws ClassCastException, and a null third
        // argument throws NullPointerException when it is unboxed.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final AcMisusedSummaryCardItemBinding inflate(LayoutInflater p0, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return AcMisusedSummaryCardItemBinding.inflate(p0, viewGroup, z);
    }
}
