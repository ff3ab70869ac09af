/*
 * Adapts the toll card binding's static inflate to the generic three-argument function the base
 * adapter calls to create cards. The single INSTANCE holds no state.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.TollDetailCardBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TollDetailInflater extends FunctionReferenceImpl implements Function3 {

    public static final TollDetailInflater INSTANCE = new TollDetailInflater();

    TollDetailInflater() {
        super(3, TollDetailCardBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayTollDetailCardItemBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are cast in order. A wrong type throws ClassCastException, and a null
        // third argument fails when it is unboxed.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final TollDetailCardBinding inflate(LayoutInflater p0, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return TollDetailCardBinding.inflate(p0, viewGroup, z);
    }
}
