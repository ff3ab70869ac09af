/*
 * Exposes SystemLogErrorListBinding.inflate as a three-argument Kotlin function object of the form
 * (inflater, parent, attach flag), so a recycler adapter can build row bindings from it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.SystemLogErrorListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ErrorLogBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A single shared instance, passed to the base adapter by ErrorLogAdapter.
     */
    public static final ErrorLogBindingInflater INSTANCE = new ErrorLogBindingInflater();

    ErrorLogBindingInflater() {
        // The arity, owner class, name, signature and flags describe the referenced method for
        // Kotlin function-reference metadata; invoke does not use them.
        super(3, SystemLogErrorListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LaySystemLogErrorListBinding;", 0);
    }

    public final SystemLogErrorListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return SystemLogErrorListBinding.inflate(layoutInflater, viewGroup, z);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the untyped arguments and unboxes the attach flag; a non-Boolean third argument
        // throws ClassCastException.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }
}
