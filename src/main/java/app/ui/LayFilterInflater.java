/*
 * Holds one shared function object that forwards a (LayoutInflater, ViewGroup, Boolean) call to
 * FilterBinding.inflate, so the binding factory can be passed wherever a three-argument function
 * is expected.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FilterBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class LayFilterInflater extends FunctionReferenceImpl implements Function3 {
    public static final LayFilterInflater INSTANCE = new LayFilterInflater();

    LayFilterInflater() {
        super(3, FilterBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayFilterBinding;", 0);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup, Object z) {
        // The Boolean is unboxed into the boolean parameter, so passing null throws
        // NullPointerException.
        return inflate((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, (Boolean) z);
    }

    public final FilterBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FilterBinding.inflate(p0, p1, p2);
    }
}
