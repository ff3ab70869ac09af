/*
 * Adapts the AcSummary card binding's static inflate to the generic three-argument function the
 * base adapter expects. The single INSTANCE holds no state and is shared.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.AcSummaryCardBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AcSummaryInflater extends FunctionReferenceImpl
        implements Function3 {

    public static final AcSummaryInflater INSTANCE = new AcSummaryInflater();

    AcSummaryInflater() {
        // These arguments record the reference's arity, owner class, name and JVM signature;
        // inflate below calls the binding directly and does not read them.
        super(3, AcSummaryCardBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayAcSummaryCardBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final AcSummaryCardBinding inflate(LayoutInflater p0, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return AcSummaryCardBinding.inflate(p0, viewGroup, z);
    }
}
