/*
 * Adapts FilterRadioBinding.inflate into a three-argument Kotlin function, so a generic adapter
 * can inflate row bindings without knowing the binding type. The shared INSTANCE goes to
 * FilterRadioAdapter's base class, which calls invoke with an inflater, a parent and an attach
 * flag.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FilterRadioBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingFactory extends FunctionReferenceImpl implements Function3 {
    public static final BindingFactory INSTANCE = new BindingFactory();

    BindingFactory() {
        super(3, FilterRadioBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayFilterRadioBinding;", 0);
    }

    public final FilterRadioBinding inflateBinding(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FilterRadioBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater layoutInflater = (LayoutInflater) p1;
        ViewGroup viewGroup = (ViewGroup) p2;
        // The flag arrives boxed; a null here would throw on unboxing.
        return inflateBinding(layoutInflater, viewGroup, ((Boolean) p3).booleanValue());
    }

}
