/*
 * Wraps LayAddActionBinding.inflate as a three-argument function object, the form
 * StringListAdapter hands to its base adapter, with one shared INSTANCE.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.LayAddActionBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class StringItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final StringItemBindingInflater INSTANCE = new StringItemBindingInflater();

    StringItemBindingInflater() {
        // Arity 3 with the owner class, name and signature describe the referenced inflate method
        // for Kotlin's function-reference support.
        super(3, LayAddActionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayAddActionBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return inflateBinding((LayoutInflater) obj, (ViewGroup) obj2, (Boolean) obj3);
    }

    public final LayAddActionBinding inflateBinding(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return LayAddActionBinding.inflate(p0, p1, p2);
    }
}
