/*
 * Supplies one shared function object that inflates a PlaybackAlertsBinding from an inflater, an
 * optional parent and an attach flag; TripAlertAdapter passes it to its base adapter to create
 * each alert row.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.PlaybackAlertsBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final /* synthetic */ class TripAlertBindingFactory implements Function3<LayoutInflater, ViewGroup, Boolean, PlaybackAlertsBinding> {
    public static final TripAlertBindingFactory INSTANCE = new TripAlertBindingFactory();

    TripAlertBindingFactory() {
    }

    // Unboxes the flag and forwards to the typed overload.
    @Override
    public PlaybackAlertsBinding invoke(LayoutInflater p0, ViewGroup p1, Boolean p2) {
        return invoke(p0, p1, p2.booleanValue());
    }

    /**
     * Only the inflater must be non-null; the parent may be null and goes to inflate unchanged.
     */
    public final PlaybackAlertsBinding invoke(@NotNull LayoutInflater p0, @Nullable ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return PlaybackAlertsBinding.inflate(p0, p1, p2);
    }
}
