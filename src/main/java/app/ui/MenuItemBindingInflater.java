/*
 * Wraps LayDrawerItemBinding.inflate as a three-argument function object, the form MenuItemAdapter
 * hands to its base adapter, with one shared INSTANCE.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.LayDrawerItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class MenuItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final MenuItemBindingInflater INSTANCE = new MenuItemBindingInflater();

    MenuItemBindingInflater() {
        // Arity 3 with the owner class, name and signature describe the referenced inflate method
        // for Kotlin's function-reference support.
        super(3, LayDrawerItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayDrawerItemBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return inflateBinding((LayoutInflater) obj, (ViewGroup) obj2, (Boolean) obj3);
    }

    public final LayDrawerItemBinding inflateBinding(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return LayDrawerItemBinding.inflate(p0, p1, p2);
    }
}
