package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FilterBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to FilterBinding.inflate, passed to the base adapter to create row bindings.
 * It is a singleton because it holds no state.
 */
final class FilterBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final FilterBindingInflater INSTANCE = new FilterBindingInflater();

    FilterBindingInflater() {
        super(3, FilterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayFilterBinding;", 0);
    }

    public final FilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FilterBinding.inflate(layoutInflater, viewGroup, z);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive in the order: inflater, parent, attach-to-parent flag.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }
}
