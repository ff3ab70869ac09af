package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ed.q_2;

import fd.k_2;

import welratec.jalsavo.databinding.LayHistoryBinding;

/**
 * Supplies the three-argument inflate used by the base adapter to create history row bindings.
 */
final class HistoryBindingFactory extends k_2
        implements q_2 {
    public static final HistoryBindingFactory INSTANCE = new HistoryBindingFactory();

    HistoryBindingFactory() {
        // 3 is the arity of the inflate call described by the signature string that follows.
        super(3, LayHistoryBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayHistoryBinding;",
                0);
    }

    public final LayHistoryBinding inflate(LayoutInflater p0,
                                           ViewGroup p1,
                                           boolean p2) {
        return LayHistoryBinding.inflate(p0, p1, p2);
    }

    /**
     * Generic entry point: arguments arrive untyped and are cast to the inflater, parent and
     * attach flag.
     */
    public Object g(Object obj, Object obj2, Object obj3) {
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, (Boolean) obj3);
    }
}
