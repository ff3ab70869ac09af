/*
 * Supplies one shared function object that inflates a WidgetStatusBinding from an inflater, an
 * optional parent and an attach flag; StatusChartAdapter passes it to its base adapter to create
 * each row.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.WidgetStatusBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final /* synthetic */ class StatusChartBindingFactory implements Function3<LayoutInflater, ViewGroup, Boolean, WidgetStatusBinding> {
    public static final StatusChartBindingFactory INSTANCE = new StatusChartBindingFactory();

    StatusChartBindingFactory() {
    }

    // Unboxes the flag and forwards to the typed overload.
    @Override
    public WidgetStatusBinding invoke(LayoutInflater p0, ViewGroup p1, Boolean p2) {
        return invoke(p0, p1, p2.booleanValue());
    }

    /**
     * The inflater is null-checked, while a null parent is allowed and forwarded with the attach
     * flag.
     */
    public final WidgetStatusBinding invoke(@NotNull LayoutInflater p0, @Nullable ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return WidgetStatusBinding.inflate(p0, p1, p2);
    }
}
