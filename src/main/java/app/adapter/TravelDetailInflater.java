/*
 * Wraps the travel-detail card binding's static inflate method as a three-argument Kotlin function
 * object. The travel-detail adapter passes the shared INSTANCE to its base class constructor, and
 * the base class calls it with an inflater, a parent and an attach flag to create card bindings.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.TravelSummaryCardDetailsBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TravelDetailInflater extends FunctionReferenceImpl implements Function3 {
    public static final TravelDetailInflater INSTANCE = new TravelDetailInflater();

    TravelDetailInflater() {
        super(3, TravelSummaryCardDetailsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayTravelSummaryCardDetailsItemBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Casts and unboxes the untyped arguments. A wrong type throws ClassCastException, and a
        // null flag throws NullPointerException.
        return inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }

    public final TravelSummaryCardDetailsBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        // A null inflater fails here before inflating; the parent is not checked.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return TravelSummaryCardDetailsBinding.inflate(p0, p1, p2);
    }
}
