/*
 * Wraps the generated AdasDmsSummaryBinding.inflate as a Kotlin three-argument function, so that
 * BaseRecyclerAdapter can create ADAS/DMS summary rows. invoke unboxes the attach flag and hands
 * off to inflate.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.AdasDmsSummaryBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AdasDmsBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, AdasDmsSummaryBinding> {
    /**
     * One shared instance holding no state, passed to the AdasDmsSummaryAdapter constructor.
     */
    public static final AdasDmsBindingInflater INSTANCE = new AdasDmsBindingInflater();

    AdasDmsBindingInflater() {
    }

    @Override
    public AdasDmsSummaryBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxing throws NullPointerException if the flag is null.
        return inflate(layoutInflater, viewGroup, bool.booleanValue());
    }

    public final AdasDmsSummaryBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        // A null inflater fails here with Kotlin's parameter check naming p0.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return AdasDmsSummaryBinding.inflate(p0, p1, p2);
    }
}
