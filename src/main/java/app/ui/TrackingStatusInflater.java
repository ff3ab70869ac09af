/*
 * Row factory for the tracking status filter that wraps
 * LayFilterRadioTrackingStatusBinding.inflate in a Kotlin three-argument function, so the single
 * INSTANCE can be passed to the base recycler adapter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.LayFilterRadioTrackingStatusBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TrackingStatusInflater implements Function3<LayoutInflater, ViewGroup, Boolean, LayFilterRadioTrackingStatusBinding> {
    public static final TrackingStatusInflater INSTANCE = new TrackingStatusInflater();

    TrackingStatusInflater() {
    }

    /**
     * Null-checks the inflater, inflates into parent p1 with attach flag p2, and checks the result
     * before returning it.
     */
    public final LayFilterRadioTrackingStatusBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        LayFilterRadioTrackingStatusBinding inflate = LayFilterRadioTrackingStatusBinding.inflate(p0, p1, p2);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayFilterRadioTrackingSt…nding.inflate(p0, p1, p2)");
        return inflate;
    }

    @Override
    public LayFilterRadioTrackingStatusBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxes the flag and delegates, so a null Boolean throws NullPointerException.
        return invoke(layoutInflater, viewGroup, bool.booleanValue());
    }
}
