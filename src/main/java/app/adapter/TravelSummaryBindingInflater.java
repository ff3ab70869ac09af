/*
 * Wraps the generated TravelSummaryCardBinding.inflate as a Kotlin three-argument function, so
 * that BaseRecyclerAdapter can create travel summary cards. invoke unboxes the attach flag and
 * hands off to inflate.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.TravelSummaryCardBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TravelSummaryBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, TravelSummaryCardBinding> {
    /**
     * One shared instance holding no state, passed to the TravelSummaryAdapter constructor.
     */
    public static final TravelSummaryBindingInflater INSTANCE = new TravelSummaryBindingInflater();

    TravelSummaryBindingInflater() {
    }

    @Override
    public TravelSummaryCardBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxing throws NullPointerException if the flag is null.
        return inflate(layoutInflater, viewGroup, bool.booleanValue());
    }

    public final TravelSummaryCardBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        // A null inflater fails here with Kotlin's parameter check naming p0.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return TravelSummaryCardBinding.inflate(p0, p1, p2);
    }
}
