/*
 * Wraps the static ConditionItemBinding.inflate as a three-argument Kotlin function object, and
 * ConditionAdapter hands its shared instance to the base adapter to create row bindings.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ConditionItemBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ConditionInflater extends FunctionReferenceImpl implements Function3 {

	public static final ConditionInflater instance = new ConditionInflater();

	ConditionInflater() {
		// Passes the arity, owning class, name and signature that describe the wrapped function.
		super(3, ConditionItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/ItemConditionBinding;", 0);
	}

	@Override
	public Object invoke(Object p1, Object p2, Object p3) {
        // The untyped arguments are cast to inflater, parent and attach flag. A null third
        // argument fails when it is unboxed.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }

	public final ConditionItemBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
		Intrinsics.checkNotNullParameter(p0, "p0");
		return ConditionItemBinding.inflate(p0, p1, p2);
	}
}
