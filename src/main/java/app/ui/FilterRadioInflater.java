/*
 * Wraps FilterRadioBinding.inflate as a three-argument Kotlin function object, so code that
 * expects a Function3 can inflate the radio filter row. INSTANCE is the shared instance given to
 * SystemLogStatusAdapter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.ui.binding.FilterRadioBinding;

final /* synthetic */ class FilterRadioInflater extends FunctionReferenceImpl implements Function3 {
    public static final FilterRadioInflater INSTANCE = new FilterRadioInflater();

    FilterRadioInflater() {
        super(3, FilterRadioBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayFilterRadioBinding;", 0);
    }

    public final FilterRadioBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        return FilterRadioBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Casts the untyped arguments and unboxes the Boolean. A wrong argument type throws
        // ClassCastException, and a null third argument throws NullPointerException.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }
}
