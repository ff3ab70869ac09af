/*
 * Inflates the filter checkbox row binding for ItemSelectionAdapter as one shared function object
 * that the base recycler adapter calls.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FilterBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ItemSelectionBindingFactory implements Function3<LayoutInflater, ViewGroup, Boolean, FilterBinding> {
    public static final ItemSelectionBindingFactory instance = new ItemSelectionBindingFactory();

    ItemSelectionBindingFactory() {
    }

    @Override
    public FilterBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxes the attach flag, so a null Boolean throws here.
        return inflate(layoutInflater, viewGroup, bool.booleanValue());
    }

    /**
     * Only the inflater is null-checked; the parent is passed as given.
     */
    public final FilterBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FilterBinding.inflate(p0, p1, p2);
    }
}
