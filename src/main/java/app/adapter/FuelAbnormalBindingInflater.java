/*
 * Wraps the generated FuelAbnormalCardItemBinding.inflate as a Kotlin three-argument function, so
 * that BaseRecyclerAdapter can create fuel abnormal cards. invoke unboxes the attach flag and
 * hands off to inflate.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FuelAbnormalCardItemBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class FuelAbnormalBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, FuelAbnormalCardItemBinding> {
    /**
     * One shared instance holding no state, passed to the FuelAbnormalAdapter constructor.
     */
    public static final FuelAbnormalBindingInflater INSTANCE = new FuelAbnormalBindingInflater();

    FuelAbnormalBindingInflater() {
    }

    @Override
    public FuelAbnormalCardItemBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxing throws NullPointerException if the flag is null.
        return inflate(layoutInflater, viewGroup, bool.booleanValue());
    }

    public final FuelAbnormalCardItemBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        // A null inflater fails here with Kotlin's parameter check naming p0.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FuelAbnormalCardItemBinding.inflate(p0, p1, p2);
    }
}
