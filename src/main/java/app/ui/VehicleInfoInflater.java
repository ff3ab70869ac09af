/*
 * Wraps the static VehicleInfoItemBinding.inflate as a three-argument Kotlin function object, and
 * VehicleInfoAdapter hands its shared instance to the base adapter to create row bindings.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.VehicleInfoItemBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class VehicleInfoInflater extends FunctionReferenceImpl 
    implements Function3 {

	public static final VehicleInfoInflater instance = new VehicleInfoInflater();

	VehicleInfoInflater() {
		// Passes the arity, owning class, name and signature that describe the wrapped function.
		super(3, VehicleInfoItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayVehicleInfoItemBinding;", 0);
	}

	@Override
	public Object invoke(Object p1, Object p2, Object p3) {
        // The untyped arguments are cast to inflater, parent and attach flag. A null third
        // argument fails when it is unboxed.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }

	public final VehicleInfoItemBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
		Intrinsics.checkNotNullParameter(p0, "p0");
		return VehicleInfoItemBinding.inflate(p0, p1, p2);
	}
}
