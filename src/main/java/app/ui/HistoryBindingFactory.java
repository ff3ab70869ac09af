/*
 * Wraps HistoryItemBinding.inflate as a three-argument function object so BaseRecyclerAdapter can
 * create row bindings. The single INSTANCE is shared by every HistoryAdapter. invoke casts its
 * untyped arguments to an inflater, a parent and an attach flag, and forwards them to inflate.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.ui.binding.HistoryItemBinding;

final class HistoryBindingFactory extends FunctionReferenceImpl
        implements Function3 {
    public static final HistoryBindingFactory INSTANCE = new HistoryBindingFactory();

    HistoryBindingFactory() {
        // The arity 3 matches the three arguments that invoke receives.
        super(3, HistoryItemBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayHistoryBinding;",
                0);
    }

    public final HistoryItemBinding inflate(LayoutInflater p0,
                                           ViewGroup p1,
                                           boolean p2) {
        return HistoryItemBinding.inflate(p0, p1, p2);
    }

    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts throw ClassCastException if a caller passes arguments of other types.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, (Boolean) obj3);
    }
}
