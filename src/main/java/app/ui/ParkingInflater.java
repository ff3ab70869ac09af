/*
 * Wraps ParkingViolationObjectItemBinding.inflate as a Kotlin function reference, so
 * BaseRecyclerAdapter can create row bindings from a layout inflater, a parent and an attach flag.
 * The one static instance is shared by every ParkingDetailAdapter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ParkingViolationObjectItemBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ParkingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ParkingInflater instance = new ParkingInflater();

    ParkingInflater() {
        // The arity, name and signature passed here only describe the referenced method; invoke
        // below does the actual call.
        super(3, ParkingViolationObjectItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayParkingViolationObjectItemBinding;", 0);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The attach flag arrives boxed and is unboxed on the call, so a null flag throws.
        return inflateBinding((LayoutInflater) o, (ViewGroup) o1, (Boolean) o2);
    }

    public final ParkingViolationObjectItemBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ParkingViolationObjectItemBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
