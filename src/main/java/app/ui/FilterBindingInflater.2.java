package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import binding.LayFilterBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function-reference object for LayFilterBinding.inflate, used by the base adapter to create
 * filter rows.
 */
final class FilterBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final FilterBindingInflater INSTANCE = new FilterBindingInflater();

    FilterBindingInflater() {
        super(3, LayFilterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayFilterBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return inflateBinding((LayoutInflater) obj, (ViewGroup) obj2, (Boolean) obj3);
    }

    public final LayFilterBinding inflateBinding(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return LayFilterBinding.inflate(p0, p1, p2);
    }
}
