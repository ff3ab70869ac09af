/*
 * Row-tap handler for DurationAdapter that flips the row's radio button, so the button's own check
 * listener does the selection work.
 */
package app.ui;

import android.view.View;

import app.ui.binding.FilterRadioBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class DurationRadioClick extends Lambda implements Function1 {
    final FilterRadioBinding binding;

    DurationRadioClick(FilterRadioBinding filterRadioBinding) {
        super(1);
        this.binding = filterRadioBinding;
    }

    public final void invoke(@NotNull View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.binding.radioButton.setChecked(!binding.radioButton.isChecked());
    }

    @Override
    public Object invoke(Object it) {
        // This generic Function1 entry point casts the argument to View and returns Unit, as
        // Kotlin callers expect.
        invoke((View) it);
        return Unit.INSTANCE;
    }

}
